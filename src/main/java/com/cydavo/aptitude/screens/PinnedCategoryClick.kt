/*
 * Click action for a pinned category. It drops focus and hides the soft keyboard, records a screen
 * tag and the chosen entry's id and title in Constriant, clears the subCatInitial flag, and then
 * opens the sub-category route.
 */
package com.cydavo.aptitude.screens

import ApiCalls.subCatInitial
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

internal class PinnedCategoryClick (
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val pinnedCatList: Ref.ObjectRef<List<CatRoomTable>>,
    private val index: Int,
    private val navHostController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        Constriant.subCatTag = "PinnedScreen"
        subCatInitial = false
        // These fields are written before navigate, so they hold this entry's values when the
        // route opens; index must lie within pinnedCatList.element.
        Constriant.catId = pinnedCatList.element[index].id
        Constriant.categoryTitle =
            pinnedCatList.element[index].categoryTitle
        navHostController.navigate(ScreenNavigation.SubCatScreen.route)

    }

}
