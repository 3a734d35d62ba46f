/*
 * Builds the comment form for a pinned question as an item in a lazy list: a comment box with a
 * running length counter, name and mail fields, and Cancel and Submit buttons. All state belongs
 * to the caller. The class only holds the holders, and reading their values during composition
 * keeps the form in step with them. Each text field shows its MutableState and sends typing
 * through a callback remembered once. The buttonColor flag decides which button is filled blue.
 * Submit validates in a fixed order and then hands the entered text to AddComments.
 */
package com.cydavo.aptitude.screens

import ApiCalls.AddComments
import ApiCalls.addCommentInitial
import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef parameters are read through element each time they are used. Whoever owns a
 * ref can therefore swap the holder or value it points to, and this form picks up the new one.
 */
class PinnedCommentForm(
    private val context: Context,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIDValue: MutableState<String>,
    private val commentLength: MutableState<Int>,
    private val commentMax: Int,
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val addCommentApiLoad: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val quesObj: Ref.ObjectRef<QuestionsTable>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>,
) {

    /*Item for pinned questions screen*/
    @Composable
    operator fun LazyItemScope.invoke(
    ) {
        // The counter Text fills the width left after the label, so TextAlign.End pins it to the
        // right edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = stringResource(R.string.YourComment), textAlign = TextAlign.Start)
            // Shows the current length over the fixed maximum; with commentLength 12 and
            // commentMax 200 it reads "12/200".
            Text(
                text = "${commentLength.value}/${commentMax}",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End
            )
        }

        // The gap is 5.dp when isTabDevice returns true and 2.dp otherwise; the spacers between
        // the later fields use the same rule.
        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
        // remember has no keys, so this callback is built once and keeps the state holders from
        // the first composition. If a new PinnedCommentForm with other holders lands at this list
        // position, the old callback is still used.
        val onCommentChange = remember<(String) -> Unit> {
            // The callback is built from the length, max and value holders and is typed as
            // (String) -> Unit, so it can be passed straight to onValueChange.
            CommentLengthLimiter(
                commentLength,
                commentMax,
                commentValue
            )
        }
        // The field is controlled: it always shows commentValue.value, so typed text appears only
        // once the callback writes it into commentValue.
        OutlinedTextField(
            value = commentValue.value,
            onValueChange = onCommentChange,
            modifier = Modifier
                .height(150.dp)
                .fillMaxWidth(), placeholder = {
                Text(text = stringResource(R.string.Your_comment))
            })
        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = stringResource(R.string.YourName), textAlign = TextAlign.Start)
        }
        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
        // This callback is remembered once without keys, like the comment callback, and is bound
        // to the nameValue holder from the first composition.
        val onNameChange = remember<(String) -> Unit> { NameInputHandler(nameValue) }
        // Shows nameValue.value, so the visible text changes only through what onNameChange
        // stores.
        OutlinedTextField(
            value = nameValue.value, onValueChange = onNameChange, modifier = Modifier
                .fillMaxWidth(), placeholder = { Text(text = stringResource(R.string.Your_Name)) })
        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = stringResource(R.string.MailID), textAlign = TextAlign.Start)
        }
        Spacer(modifier = Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
        // Also keyless, so it stays bound to the first mailIDValue holder.
        val onMailChange = remember<(String) -> Unit> { MailIdInputHandler(mailIDValue) }
        OutlinedTextField(
            value = mailIDValue.value,
            onValueChange = onMailChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = stringResource(R.string.Enter_your_email_id)) })

        // SpaceEvenly gives both buttons equal gaps, inside 20.dp of padding on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel is filled with #4285F4 while buttonColor is true and white otherwise; Submit
            // uses the opposite colours, so exactly one of them is blue.
            Button(
                onClick = {
                    CancelClickAction(
                        buttonColor,
                        discussionScreenIndex,

                        )()
                },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(
                        android.graphics.Color.parseColor(if (buttonColor.element.value) "#4285F4" else "#FFFFFF")
                    )
                )

            ) {
                CancelButtonLabel(buttonColor = buttonColor)
            }
            // Nothing runs during composition; all validation and the network call happen only
            // when the button is clicked.
            Button(onClick = {
                secondButtonClick(
                    commentValue,
                    nameValue,
                    mailIDValue,
                    context,
                    buttonColor,
                    addCommentApiLoad,
                    networkStatus,
                    quesObj,
                    name,
                    mail,
                    comment,
                    apiLoad,
                    discussionScreenIndex
                )
            }, shape = RoundedCornerShape(10.dp), colors = ButtonDefaults.buttonColors(
                containerColor = Color(
                    android.graphics.Color.parseColor(if (buttonColor.element.value) "#FFFFFF" else "#4285F4")
                ),
            )) {
                // The label gets the current holder inside buttonColor rather than the ref, and
                // runs in this button's RowScope.
                PinnedQuesSubmitText(buttonColor.element).invoke(this)
            }
        }

    }


}

/**
 * Submit of the pinned comment form. Checks run as comment, name, mail, mail format, connection, and
 * only the first failure shows a toast; then AddComments posts the comment for quesObj, and on
 * success it reloads the discussion list and returns to it.
 */
private fun secondButtonClick(
    commentValue: MutableState<String>,
    nameValue: MutableState<String>,
    mailIDValue: MutableState<String>,
    context: Context,
    buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    addCommentApiLoad: MutableState<Boolean>,
    networkStatus: MutableState<Boolean>,
    quesObj: Ref.ObjectRef<QuestionsTable>,
    name: Ref.ObjectRef<String>,
    mail: Ref.ObjectRef<String>,
    comment: Ref.ObjectRef<String>,
    apiLoad: MutableState<Boolean>,
    discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) {
    // The first true branch wins. With both comment and name empty, only the comment message is
    // shown.
    val message = when {
        commentValue.value.isEmpty() -> "please fill the Comment..!"
        nameValue.value.isEmpty() -> "please fill the Name Field..!"
        mailIDValue.value.isEmpty() -> "please fill the mail ID..!"
        // matches() needs the whole string to fit the pattern, so an address with a trailing space
        // fails here. An empty mail never reaches this line because the check above catches it
        // first.
        !Patterns.EMAIL_ADDRESS.matcher(mailIDValue.value).matches() -> "please fill the valid mail ID..!"
        // Both checks must pass. When checkForInternet returns false, networkStatus is not read.
        !checkForInternet(context) || !networkStatus.value -> "please check your internet connection"
        else -> null
    }
    if (message != null) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // An early return leaves the fields, the refs and buttonColor untouched, so the user can
        // correct the input and press again.
        return
    }
    // Setting the flag to false turns Submit blue and Cancel white.
    buttonColor.element.value = false
    // The refs take a copy of exactly what was submitted, and the call below reads its arguments
    // from them.
    name.element = nameValue.value
    mail.element = mailIDValue.value
    comment.element = commentValue.value
    addCommentInitial = false
    // The loading flag is raised before the request starts, and the same holder is passed into
    // AddComments.
    addCommentApiLoad.value = true
    // Uses the id of whichever question the ref holds at click time, and passes the current
    // screen-index holder instead of its ref.
    AddComments(quesObj.element.id, name.element, mail.element, comment.element, addCommentApiLoad, apiLoad, discussionScreenIndex.element, context)
}
