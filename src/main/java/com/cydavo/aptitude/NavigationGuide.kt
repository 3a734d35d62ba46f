/*
 * Maps each navigation route to the screen composable that draws it, inside one NavHost driven by
 * the caller's NavHostController. The graph starts at the splash route, and every screen gets the
 * same controller so it can move to other routes by name. Only the splash, launch pager, home,
 * sub-category and section screens also receive the MainActivity, and the pinned-questions screen
 * also gets an object read from Constriant.
 */
package com.cydavo.aptitude

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.AboutUsScreen
import com.cydavo.aptitude.screens.AfterSearchScreen
import com.cydavo.aptitude.screens.launchScreen.AppLaunchPager
import com.cydavo.aptitude.screens.CatTestQuestionScreen
import com.cydavo.aptitude.screens.FeedbackScreen
import com.cydavo.aptitude.screens.HomeScreen
import com.cydavo.aptitude.screens.ImportantFormulaScreen
import com.cydavo.aptitude.screens.pinnedScreen
import com.cydavo.aptitude.screens.PrivacyScreen
import com.cydavo.aptitude.screens.SecQuestionScreen.SearchQuestionScreen
import com.cydavo.aptitude.screens.SecQuestionScreen.SectionQuesScreen
import com.cydavo.aptitude.screens.SectionScreen
import com.cydavo.aptitude.screens.SettingsScreen
import com.cydavo.aptitude.screens.ScoreCardScreen
import com.cydavo.aptitude.screens.Splash_Screen
import com.cydavo.aptitude.screens.SubCatScreen
import com.cydavo.aptitude.screens.PinnedQuesScreen
import com.cydavo.aptitude.screens.TestQuesScreen

/**
 * Nothing here keeps state of its own: both arguments pass straight through to the screens, so the
 * back stack lives entirely in navHostController.
 */
@Composable
fun MyNavigation(mainActivity: MainActivity, navHostController: NavHostController) {



    // The second argument is the start destination, so the back stack opens on the splash route
    // before any screen navigates.
    NavHost(navHostController, ScreenNavigation.SplashScreen.route ) {
        // Runs in the graph builder rather than inside a destination, so it prints
        // Constriant.subCatTag as it is when the graph is built, not each time the sub-category
        // screen opens.
        val checkSubCat="the subCat Flag is ${Constriant.subCatTag}"
        println(checkSubCat)



        composable(ScreenNavigation.SplashScreen.route) {
            Splash_Screen(mainActivity=mainActivity,navHostController=navHostController)
        }
        composable(ScreenNavigation.AppLaunchPager.route) {
            AppLaunchPager(mainActivity,navHostController)
        }
        composable(ScreenNavigation.CatHomeScreen.route) {
            HomeScreen(mainActivity=mainActivity,navHostController=navHostController)
        }

        composable(ScreenNavigation.SubCatScreen.route){
            SubCatScreen(mainActivity=mainActivity,navHostController=navHostController)
        }

        composable(ScreenNavigation.SectionsScreen.route){
            SectionScreen(mainActivity,navHostController=navHostController)
        }


        // The search home route opens AfterSearchScreen, while SearchQuestionScreen below is
        // registered under its own separate route.
        composable(ScreenNavigation.SearchHomeScreen.route){
            AfterSearchScreen(navHostController=navHostController)
        }

        composable(ScreenNavigation.TestQuesScreen.route){
            TestQuesScreen(navHostController=navHostController)
        }

        composable(ScreenNavigation.ScoreCardScreen.route){
            ScoreCardScreen(navHostController=navHostController)
        }

        composable(ScreenNavigation.CatTestQuestionScreen.route){
            CatTestQuestionScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.SectionQuesScreen.route){
            SectionQuesScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.PinnedQuesScreen.route){
            // Constriant.calculatorVmobj is read when this destination composes, so the screen
            // receives whatever Constriant holds at that moment. Unlike its neighbours, the
            // arguments are passed by position, with that object first and the controller second.
            PinnedQuesScreen(Constriant.calculatorVmobj, navHostController)
        }

        composable(ScreenNavigation.SearchQuestionScreen.route){
            SearchQuestionScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.ImportantFormulaScreen.route){
            ImportantFormulaScreen(navHostController=navHostController)
        }

        composable(ScreenNavigation.FeedbackScreen.route){
            FeedbackScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.PrivacyScreen.route){
            PrivacyScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.AboutUsScreen.route){
            AboutUsScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.pinnedScreen.route){
            pinnedScreen(navHostController=navHostController)
        }
        composable(ScreenNavigation.SettingsScreen.route){
            SettingsScreen(navHostController=navHostController)
        }


    }




}
