package com.cydavo.aptitude.screens.launchScreen

import android.content.Context
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

class FinishOnboardNavigationCopy(
    private val context: Ref.ObjectRef<Context>,
    private val navHostController: NavHostController
) : Function0<Unit> {
    override fun invoke() {

        // context.element is read on each call, so the ref's current context is used; the onboard
        // flag is saved before navigating.
        Constriant.sharedhelper.putBoolean(context.element, Constriant.onboard, true)

        navHostController.navigate(ScreenNavigation.CatHomeScreen.route)

    }
}
