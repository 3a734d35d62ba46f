/*
 * Builds the lazy discussion list from the global discussResponse. Each entry emits its author
 * name in blue bold, its comment in light weight, a row holding a report icon, and a divider. One
 * footer item follows all entries. The report icon's click handler receives the entry's position
 * along with the shared list index, submit-button flag, report-API flag and screen index, so a
 * report click changes shared state that other screens can read.
 */
package com.cydavo.aptitude.screens

import ApiCalls.discussResponse
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.DiscussionListFooter
import kotlin.jvm.internal.Ref

internal class DiscussionListLazyContent(
    private val DicussionListIndex: Ref.ObjectRef<MutableState<Int>>,
    private val submitButton: Ref.ObjectRef<MutableState<Boolean>>,
    private val showreportApi: MutableState<Boolean>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            // discussResponse must be non-null when the list is built, or the !! throws. Each !!
            // reads the global again, so the count and every field come from whatever value it
            // holds at that moment. With 3 entries, positions 0 to 2 become items, and the footer
            // makes 4 items in all.
            items(discussResponse!!.data.size) { it ->
                System.out.println("the data coming is" + " name : " + discussResponse!!.data[it].name + " an the comment is " + discussResponse!!.data[it].comment)
                Text(
                    text = discussResponse!!.data[it].name,
                    modifier = Modifier.padding(2.dp),
                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = discussResponse!!.data[it].comment,
                    modifier = Modifier.padding(2.dp),
                    fontWeight = FontWeight.Light
                )
                // Left-aligned, full-width row, so the icon sits at the start of the line under
                // the comment.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The position it is passed here, so each icon's click is tied to its own
                    // entry rather than to the last one built.
                    Icon(
                        painter = painterResource(R.drawable.baseline_report_problem_24),
                        contentDescription = "report",
                        modifier = Modifier.size(20.dp).noRippleClickable(
                            DiscussionItemSelectAction(
                                DicussionListIndex,
                                it,
                                submitButton,
                                showreportApi,
                                DiscussionScreenIndex
                            )
                        ),
                        tint = Color(android.graphics.Color.parseColor("#C4C4C4"))
                    )
                    Spacer(Modifier.width(40.dp))
                }
                Divider(
                    modifier = Modifier.fillMaxWidth().padding(2.dp)
                )
            }
            // Added once after the loop, so the footer comes after the last entry and still
            // appears when data is empty.
            item { DiscussionListFooter() }
        }
    }
}
