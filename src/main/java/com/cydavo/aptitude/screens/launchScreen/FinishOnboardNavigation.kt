/*
 * A no-argument callback that records onboarding as finished through the shared helper, then sends
 * the NavHostController to the category home route.
 */
package com.cydavo.aptitude.screens.launchScreen

import android.content.Context
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant

class FinishOnboardNavigation(
    private val context: Context,
    private val navHostController: NavHostController
) : Function0<Unit> {
    override fun invoke() {

        // The onboard flag is saved before navigating.
        Constriant.sharedhelper.putBoolean(context, Constriant.onboard, true)

        // No popUpTo is given, so earlier screens stay on the back stack.
        navHostController.navigate(ScreenNavigation.CatHomeScreen.route)

    }
}
