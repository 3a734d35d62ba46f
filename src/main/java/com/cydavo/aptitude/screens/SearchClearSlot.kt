/*
 * Draws the trailing slot of the search field, where a search button and a clear icon swap places
 * based on the shared showClearButton flag. Pressing search with text resets the shared search
 * paging state to a fresh first page. After a short delay it flips the slot to the clear icon.
 */
package com.cydavo.aptitude.screens

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.cydavo.aptitude.PaginationListState
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ToastMessage
import com.cydavo.aptitude.Utils.Constriant

@Composable
fun ColumnScope.SearchClearSlot(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
) {
    // Shown only while showClearButton is true. It is a bare icon with no click handler of its
    // own.
    AnimatedVisibility(
        visible = showClearButton,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
        }
    )
    // Shown for the opposite value of the flag. Only one of the two is visible at rest, though
    // both may be on screen during the fades.
    AnimatedVisibility(
        visible = !showClearButton,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            IconButton(
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    searchReference = false
                    if (searchText.value.length > 0) {
                        // Marks a new search, stops pagination, empties the old results and
                        // rewinds to page 1 in the idle list state, so results are not appended to
                        // a previous query's list.
                        searchapi = true
                        searchcanPaginate = false
                        searcharray.clear()
                        searchpage = 1
                        searchlistState = PaginationListState.IDLE
                        // Runs on the main thread after 400 ms. Until then searchReference stays
                        // false and the search button remains visible.
                        Handler(Looper.getMainLooper()).postDelayed({
                            showClearButton = true
                            searchReference = true
                        }, 400)
                    } else {
                        // Text that is exactly empty shows a localized toast instead.
                        // searchReference is left false on this path.
                        ToastMessage(
                            Constriant.activity,
                            Constriant.activity.resources.getString(R.string.label_Provide_content_and_Proceed)
                        )
                    }
                },
                content = { Icon(imageVector = Icons.Default.Search, contentDescription = null) }
            )
        }
    )
}
