/*
 * Renders the comment-entry block of a discussion screen as one lazy-list item: a comment box with
 * a live character counter, name and mail fields, and a pair of buttons. Every piece of state
 * lives in holders owned by the caller and passed into the constructor, so this class only reads
 * them during composition and hands them to handler objects. The text-field handlers write new
 * input back into those MutableState holders, which triggers recomposition and shows the updated
 * value. The two button actions receive the Ref.ObjectRef wrappers, so the enclosing screen sees
 * whatever they store. invoke must run in a composable context and takes a LazyItemScope, so it is
 * meant to be called from a LazyColumn item.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * commentLength and commentMax feed both the counter text and the comment handler, and
 * commentValue, nameValue and mailIDValue are the same holders that the fields display and the
 * submit action receives, so the typed text and the submitted text stay in step.
 */
internal class ContactFormItem(
    private val context: Context,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIDValue: MutableState<String>,
    private val commentLength: MutableState<Int>,
    private val commentMax: Int,
    // Shared references so the click handlers can update the enclosing screen's variables.
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val addCommentApiLoad: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val quesIndex: MutableState<Int>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>
) {
    /**
     * Emits the children straight into the calling item's layout in a fixed top-to-bottom order:
     * counter row, comment box, name label and field, mail label and field, then the button row.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
                        // The label takes only its own width, and the counter below fills the rest
                        // of the row with end alignment, which pins the counter to the right edge.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.YourComment),
                                textAlign = TextAlign.Start
                            )
                            // Reading commentLength.value here subscribes this composition to it,
                            // so with a length of 12 and a commentMax of 300 the text reads
                            // "12/300" and updates as soon as the handler stores a new length.
                            Text(
                                text = "${commentLength.value}/${commentMax}",
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.End
                            )
                        }
                        // Gap is 5.dp when Constriant.isTabDevice reports a tablet and 2.dp
                        // otherwise; the same rule is repeated before each field and label below.
                        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
                        // remember with no keys builds the CommentLengthLimiter once on first
                        // composition and reuses it, bound to the commentLength, commentMax and
                        // commentValue passed at that time; the field shows commentValue.value, so
                        // it shows only what the handler stores.
                        OutlinedTextField(
                            value = commentValue.value,
                            onValueChange = remember { CommentLengthLimiter(commentLength, commentMax, commentValue) },
                            modifier = Modifier
                                .height(150.dp)
                                .fillMaxWidth(),
                            placeholder = {
                                Text(
                                    text = stringResource(id = R.string.CommentHere)
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.YourName),
                                textAlign = TextAlign.Start
                            )
                        }
                        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
                        // As with the comment box, the remembered NameInputHandler decides what
                        // lands in nameValue, and the field redraws from nameValue.value.
                        OutlinedTextField(
                            value = nameValue.value,
                            onValueChange = remember { NameInputHandler(nameValue) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = {
                                Text(
                                    text = stringResource(id = R.string.YourName)
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.MailID),
                                textAlign = TextAlign.Start
                            )
                        }
                        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
                        // The remembered MailIdInputHandler works the same way, writing into
                        // mailIDValue, which the field reads back on each recomposition.
                        OutlinedTextField(
                            value = mailIDValue.value,
                            onValueChange = remember { MailIdInputHandler(mailIDValue) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = {
                                Text(
                                    text = stringResource(id = R.string.MailID)
                                )
                            }
                        )
                        // The button row is padded 20.dp on every side, centres its buttons
                        // vertically and spreads them evenly across the width.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(20.dp)
                                .wrapContentHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // CancelClickAction is built again on each recomposition, not
                            // remembered, and gets the buttonColor and discussionScreenIndex refs
                            // so its click can change the screen's state. When
                            // buttonColor.element.value is true this button is blue (#4285F4), and
                            // when it is false it is white.
                            Button(
                                onClick = CancelClickAction(buttonColor, discussionScreenIndex),
                                shape = RoundedCornerShape(size = 10.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(if (buttonColor.element.value) android.graphics.Color.parseColor("#4285F4") else android.graphics.Color.parseColor(
                                    "#FFFFFF")))
                            ) {
                                // Text colour is the inverse of the container colour chosen above:
                                // white on blue when the flag is true, black on white when it is
                                // false.
                                Text(
                                    text = stringResource(id = R.string.ViewComments),
                                    color = if (buttonColor.element.value) Color.White else Color.Black
                                )
                            }
                            // SubmitCommentAction receives the three input holders, the context,
                            // the load and network flags, quesIndex, the name, mail and comment
                            // refs, and both shared screen refs. Its container colours mirror the
                            // first button: white when the flag is true, blue when it is false. As
                            // a result the two buttons always show opposite colours, and the flag
                            // selects which one is highlighted.
                            Button(
                                onClick =
                                SubmitCommentAction(
                                    commentValue,
                                    nameValue,
                                    mailIDValue,
                                    context,
                                    buttonColor,
                                    addCommentApiLoad,
                                    networkStatus,
                                    quesIndex,
                                    name,
                                    mail,
                                    comment,
                                    apiLoad,
                                    discussionScreenIndex
                                ),
                                shape = RoundedCornerShape(size = 10.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(
                                    if (buttonColor.element.value) android.graphics.Color.parseColor(
                                            "#FFFFFF"
                                        ) else android.graphics.Color.parseColor(
                                            "#4285F4"
                                        )))
                            ) {
                                // Black text on the white state and white text on the blue state,
                                // the reverse of the first button's label colours.
                                Text(
                                    text = stringResource(id = R.string.SubmitComment),
                                    color = if (buttonColor.element.value) Color.Black else Color.White
                                )
                            }
                        }
    }

}
