/*
 * Sets the shared questionSelectedBacked state to "Backed", then pops the navigation back stack.
 */
package com.cydavo.aptitude.screens

import androidx.navigation.NavHostController

class BackNavigationAction(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        questionSelectedBacked.value = "Backed"
        navHostController.popBackStack()
    }
}
