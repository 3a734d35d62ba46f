/*
 * Renders one search-result question and its answer options inside a lazy list item, always
 * reading the first entry of the shared quesResponse. A question containing an image tag goes to
 * an AndroidView made by SearchQuestionFactory, with a spinner overlay tied to an isLoading flag;
 * any other question is shown as plain text. Each option from searchQuesOptionList becomes a
 * tappable row. Tapping writes that option's text into the caller-owned selectedOption, and
 * recomposition then recolours the rows by comparing that text with the answer.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.quesResponse

import android.content.Context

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.HtmlText

/**
 * selectedOption is owned by the caller and holds option text rather than an index, so all colour
 * checks below are string comparisons against the answer.
 */
class SearchQuestionItem(private val selectedOption: MutableState<String>) {

    /**
     * Declared as an operator extension on LazyItemScope, so the caller can invoke an instance
     * directly inside an item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Starts true, so the overlay shows at first. The same state object is handed to the
        // factory and stays across recompositions.
        val isLoading = remember { mutableStateOf(true) }
        Spacer(modifier = Modifier.height(25.dp))
        // Every access assumes quesResponse is non-null with a non-empty data list; otherwise the
        // !! or the [0] index throws here.
        println("xcgvhjkljhbhbvbjbj "+quesResponse!!.data[0].question)
        // A question containing "<img" is shown in an Android view. Any other question is stripped
        // of p, div and &nbsp; tags and rendered as plain text.
        if (quesResponse!!.data[0].question.contains("<img")) {
            // Remembered so the factory keeps the same isLoading state across recompositions.
            val factory = remember { SearchQuestionFactory(isLoading) }
            Box(
                contentAlignment= Alignment.TopStart
            )
            {
                // The factory builds the view once. SearchQuestionUpdate is the update callback
                // that AndroidView runs on recomposition.
                AndroidView(
                    factory = factory,
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    update = SearchQuestionUpdate
                )

                // White overlay with a spinner until the question view has loaded
                if (isLoading.value) {
                    // matchParentSize fits the overlay to the Box as sized by the AndroidView,
                    // without changing that size.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.White), contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = Color.Black)
                    }
                }
            }

        }
        else {
            // Tags are removed before htmlToPlainTextIfNeeded runs. For example,
            // "<p>2+2&nbsp;=?</p>" becomes "2+2=?".
            Text(
                text = Constriant.htmlToPlainTextIfNeeded(quesResponse!!.data[0].question.replace("<p>","").replace("</p>","")
                    .replace("<div>","")
                    .replace("</div>","").replace("&nbsp;","")).toString(),
                modifier = Modifier.padding(5.dp)
            )
        }
        // The gap is 10dp on a tablet and 5dp otherwise. This requires Constriant.activity to be
        // castable to Context.
        Spacer(modifier = Modifier.height(if(Constriant.isTabDevice(Constriant.activity as Context))10.dp else 5.dp))
        // option_count arrives as a string. "3" gives three rows and an empty value falls back to
        // 4. searchQuesOptionList must hold at least that many entries.
        val loopcount = if(quesResponse!!.data[0].option_count.isNotEmpty()) quesResponse!!.data[0].option_count.toInt() else 4
        for (i in 0 until loopcount)
        {
            // A selected option equal to the answer gets a green fill and border. Any other
            // selected option gets a red fill and border. Unselected rows stay white with a grey
            // border.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (selectedOption.value == searchQuesOptionList[i] && selectedOption.value == quesResponse!!.data[0].answer) Color(
                        android.graphics.Color.parseColor("#E9FFC3")
                    )
                    else if (selectedOption.value == searchQuesOptionList[i]) {
                        if (selectedOption.value == quesResponse!!.data[0].answer) Color(
                            android.graphics.Color.parseColor(
                                "#FFFFFF"
                            )
                        ) else Color(
                            android.graphics.Color.parseColor("#FFE8E8")
                        )

                    }else Color(android.graphics.Color.parseColor("#FFFFFF"))

                )
                .border(
                    width = 1.dp,
                    color = if (selectedOption.value == searchQuesOptionList[i] && selectedOption.value == quesResponse!!.data[0].answer) Color(
                        android.graphics.Color.parseColor("#80A63F")
                    )
                    else if (selectedOption.value == searchQuesOptionList[i]) {
                        if (selectedOption.value == quesResponse!!.data[0].answer) Color(
                            android.graphics.Color.parseColor(
                                "#D9D9D9"
                            )
                        ) else Color(
                            android.graphics.Color.parseColor("#FA4D4D")
                        )

                    }else Color(android.graphics.Color.parseColor("#D9D9D9")),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(10.dp)
                .noRippleClickable {
                    // Stores the option text, so any row whose text matches is treated as
                    // selected.
                    selectedOption.value = searchQuesOptionList[i]
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically)
            {
                // The label letter comes from the index, for example i = 2 gives "C.".
                Text("${('A'+i)}.")
                Spacer(modifier = Modifier.width(5.dp))
                // An option_type of "0" shows raw text, and any other value renders the option as
                // HTML. weight(1f) lets the option fill the row width left after the label.
                if(quesResponse!!.data[0].option_type == "0")
                {
                    Text(text = searchQuesOptionList[i], modifier = Modifier.weight(1f))
                }
                else HtmlText(text = searchQuesOptionList[i], modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        Spacer(modifier = Modifier.height(10.dp))

    }

    companion object{
        /**
         * Writing the state recomposes its readers. Setting the isLoading flag to false removes
         * the spinner overlay.
         */
        fun set_loading(isLoadings: MutableState<Boolean>, loading: Boolean) {
            isLoadings.value = loading
        }
        /**
         * Reads the current flag value, the same value that decides whether the overlay is drawn.
         */
        fun is_loading(isLoadings: MutableState<Boolean>):Boolean {
            return isLoadings.value
        }

    }
}
