/*
 * Renders one discussion entry inside a lazy list: the poster's name in bold blue, the comment in
 * light weight, a grey report icon and a divider. Every read goes through the global
 * discussResponse by index, so it must be non-null and hold an entry at that index when this
 * composes, since `!!` throws otherwise. Clicking the icon hands the entry index and the shared
 * states to OpenDiscussionReportAction.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.discussResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.cydavo.aptitude.R
import com.cydavo.aptitude.noRippleClickable
import kotlin.jvm.internal.Ref

class DiscussionItemContent(
    private val discussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val submitButton: Ref.ObjectRef<MutableState<Boolean>>,
    private val showReportApi: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) {
    @Composable
    operator fun invoke(
        lazyScope: LazyItemScope,
        index: Int
    ) {

        // Writes the entry's name and comment to standard output on every recomposition, not only
        // once.
        println(
            "the data coming is name : " + discussResponse!!.data[index].name
                .toString() + " an the comment is " + discussResponse!!.data[index].comment
        )
        Text(
            text = discussResponse!!.data[index].name,
            color = Color("#4285F4".toColorInt()),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(2.dp)
        )
        Text(
            text = discussResponse!!.data[index].comment,
            fontWeight = FontWeight.Light,
            modifier = Modifier.padding(2.dp)
        )
        // Top-aligned, start-arranged row holding only the report icon, so it sits at the left
        // under the comment.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The click handler is built with this item's index, so each icon reports its own
            // entry; the three shared states are passed on unchanged.
            Icon(
                painter = painterResource(id = R.drawable.baseline_report_problem_24),
                contentDescription = "report",
                tint = Color("#C4C4C4".toColorInt()),
                modifier = Modifier
                    .size(20.dp)
                    .noRippleClickable(
                        OpenDiscussionReportAction(
                            discussionListIndex,
                            index,
                            submitButton,
                            showReportApi,
                            discussionScreenIndex
                        )
                    ),
            )
        }
        // A full-width divider separates this entry from the next one.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
        )
    }
}
