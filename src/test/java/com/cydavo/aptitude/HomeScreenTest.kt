/*
 * Drives MainActivity through its Home tab under Robolectric with the Compose test rule. It checks
 * the category list and grid, taps that open topics and sections, bottom-bar navigation, the
 * search field and the exit dialog. The rule chain resets shared state before launch, and
 * passSplash then moves the main clock past the splash, so every test starts on the Home list.
 * Several tests assert fields of Constriant that the screens write as the user navigates, so the
 * order of taps and checks inside a test matters.
 */
package com.cydavo.aptitude

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.Utils.Constriant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Home tab: categories from the API stand-in in list and grid, taps, bottom bar, search and exit. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {
    /**
     * The same rule is handed to onboardedRules below, and every test reads nodes and the activity
     * through it.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    // Runs before the activity starts: onboarding done, Home tab in list view, a fresh category fetch.
    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Gives the device a fixed ANDROID_ID, so code reading it sees the same value on every
        // run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        resetHomeTab()
        // Constriant fields are shared across tests in the process, so the grid position is reset
        // here as well as the list state.
        Constriant.homeScreenGriditemindex = 0
    }

    @Before
    fun passSplash() {
        // The main clock is moved forward by hand. 3.5 s is taken to be enough to leave the
        // splash, and the first category title then marks the Home list as shown.
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText("Arithmetic Aptitude")
    }

    @Test
    fun listShowsTheCategoriesWithTheirTopics() {
        compose.onNodeWithText("Percentage").assertExists()
        compose.onNodeWithText("Simplification").assertExists()
        // Antonyms lies below the fold, so the scrollable list is scrolled to it before its
        // category is checked.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Antonyms"))
        compose.onNodeWithText("Verbal Ability").assertExists()
    }

    @Test
    fun gridShowsTheCategoriesAndATapOpensItsTopics() {
        // The second node described as list icon switches to the grid. After that, Percentage, a
        // topic row shown only in the list, must be gone.
        compose.onAllNodesWithContentDescription("list icon")[1].performClick()
        compose.onNodeWithText("Percentage").assertDoesNotExist()
        compose.tap("Verbal Ability")
        compose.waitForText("Synonyms")
        // Opening topics from the grid records HomeScreenGrid as their origin.
        assertEquals("HomeScreenGrid", Constriant.subCatTag)
    }

    @Test
    fun topicTapOpensItsSectionsAndKeepsTheCategoryPlace() {
        compose.tap("Number Series")
        compose.waitForText("Number Series - Next Term")
        // Number Series is topic 21 of the second category, so the saved category position is
        // index 1.
        assertEquals(21, Constriant.subCatId)
        assertEquals(1, Constriant.homeScreenitemindex)
    }

    @Test
    fun bottomBarSwitchesTabs() {
        compose.onNodeWithContentDescription("pinned").performClick()
        compose.onNodeWithText("Pinned").assertExists()
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNodeWithText("RATE US").assertExists()
        compose.onNodeWithContentDescription("Home").performClick()
        compose.waitForText("Arithmetic Aptitude")
    }

    @Test
    fun searchFieldOpensTheSearchScreen() {
        // The placeholder comes from resources, so the field is found by the same string the app
        // shows.
        compose.onNodeWithText(compose.activity.getString(R.string.home_search_placeholder)).performClick()
        compose.waitForText("Questions")
    }

    @Test
    fun backAsksToExitCancelKeepsHomeAndYesCloses() {
        // The activity is held before pressBack, so isFinishing can still be read after Yes closes
        // it.
        val activity = compose.activity
        Espresso.pressBack()
        compose.onNodeWithText("Are you sure you want to exit?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Are you sure you want to exit?").assertDoesNotExist()
        compose.onNodeWithText("Arithmetic Aptitude").assertExists()
        assertFalse(activity.isFinishing)

        // A non-zero position is set first, so the Yes branch can be seen resetting it to 0 while
        // it finishes the activity.
        Constriant.homeScreenitemindex = 2
        Espresso.pressBack()
        compose.onNodeWithText("Yes").performClick()
        assertTrue(activity.isFinishing)
        assertEquals(0, Constriant.homeScreenitemindex)
    }
}
