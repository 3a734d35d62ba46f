/*
 * Shows the score of a finished test, taking every figure from one of two sources chosen by
 * Constriant.testType. A category test reads its counts from quesList and its time from the cat
 * timer fields. Any other test type reads the section's counts through questionvmObj and the plain
 * timer fields. The arrow, the second button and system back all run the one backToSections
 * lambda, while View Answers pops only this screen after setting a review flag.
 */
package com.cydavo.aptitude.screens

import ApiCalls.quesList
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.questioncard
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop

/**
 * The result of the test just ended (TestEndAlertConfirm opens it): the score, the wrong and
 * skipped counts and the time taken. View Answers goes back to the test in review mode; back
 * returns to the screen the test was started from.
 */
@Composable
fun ScoreCardScreen(navHostController: NavHostController) {
    // Any testType other than exactly "CategoryTest" counts as a section test, so every value
    // below then takes its section branch.
    val catTest = Constriant.testType == "CategoryTest"
    // The section test counts its stored answers, the category test its in-memory list.
    val total = if (catTest) quesList.size else quesSelectRandom.size
    val right = if (catTest) quesList.count { it.correct } else Constriant.questionvmObj.correctCount(Constriant.sectionId).size
    val wrong = if (catTest) quesList.count { it.wrong } else Constriant.questionvmObj.wrongCount(Constriant.sectionId).size
    val minutes = if (catTest) Constriant.catTimerStopMin else Constriant.timerStopMin
    val seconds = if (catTest) Constriant.catTimerStopSec else Constriant.timerStopSec
    // This is the route of the test screen for this test type, which backToSections pops through.
    val testRoute = if (catTest) ScreenNavigation.CatTestQuestionScreen.route else ScreenNavigation.TestQuesScreen.route
    val font = FontFamily(Font(R.font.robotoregular))
    // Clears both review flags whatever the test type, so neither test screen is left in review
    // mode. It then pops the back stack up to and including the test screen, which removes the
    // test and this screen together. The trailing Unit gives the lambda the type () -> Unit
    // instead of the Boolean that popBackStack returns, so one value fits the arrow's click, the
    // button's onClick and BackHandler.
    val backToSections = {
        Constriant.viewAnswer = false
        Constriant.catViewAnswer = false
        navHostController.popBackStack(testRoute, inclusive = true)
        Unit
    }
    statusBarColor(sectionscreentop.toArgb(), LocalView.current)
    Box(Modifier.fillMaxSize().background(randomQuestop)) {
        Row(Modifier.padding(start = 25.dp, end = 25.dp, top = 10.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(id = R.drawable.w_arrow), "back",
                modifier = Modifier.padding(top = 5.dp).size(Constriant.backIcon.dp).noRippleClickable(backToSections)
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = if (catTest) Constriant.categoryTitle else Constriant.sectionTitle,
                color = Color.White, fontFamily = font, fontSize = 20.sp
            )
        }
        // The 70 dp top padding leaves a band of the coloured background for the header row, and
        // this rounded white sheet covers the rest.
        Column(
            Modifier
                .padding(top = 70.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(Color.White)
                .padding(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Score Card", fontFamily = font, fontWeight = FontWeight.Bold, fontSize = Constriant.scoreCardTitleFont.sp)
            Spacer(Modifier.height(10.dp))
            // The headline is right over total at double the title size, so 6 right out of 10
            // reads 6/10.
            Text(text = "$right/$total", color = questioncard, fontWeight = FontWeight.Bold, fontSize = (Constriant.scoreCardTitleFont * 2).sp)
            Spacer(Modifier.height(20.dp))
            ScoreCardRow(R.drawable.right, "Right", "$right")
            ScoreCardRow(R.drawable.wrong, "Wrong", "$wrong")
            // Skipped is derived rather than counted: 10 questions with 6 right and 3 wrong give 1
            // skipped.
            ScoreCardRow(R.drawable.skipped, "Skipped", "${total - right - wrong}")
            // Both parts are zero-padded to two digits, so 3 minutes and 7 seconds reads 03 m : 07
            // s.
            ScoreCardRow(R.drawable.timer, "Time Taken", String.format("%02d m : %02d s", minutes, seconds))
            Spacer(Modifier.height(30.dp))
            Button(
                onClick = {
                    // The test screen below shows the same questions again, marked.
                    if (catTest) Constriant.catViewAnswer = true else Constriant.viewAnswer = true
                    navHostController.popBackStack()
                },
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = questioncard)
            ) {
                Text(text = "View Answers", color = Color.White, fontFamily = font)
            }
            Spacer(Modifier.height(10.dp))
            Button(
                onClick = backToSections,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#F3F7FE")))
            ) {
                Text(text = if (catTest) "Back to Topics" else "Back to Sections", color = Color.Black, fontFamily = font)
            }
        }
    }
    // System back runs the same lambda as the arrow and the second button, so all three leave the
    // same way.
    BackHandler(onBack = backToSections)
}

/**
 * Draws one labelled statistic row, with its icon, label and value on a rounded light-grey strip.
 */
@Composable
private fun ScoreCardRow(icon: Int, label: String, value: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(id = icon), label, modifier = Modifier.size(30.dp))
        Spacer(Modifier.width(15.dp))
        // The weight lets the label take all the free width, which pushes the value to the row's
        // right end.
        Text(text = label, modifier = Modifier.weight(1f), fontSize = Constriant.scoreCardsectionFont.sp)
        Text(text = value, fontWeight = FontWeight.Bold, fontSize = Constriant.scoreCardsectionFont.sp)
    }
}
