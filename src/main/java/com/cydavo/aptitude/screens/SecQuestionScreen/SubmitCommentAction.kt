/*
 * Validates and posts a comment. The checks run in a fixed order: comment present, name present,
 * mail present, mail matches Android's EMAIL_ADDRESS pattern, network up. The first check that
 * fails shows its own toast and stops. Only when all pass does it set buttonColor to false,
 * addCommentInitial to false and addCommentApiLoad to true before calling AddComments. The checks
 * read commentValue, nameValue and mailIdValue. The request sends the separate name, mail and
 * comment Ref holders instead, so what is posted is whatever those holders contain at that moment.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.AddComments
import ApiCalls.addCommentInitial
import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

class SubmitCommentAction(
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIdValue: MutableState<String>,
    private val networkStatus: MutableState<Boolean>,
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val addCommentApiLoad: MutableState<Boolean>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val context: android.content.Context,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
) : Function0<Unit> {
    override operator fun invoke() {
        if (commentValue.value.isNotEmpty()) {
            if (nameValue.value.isNotEmpty()) {
                if (mailIdValue.value.isNotEmpty()) {
                    // The whole string must match. A value with no @, or with no dotted part after
                    // the @, fails and gets the "valid mail ID" toast.
                    if (Patterns.EMAIL_ADDRESS.matcher(mailIdValue.value).matches()) {
                        if (networkStatus.value) {
                            // Setting the flag to false turns the Submit label white and the
                            // Cancel label grey.
                            buttonColor.element.value = false
                            addCommentInitial = false
                            addCommentApiLoad.value = true
                            if(networkStatus.value) {
                                if(addCommentApiLoad.value) {
                                    // The question id comes from two indexes: the page list at
                                    // pageActivated, then the question at Constriant.quesIndex.
                                    // For example, page 1 with quesIndex 3 picks the fourth
                                    // question of the second page. Both indexes must be in range
                                    // or the lookup throws.
                                    AddComments(
                                        splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
                                        name.element,
                                        mail.element,
                                        comment.element,
                                        addCommentApiLoad,
                                        apiLoad,
                                        discussionScreenIndex.element,
                                        context
                                    )
                                }

                            }
                        } else {
                            // Only the offline path hides the keyboard, and the validation toasts
                            // leave it open. When the controller is null, the hide call is
                            // skipped.
                            keyboardController?.hide()
                            Toast.makeText(
                                context,
                                "please check your internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(context, "please fill the valid mail ID..!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "please fill the mail ID..!", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "please fill the Name Field..!", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "please fill the Comment..!", Toast.LENGTH_SHORT).show()
        }
    }
}
