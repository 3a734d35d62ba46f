/*
 * Handles a tap on a home-screen grid tile: it stores the tapped index and its category in shared
 * Constriant state, resets the sub-category position and then opens the sub-category screen.
 */
package com.cydavo.aptitude.screens

import ApiCalls.subCatInitial

import androidx.navigation.NavHostController

import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class HomeGridItemClick(
    private val index: Int,
    private val getselect: List<CatRoomTable>,
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // HomeGridScrollEffect reads this index to scroll the grid back to the tile.
        Constriant.homeScreenGriditemindex = index
        Constriant.subCatItemIndex = 0
        Constriant.subCatTag = "HomeScreenGrid"
        subCatInitial = false
        Constriant.catId = getselect[index].id
        Constriant.categoryTitle = getselect[index].categoryTitle
        navHostController.navigate(route = ScreenNavigation.SubCatScreen.route)
    }
}
