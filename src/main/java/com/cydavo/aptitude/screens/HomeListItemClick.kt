/*
 * Handles a tap on a home-screen list row: it stores the row index and its category in Constriant,
 * resets the sub-category position and subCatInitial, and then opens the sub-category screen.
 */
package com.cydavo.aptitude.screens

import ApiCalls.subCatInitial

import androidx.navigation.NavHostController

import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class HomeListItemClick(
    private val index: Int,
    private val getselect: List<CatRoomTable>,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // This tag differs from the "HomeScreenGrid" tag that the grid handler sets.
        Constriant.subCatTag = "HomeScreen"

        Constriant.homeScreenitemindex = index
        Constriant.subCatItemIndex = 0
        subCatInitial = false
        Constriant.catId = getselect[index].id
        Constriant.categoryTitle = getselect[index].categoryTitle
        navHostController.navigate(route = ScreenNavigation.SubCatScreen.route)
    }
}
