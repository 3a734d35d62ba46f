/*
 * Renders one question in a lazy list: the numbered question, the answer in bold blue, and the
 * explanation, each read from quesSelectRandom at quesIndex. Question and explanation HTML
 * containing "<img" goes to a WebView built by the Create*WebView factories and filled by the
 * Load*Html callbacks. Other HTML goes to HtmlText after the p and div wrapper tags are stripped.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant

@Composable
internal fun LazyItemScope.QuestionItem(
    quesIndex: MutableState<Int>,
) {
    // HTML containing images is shown in a WebView, anything else as styled text
    if (
        quesSelectRandom[quesIndex.value].question
            .contains(
                "<img",
            )
    ) {
        // The factory builds the view once, and the remembered update callback loads the HTML into
        // it, running again when the state it reads changes.
        AndroidView(
            factory = CreateQuestionWebView,
            modifier =
                Modifier
                    .padding(10.dp)
                    .fillMaxSize(),
            update =
                remember {
                    // remember keeps one callback instance across recompositions; it holds the
                    // MutableState rather than the index value, so it still reads the current
                    // question.
                    LoadQuestionHtml(quesIndex)
                },
        )
    } else {
        // Same numbering and tag stripping as LoadQuestionHtml: index 2 with "<div>Speed?</div>"
        // gives "3.Speed?".
        val text: String =
            quesIndex.value.plus(1).toString() + "." +
                quesSelectRandom[quesIndex.value].question
                    .replace("<p>", "")
                    .replace("</p>", "")
                    .replace("<div>", "")
                    .replace("</div>", "")
        HtmlText(
            modifier =
                Modifier
                    .padding(5.dp),
            text,
        )
    }
    // The resource label and the answer are joined by one space; parseColor turns the hex string
    // into the ARGB int that Compose's Color takes.
    Text(
        text =
            stringResource(
                id = R.string.Answer,
            ) + " " +
                quesSelectRandom[quesIndex.value].answer,
        modifier =
            Modifier
                .padding(
                    10.dp,
                ),
        color =
            Color(
                android.graphics.Color.parseColor(
                    "#4285F4",
                ),
            ),
        fontWeight =
            FontWeight.Bold,
    )
    Text(
        text =
            stringResource(
                id = R.string.Explanation,
            ),
        modifier =
            Modifier
                .padding(
                    5.dp,
                ),
        fontWeight =
            FontWeight.Bold,
    )
    // Only a null or zero-length explanation gets the fallback text; whitespace-only content still
    // goes to the renderers below.
    val explanation: CharSequence? = quesSelectRandom[quesIndex.value].explanation
    if (explanation == null ||
        explanation.length == 0
    ) {
        Text(
            text = "No Explanation Found",
            modifier =
                Modifier
                    .padding(
                        5.dp,
                    ),
        )
    } else {
        // The "<img" test is applied to the explanation separately, so the question and the
        // explanation can end up with different renderers.
        if (
            quesSelectRandom[quesIndex
                .value].explanation
                .contains(
                    "<img",
                )
        ) {
            AndroidView(
                factory = CreateExplanationWebView,
                modifier =
                    Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                update =
                    remember {
                        LoadExplanationHtml(quesIndex)
                    },
            )
        } else {
            // Tags are stripped here as for the question, but no number is prefixed.
            HtmlText(
                modifier =
                    Modifier
                        .padding(5.dp),
                quesSelectRandom[quesIndex
                    .value].explanation
                    .replace(
                        "<p>",
                        "",
                    ).replace(
                        "</p>",
                        "",
                    ).replace(
                        "<div>",
                        "",
                    ).replace(
                        "</div>",
                        "",
                    ),
            )
        }
    }
}
