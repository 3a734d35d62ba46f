/*
 * Runs the app's timed section test and random category test under Robolectric, then checks the
 * score card counts, the review colours, the countdown and the per-question tools (notes,
 * calculator, discussion, share). The app picks the questions itself, and the tests read them back
 * from the globals quesSelectRandom and quesList so that they can click the real answers or
 * deliberate wrong ones. The rule setup resets the tab, the category index, the subcategory index
 * and the timing before the activity starts. Each test calls openCategory, then startSectionTest
 * or startRandomTest, then endTest, and only after that assertRow or background.
 */
package com.cydavo.aptitude

import ApiCalls.quesList
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuestionTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.quesSelectRandom
import com.cydavo.aptitude.screens.selectedItemIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The timed section test, the random category test, the score card and the review (a phone-sized screen). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h850dp")
class TestAndScoreTest {
    /**
     * Wrapped by onboardedRules, so the setup below runs before this rule launches the activity.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        resetHomeTab()
        selectedItemIndex.value = 0
        Constriant.subCatItemIndex = 0
        // 2,400,000 ms is 40 minutes, the default for tests that do not set a timing; the timer
        // tests set their own value before starting.
        Constriant.testTiming = 2400000L
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * The end-test dialog's exact text; both Back and the End Test and Submit buttons raise it.
     */
    private val dialog = "Are you sure you want to end the test ?"

    private fun openCategory(title: String = "Arithmetic Aptitude") {
        // Only the Compose clock moves here, 3.5 s to get past the splash, so this must be the
        // first step of any test.
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText(title)
        click(title)
        compose.waitForText("Random Test")
    }

    /** Section 103 (25 questions) as a test of 20; the timer switch is the sheet's only untitled clickable. */
    private fun startSectionTest(timer: Boolean = false) {
        openCategory()
        click("Simplification")
        compose.waitForText("Simplification - Mental Maths")
        click("Simplification - Mental Maths")
        compose.waitForText("Take Test")
        click("Take Test")
        // This finds the switch only while it is the sheet's one clickable without text,
        // description or role; if another such control appears, onFirst may click that one
        // instead.
        if (timer) compose.onAllNodes(SemanticsMatcher("switch") {
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text)
                    && !it.config.contains(SemanticsProperties.ContentDescription) && !it.config.contains(SemanticsProperties.Role)
        }).onFirst().performClick()
        click("Start")
        compose.waitForText("Question 1")
    }

    private fun startRandomTest() {
        click("Random Test")
        compose.waitForText("Time given (mins)")
        click("Start")
        compose.waitForText("Question 1")
    }

    private fun endTest(button: String) {
        click(button)
        compose.onNodeWithText(dialog).assertExists()
        click("Yes")
        compose.waitForText("Score Card")
    }

    // The texts of the score card row that holds this label, the label included.
    private fun assertRow(label: String, value: String) {
        // The label's layout parent is taken as the row, so the label and its value must be direct
        // children of one parent.
        val row = compose.onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().layoutInfo.parentInfo
        // Collects the text of every node whose parent is that row, in tree order. A Right row
        // gives ["Right", "12"]; any extra text in the row makes the list differ.
        val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().filter { it.layoutInfo.parentInfo == row }.map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf(label, value), texts)
    }

    // The background colour of the box around the node that shows this text.
    private fun background(text: String): Color {
        val box = compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().layoutInfo.parentInfo!!
        // Reads Compose's internal BackgroundElement through reflection on its private color
        // field. If a Compose update renames the class or the field, this breaks. When there are
        // several backgrounds, the last one in the modifier chain is used.
        val element = box.getModifierInfo().map { it.modifier }.last { it.javaClass.simpleName == "BackgroundElement" }
        // The field holds Color's packed Long, which is rebuilt here into a Color so it can be
        // compared by value.
        return Color(element.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(element).toULong())
    }

    // Picks a wrong option, ends the test and opens its review: the right option green, the pick red, the rest white.
    private fun reviewAfterAWrongPick(answer: String, wrongPick: String, untouched: String) {
        click(wrongPick)
        endTest("End Test")
        click("View Answers")
        compose.waitForText("Question 1")
        // The review has no End Test button, which tells it apart from the running test that also
        // shows "Question 1".
        compose.onNodeWithText("End Test").assertDoesNotExist()
        assertEquals(Color(0xFFE9FFC3), background(answer))
        assertEquals(Color(0xFFFFE8E8), background(wrongPick))
        assertEquals(Color.White, background(untouched))
    }

    /**
     * Filtering by equality with the answer leaves three options when exactly one matches.
     */
    private fun wrongOptions(question: CatQuestionTable) =
        listOf(question.option_1, question.option_2, question.option_3, question.option_4).filter { it != question.answer }

    @Test
    fun sectionTestWith12Right5WrongAnd3UntouchedScores12Of20() {
        startSectionTest()
        // The app draws 20 of the section's 25 questions, none repeated.
        assertEquals(20, quesSelectRandom.map { it.id }.distinct().size)
        for (i in 0 until 20) {
            val answer = quesSelectRandom[i].answer
            // Questions 0–11 get the right answer (12 right), questions 12–16 get answer+1 (5
            // wrong), and questions 17–19 stay untouched (3 skipped). This assumes answer+1 is
            // shown as an option. Next is skipped at i = 19, so the loop ends on question 20.
            if (i < 12) click(answer) else if (i < 17) click("${answer.toInt() + 1}")
            if (i < 19) click("Next")
        }
        compose.onNodeWithText("Next").assertDoesNotExist()
        // Back raises the end dialog, and Cancel must leave the test running on the same question.
        Espresso.pressBack()
        click("Cancel")
        compose.onNodeWithText(dialog).assertDoesNotExist()
        compose.onNodeWithText("Question 20").assertExists()
        endTest("Submit")
        compose.onNodeWithText("12/20").assertExists()
        assertRow("Right", "12")
        assertRow("Wrong", "5")
        assertRow("Skipped", "3")
    }

    @Test
    fun aNewSectionTestStartsWithoutTheAnswersOfTheLastOne() {
        startSectionTest()
        click(quesSelectRandom[0].answer)
        endTest("End Test")
        compose.onNodeWithText("1/20").assertExists()
        // Leaves the score card, starts the same section again and ends it at once: 0/20 with all
        // 20 skipped shows that the earlier pick did not carry over.
        click("Back to Sections")
        compose.waitForText("Simplification - Order of Operations")
        click("Simplification - Mental Maths")
        compose.waitForText("Take Test")
        click("Take Test")
        click("Start")
        compose.waitForText("Question 1")
        endTest("End Test")
        compose.onNodeWithText("0/20").assertExists()
        assertRow("Skipped", "20")
    }

    @Test
    fun sectionReviewMarksTheRightOptionGreenAWrongPickRedAndShowsTheAnswer() {
        startSectionTest()
        val question = quesSelectRandom[0]
        // Both answer+1 and answer−1 must appear among question 1's options for the colour checks
        // to find them.
        val (wrongPick, untouched) = listOf("${question.answer.toInt() + 1}", "${question.answer.toInt() - 1}")
        reviewAfterAWrongPick(question.answer, wrongPick, untouched)
        compose.onNodeWithContentDescription("view answer").performClick()
        compose.waitForText(compose.string(R.string.Answers))
        compose.onNodeWithText(compose.string(R.string.Answer) + " " + question.answer).assertExists()
        // The answer sheet shows the question text numbered "1.".
        compose.onNodeWithText("1.What is", substring = true).assertExists()
    }

    @Test
    fun timerTurnsYellowThenRedAndAtZeroAsksToEnd() {
        // A 60 s limit: after 25 s, 35 s remain (yellow); after 45 s in all, 15 s remain (red);
        // after 61 s the clock is past zero, so the dialog must show 00 m : 00 s.
        Constriant.testTiming = 60_000L
        startSectionTest(timer = true)
        compose.onNodeWithText("Time Remaining").assertExists()
        assertEquals(Color(0xFFF8F8F8), background("Time Remaining"))
        compose.mainClock.advanceTimeBy(25_000)
        assertEquals(Color(0xFFFFF7CA), background("Time Remaining"))
        compose.mainClock.advanceTimeBy(20_000)
        assertEquals(Color(0xFFFFE8E8), background("Time Remaining"))
        compose.onNodeWithText(dialog).assertDoesNotExist()
        compose.mainClock.advanceTimeBy(16_000)
        compose.onNodeWithText(dialog).assertExists()
        compose.onNodeWithText("00 m : 00 s").assertExists()
        click("Yes")
        compose.waitForText("Score Card")
        // The time taken is capped at the full minute, even though the clock ran 61 s.
        assertRow("Time Taken", "01 m : 00 s")
    }

    @Test
    fun anHourLongTestDoesNotEndAtItsStart() {
        // 3,600,000 ms is one hour; one second in, the test must still be running with no end
        // dialog.
        Constriant.testTiming = 3_600_000L
        startSectionTest(timer = true)
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Time Remaining").assertExists()
        compose.onNodeWithText(dialog).assertDoesNotExist()
    }

    @Test
    fun aNoteSavedDuringATestShowsAgainOnReopening() {
        startSectionTest()
        // nanoTime makes the note unique, so a note stored by an earlier run cannot satisfy the
        // checks.
        val note = "Add the units first ${System.nanoTime()}"
        compose.onNodeWithContentDescription("workspace").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(note)
        click("Edit notes")
        compose.onNodeWithContentDescription("close").performClick()
        compose.onNodeWithContentDescription("workspace").performClick()
        compose.onNodeWithText(note).assertExists()
        val id = quesSelectRandom[0].id
        // Reads the stored row back through the view model, using the same ids the note was saved
        // under, so the check covers persistence and not only the screen.
        assertEquals(note, Constriant.questionvmObj.checkApiUpdate(1, 12, 103, id).workSpaceNotes)
    }

    @Test
    fun deletingANoteDuringATestAsksFirst() {
        startSectionTest()
        val id = quesSelectRandom[0].id
        // Seeds a note directly in storage, so the workspace opens with text to delete.
        Constriant.questionvmObj.notesUpdate("Keep me", 1, 12, 103, id)
        compose.onNodeWithContentDescription("workspace").performClick()
        click("Delete")
        click("Cancel")
        compose.onNodeWithText("Keep me").assertExists()
        click("Delete")
        click("Yes")
        compose.onNodeWithText("Keep me").assertDoesNotExist()
        // A deleted note is stored as an empty string, not removed.
        assertEquals("", Constriant.questionvmObj.checkApiUpdate(1, 12, 103, id).workSpaceNotes)
    }

    @Test
    fun theCalculatorOfATestEvaluatesTheKeysTyped() {
        startSectionTest()
        compose.onNodeWithContentDescription("workspace").performClick()
        compose.onNodeWithContentDescription("calculator").performClick()
        // Requiring an "AC" sibling limits matches to keypad keys, so "7" or "4" cannot hit an
        // option elsewhere on the screen.
        listOf("7", "+", "5", "*", "4").forEach { compose.onNode(hasText(it) and hasAnySibling(hasText("AC"))).performClick() }
        // The "=" key may lie outside the keypad's visible scroll area, so it is scrolled into
        // view before the click.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("AC"))).performScrollToNode(hasText("="))
        compose.onNodeWithText("=").performClick()
        // 27 shows that multiplication comes first: 7 + 5×4 = 27, whereas left-to-right evaluation
        // would give 48.
        compose.onNode(hasText("27") and hasAnySibling(hasText("Workspace"))).assertExists()
    }

    @Test
    fun aCommentPostedDuringATestShowsInItsDiscussionAndCanBeReported() {
        startSectionTest()
        compose.onNodeWithContentDescription("discussion").performClick()
        compose.waitForText(compose.string(R.string.AddComment))
        click(compose.string(R.string.AddComment))
        val comment = "Test comment ${System.nanoTime()}"
        compose.fillComment(comment)
        click(compose.string(R.string.SubmitComment))
        // The posted comment appears asynchronously; excluding nodes with a set-text action keeps
        // the input field's own text from counting.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(comment) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        compose.onAllNodesWithContentDescription("report").onLast().performClick()
        compose.waitForText("Spam or advertising")
        click("Spam or advertising")
        click("Submit")
        compose.waitForText(compose.string(R.string.AddComment))
        assertEquals("Report submitted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareDuringATestSendsTheQuestion() {
        startSectionTest()
        compose.onNodeWithContentDescription("share").performClick()
        compose.waitForText(compose.string(R.string.Share))
        compose.onNodeWithContentDescription(compose.string(R.string.share)).performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        // Sharing goes through a chooser, whose EXTRA_INTENT carries the SEND intent with the
        // text.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(quesSelectRandom[0].question, Constriant.question)
        assertTrue(text.startsWith("What is "))
    }

    @Test
    fun randomCategoryTestLoadsRecordsAndScoresAnswers() {
        openCategory()
        startRandomTest()
        val total = quesList.size
        // The first category's records have ids from 1000 to 1999. More than two questions are
        // needed so that at least one is left skipped after one right and one wrong.
        assertTrue(total > 2 && quesList.all { it.id in 1000..1999 })
        compose.onNodeWithText("Previous").assertDoesNotExist()
        click(quesList[0].answer)
        assertTrue(quesList[0].correct)
        click("Next")
        click(wrongOptions(quesList[1])[0])
        assertTrue(quesList[1].wrong)
        assertEquals(wrongOptions(quesList[1])[0], quesList[1].userAnswer)
        // total − 2 Next clicks lead from question 2 to the last question.
        repeat(total - 2) { click("Next") }
        compose.onNodeWithText("Question $total").assertExists()
        compose.onNodeWithText("Previous").assertExists()
        endTest("Submit")
        // 1 right, 1 wrong and total − 2 skipped, so the score shows as 1/total.
        compose.onNodeWithText("1/$total").assertExists()
        assertRow("Wrong", "1")
        assertRow("Skipped", "${total - 2}")
    }

    @Test
    fun randomTestReviewMarksTheRightOptionAndItsSheetShowsTheAnswer() {
        openCategory()
        startRandomTest()
        val question = quesList[0]
        // Takes the first two wrong options: one is picked and one is left untouched.
        val (wrongPick, untouched) = wrongOptions(question)
        reviewAfterAWrongPick(question.answer, wrongPick, untouched)
        // The review's icons: the answer sheet, then share.
        compose.onAllNodes(hasClickAction() and hasContentDescription("") and !hasText("Next"))[1].performClick()
        compose.waitForText(compose.string(R.string.Answers))
        compose.onNodeWithText(compose.string(R.string.Answer) + " " + question.answer).assertExists()
    }

    @Test
    fun aSecondCategoryTestGetsThatCategorysQuestions() {
        openCategory()
        startRandomTest()
        endTest("End Test")
        click("Back to Topics")
        compose.waitForText("Random Test")
        Espresso.pressBack()
        compose.waitForText("Logical Reasoning")
        click("Logical Reasoning")
        compose.waitForText("Random Test")
        startRandomTest()
        // Ids from 2000 to 2999 show that quesList was reloaded for Logical Reasoning and does not
        // still hold the first category's questions.
        assertTrue(quesList.isNotEmpty() && quesList.all { it.id in 2000..2999 })
    }
}
