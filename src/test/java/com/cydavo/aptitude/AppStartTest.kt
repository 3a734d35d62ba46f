/*
 * Robolectric tests of what MainActivity shows at start, plus two shared pieces. The rule chain
 * runs SnapshotApplier outermost, then a watcher that stores the onboard flag, then the Compose
 * rule that launches MainActivity, so the flag is written before the activity starts. The start
 * tests move the Compose clock on and poll for texts with waitForText. The calculator and
 * connectivity tests drive their classes directly.
 */
package com.cydavo.aptitude

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.ConnectivityReceiver
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.rules.RuleChain
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Start-up: splash, onboarding pager or Home, and the shared calculator and connectivity pieces. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val compose = createAndroidComposeRule<MainActivity>()

    // Runs before the activity starts: onboarding done (a later start) only where the test name says so.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(SnapshotApplier()).around(object : TestWatcher() {
        override fun starting(description: Description) {
            // This is true only for tests whose names begin with laterStart, so renaming a test
            // changes whether it sees the pager or goes straight to Home.
            Constriant.sharedhelper.putBoolean(context, Constriant.onboard, description.methodName.startsWith("laterStart"))
        }
    }).around(compose)

    @Test
    fun firstStartShowsThePagerAndGetStartedOpensHome() {
        // Lets 3 500 ms of Compose time pass before polling, for up to 10 s, for the first page's
        // highlighted title.
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText(context.getString(R.string.onboard_title_12))
        // The two clicks move from page one to two, then from two to three; the Get Started button
        // exists only on the last page.
        compose.onNodeWithContentDescription("Next").performClick()
        compose.waitForText(context.getString(R.string.onboard_title_22))
        compose.onNodeWithContentDescription("Next").performClick()
        compose.waitForText("Get Started")
        compose.onNodeWithText("Get Started").performClick()
        compose.waitForText("Arithmetic Aptitude")
        assertTrue(Constriant.sharedhelper.getBoolean(context, Constriant.onboard))
    }

    @Test
    fun firstStartBackOnThePagerLeavesTheApp() {
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText(context.getString(R.string.onboard_title_12))
        // pressBackUnconditionally does not throw when the back press closes the app, so the test
        // can then check that the activity is finishing.
        Espresso.pressBackUnconditionally()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun laterStartSkipsThePager() {
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText("Arithmetic Aptitude")
        compose.onNodeWithText(context.getString(R.string.onboard_title_12)).assertDoesNotExist()
    }

    @Test
    fun calculatorEvaluatesWithPrecedenceAndClears() {
        val calculator = CalculatorViewModel()
        "(2+3)*4=".forEach { calculator.onButtonClick(it.toString()) }
        assertEquals("20", calculator.resultText.value)
        calculator.onButtonClick("AC")
        assertEquals("", calculator.equationText.value)
        assertEquals("", calculator.resultText.value)
        // precedence, unary minus, division and C (delete the last key)
        "2+3*-4/88".forEach { calculator.onButtonClick(it.toString()) }
        // C drops the last 8, leaving 2+3*-4/8, which by precedence is 2 + (3 × -4) / 8 = 2 - 1.5
        // = 0.5.
        calculator.onButtonClick("C")
        calculator.onButtonClick("=")
        assertEquals("2+3*-4/8", calculator.equationText.value)
        assertEquals("0.5", calculator.resultText.value)
        // A trailing open bracket leaves the equation unbalanced, and = then gives Error.
        calculator.onButtonClick("(")
        calculator.onButtonClick("=")
        assertEquals("Error", calculator.resultText.value)
    }

    @Test
    fun connectivityReceiverReportsTheStateAndItsChanges() {
        val reported = mutableListOf<Boolean>()
        val receiver = ConnectivityReceiver(context) { reported.add(it) }
        receiver.register()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The expected list needs one true before this change, while Robolectric's default network
        // is connected. It then needs one false after the active network is cleared and
        // CONNECTIVITY_ACTION is sent.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper delivers the broadcast before unregister removes the receiver.
        shadowOf(Looper.getMainLooper()).idle()
        receiver.unregister()
        assertEquals(listOf(true, false), reported)
    }
}
