package com.cydavo.aptitude

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command: launches the real MainActivity as its host does and prints what the screen
 * shows after the splash, then after each step of -Dstart.steps ("click:<text or description>;back;wait:<ms>").
 * Not a test of its own (run only with -Dtest=StartApp).
 */
@RunWith(AndroidJUnit4::class)
class StartApp {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun show(title: String) {
        Thread.sleep(500) // the stand-in server answers on OkHttp's threads
        compose.waitForIdle()
        println("===== $title =====\n" + compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
    }

    @Test
    fun start() {
        compose.mainClock.advanceTimeBy(3_500)
        show("after the splash")
        for (step in System.getProperty("start.steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step.startsWith("click:") -> step.removePrefix("click:").let { compose.onNode(hasText(it) or hasContentDescription(it)).performClick() }
                step.startsWith("wait:") -> step.removePrefix("wait:").toLong().let { Thread.sleep(it); compose.mainClock.advanceTimeBy(it) }
                step == "back" -> Espresso.pressBack()
            }
            compose.mainClock.advanceTimeBy(1_000)
            show(step)
        }
    }
}
