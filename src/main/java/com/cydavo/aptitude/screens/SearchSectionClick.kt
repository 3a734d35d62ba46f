/*
 * Handles a tap on a topic search result: it clears focus and hides the keyboard, then copies the
 * entry's category id, id and name into Constriant. It also finds the topic's position among the
 * stored topics of that category, clears two ApiCalls flags and opens SectionsScreen. The route
 * carries no arguments, so the chosen topic travels only through the Constriant fields, which are
 * set before navigate is called.
 */
package com.cydavo.aptitude.screens

import ApiCalls.sectionInitial
import ApiCalls.subCatInitial
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class SearchSectionClick (private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?,
                          private val index: Int,
private val navHostController: NavHostController, ){
    operator fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
       Constriant.sectionTag = "SearchScreen";
        // An empty category_id becomes 0 instead of being passed to toInt.
        Constriant.catId = if(searcharray[index].category_id.isEmpty())0 else searcharray[index].category_id.toInt();

        Constriant.subCatId  = searcharray[index].id;
        Constriant.chapterName = searcharray[index].name
        // The topic's place in its category's stored topics, for its formulas (-1 until they are fetched).
        Constriant.subCatIndexForumula = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId).indexOfFirst { it.id == Constriant.subCatId }
        println("the objets ${Constriant.catId}   ${Constriant.subCatId}")
        // Both flags are set before navigating, so they already hold false when SectionsScreen is
        // reached.
        subCatInitial = false
       sectionInitial = false

                        navHostController.navigate(ScreenNavigation.SectionsScreen.route)
    }

}
