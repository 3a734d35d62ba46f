package com.cydavo.aptitude

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.WebResourceRequest
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The README's start command: launches the real MainActivity as its host does and prints what the screen
 * shows after the splash (every window: the main one, then each dialog or sheet), then after each step of
 * -Dstart.steps, with any new toast, each activity started and the page a WebView shows. Steps:
 * click:<text or description>[#n], tap:<x>,<y> (as printed, in the topmost window), type:<text>[#n], enter[#n],
 * link:<url> (a link tapped in the page shown), back, wait:<ms>
 * (#n: the n-th match or text field; without it the first match, or the focused field).
 * Not a test of its own (run only with -Dtest=StartApp). Its device has a common phone's screen (411×891 dp).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    // A phone always has an ANDROID_ID; Robolectric's device gets one before the app starts.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "start-device")
        }
    }).around(compose)

    private var lastToast: Toast? = null

    private fun show(title: String) {
        Thread.sleep(500) // the stand-in server answers on OkHttp's threads
        compose.waitForIdle()
        val roots = compose.onAllNodes(isRoot(), useUnmergedTree = true)
        println("===== $title =====")
        roots.fetchSemanticsNodes().indices.forEach { println(roots[it].printToString(Int.MAX_VALUE)) }
        if (compose.activity.isFinishing) println("the app has closed: its activity is finishing")
        webViews(compose.activity.window.decorView).forEach { println("page: " + shadowOf(it).lastLoadedUrl) }
        ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let {
            lastToast = it
            println("toast: " + ShadowToast.getTextOfLatestToast())
        }
        generateSequence { shadowOf(compose.activity).nextStartedActivity }.forEach { started ->
            val inner = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
            println("started: ${started.action} ${started.dataString ?: ""}" +
                (inner?.let { " -> ${it.action} ${it.getStringExtra(Intent.EXTRA_TEXT)}" } ?: ""))
        }
    }

    // Only the topmost window takes touches and keys, as on a phone: an open dialog or sheet covers the rest.
    private fun inTopWindow(): SemanticsMatcher {
        val top = compose.onAllNodes(isRoot()).fetchSemanticsNodes().last().layoutInfo
        return SemanticsMatcher("in the topmost window") { generateSequence(it.layoutInfo) { info -> info.parentInfo }.last() === top }
    }

    // The n-th match there, a list scrolled to it first when it is not composed yet (click scrolls it into view).
    private fun node(matcher: SemanticsMatcher, n: Int): SemanticsNodeInteraction {
        val target = matcher and inTopWindow()
        if (compose.onAllNodes(target).fetchSemanticsNodes().size < n) {
            val lists = compose.onAllNodes(hasScrollAction() and inTopWindow())
            lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(matcher) } }
        }
        return compose.onAllNodes(target)[n - 1]
    }

    private fun field(n: Int?): SemanticsNodeInteraction {
        val focused = hasSetTextAction() and isFocused() and inTopWindow()
        return if (n == null && compose.onAllNodes(focused).fetchSemanticsNodes().isNotEmpty()) compose.onNode(focused)
        else node(hasSetTextAction(), n ?: 1)
    }

    @Test
    fun start() {
        compose.mainClock.advanceTimeBy(3_500)
        show("after the splash")
        for (step in System.getProperty("start.steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            val parts = Regex("(.*?)(?:#(\\d+))?").matchEntire(step.substringAfter(':'))!!.groupValues
            val (arg, n) = parts[1] to parts[2].toIntOrNull()
            when (step.substringBefore(':').substringBefore('#')) {
                "click" -> node(hasText(arg) or hasContentDescription(arg), n ?: 1).apply { runCatching { performScrollTo() } }.performClick()
                "tap" -> arg.split(',').map { it.trim().toFloat() }.let { (x, y) ->
                    compose.onAllNodes(isRoot()).onLast().performTouchInput { click(Offset(x, y)) }
                }
                "type" -> field(n).performTextInput(arg)
                "enter" -> field(n).performImeAction()
                "link" -> webViews(compose.activity.window.decorView).forEach { page ->
                    shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
                        override fun getUrl(): Uri = Uri.parse(step.substringAfter(':'))
                        override fun isForMainFrame() = true
                        override fun isRedirect() = false
                        override fun hasGesture() = true
                        override fun getMethod() = "GET"
                        override fun getRequestHeaders() = emptyMap<String, String>()
                    })
                }
                "back" -> Espresso.pressBack()
                // Both clocks: Compose's, and the main looper's for work posted with a delay.
                "wait" -> repeat((arg.toLong() / 100).toInt()) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    compose.mainClock.advanceTimeBy(100)
                    Thread.sleep(100)
                }
                else -> error("unknown step: $step")
            }
            compose.mainClock.advanceTimeBy(1_000)
            show(step)
        }
    }
}
