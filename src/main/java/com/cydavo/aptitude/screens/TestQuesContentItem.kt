package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.Utils.Constriant

/**
 * Shows the question at quesIndex from quesSelectRandom, then one tappable row per option; a tap
 * stores that option's text in seleectedOption.
 */
@Composable
fun LazyItemScope.TestQuesContentItem(
    quesIndex: MutableState<Int>,
    seleectedOption: MutableState<String>,
) {
    // Questions that contain an image go to a WebView, because Text cannot draw images; all others
    // are shown as plain text.
    if (quesSelectRandom[quesIndex.value].question.contains("<img")) {
        // The factory runs once. update runs again whenever quesIndex changes, so the same WebView
        // reloads the new question.
        AndroidView(factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.standardFontFamily = "Roboto"
            }
        }, update = { webView ->
            val imgDataString = quesSelectRandom[quesIndex.value].question
                .replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
                .replace("&nbsp;", "")
            webView.loadData(imgDataString, "text/html", "UTF-8")
        }, modifier = Modifier
            .padding(10.dp)
            .fillMaxSize())
    } else {
        Text(text = Constriant.htmlToPlainTextIfNeeded(quesSelectRandom[quesIndex.value].question.replace("<p>", "").replace("</p>", "").replace("<div>", "").replace("</div>", "").replace("&nbsp;", "")).toString(), modifier = Modifier.padding(5.dp))
    }

    Spacer(Modifier.height(if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp))

    // An empty option_count falls back to four rows. Otherwise it must parse as an Int, and
    // quesOptionsList needs at least that many entries.
    for (i in 0 until (if (quesSelectRandom[quesIndex.value].option_count.isNotEmpty()) quesSelectRandom[quesIndex.value].option_count.toInt() else 4)) {
        Row(Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10f.dp))
            .background(if (seleectedOption.value == quesOptionsList[i]) Color(android.graphics.Color.parseColor("#F3F7FE")) else Color(android.graphics.Color.parseColor("#FFFFFF")))
            .border(
                1.dp,
                if (seleectedOption.value == quesOptionsList[i]) Color(
                    android.graphics.Color.parseColor(
                        "#4285F4"
                    )
                ) else Color(android.graphics.Color.parseColor("#D9D9D9")), RoundedCornerShape(10f.dp)
            )
            .padding(10f.dp)
            .noRippleClickable {
                // The selection is the option's text, not its index, so options with identical
                // text highlight together.
                seleectedOption.value = quesOptionsList[i]
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Option label: A., B., C., ...
            Text(text = "${(i+65).toChar()}.")

            Spacer(Modifier.width(5.dp))
            // An option_type of "0" means plain text; any other value is rendered as HTML.
            if (quesSelectRandom[quesIndex.value].option_type == "0") {
                Text(text = quesOptionsList[i], modifier = Modifier.weight(1f))
            } else {
                HtmlText(
                    modifier = Modifier.weight(1f),
                    text = quesOptionsList[i],
                )
            }
        }
        Spacer(Modifier.height(10f.dp))
    }
    Spacer(Modifier.height(10f.dp))
}
