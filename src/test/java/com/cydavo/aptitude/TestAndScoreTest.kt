package com.cydavo.aptitude

import ApiCalls.catInitial
import ApiCalls.quesList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuestionTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.bottombarindex
import com.cydavo.aptitude.screens.gridListView
import com.cydavo.aptitude.screens.quesSelectRandom
import com.cydavo.aptitude.screens.selectedItemIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The timed section test, the random category test, the score card and the review. */
@RunWith(AndroidJUnit4::class)
class TestAndScoreTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Constriant.sharedhelper.putBoolean(ApplicationProvider.getApplicationContext(), Constriant.onboard, true)
            catInitial = false
            bottombarindex.value = "Home"
            gridListView.value = false
            selectedItemIndex.value = 0
            Constriant.homeScreenitemindex = 0
            Constriant.subCatItemIndex = 0
            Constriant.testTiming = 2400000L
            Constriant.viewAnswer = false
            Constriant.catViewAnswer = false
        }
    }).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    // The CustomSwitch track: the only clickable node without text or description beside the label.
    private fun switchBeside(label: String): SemanticsNodeInteraction =
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(label)))
            .filter(!hasText("Start", substring = true) and !hasContentDescription("")
                    and !hasText("Study Topic") and !hasText("Take Test")).onFirst()

    private fun openArithmetic() {
        compose.mainClock.advanceTimeBy(3_500)
        waitForText("Arithmetic Aptitude")
        click("Arithmetic Aptitude")
        waitForText("Random Test")
    }

    /** Section 103 (25 questions) of Simplification, as a test of 20. */
    private fun startSectionTest(timer: Boolean = false) {
        openArithmetic()
        click("Simplification")
        waitForText("Simplification - Mental Maths")
        click("Simplification - Mental Maths")
        waitForText("Take Test")
        click("Take Test")
        if (timer) switchBeside("${Constriant.testTiming / 1000 / 60} min").performClick()
        click("Start")
        waitForText("End Test")
    }

    private fun startRandomTest() {
        openArithmetic()
        click("Random Test")
        waitForText("Time given (mins)")
        click("Start")
        waitForText("End Test")
    }

    private fun endTest(button: String) {
        click(button)
        compose.onNodeWithText("Are you sure you want to end the test ?").assertExists()
        click("Yes")
        waitForText("Score Card")
    }

    private fun dump(t: String) = println("=== $t\n" + compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))

    private fun assertRow(label: String, value: String) =
        compose.onNode(hasText(value) and hasAnySibling(hasText(label))).assertExists()

    // The background colour of the option row that shows this text.
    private fun rowColor(option: String): Color {
        val row = compose.onNodeWithText(option, useUnmergedTree = true).fetchSemanticsNode().layoutInfo.parentInfo!!
        val background = row.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "BackgroundElement" }
        return Color(background.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(background).toULong())
    }

    private fun wrongOptions(question: CatQuestionTable) =
        listOf(question.option_1, question.option_2, question.option_3, question.option_4).filter { it != question.answer }

    @Test
    fun sectionTestWith12Right5WrongAnd3UntouchedScores12Of20() {
        startSectionTest()
        assertEquals(20, quesSelectRandom.size)
        click("End Test")
        click("Cancel")
        compose.onNodeWithText("Are you sure you want to end the test ?").assertDoesNotExist()
        for (i in 0 until 20) {
            val answer = quesSelectRandom[i].answer
            if (i < 12) click(answer) else if (i < 17) click("${answer.toInt() + 1}")
            if (i < 19) click("Next")
        }
        endTest("Submit")
        dump("score")
        println("DBG correct=" + Constriant.questionvmObj.correctCount(Constriant.sectionId).size + " wrong=" + Constriant.questionvmObj.wrongCount(Constriant.sectionId).size + " sec=" + Constriant.sectionId)
        compose.onNodeWithText("12/20").assertExists()
        assertRow("Right", "12")
        assertRow("Wrong", "5")
        assertRow("Skipped", "3")
    }

    @Test
    fun aNewSectionTestClearsTheAnswersOfTheLastOne() {
        startSectionTest()
        click(quesSelectRandom[0].answer)
        endTest("End Test")
        compose.onNodeWithText("1/20").assertExists()
        click("Back to Sections")
        waitForText("Simplification - Mental Maths")
        click("Simplification - Mental Maths")
        waitForText("Take Test")
        click("Take Test")
        click("Start")
        waitForText("End Test")
        endTest("End Test")
        compose.onNodeWithText("0/20").assertExists()
        assertRow("Skipped", "20")
    }

    @Test
    fun timerReachingZeroOpensTheEndDialog() {
        Constriant.testTiming = 60_000L
        startSectionTest(timer = true)
        compose.onNodeWithText("Time Remaining").assertExists()
        compose.onNodeWithText("Are you sure you want to end the test ?").assertDoesNotExist()
        compose.mainClock.advanceTimeBy(61_000)
        waitForText("Are you sure you want to end the test ?")
    }

    @Test
    fun anHourLongTestDoesNotEndAtItsStart() {
        Constriant.testTiming = 3_600_000L
        startSectionTest(timer = true)
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Time Remaining").assertExists()
        compose.onNodeWithText("Are you sure you want to end the test ?").assertDoesNotExist()
    }

    @Test
    fun randomCategoryTestLoadsRecordsAndScoresAnswers() {
        startRandomTest()
        val total = quesList.size
        assertTrue(total > 2 && quesList.all { it.id in 1000..1999 })
        compose.onNodeWithText("Question 1").assertExists()
        compose.onNodeWithText("Previous").assertDoesNotExist()
        click(quesList[0].answer)
        assertTrue(quesList[0].correct)
        click("Next")
        click(wrongOptions(quesList[1])[0])
        assertTrue(quesList[1].wrong)
        assertEquals(wrongOptions(quesList[1])[0], quesList[1].userAnswer)
        endTest("End Test")
        compose.onNodeWithText("1/$total").assertExists()
        assertRow("Wrong", "1")
        assertRow("Skipped", "${total - 2}")
    }

    @Test
    fun reviewMarksTheRightOptionGreenAndAWrongPickRed() {
        startRandomTest()
        val question = quesList[0]
        val (wrongPick, untouched) = wrongOptions(question)
        click(wrongPick)
        endTest("End Test")
        click("View Answers")
        waitForText("Question 1")
        assertTrue(Constriant.catViewAnswer)
        compose.onNodeWithText("End Test").assertDoesNotExist()
        assertEquals(Color(0xFFE9FFC3), rowColor(question.answer))
        assertEquals(Color(0xFFFFE8E8), rowColor(wrongPick))
        assertEquals(Color.White, rowColor(untouched))
    }
}
