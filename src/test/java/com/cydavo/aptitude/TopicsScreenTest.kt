/*
 * Drives MainActivity through a Compose test rule to check the category, topic and section screens
 * against both the UI and the shared Constriant and view-model state. Before every test,
 * `openArithmetic` clears the pins of category 1 and of topic 12 in category 1 through the view
 * models, then opens category 1 (Arithmetic Aptitude). Each test finds nodes by text or content
 * description, clicks them, and then reads back the globals the screens write: `catId`,
 * `subCatId`, `sectionId`, `testType` and the timer and answer flags. The helpers open the
 * Simplification topic, wait for Home and find a switch track by the label beside it.
 */
package com.cydavo.aptitude

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.selectedItemIndex
import com.cydavo.aptitude.screens.unpinalertCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** Category → topics → sections: pin, formulas, the section sheet and the random test sheet. */
@RunWith(AndroidJUnit4::class)
class TopicsScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        resetHomeTab()
        selectedItemIndex.value = 0
        unpinalertCategory.value = false
        Constriant.subCatItemIndex = 0
        Constriant.testType = ""
    }

    /**
     * Home counts as shown once the search placeholder text from the app's resources appears.
     */
    private fun waitForHome() = compose.waitForText(compose.activity.getString(R.string.home_search_placeholder))

    /**
     * Pin tests read the stored pin state from the category view model, not just the icon, so they
     * prove the click was saved.
     */
    private fun pinnedCatIds() = Constriant.catVmObj.getPinnedCat().map { it.id }

    // The CustomSwitch track: the only clickable node without text or description beside the label.
    private fun switchBeside(label: String): SemanticsNodeInteraction =
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(label)) and !hasText("Start", substring = true)
                and !hasContentDescription("") and !hasText("Study Topic") and !hasText("Take Test")).onFirst()

    @Before
    fun openArithmetic() {
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText("Arithmetic Aptitude")
        // Both pins are cleared so that the first pin click in a test always pins. These ids
        // (category 1, topic 12) are the ones later read back through `getPinnedCat` and
        // `subCatSelectCatIdSubCatId(1, 12)`.
        Constriant.catVmObj.updateCatPin(false, 1)
        Constriant.subCatvmObj.updateSubCatPin(false, 1, 12)
        compose.onNodeWithText("Arithmetic Aptitude").performClick()
        // This topic description is taken as the sign that the category screen has loaded.
        compose.waitForText("Percentages, rises and falls, profit and loss")
    }

    private fun openSimplification() {
        compose.onNodeWithText("Simplification").performClick()
        compose.waitForText("Simplification - Mental Maths")
    }

    @Test
    fun categoryShowsItsTitleAndTopicsAndBackReturnsHome() {
        // Opening Arithmetic Aptitude in the @Before step sets `catId` to 1, the same id whose pin
        // was cleared there.
        assertEquals(1, Constriant.catId)
        compose.onNodeWithText("Simplification").assertExists()
        compose.onNodeWithText("Random Test").assertExists()
        compose.onAllNodesWithText("Arithmetic Aptitude").onFirst().assertExists()
        // This topic title must not be listed on this category's screen.
        compose.onNodeWithText("Number Series").assertDoesNotExist()
        compose.onNodeWithContentDescription("back").performClick()
        waitForHome()
    }

    @Test
    fun pinListsTheCategoryOnPinnedAndUnpinAsksFirst() {
        // `onNode` expects exactly one match, so this lookup works only while the category screen
        // has a single clickable node with an empty description.
        val pin = compose.onNode(hasClickAction() and hasContentDescription(""))
        pin.performClick()
        assertTrue(1 in pinnedCatIds())
        // Back leads from the category screen to Home, where the pinned tab should now list the
        // category.
        Espresso.pressBack()
        compose.onNodeWithContentDescription("pinned").performClick()
        compose.waitForText("Arithmetic Aptitude")

        compose.onNodeWithContentDescription("Home").performClick()
        waitForHome()
        compose.onNodeWithText("Arithmetic Aptitude").performClick()
        compose.waitForText("Percentages, rises and falls, profit and loss")
        // Clicking pin on a pinned category asks first. Cancel keeps id 1 pinned, and only Yes
        // removes it.
        pin.performClick()
        compose.onNodeWithText("Are you sure you want to remove this Category from pinned ?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Are you sure you want to remove this Category from pinned ?").assertDoesNotExist()
        assertTrue(1 in pinnedCatIds())
        pin.performClick()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("Are you sure you want to remove this Category from pinned ?").assertDoesNotExist()
        assertFalse(1 in pinnedCatIds())
        Espresso.pressBack()
        compose.onNodeWithContentDescription("pinned").performClick()
        // Waiting for idle lets the pinned list recompose before the absence check, which would
        // otherwise pass or fail on stale content.
        compose.waitForIdle()
        compose.onNodeWithText("Arithmetic Aptitude").assertDoesNotExist()
    }

    @Test
    fun randomTestSheetStartsTheTimedCategoryTest() {
        compose.onNodeWithText("Random Test").performClick()
        compose.waitForText("Time given (mins)")
        compose.onNodeWithText("Total Questions").assertExists()
        compose.onNodeWithText("40").assertExists()
        // Turning this switch on is what makes `catTimerTest` true after Start, while
        // `catViewAnswer` stays false.
        switchBeside("Time given (mins)").performClick()
        compose.onNodeWithText("Start").performClick()
        compose.waitForText("End Test")
        assertEquals("CategoryTest", Constriant.testType)
        assertTrue(Constriant.catTimerTest)
        assertFalse(Constriant.catViewAnswer)
    }

    @Test
    fun topicShowsItsSectionsAndFormulas() {
        openSimplification()
        // Opening Simplification sets `subCatId` to 12, the topic whose pin the @Before step
        // cleared.
        assertEquals(12, Constriant.subCatId)
        compose.onNodeWithText("Simplification - Order of Operations").assertExists()
        compose.onNodeWithText("Important Formulas").performClick()
        // The formula text holds BODMAS among other text, so only a substring match finds it.
        compose.waitForText("BODMAS", substring = true)
        compose.onNodeWithText("Formulas").assertExists()
    }

    @Test
    fun formulasWithAnImageAreShownWithTheirPercentSigns() {
        compose.onNodeWithText("Percentage").performClick()
        compose.waitForText("Percentage - Basics")
        compose.onNodeWithText("Important Formulas").performClick()
        // These formulas show in a WebView. The test waits up to 10 seconds for one to appear
        // under the window's decor view, then checks that its HTML still holds `x% of y` with the
        // percent sign intact.
        compose.waitUntil(10_000) { webViews(compose.activity.window.decorView).isNotEmpty() }
        compose.waitForIdle()
        assertTrue(shownHtml(webViews(compose.activity.window.decorView).first()).contains("<b>x% of y</b>"))
    }

    @Test
    fun topicPinAndUnpinWithTheDialog() {
        openSimplification()
        // The topic screen has more than one clickable node with an empty description, so the
        // second one is taken as the topic pin.
        val pin = compose.onAllNodes(hasClickAction() and hasContentDescription(""))[1]
        pin.performClick()
        assertTrue(Constriant.subCatvmObj.subCatSelectCatIdSubCatId(1, 12).pinned)
        pin.performClick()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("Are you sure you want to remove this Topic from pinned ?").assertDoesNotExist()
        assertFalse(Constriant.subCatvmObj.subCatSelectCatIdSubCatId(1, 12).pinned)
    }

    @Test
    fun sectionUnder20OffersStudyOnlyAndStartStaysGreyUntilChosen() {
        openSimplification()
        // This section has 4 questions (see `questionCount` below), and its sheet offers Study
        // Topic but no Take Test.
        compose.onNodeWithText("Simplification - Order of Operations").performClick()
        compose.waitForText("Study Topic")
        compose.onNodeWithText("Take Test").assertDoesNotExist()
        // Start stays unusable while "Select Option" is shown, and the label goes away once a
        // choice is made.
        compose.onNodeWithText("Select Option").assertExists()
        compose.onNodeWithText("Study Topic").performClick()
        compose.onNodeWithText("Select Option").assertDoesNotExist()
        assertEquals(4, Constriant.questionCount)
        // Studying opens neither the test (no End Test) nor stays on the section list, and it
        // records section 104.
        compose.onNodeWithText("Start").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Simplification - Mental Maths").assertDoesNotExist()
        compose.onNodeWithText("End Test").assertDoesNotExist()
        assertEquals(104, Constriant.sectionId)
    }

    @Test
    fun section20PlusOffersTheTimedTestAndStartOpensIt() {
        openSimplification()
        compose.onNodeWithText("Simplification - Mental Maths").performClick()
        compose.waitForText("Take Test")
        compose.onNodeWithText("25").assertExists()
        compose.onNodeWithText("20").assertExists()
        compose.onNodeWithText("Take Test").performClick()
        compose.onNodeWithText("40 min").assertExists()
        // The switch beside the time label turns on `secTimerTest`. `testType` then reads
        // "subCategoryTest", unlike the "CategoryTest" that the random test sets.
        switchBeside("40 min").performClick()
        compose.onNodeWithText("Start").performClick()
        compose.waitForText("End Test")
        assertEquals("subCategoryTest", Constriant.testType)
        assertEquals(103, Constriant.sectionId)
        assertTrue(Constriant.secTimerTest)
        assertFalse(Constriant.viewAnswer)
    }
}
