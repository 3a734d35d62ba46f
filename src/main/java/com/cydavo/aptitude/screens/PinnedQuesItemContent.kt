package com.cydavo.aptitude.screens

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

@Composable
fun LazyItemScope.PinnedQuesItemContent(
    quesObj: QuestionsTable,
    seleectedOption: MutableState<String>
) {
    // Starts true so the white overlay hides the WebView until its first page finishes; remembered
    // per item, it survives recomposition.
    var isLoadingHTML by remember {
        mutableStateOf(
            true
        )
    }
    Spacer(modifier = Modifier.height(25.dp))
    // Only questions with an image go through a WebView, since Text cannot render images; all
    // others are shown as stripped plain text.
    if (quesObj.question.contains("<img")) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Hide the loading overlay once the question page has rendered
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                // Setting this state triggers recomposition, which removes the
                                // loading overlay.
                                isLoadingHTML = false
                            }
                        }
                    }
                },
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize(),
                update = { webView ->
                    webView.loadDataWithBaseURL(null, quesObj.question, "text/html", "UTF-8", null)
                }
            )
            // Drawn after the WebView in the same Box, so it sits on top; matchParentSize gives it
            // the WebView's size.
            if (isLoadingHTML) {
                Box(
                    Modifier
                        .matchParentSize()
                        .background(Color.White), contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.Black)
                }
            }
        }
    } else {
        // Paragraph and div tags are removed before conversion, and &nbsp; is dropped entirely
        // rather than turned into a space.
        Text(
            Constriant.htmlToPlainTextIfNeeded(
                quesObj.question.replace("<p>", "")
                    .replace("</p>", "")
                    .replace("<div>", "")
                    .replace("</div>", "")
                    .replace("&nbsp;", "")
            ).toString(), modifier = Modifier.padding(5.dp)
        )
    }
    Spacer(
        modifier = Modifier.height(
            if (Constriant.isTabDevice(Constriant.activity as Context)) 10.dp else 5.dp
        )
    )
    // Looked up by section and question id; here it is only printed.
    var answer =
        "The answer for the Question is " + Constriant.questionvmObj.quesSelect(
            quesObj.sectionId, quesObj.id
        ).answer
    println(answer)
    // An empty count falls back to four options; a non-numeric count makes toInt throw.
    var optionSize = if (quesObj.option_count.length > 0) {
        quesObj.option_count.toInt()
    } else {
        4
    }
    for (i in 0 until optionSize) {
        run {
            val optionGuard = i
            // A selected row turns green when its text equals the stored answer and red otherwise;
            // unselected rows stay neutral, so a wrong pick does not reveal the correct one.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value == Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#E9FFC3")
                    )
                    else if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value != Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#FFE8E8")
                    )
                    else Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    )
                )
                .border(
                    1.dp,
                    if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value == Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#80A63F")
                    ) else if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value != Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#FA4D4D")
                    ) else Color(
                        android.graphics.Color.parseColor(
                            "#D9D9D9"
                        )
                    ),
                    RoundedCornerShape(10.dp)
                )
                .padding(10.dp)
                .noRippleClickable {
                    // Selection is stored as the option text, not its index, so options with
                    // identical text highlight together.
                    seleectedOption.value = optionList.get(optionGuard)
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The letter comes from the index: 0 gives "A.", 3 gives "D.".
                Text(
                    "${('A' + ((optionGuard)))}.",
                )
                Spacer(modifier = Modifier.width(5.dp))
                // Type "0" is plain text; any other value is rendered as HTML.
                if (quesObj.option_type == "0") {
                    Text(
                        optionList.get(optionGuard),
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    HtmlText(
                        text = optionList.get(optionGuard)!!,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
}
