/*
 * Renders one question's details as a single lazy-list item: the numbered question text, the
 * answer in bold blue, an explanation header, and the explanation body. The question is picked
 * from the page chunk selected by pageActivated and the position held in Constriant.quesIndex, and
 * both are read on each composition. Content that contains an "<img" tag goes to a WebView so its
 * images load. Other content has its paragraph and div tags removed and goes to HtmlText. A null
 * or empty explanation shows a fixed fallback line instead.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.HtmlText
import kotlin.jvm.internal.Ref

internal class QuestionLazyListBuilder(
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            // This throws if splitArrays holds no list yet or if either index is out of range, so
            // both must be valid before this item composes.
            val question =
                splitArrays.element!![pageActivated.value][Constriant.quesIndex].question

            // Any occurrence of "<img" sends the whole question to a WebView as HTML instead of
            // HtmlText.
            if (question.contains("<img")) {
                // Numbering counts ten questions per page, so page 2 with index 3 gives 2*10+(3+1)
                // = "24. ". The update block reads the question again from the lists rather than
                // using the local value.
                AndroidView(
                    factory = {
                        WebView(it)
                    },
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    update = {
                        it.loadDataWithBaseURL(null,
                            (((pageActivated.value * 10) + (Constriant.quesIndex + 1)).toString() + ". " +
                                    splitArrays.element!![pageActivated.value][Constriant.quesIndex].question
                                        .replace("<p>", "")
                                        .replace("</p>", "")
                                        .replace("<div>", "")
                                        .replace("</div>", "")).toString(),
                            "text/html",
                            "UTF-8", null
                        )
                    }
                )
            } else {
                // Removing only the <p> and <div> tags leaves the "N. " prefix inline with the
                // question text, while any other markup is kept.
                val newQuestion =
                    ((pageActivated.value * 10 + (Constriant.quesIndex + 1)).toString() + ". " + question
                        .replace("<p>", "")
                        .replace("</p>", "")
                        .replace("<div>", "")
                        .replace("</div>", "")).toString()
                HtmlText(
                    text = newQuestion, modifier = Modifier.padding(5.dp)
                )
            }

            // Answer
            Text(
                text = stringResource(R.string.Answer) + splitArrays.element!![pageActivated.value][Constriant.quesIndex].answer,
                modifier = Modifier.padding(10.dp),
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontWeight = FontWeight.Bold
            )

            // Explanation header
            Text(
                text = stringResource(R.string.Explanation),
                modifier = Modifier.padding(5.dp),
                fontWeight = FontWeight.Bold
            )

            // Explanation content
            val explanation =
                splitArrays.element!![pageActivated.value][Constriant.quesIndex].explanation
            // Both null and "" fall through to the fallback text below.
            if (explanation != null && explanation.isNotEmpty()) {

                if (explanation.contains("<img")) {
                    // Unlike the question branch, the explanation HTML is loaded as stored, with
                    // no number prefix and no tags removed.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // A WRAP_CONTENT height lets the WebView take the height of the
                                // loaded explanation, and a plain WebViewClient keeps any link
                                // navigation inside this view.
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                webViewClient = WebViewClient()
                                settings.standardFontFamily = "Roboto"
                            }
                        },
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxSize(),
                        update = { webView ->
                            webView.loadDataWithBaseURL(null,
                                splitArrays.element!![pageActivated.value][Constriant.quesIndex].explanation.toString(),
                                "text/html",
                                "UTF-8", null
                            )
                        }
                    )
                } else {
                    // Only paragraph and div tags are stripped, and any remaining markup is passed
                    // to HtmlText.
                    val newExplanation = explanation.replace("<p>", "")
                        .replace("</p>", "")
                        .replace("<div>", "")
                        .replace("</div>", "")
                    HtmlText(
                        text = newExplanation, modifier = Modifier.padding(5.dp)
                    )
                }
            } else {
                // This is a literal string, unlike the answer and explanation headers, which come
                // from string resources.
                Text(
                    text = "No Explanation Found",
                    modifier = Modifier.padding(5.dp)
                )
            }
        }
    }
}
