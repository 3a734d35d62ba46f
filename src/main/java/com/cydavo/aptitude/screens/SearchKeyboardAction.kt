/*
 * Handles the keyboard's search action. When online with non-blank text, it resets the shared
 * search paging state. It then launches the query through Constriant.apivmObj with currentPage
 * taken from page. After 400 ms it switches the field to show the clear button. Otherwise it only
 * shows a toast.
 */
package com.cydavo.aptitude.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydavo.aptitude.PaginationListState
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ToastMessage
import com.cydavo.aptitude.Utils.Constriant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchKeyboardAction(
    private val networkStatus: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val page: MutableState<Int>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardScope: KeyboardActionScope) {
        // Offline input changes no state; it falls through to the toast at the end.
        if (networkStatus.value) {
            keyboardController?.hide()
            focusManager.clearFocus()
            searchReference = false

            // Trimming makes whitespace-only input count as empty, so "  " gives the toast rather
            // than a search.
            if (searchText.value.trim().length > 0) {
                keyboardController?.hide()
                focusManager.clearFocus()
                searchapi = true
                searchcanPaginate = false
                searcharray.clear()
                searchpage = 1
                searchlistState = PaginationListState.IDLE
                // currentPage is set inside the coroutine just before getSearchQuery, so the query
                // sees the page value current at launch time.
                scope.launch {
                    currentPage = page.value
                    Constriant.apivmObj.getSearchQuery()
                }
                // The flag flips on the main thread 400 ms after the query is launched, not after
                // it finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    showClearButton = true
                    searchReference = true
                }, 400)
            } else {
                ToastMessage(
                    Constriant.activity,
                    Constriant.activity.resources.getString(R.string.label_Provide_content_and_Proceed)
                )
            }
            // Logs the two shared flags after either branch.
            println("searchReference $searchReference   $searchapi")
        } else {
            ToastMessage(Constriant.activity, "check Internet")
        }
    }
}
