/*
 * Exercises the Pinned tab and the pinned-question screen of MainActivity against the Room
 * database from DatabaseBuild and the view models held in Constriant. Before launch, the rule
 * chain seeds two pinned questions in section 101. It also unpins categories and topics both
 * before and after each test. Helpers wait on the main looper while network answers arrive, and
 * they read pin and note state back through questionvmObj, so each test drives the UI and then
 * checks what was stored. Option colours are read from the background modifier by reflection and
 * compared as packed Long values.
 */
package com.cydavo.aptitude

import android.content.ClipboardManager
import ApiCalls.catInitial
import ApiCalls.getCatApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.RoomDB.DatabaseBuild
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.bottombarindex
import com.cydavo.aptitude.screens.questionSelectedBacked
import com.cydavo.aptitude.screens.searchValue
import com.cydavo.aptitude.screens.selectedItemIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Pinned tab (Questions/Categories) and PinnedQuesScreen: answer check, notes, comments, reports. */
@RunWith(AndroidJUnit4::class)
class PinnedScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Builds a QuestionsTable row in category 1, topic 11, section 101 through the positional
     * constructor, placing the given id, text, answer, explanation and the first four options. A
     * list shorter than four throws.
     */
    private fun question(id: Int, text: String, options: List<String>, answer: String, explanation: String) = QuestionsTable(
        0, answer, "", explanation, id, 1, 11, "Percentage", 101, options[0], options[1], options[2], options[3], "", "",
        "4", "0", text, "", 101, false, false, false, "", "", true, 0, 0
    )

    // Before the activity starts: Home on the pinned tab, Questions sub-tab, exactly 1001 and 1003 pinned
    // (1001 newest), no notes, no category or topic pinned (cleared after the test too: the database outlives this class).
    @get:Rule
    val rules: RuleChain = onboardedRules(compose, cleanUp = ::unpinCategoriesAndTopics) {
        // Resets the ApiCalls flag, which keeps its value across tests in the same process.
        catInitial = false
        bottombarindex.value = "pinned"
        selectedItemIndex.value = 2
        searchValue.value = ""
        questionSelectedBacked.value = ""
        Constriant.unpinAlertBox.value = false
        unpinCategoriesAndTopics()
        val dao = DatabaseBuild.getInstance(ApplicationProvider.getApplicationContext()).QuestionDao()
        // getPinnedQues lists every pinned row, and updateQuesPin clears each one by its four
        // keys, so only the two seeded rows stay pinned whatever earlier tests left.
        dao.getPinnedQues().forEach { dao.updateQuesPin(false, it.category_id, it.sub_category_id, it.sectionId, it.id) }
        // A row is inserted only when section 101 lacks its id, so a database kept from an earlier
        // test gets no duplicate. Pin, note and time are then reset in either case.
        listOf(question(1001, "<p>What is 25% of 240?</p>", listOf("50", "60", "70", "80"), "60", "<p>25% of 240 = 240 &times; 25 / 100 = 60.</p>"),
            question(1003, "<p>What percent of 80 is 20?</p>", listOf("20%", "25%", "30%", "40%"), "25%", "")
        ).forEachIndexed { i, q ->
            if (dao.quesCheck(101).none { it.id == q.id }) dao.question_insert(q)
            dao.updateQuesPin(true, 1, 11, 101, q.id)
            dao.notesUpdate("", 1, 11, 101, q.id)
            // Writes 2000 for index 0 (1001) and 1999 for index 1 (1003). The higher value lists
            // first, which the newest-first check relies on.
            dao.updateTime(2000L - i, 1, 11, 101, q.id)
        }
    }

    /**
     * Clears every pinned category and topic. The setup block calls it, and it is also passed as
     * cleanUp to run after the test.
     */
    private fun unpinCategoriesAndTopics() = DatabaseBuild.getInstance(ApplicationProvider.getApplicationContext()).run {
        CatDao().getPinnedCat().forEach { CatDao().updateCatPin(false, it.id) }
        SubCatDao().getPinnedSubCat().forEach { SubCatDao().updateSubCatPin(false, it.CategoryId, it.id) }
    }

    // The stub answers on OkHttp's threads; the app's callbacks then wait on the main looper, which
    // waitForIdle runs.
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); condition() }

    /**
     * With substring set, a node matches on part of its text, as the empty-topics message needs.
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        waitFor { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Polls until the latest toast carries this text, since some toasts come from network
     * callbacks.
     */
    private fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Gives a node's top edge in root coordinates, where a smaller value sits higher on screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y

    /**
     * Reads the stored pin flag of a section 101 question through the view model rather than the
     * UI.
     */
    private fun pinned(id: Int) = Constriant.questionvmObj.checkApiUpdate(1, 11, 101, id).pinned

    // Submit sits low in the sheet, maybe past the test window's edge: its action is run directly.
    private fun submit() = compose.onNodeWithText("Submit").performSemanticsAction(SemanticsActions.OnClick)

    // The icons without a description that react to a tap, in screen order.
    private fun icon(index: Int): SemanticsNodeInteraction =
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[index]

    // The colour the option row of this text is filled with.
    private fun fillOf(text: String): Long = compose.onNodeWithText(text).fetchSemanticsNode().layoutInfo.getModifierInfo()
        .map { it.modifier }.first { it.javaClass.simpleName == "BackgroundElement" }
        .let { m -> m.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(m) }

    /**
     * Turns a 0xAARRGGBB literal into Color's packed value, the form the background's color field
     * holds, so the two compare as Longs.
     */
    private fun argb(hex: Long) = androidx.compose.ui.graphics.Color(hex).value.toLong()

    @Before
    fun passSplash() {
        // Moves past the splash, then waits until the newest pinned question is listed.
        compose.mainClock.advanceTimeBy(3_500)
        waitForText("What is 25% of 240?")
    }

    private fun openQuestion1001() {
        compose.onNodeWithText("What is 25% of 240?").performClick()
        // Option label B. shows only once the question screen has rendered its options.
        waitForText("B.")
    }

    @Test
    fun pinnedQuestionIsListedSearchNarrowsAndYesUnpins() {
        assertTrue(top("What is 25% of 240?") < top("What percent of 80 is 20?")) // newest first
        // Matching ignores case: PERCENT still finds "percent" in 1003, while 1001 has no such
        // word.
        compose.onNode(hasSetTextAction()).performTextInput("PERCENT")
        compose.onNodeWithText("What is 25% of 240?").assertDoesNotExist()
        compose.onNodeWithText("What percent of 80 is 20?").assertExists()

        // With a single result listed, icon 0 is its unpin icon. Cancel must close the dialog and
        // leave the question pinned.
        icon(0).performClick()
        compose.onNodeWithText(compose.string(R.string.unpin)).assertExists()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText(compose.string(R.string.unpin)).assertDoesNotExist()
        compose.onNodeWithText("What percent of 80 is 20?").assertExists()

        icon(0).performClick()
        // Yes unpins 1003. With the query still set the list is empty, and the stored flag turns
        // false.
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("What percent of 80 is 20?").assertDoesNotExist()
        compose.onNodeWithText("No Data Found").assertExists()
        assertFalse(pinned(1003))

        // Clearing the query brings back only 1001, as 1003 is no longer pinned.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.onNodeWithText("What is 25% of 240?").assertExists()
        compose.onNodeWithText("What percent of 80 is 20?").assertDoesNotExist()
    }

    @Test
    fun aQuestionUnpinnedFromASearchStaysHiddenWhenTheQueryChanges() {
        // "what" matches both questions, and icon 0 belongs to 1001, listed first as the newest.
        compose.onNode(hasSetTextAction()).performTextInput("what")
        icon(0).performClick()
        compose.onNodeWithText("Yes").performClick()
        assertFalse(pinned(1001))
        // The new query matches both texts, yet only 1003 may show, because 1001 was unpinned
        // while the older query was set.
        compose.onNode(hasSetTextAction()).performTextReplacement("wha")
        compose.onNodeWithText("What is 25% of 240?").assertDoesNotExist()
        compose.onNodeWithText("What percent of 80 is 20?").assertExists()
    }

    @Test
    fun pinnedCategoryOpensItsTopicsAndPinnedTopicItsSections() {
        compose.onNodeWithText("Topics").performClick()
        // No topic is pinned, so the empty message shows. Its typographic apostrophe must match
        // exactly.
        waitForText("You haven\u2019t pinned any.", substring = true)

        // The category fetch fills the database, and the wait ensures category 2 exists before it
        // is pinned straight through the view model.
        getCatApi(mutableStateOf(false), mutableStateOf(false))
        waitFor { Constriant.catVmObj.CatIdCheck(2) }
        Constriant.catVmObj.updateCatPin(true, 2)
        // The Categories sub-tab now lists the pinned Logical Reasoning. Opening it records
        // PinnedScreen as the origin and 2 as catId.
        compose.onNodeWithText("Categories").performClick()
        compose.onNodeWithText("Logical Reasoning").performClick()
        waitForText("Number Series")
        assertEquals("PinnedScreen", Constriant.subCatTag)
        assertEquals(2, Constriant.catId)

        // Topic 21 of category 2 is pinned while its list is open, so the Topics sub-tab shows it
        // after back.
        Constriant.subCatvmObj.updateSubCatPin(true, 2, 21)
        Espresso.pressBack() // back to Pinned
        compose.onNodeWithText("Topics").performClick()
        compose.onNodeWithText("Number Series").performClick()
        waitForText("Number Series - Next Term")
        assertEquals("PinnedScreen", Constriant.sectionTag)
        assertEquals(21, Constriant.subCatId)
    }

    @Test
    fun optionsAreMarkedAnswerSheetShowsTheAnswerAndPinToggles() {
        openQuestion1001()
        // 60 is the stored answer and 50 is not. Picking 50 after 60 puts 60 back to the plain
        // fill, so only the latest pick is coloured.
        compose.onNodeWithText("60").performClick()
        assertEquals(argb(0xFFE9FFC3), fillOf("60"))
        compose.onNodeWithText("50").performClick()
        assertEquals(argb(0xFFFFE8E8), fillOf("50"))
        assertEquals(argb(0xFFFFFFFF), fillOf("60"))

        // Icon 1 opens the answer sheet. It shows the answer after its label, and the explanation
        // without its <p> tags and with &times; rendered as ×.
        icon(1).performClick()
        compose.onNodeWithText("${compose.string(R.string.Answer)} 60").assertExists()
        compose.onNodeWithText("25% of 240 = 240 \u00d7 25 / 100 = 60.").assertExists()
        compose.onNodeWithContentDescription("close").performClick()

        // Icon 4 toggles the pin. From pinned it unpins, toasts, and clears the stored flag.
        icon(4).performClick()
        assertEquals("UnPinned Successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(pinned(1001))

        // Back returns to the list and sets questionSelectedBacked to Backed, and the unpinned
        // question is no longer listed.
        Espresso.pressBack()
        waitForText("What percent of 80 is 20?")
        assertEquals("Backed", questionSelectedBacked.value)
        compose.onNodeWithText("What is 25% of 240?").assertDoesNotExist()
    }

    @Test
    fun savedNoteShowsOnTheNextOpenAndDeleteClearsIt() {
        openQuestion1001()
        // Icon 2 opens the workspace notes with an empty field, since the seed cleared the note.
        icon(2).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("A quarter is 25%")
        compose.onNodeWithText("Save").performClick()
        // Save writes straight to the stored row, which checkApiUpdate reads back.
        assertEquals("A quarter is 25%", Constriant.questionvmObj.checkApiUpdate(1, 11, 101, 1001).workSpaceNotes)

        compose.onNodeWithContentDescription("close").performClick()
        Espresso.pressBack() // closes the question; the note must come back when it is opened again
        waitForText("What is 25% of 240?")
        openQuestion1001()
        icon(2).performClick()
        compose.onNodeWithText("A quarter is 25%").assertExists()
        compose.onNodeWithText("Edit").assertExists()
        // Delete asks first, and Yes empties both the shown note and the stored one.
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Are you sure you want to clear your notes?").assertExists()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("A quarter is 25%").assertDoesNotExist()
        assertEquals("", Constriant.questionvmObj.checkApiUpdate(1, 11, 101, 1001).workSpaceNotes)

        // The last clickable icon without a description opens the calculator, whose display shows
        // the typed keys as 7*8.
        compose.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performClick() // calculator
        listOf("7", "*", "8").forEach { compose.onNodeWithText(it).performClick() }
        compose.onNodeWithText("7*8").assertExists()
    }

    @Test
    fun shareShowsThePanelAndCopiesTheQuestion() {
        openQuestion1001()
        // Icon 5 opens the share panel.
        icon(5).performClick()
        compose.onNodeWithText("Copy").performClick()
        assertEquals(compose.string(R.string.copiedsuccessfully), ShadowToast.getTextOfLatestToast())
        // The clipboard holds the question text without its <p> tags, and trim drops any
        // surrounding whitespace.
        val clip = compose.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("What is 25% of 240?", clip.toString().trim())
    }

    @Test
    fun commentIsCheckedInOrderThenPostedAndListed() {
        openQuestion1001()
        // Icon 3 opens the discussion, whose first comment arrives from the network.
        icon(3).performClick()
        waitForText("Quicker: a quarter of 240 is 60.")
        compose.onNodeWithText(compose.string(R.string.AddComment)).performClick()
        // Submit with nothing filled. The checks run comment, name, mail and then mail format, and
        // each failure toasts before the next field is looked at.
        submit()
        assertEquals("please fill the Comment..!", ShadowToast.getTextOfLatestToast())

        // nanoTime makes the comment unique, so finding it proves this post was listed and not one
        // from an earlier run.
        val comment = "Pinned comment ${System.nanoTime()}"
        // The fields in screen order are comment, name and mail.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(comment)
        submit()
        assertEquals("please fill the Name Field..!", ShadowToast.getTextOfLatestToast())
        fields[1].performTextInput("Tester")
        submit()
        assertEquals("please fill the mail ID..!", ShadowToast.getTextOfLatestToast())
        fields[2].performTextInput("tester-at-example")
        submit()
        assertEquals("please fill the valid mail ID..!", ShadowToast.getTextOfLatestToast())

        // A well-formed address lets the post through, and Success then comes from the network
        // callback.
        fields[2].performTextReplacement("tester@example.com")
        submit()
        waitForToast("Success")
        waitForText(compose.string(R.string.AddComment)) // back on the list, which was fetched again
        compose.onNodeWithText(comment).assertExists()
    }

    @Test
    fun reportSendsTheReasonShownAsChosen() {
        openQuestion1001()
        icon(3).performClick()
        waitForText("Quicker: a quarter of 240 is 60.")
        // The first Report link belongs to comment 1, and opening it preselects reason 1.
        compose.onAllNodesWithText(compose.string(R.string.Report))[0].performClick()
        waitForText("Spam or advertising")
        assertEquals(1, Constriant.reportId)
        assertEquals(1, Constriant.commentID)

        // Other needs a typed reason, so Submit with that field empty only toasts.
        compose.onNodeWithText("Other").performClick()
        submit()
        assertEquals("please fill Reason Field", ShadowToast.getTextOfLatestToast())

        // Choosing a listed reason sets reportId 2 and needs no typed text.
        compose.onNodeWithText("Abusive or offensive language").performClick()
        assertEquals(2, Constriant.reportId)
        submit()
        waitForToast("Report submitted")
        waitForText(compose.string(R.string.AddComment))
    }
}
