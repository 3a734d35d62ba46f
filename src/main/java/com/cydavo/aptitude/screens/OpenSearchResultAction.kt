/*
 * Handles a tap on one search result. It hides the keyboard and focus, then writes into shared
 * Constriant fields which category was picked and that it came from the search screen. Finally it
 * opens the subcategory screen, which can read those fields.
 */
package com.cydavo.aptitude.screens

import ApiCalls.subCatInitial
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class OpenSearchResultAction(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val index: Int,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        Constriant.subCatTag = "SearchScreen"
        subCatInitial = false
        // index must still be valid for searcharray when the tap happens, or this lookup fails.
        Constriant.catId = searcharray[index].id
        Constriant.categoryTitle = searcharray[index].name
        navHostController.navigate(ScreenNavigation.SubCatScreen.route)
    }
}
