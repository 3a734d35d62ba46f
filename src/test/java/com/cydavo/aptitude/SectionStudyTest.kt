/*
 * Walks through studying section 103 of the Simplification topic. @Before opens Arithmetic
 * Aptitude, then Simplification, then Mental Maths, and waits until question 1 is listed. It then
 * clears the note of question 1101 so each test starts without one. Tests page through the 25
 * questions ten at a time and use the answer sheet, workspace notes, calculator, discussion and
 * report forms, then the pin and share icons. Stored state is read back through
 * Constriant.questionvmObj and maxpage, and icons are found by content description, with a row
 * index where every question has its own.
 */
package com.cydavo.aptitude

import ApiCalls.quesInitial
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.SecQuestionScreen.maxpage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Study a section (103, 25 questions): pages, answer sheet, notes, calculator, discussion, pin and share. */
@RunWith(AndroidJUnit4::class)
class SectionStudyTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        resetHomeTab()
        // Cleared along with the Home tab state, so a topic position left by an earlier test does
        // not carry over.
        Constriant.subCatItemIndex = 0
    }

    // A question row's text, which starts with its number.
    private fun numbered(n: Int) = SemanticsMatcher("question $n") { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("$n. ") } == true
    }

    // Sheets open half way, as on a phone; a drag on the title opens one fully.
    private fun expand(title: String) =
        compose.onNodeWithText(title).performTouchInput { swipeUp(startY = centerY, endY = centerY - 1000f) }

    // The form's buttons sit below the fold of the small test screen.
    private fun submit() = compose.onNodeWithText("Submit").performScrollTo().performClick()

    /**
     * row picks among equal icons in list order, so 1 is the icon of the second question shown on
     * the page.
     */
    private fun icon(description: String, row: Int = 0) = compose.onAllNodesWithContentDescription(description)[row]

    private fun openSection(title: String) {
        // Opens a section, picks Study Topic and Start, then waits up to 10 s for question 1's row
        // to appear.
        compose.onNodeWithText(title).performClick()
        compose.waitForText("Study Topic")
        compose.onNodeWithText("Study Topic").performClick()
        compose.onNodeWithText("Start").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(numbered(1)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Before
    fun openMentalMaths() {
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText("Arithmetic Aptitude")
        compose.onNodeWithText("Arithmetic Aptitude").performClick()
        // The topic list counts as shown once a topic's description line is present.
        compose.waitForText("Percentages, rises and falls, profit and loss")
        compose.onNodeWithText("Simplification").performClick()
        compose.waitForText("Simplification - Mental Maths")
        openSection("Simplification - Mental Maths")
        // The note is cleared through the view model after the screen opens, so the note tests
        // start from an empty string.
        Constriant.questionvmObj.notesUpdate("", 1, 12, 103, 1101)
    }

    @Test
    fun twentyFiveQuestionsMakeThreePagesAndPageTwoStartsAt11() {
        // 25 questions at ten per page make ceil(25 / 10) = 3 pages: 1-10, 11-20 and 21-25.
        assertEquals(3, maxpage.value)
        listOf("1", "2", "3").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("4").assertDoesNotExist()
        compose.onNodeWithText("2").performClick()
        compose.onNode(numbered(11)).assertExists()
        compose.onNode(numbered(1)).assertDoesNotExist()
    }

    @Test
    fun arrowsMoveThePageAndHideAtItsEnds() {
        // On page 1 there is no previous arrow, and on the last page there is no next arrow.
        compose.onNodeWithContentDescription("previous page").assertDoesNotExist()
        icon("next page").performClick()
        compose.onNode(numbered(11)).assertExists()
        icon("last page").performClick()
        compose.onNode(numbered(21)).assertExists()
        compose.onNodeWithContentDescription("next page").assertDoesNotExist()
        icon("previous page").performClick()
        compose.onNode(numbered(11)).assertExists()
        icon("first page").performClick()
        compose.onNode(numbered(1)).assertExists()
    }

    @Test
    fun answerSheetShowsTheStoredAnswerOfTheTappedQuestion() {
        // Index 11 of the stored rows is question 12, the second on page 2, so its view-answer
        // icon is row 1.
        val stored = Constriant.questionvmObj.quesCheck(103)[11]
        compose.onNodeWithText("2").performClick()
        icon("view answer", 1).performClick()
        compose.waitForText(compose.string(R.string.Answers))
        // The answer label and the stored answer are joined without a space.
        compose.onNodeWithText(compose.string(R.string.Answer) + stored.answer).assertExists()
    }

    @Test
    fun aSecondSectionIsFetchedTooAndAnEmptyExplanationSaysSo() {
        quesInitial = true // as the first section's fetch leaves it
        Espresso.pressBack()
        compose.waitForText("Simplification - Order of Operations")
        openSection("Simplification - Order of Operations")
        // Order of Operations fits on one page, and its second question has no explanation.
        assertEquals(1, maxpage.value)
        icon("view answer", 1).performClick()
        compose.waitForText("No Explanation Found")
    }

    @Test
    fun aSavedNoteShowsAgainOnReopening() {
        // nanoTime keeps the note unique, so finding it shows this save and not one left over.
        val note = "Carry the tens ${System.nanoTime()}"
        icon("workspace").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(note)
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithContentDescription("close").performClick()
        // Closing the workspace hides the note. Reopening reads it back and offers Edit for a
        // saved note.
        compose.onNodeWithText(note).assertDoesNotExist()
        icon("workspace").performClick()
        compose.onNodeWithText(note).assertExists()
        compose.onNodeWithText("Edit").assertExists()
        assertEquals(note, Constriant.questionvmObj.checkApiUpdate(1, 12, 103, 1101).workSpaceNotes)
    }

    @Test
    fun deleteAsksThenCancelKeepsTheNoteAndYesClearsIt() {
        // Seeded straight into the database, so the workspace opens with the note already shown.
        Constriant.questionvmObj.notesUpdate("Keep me", 1, 12, 103, 1101)
        icon("workspace").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Keep me").assertExists()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("Keep me").assertDoesNotExist()
        assertEquals("", Constriant.questionvmObj.checkApiUpdate(1, 12, 103, 1101).workSpaceNotes)
    }

    @Test
    fun calculatorEvaluatesTheKeysTyped() {
        icon("workspace").performClick()
        compose.onNodeWithContentDescription("calculator").performClick()
        // 7 + 5 * 4 must give 27, so multiplication binds first: 5 * 4 = 20, then 7 + 20 = 27.
        listOf("7", "+", "5", "*", "4").forEach { compose.onNodeWithText(it).performClick() }
        // The = key sits below the visible keys, so the pad holding 7 is scrolled to it.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("7"))).performScrollToNode(hasText("="))
        compose.onNodeWithText("=").performClick()
        compose.onNodeWithText("27").assertExists()
    }

    @Test
    fun aPostedCommentShowsInTheDiscussionList() {
        icon("discussion").performClick()
        compose.waitForText(compose.string(R.string.AddComment))
        compose.onNodeWithText(compose.string(R.string.AddComment)).performClick()
        // The sheet opens half way, and a drag on its title shows the whole form.
        expand(compose.string(R.string.Discuss))
        val comment = "Study comment ${System.nanoTime()}"
        compose.fillComment(comment)
        submit()
        compose.waitForText(compose.string(R.string.AddComment)) // back on the list, fetched again from the server
        compose.onNodeWithText(comment).assertExists()
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCommentIsNotSentOffline() {
        icon("discussion").performClick()
        compose.waitForText(compose.string(R.string.AddComment))
        compose.onNodeWithText(compose.string(R.string.AddComment)).performClick()
        expand(compose.string(R.string.Discuss))
        compose.fillComment("Offline comment")
        val context = compose.activity
        // Robolectric reports no active network, and the broadcast lets the app see the change
        // before Submit.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Submit checks the connection first, toasting without posting.
        submit()
        assertEquals("please check your internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun commentFieldsAreCheckedInOrderAndTheCommentTakesAtMostItsLimit() {
        icon("discussion").performClick()
        compose.waitForText(compose.string(R.string.AddComment))
        compose.onNodeWithText(compose.string(R.string.AddComment)).performClick()
        expand(compose.string(R.string.Discuss))
        submit()
        assertEquals("please fill the Comment..!", ShadowToast.getTextOfLatestToast())
        val fields = compose.onAllNodes(hasSetTextAction())
        // Input past 300 characters is dropped: the extra y is refused and the counter reads
        // 300/300.
        fields[0].performTextInput("x".repeat(300))
        fields[0].performTextInput("y")
        fields[0].assert(hasText("x".repeat(300)))
        compose.onNodeWithText("300/300").assertExists()
        submit()
        assertEquals("please fill the Name Field..!", ShadowToast.getTextOfLatestToast())
        fields[1].performTextInput("Tester")
        submit()
        assertEquals("please fill the mail ID..!", ShadowToast.getTextOfLatestToast())
        fields[2].performTextInput("tester-at-example")
        submit()
        assertEquals("please fill the valid mail ID..!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportNeedsAReasonForOtherAndSendsAnotherChoice() {
        icon("discussion").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("report").fetchSemanticsNodes().isNotEmpty() }
        icon("report").performClick()
        compose.waitForText("Spam or advertising")
        compose.onNodeWithText("Submit").performClick()
        assertEquals("please fill Reason Field", ShadowToast.getTextOfLatestToast())
        // The reason field stops at 150 characters in the same way.
        compose.onNode(hasSetTextAction()).performTextInput("x".repeat(150))
        compose.onNode(hasSetTextAction()).performTextInput("y")
        compose.onNodeWithText("150/150").assertExists()
        // Choosing a listed reason after typing sets reportId 1, and Submit then sends the report
        // and returns to the list.
        compose.onNodeWithText("Spam or advertising").performClick()
        assertEquals(1, Constriant.reportId)
        compose.onNodeWithText("Submit").performClick()
        compose.waitForText(compose.string(R.string.AddComment))
        assertEquals("Report submitted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pinIsStoredAndUnpinRestoresIt() {
        // The current flag is read first, so the test holds from either state, and the second tap
        // must restore it.
        val pinned = Constriant.questionvmObj.getQues(1101).pinned
        icon("pin").performClick()
        assertEquals(!pinned, Constriant.questionvmObj.getQues(1101).pinned)
        assertEquals(if (pinned) "UnPinned Successfully" else "Pinned Successfully", ShadowToast.getTextOfLatestToast())
        icon("pin").performClick()
        assertEquals(pinned, Constriant.questionvmObj.getQues(1101).pinned)
    }

    @Test
    fun shareSendsTheQuestionAndBackClosesThePanelFirst() {
        icon("share").performClick()
        compose.waitForText(compose.string(R.string.Share))
        // Back closes the share panel first and leaves the section open, with question 1 still
        // listed.
        Espresso.pressBack()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(compose.string(R.string.Share)).fetchSemanticsNodes().isEmpty() }
        compose.onNode(numbered(1)).assertExists()
        icon("share").performClick()
        compose.onNodeWithContentDescription(compose.string(R.string.share)).performClick()
        // The share button starts a chooser whose wrapped intent carries question 1's text as
        // EXTRA_TEXT.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals("What is 12 + 5?", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
