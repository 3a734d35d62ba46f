/*
 * Handles a tap on a category row in a filtered list. It clears focus and hides the soft keyboard,
 * then records in Constriant that the request came from the pinned screen and which category was
 * chosen. Finally it navigates to the subcategory route.
 */
package com.cydavo.aptitude.screens

import ApiCalls.subCatInitial
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class OpenSubCategory(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val filteredValue: MutableState<List<CatRoomTable>>,
    private val index: Int,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        Constriant.subCatTag = "PinnedScreen"
        subCatInitial = false
        // index must be within filteredValue.value, or this lookup throws.
        Constriant.catId = filteredValue.value[index].id
        Constriant.categoryTitle = filteredValue.value[index].categoryTitle
        navHostController.navigate(ScreenNavigation.SubCatScreen.route)
    }
}
