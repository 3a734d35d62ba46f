/*
 * Navigates to the category home route, then resets the shared item index to 0 and sets
 * bottombarindex to Home.
 */
package com.cydavo.aptitude.screens

import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class HomeScreenHomeNavigation(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
        Constriant.homeScreenitemindex = 0
        bottombarindex.value="Home"
    }
}
