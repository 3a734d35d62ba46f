/*
 * Adds the comment form to a lazy column as one item, holding every piece of form state and
 * passing it to CommentFormContent. The same MutableState and Ref.ObjectRef instances the caller
 * supplies are handed on. A write made inside the form to a state's value, or a reassignment of a
 * holder's element, is therefore seen by the caller too.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import kotlin.jvm.internal.Ref

class CommentFormItems(
    private val context: Context,
    private val commentValue: MutableState<String>,
    private val nameValue: MutableState<String>,
    private val mailIdValue: MutableState<String>,
    private val commentLength: MutableState<Int>,
    private val commentMax: Int,
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val networkStatus: MutableState<Boolean>,
    private val addCommentApiLoad: MutableState<Boolean>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
) {
    /**
     * As an operator, this lets the caller write the instance like a function call taking the
     * LazyListScope.
     */
    operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The arguments are positional, so their order must match CommentFormContent's
            // constructor.
            with(CommentFormContent(
                 context , commentValue, nameValue, mailIdValue, commentLength, commentMax,
            buttonColor, discussionScreenIndex, networkStatus, addCommentApiLoad, splitArrays, pageActivated, name, mail,
            comment, apiLoad, keyboardController
            )) { invoke() }
        }
    }
}
