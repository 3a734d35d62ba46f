/*
 * Each screen is a singleton subclass carrying a fixed route string that serves as its navigation
 * key. The sealed hierarchy lets a `when` over screens cover every case. Routes match as exact,
 * case-sensitive strings, so `"PinnedScreen"` (SearchHomeScreen) and `"pinnedScreen"`
 * (pinnedScreen) are separate keys.
 */
package com.cydavo.aptitude

sealed class ScreenNavigation {
    /**
     * Each route sits on a singleton object and is a mutable `var`, so assigning it anywhere
     * changes it for every caller that uses that object.
     */
    var route: String = ""

    /**
     * The private constructor means only the nested objects below can create instances, so this
     * list holds every screen there is.
     */
    private constructor(route: String) {
        this.route = route
    }

    object SplashScreen : ScreenNavigation("Splash_Screen")

    object AppLaunchPager : ScreenNavigation("AppLaunchPager")

    object SearchHomeScreen : ScreenNavigation("PinnedScreen")

    object pinnedScreen : ScreenNavigation("pinnedScreen")

    object AboutUsScreen : ScreenNavigation("AboutUsScreen")
    object PrivacyScreen : ScreenNavigation("PrivacyScreen")

    /**
     * The parentheses are literal characters in the route, so a lookup must include them exactly.
     */
    object SearchQuestionScreen : ScreenNavigation("SearchQuestionScreen()")
    object ImportantFormulaScreen : ScreenNavigation("ImportantFormulaScreen()")

    object CatHomeScreen : ScreenNavigation("CatNetworkCheck")

    object SubCatScreen : ScreenNavigation("SubcatNetwork")

    object SectionsScreen : ScreenNavigation("SectionsNetwork")


    object SettingsScreen : ScreenNavigation("SettingsScreen")

    object LibraryScreen : ScreenNavigation("LibraryScreen")

    object BookDetailScreen : ScreenNavigation("BookDetailScreen")

    object BookViewScreen : ScreenNavigation("BookViewScreen")

    object FeedbackScreen : ScreenNavigation("FeedbackScreen")

    object SectionQuesScreen : ScreenNavigation("SectionQuesScreen")

    object TestQuesScreen : ScreenNavigation("TestQuesScreen")

    object CatTestQuestionScreen : ScreenNavigation("CatTestQuestionScreen")

    object ScoreCardScreen : ScreenNavigation("ScoreCardScreen")
    object PinnedQuesScreen : ScreenNavigation("PinnedQuesScreen")
}
