/*
 * Validates and sends a new discussion comment. The checks run in a fixed order: comment, name,
 * mail present, mail format, then connectivity. Only the first check that fails shows a toast, so
 * an empty comment with an empty name reports only the comment. When every check passes, the label
 * turns white, addCommentInitial and the loading flag are set, and AddComments gets the current
 * question's id with the three field values.
 */
package com.cydavo.aptitude.screens

import ApiCalls.AddComments
import ApiCalls.addCommentInitial
import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class SubmitCommentAction(
    private val commentvalue: MutableState<String>,
    private val namevalue: MutableState<String>,
    private val mailIDvalue: MutableState<String>,
    private val context: Context,
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val AddCommentapiLoad: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val quesIndex: MutableState<Int>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>
) : () -> Unit {
    override fun invoke() {
        // The length checks reject only empty text. A single space counts as filled, and a mail
        // made of a space then fails the pattern check below.
        if (commentvalue.value.length> 0) {
            if (namevalue.value.length> 0) {
                if (mailIDvalue.value.length >0) {
                    // Patterns.EMAIL_ADDRESS is Android's address pattern, and matches() needs the
                    // whole value to fit it, not just a part.
                    if (Patterns.EMAIL_ADDRESS.matcher(mailIDvalue.value).matches()){
                        val status = checkForInternet(context)
                        if (status) {
                            // These three writes happen before the network check below, so they
                            // stay set even when nothing ends up being sent.
                            buttonColor.element.value = false
                            addCommentInitial = false
                            AddCommentapiLoad.value = true
                            // Two gates apply: checkForInternet must return true and networkStatus
                            // must already be true. If only the first holds, no request is made
                            // and no toast is shown.
                            if (networkStatus.value) {
                                if (AddCommentapiLoad.value) {
                                    // Sends the field values checked above. quesIndex must be a
                                    // valid index into quesSelectRandom.
                                    AddComments(
                                        quesSelectRandom[quesIndex.value].id,
                                        namevalue.value,
                                        mailIDvalue.value,
                                        commentvalue.value,
                                        AddCommentapiLoad,
                                        apiLoad,
                                        DiscussionScreenIndex.element,
                                        context
                                    )
                                }
                            }
                        } else {
                            Toast.makeText(
                                context,
                                "please check your internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }else{
                        Toast.makeText(
                            context,
                            "please fill the valid mail ID..!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }else{
                    Toast.makeText(
                        context,
                        "please fill the mail ID..!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }else{
                Toast.makeText(
                    context,
                    "please fill the Name Field..!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                "please fill the Comment..!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
