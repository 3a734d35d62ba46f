/*
 * Renders one quiz question and its lettered option rows with Jetpack Compose, in an answering
 * mode and a review mode. Both classes read the current question through a caller-owned quesIndex
 * MutableState, so changing its value recomposes the content for another question.
 * QuestionItemContent reads from quesList and makes each row clickable. A click writes userAnswer
 * and the correct and wrong flags onto that question, then updates selectedOption, which recolors
 * the rows. TestQuesReviewContent reads from quesSelectRandom and fetches the stored answer and
 * userAnswer through Constriant.questionvmObj.quesSelect. It colors the rows from those values and
 * handles no clicks.
 */
package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ApiCalls.quesList
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.Utils.Constriant
import android.webkit.WebChromeClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Answering view for the question at quesIndex in quesList. selectedOption holds the chosen option
 * text and is compared against catQuesOptionsList entries to pick each row's colors. Both states
 * come from the caller, so the caller sees each selection.
 */
internal class QuestionItemContent(
    private val quesIndex: MutableState<Int>,
    private val selectedOption: MutableState<String>,
) {
    /**
     * The operator form lets an instance be called like a composable function from inside a lazy
     * list item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Questions containing images are rendered in a WebView
        if (quesList[quesIndex.value].question
                .contains("<img")
        ) {
            AndroidView(
                factory = {
                    WebView(it).apply {
                        // The WebView fills the width and sizes its height to the loaded content.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // A default WebViewClient keeps any link navigation inside this WebView
                        // instead of passing it to an external browser.
                        webViewClient = WebViewClient()
                        settings.standardFontFamily = "Roboto"
                    }
                }, modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(), update = {
                    it.loadDataWithBaseURL(null,
                        quesList[quesIndex.value].question.replace(
                            "<p>",
                            ""
                        )
                            .replace("</p>", "")
                            .replace("<div>", "")
                            .replace("</div>", ""),
                        "text/html",
                        "UTF-8", null
                    )
                }
            )
        } else {
            // Only the exact lowercase tags with no attributes are removed; for example, "<p
            // class=x>" stays in the text.
            val text = quesList[quesIndex.value].question.replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
            HtmlText(
                modifier = Modifier.padding(5.dp),
                text = text
            )
        }


        // The gap is 10dp when Constriant.isTabDevice reports a tablet for the current activity,
        // otherwise 5dp.
        Spacer(
            modifier = Modifier.height(
                if (Constriant.isTabDevice(
                        Constriant.activity
                    )
                ) 10.dp else 5.dp
            )
        )
        // An empty option_count falls back to 4 rows. A non-numeric value makes toInt throw
        // NumberFormatException. catQuesOptionsList must hold at least this many entries, or
        // indexing throws.
        val optionsCount = if (quesList[quesIndex.value].option_count.isNotEmpty())
            quesList[quesIndex.value].option_count.toInt() else 4
        for (i in 0..<optionsCount) {
            // A row is highlighted when its option text equals selectedOption. If two options have
            // identical text, both rows highlight together.
            val containerColor =
                when (selectedOption.value == catQuesOptionsList[i]) {
                    true -> Color(
                        android.graphics.Color.parseColor("#F3F7FE")
                    )

                    false -> Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    )
                }
            val cardBorderColor =
                when (selectedOption.value == catQuesOptionsList[i]) {
                    true -> Color(
                        android.graphics.Color.parseColor("#4285F4")
                    )

                    false -> Color(
                        android.graphics.Color.parseColor("#D9D9D9")
                    )
                }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .clip(RoundedCornerShape(10.dp)).background(containerColor)
                .border(1.dp, cardBorderColor, RoundedCornerShape(10.dp)).padding(10.dp).noRippleClickable {
                // userAnswer is stored before the comparison so that the flags reflect this click.
                // correct and wrong are always set as opposites.
                quesList[quesIndex.value].userAnswer = catQuesOptionsList[i]
                println("answer check onclick ${quesList[quesIndex.value].answer}")
                if (quesList[quesIndex.value].userAnswer == quesList[quesIndex.value].answer) {
                    quesList[quesIndex.value].correct = true
                    quesList[quesIndex.value].wrong = false
                } else {
                    quesList[quesIndex.value].correct = false
                    quesList[quesIndex.value].wrong = true
                }
                // Writing selectedOption last triggers the recomposition that recolors every row
                // from the new selection.
                selectedOption.value = quesList[quesIndex.value].userAnswer
            }) {
                // The row label comes from the index: i = 2 gives 'A'.code + 2, which is 'C'.
                Text(
                    text = "${('A'.code + i).toChar()}."
                )
                Spacer(modifier = Modifier.width(5.dp))
                // An option_type of "0" shows the option as plain Text. Every other value,
                // including an empty one, goes through HtmlText.
                when (quesList[quesIndex.value].option_type == "0") {
                    true -> {
                        Text(
                            text = catQuesOptionsList[i], modifier = Modifier.weight(1f)
                        )
                    }

                    false -> {
                        HtmlText(
                            modifier = Modifier.weight(1f), text = catQuesOptionsList[i]
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(
                    10.dp
                )
            )
        }
        Spacer(
            modifier = Modifier.height(
                10.dp
            )
        )
    }
}

/**
 * The review of the section test: renders the question at quesIndex in quesSelectRandom, then its
 * option rows; changing quesIndex.value recomposes this content for another question.
 */
open class TestQuesReviewContent(private val quesIndex: MutableState<Int>) {

    /**
     * Review rendering for the question at quesIndex in quesSelectRandom. Answer data comes from
     * the record that Constriant.questionvmObj.quesSelect returns for that question's sectionId
     * and id, not from the quesSelectRandom entry.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Created once per composition slot and not keyed to quesIndex, so the same flag is reused
        // across questions. The WebView callbacks reset it on each new load.
        val isLoading = remember { mutableStateOf(true) }

        if(quesSelectRandom[quesIndex.value].question.contains("<img")){
            // The Box stacks the loading overlay on top of the WebView so the overlay can cover it
            // exactly.
            Box(
                contentAlignment = Alignment.TopStart
            ) {

                AndroidView(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {

                            // The factory first loads this fixed page. The question itself is
                            // loaded by update, which runs after the factory and again whenever
                            // the quesIndex read inside it changes.
                            val questValue =
                                    "<html><body><p><b><img style=\'max-width: 100%; height: auto;\' >"+ "\n" +

                            "</b>"+
                                    "</p></body></html>"
                            settings.javaScriptEnabled = true
                            // Overview mode together with a wide viewport scales the page to fit
                            // the view's width. Zoom controls let the user enlarge images.
                            settings.loadWithOverviewMode = true
                            settings.useWideViewPort = true
                            settings.builtInZoomControls = true
                            settings.displayZoomControls = true
                            loadDataWithBaseURL(null, questValue, "text/html", "UTF-8", null)

                            webViewClient = object : WebViewClient() {
                                // Sets isLoading to false once a page finishes loading.
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    isLoading.value = false
                                }
                            }
                            webChromeClient = object : WebChromeClient() {
                                // Progress below 100 keeps the overlay up; reaching 100 hides it.
                                // A new load from update sets the flag back to true.
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    super.onProgressChanged(view, newProgress)
                                    isLoading.value = newProgress < 100
                                }
                            }

                        }
                    },

                    update = {
                        it.loadDataWithBaseURL(null, quesSelectRandom[quesIndex.value].question, "text/html", "UTF-8", null)
                    }

                )

                // matchParentSize gives the white overlay the Box's size, so the spinner hides the
                // WebView while it loads.
                if (isLoading.value) {
                    Box(
                        modifier = Modifier.matchParentSize().background(Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color.Black)
                    }
                }
            }
        }else{
            // Paragraph and div tags and &nbsp; are removed before conversion; &nbsp; is dropped,
            // not turned into a space.
            Text(Constriant.htmlToPlainTextIfNeeded(quesSelectRandom.get(quesIndex.value).question.replace("<p>", "").replace("</p>", "")
                    .replace("<div>", "").replace("</div>", "").replace("&nbsp;", "")).toString(),
                modifier = Modifier.padding(5.dp))
        }


        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp))

        // Uses the same rule as answering mode: an empty option_count falls back to 4, and
        // quesOptionsList must hold at least that many entries.
        val optionsLength  = if (quesSelectRandom[quesIndex.value].option_count.isNotEmpty()) quesSelectRandom[quesIndex.value].option_count.toInt() else 4

        for (index in 0..<optionsLength) {

            // Logs whether this row's option equals the stored answer.
            println("the option correct ${quesOptionsList[index] == Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).answer}")
            // The correct option is shown green; a wrong option chosen by the user is shown red.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                when {
                                    // The answer check runs first, so a correct choice still gets
                                    // the answer colors. The second branch matches only a chosen
                                    // option that differs from the answer. For example, with
                                    // answer "B" and userAnswer "C", row B takes the first branch,
                                    // row C the second, and the rest take else.
                                    quesOptionsList[index] == Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).answer -> "#E9FFC3"
                                    Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).userAnswer == quesOptionsList[index] && Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).userAnswer != Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).answer -> "#FFE8E8"
                                    else -> "#FFFFFF"
                                }
                            )
                        )
                    )
                    .border(
                        width = 1.dp, color = Color(
                            android.graphics.Color.parseColor(
                                when {
                                    // The border uses the same three-way choice as the background,
                                    // so both always change together.
                                    quesOptionsList[index] == Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).answer -> "#80A63F"
                                    Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).userAnswer == quesOptionsList[index] && Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).userAnswer != Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).answer -> "#FA4D4D"
                                    else -> "#D9D9D9"
                                }
                            )
                        ), shape = RoundedCornerShape(10.dp)
                    )
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Adding an Int to a Char gives a Char, so index 3 is labeled "D.".
                Text("${('A' + index)}.")
                Spacer(modifier = Modifier.width(5.dp))
                // As in answering mode, an option_type of "0" shows plain Text and any other value
                // uses HtmlText.
                if(quesSelectRandom[quesIndex.value].option_type == "0") {
                    Text(quesOptionsList[index], modifier = Modifier.weight(1f))
                } else {
                    HtmlText(Modifier.weight(1f), quesOptionsList[index])
                }
            }
            // The spacer separates consecutive option rows.
            Spacer(modifier = Modifier.height(10.dp))
        }

        // The spacer adds extra room after the last option.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
