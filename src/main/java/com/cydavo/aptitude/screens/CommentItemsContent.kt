/*
 * Adds the comment form to a lazy list as one item whose content ContactFormItem builds. The class
 * holds no logic of its own and only carries the form's states, limits and holders from the screen
 * into the list's item scope.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class CommentItemsContent(
    private val context: Context,
    private val commentvalue: MutableState<String>,
    private val namevalue: MutableState<String>,
    private val mailIDvalue: MutableState<String>,
    private val Commentlength: MutableState<Int>,
    private val CommentMax: Int,
    private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
    private val DiscussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
    private val AddCommentapiLoad: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val quesIndex: MutableState<Int>,
    private val name: Ref.ObjectRef<String>,
    private val mail: Ref.ObjectRef<String>,
    private val comment: Ref.ObjectRef<String>,
    private val apiLoad: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Every state is passed straight to ContactFormItem, so the form and its submit action read
     * and write the same objects.
     */
    override fun invoke(CommentScreenLayout: LazyListScope) {
        // item is called once, so the whole form is a single list entry and is not split into
        // separate rows.
        CommentScreenLayout.item {
            // ContactFormItem's result is invoked with this, the item's scope, and its arguments
            // are positional, so their order here must match its constructor.
            ContactFormItem(
                context,
                commentvalue,
                namevalue,
                mailIDvalue,
                Commentlength,
                CommentMax,
                buttonColor,
                DiscussionScreenIndex,
                AddCommentapiLoad,
                networkStatus,
                quesIndex,
                name,
                mail,
                comment,
                apiLoad
            ).invoke(this)
        }
    }
}
