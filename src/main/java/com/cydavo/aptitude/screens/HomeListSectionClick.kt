/*
 * Handles a tap on a sub-category listed under a home-list category. It stores the row and
 * sub-category positions, resets the section and sub-category state, copies the chosen
 * sub-category's ids and chapter name into Constriant, then opens the sections screen.
 */
package com.cydavo.aptitude.screens

import ApiCalls.sectionInitial
import ApiCalls.subCatInitial

import androidx.navigation.NavHostController

import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class HomeListSectionClick(
    private val subCatIndex: Int,
    private val getselect: List<CatRoomTable>,
    private val index: Int,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        println("sectionInitial")
        Constriant.sectionTag = "HomeScreen"
        Constriant.homeScreenitemindex = index
        Constriant.subCatItemIndex = 0
        Constriant.sectionItemIndex = 0
        Constriant.subCatIndexForumula = subCatIndex
        sectionInitial = false
        subCatInitial = false
        // Each of the three lookups calls CatSubCatSelectCAtId again with the same category id and
        // takes element subCatIndex, which must lie within that result.
        Constriant.catId = Constriant.catSubCatvmObj
            .CatSubCatSelectCAtId(catId = getselect[index].id)[subCatIndex].catId
        Constriant.subCatId = Constriant.catSubCatvmObj
            .CatSubCatSelectCAtId(catId = getselect[index].id)[subCatIndex].id
        Constriant.chapterName = Constriant.catSubCatvmObj
            .CatSubCatSelectCAtId(catId = getselect[index].id)[subCatIndex].chapterName
        navHostController.navigate(route = ScreenNavigation.SectionsScreen.route)
    }
}
