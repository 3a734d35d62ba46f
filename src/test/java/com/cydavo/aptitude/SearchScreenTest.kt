/*
 * Drives the search screen of MainActivity. A query typed and sent with the IME action fills three
 * swipeable tabs with categories, topics and questions. Question results arrive ten at a time as
 * the list nears its end, and a found question or topic opens so that back returns to the same
 * tab. The search state lives in top-level variables of the screens package, so the rule chain
 * empties them before launch. @Before then opens the screen from the Home search field.
 */
package com.cydavo.aptitude

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.bottombarindex
import com.cydavo.aptitude.screens.currentPage
import com.cydavo.aptitude.screens.searchScreenQuesBacked
import com.cydavo.aptitude.screens.searchText
import com.cydavo.aptitude.screens.searchapi
import com.cydavo.aptitude.screens.searcharray
import com.cydavo.aptitude.screens.searchcanPaginate
import com.cydavo.aptitude.screens.searchlistState
import com.cydavo.aptitude.screens.searchpage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Search: results of the three tabs from the API stand-in, paging, a found question, the blank-query toast. */
@RunWith(AndroidJUnit4::class)
class SearchScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    // Runs before the activity starts: onboarding done, Home tab, and an empty search on the Categories tab.
    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        bottombarindex.value = "Home"
        searchText.value = ""
        searcharray.clear()
        // currentPage 0 is the Categories tab. The tests read 1 as Topics and 2 as Questions.
        currentPage = 0
        // searchpage is the next page to request, so after two loads it reads 3.
        searchpage = 1
        searchcanPaginate = false
        searchlistState = PaginationListState.IDLE
        searchapi = false
        searchScreenQuesBacked.value = ""
        // Modifiers keep their inspector name and value only with this on, and the background
        // check below reads both.
        isDebugInspectorInfoEnabled = true
    }

    // The requests are delayed on the main looper and answered on OkHttp's threads.
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        // Each poll moves the paused looper forward 100 ms, so a delayed request fires after a few
        // polls rather than never.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * performTextInput adds to what the field holds, and the IME action sends the query.
     */
    private fun search(query: String) {
        compose.onNode(hasSetTextAction()).performTextInput(query)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Before
    fun openSearch() {
        compose.mainClock.advanceTimeBy(3_500)
        val field = compose.activity.getString(R.string.home_search_placeholder)
        // The field is found by its resource placeholder once the Home tab has shown.
        waitForText(field)
        compose.onNodeWithText(field).performClick()
        waitForText("Questions")
    }

    @Test
    fun aQueryListsCategoriesTopicsAndQuestions() {
        search("arithmetic")
        waitForText("Arithmetic Aptitude")
        compose.onNodeWithText("Topics").performClick()
        waitForText("Arithmetic Reasoning")
        compose.onNodeWithText("Questions").performClick()
        waitForText("What is the arithmetic mean of 4, 8, 12 and 16?")
        // Two questions match "arithmetic": the mean question and the series question opened in a
        // later test.
        assertEquals(2, searcharray.size)
    }

    @Test
    fun scrollingNearTheEndLoadsTheNextPage() {
        compose.onNodeWithText("Questions").performClick()
        search("what is")
        waitForText("What is 25% of 240?")
        // The first page holds ten results. Scrolling to index 9, the last row, requests page 2,
        // after which 20 are held and searchpage reads 3.
        assertEquals(10, searcharray.size)
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("What is 25% of 240?"))).performScrollToIndex(9)
        waitFor { searcharray.size == 20 }
        assertEquals(3, searchpage)
    }

    private fun openTheFoundArithmeticMean() {
        compose.onNodeWithText("Questions").performClick()
        search("arithmetic")
        waitForText("What is the arithmetic mean of 4, 8, 12 and 16?")
        compose.onNodeWithText("What is the arithmetic mean of 4, 8, 12 and 16?").performClick()
        // 10 is the mean of 4, 8, 12 and 16: (4 + 8 + 12 + 16) / 4 = 40 / 4 = 10. Its text marks
        // the question screen as shown.
        waitForText("10")
    }

    @Test
    fun aFoundQuestionOpensAndMarksTheRightOptionGreenAndBackKeepsTheTab() {
        openTheFoundArithmeticMean()
        // The found question's id is recorded in Constriant before its screen shows.
        assertEquals(1008, Constriant.questionId)
        val option = compose.onNode(hasClickAction() and hasText("10"))
        option.performClick()
        compose.waitForIdle()
        // The background modifier is picked by its inspector name, and its colour is read from
        // valueOverride.
        val background = option.fetchSemanticsNode().layoutInfo.getModifierInfo()
            .map { it.modifier }.filterIsInstance<InspectableValue>().first { it.nameFallback == "background" }
        assertEquals(Color(0xFFE9FFC3), background.valueOverride)

        Espresso.pressBack()
        waitForText("What is the arithmetic mean of 4, 8, 12 and 16?")
        // currentPage 2 shows that back returned to the Questions tab.
        assertEquals(2, currentPage)
        // A second found question loads too (the load guard is reset on each open).
        compose.onNodeWithText("In the arithmetic series 7, 11, 15, ?, 23, what is the missing term?").performClick()
        // 19 is the missing term of the series rising by 4: 15 + 4 = 19.
        waitForText("19")
    }

    @Test
    fun aFoundQuestionsSharePanelStaysOpenWhenTheConnectionDrops() {
        openTheFoundArithmeticMean()
        // The last clickable icon without a description opens the share panel.
        compose.onAllNodes(hasClickAction() and hasContentDescription("")).onLast().performClick()
        val share = compose.activity.getString(R.string.Share)
        waitForText(share)
        // Robolectric is told there is no active network, and the broadcast tells listeners. The
        // No Network notice must then show while the share panel stays.
        shadowOf(compose.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        compose.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitForText("No Network")
        compose.onAllNodesWithText(share)[0].assertExists()
    }

    @Test
    fun shortDragsDoNotAddUpToASwipeButASwipeChangesTheTab() {
        // Three 60 px drags each fall short of a tab change and leave currentPage at 0. A single
        // 200 px drag moves to tab 1.
        repeat(3) { compose.onRoot().performTouchInput { swipeLeft(centerX, centerX - 60f) } }
        assertEquals(0, currentPage)
        compose.onRoot().performTouchInput { swipeLeft(centerX, centerX - 200f) }
        assertEquals(1, currentPage)
    }

    @Test
    fun aFoundTopicOpensItsSectionsWithItsOwnFormulasAndBackKeepsTheTab() {
        Constriant.subCatIndexForumula = 1 // left by the second topic of a category opened before
        compose.onNodeWithText("Topics").performClick()
        search("percent")
        waitForText("Percentage")
        compose.onNodeWithText("Percentage").performClick()
        waitForText("Percentage - Basics")
        // Opening a found topic sets the formula index to the topic's own 0, not the leftover 1.
        assertEquals(0, Constriant.subCatIndexForumula)

        Espresso.pressBack()
        waitForText("Percentage")
        // currentPage 1 shows that back returned to the Topics tab.
        assertEquals(1, currentPage)
    }

    @Test
    fun aBlankQueryShowsItsToast() {
        // A query of spaces only counts as blank, so the toast shows and nothing is fetched.
        search("   ")
        assertEquals(compose.activity.getString(R.string.label_Provide_content_and_Proceed), ShadowToast.getTextOfLatestToast())
        assertEquals(0, searcharray.size)
    }
}
