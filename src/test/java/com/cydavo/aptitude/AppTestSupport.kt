package com.cydavo.aptitude

import ApiCalls.catInitial
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.bottombarindex
import com.cydavo.aptitude.screens.gridListView
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/** Shared by the screen tests that start MainActivity with onboarding done. */

// Applies writes to Compose state made outside a composition (network callbacks, earlier tests). Compose's own
// applier can stall when Robolectric drops its queued message between tests; Compose then never gets idle.
class SnapshotApplier : ExternalResource() {
    private var handle: ObserverHandle? = null

    override fun before() {
        Snapshot.sendApplyNotifications()
        val main = Handler(Looper.getMainLooper())
        handle = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    }

    override fun after() {
        handle?.dispose()
    }
}

// Runs before the activity starts: onboarding done, so the splash leads to Home; then the class's own resets
// of the static screen state. cleanUp runs once the activity is gone.
fun onboardedRules(compose: TestRule, cleanUp: () -> Unit = {}, resets: () -> Unit): RuleChain =
    RuleChain.outerRule(SnapshotApplier()).around(object : ExternalResource() {
        override fun before() {
            Constriant.sharedhelper.putBoolean(ApplicationProvider.getApplicationContext(), Constriant.onboard, true)
            resets()
        }

        override fun after() = cleanUp()
    }).around(compose)

// Home tab in list view at its top, with a fresh category fetch.
fun resetHomeTab() {
    catInitial = false
    bottombarindex.value = "Home"
    gridListView.value = false
    Constriant.homeScreenitemindex = 0
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(10_000) {
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
}

fun AndroidComposeTestRule<*, *>.string(id: Int): String = activity.getString(id)

// Scrolls the list to the item first: the Robolectric screen shows only a few.
fun ComposeTestRule.tap(text: String) {
    onNode(hasScrollAction()).performScrollToNode(hasText(text))
    onNodeWithText(text).performClick()
}

// The discussion's comment form: the comment, then the name and e-mail of its writer.
fun ComposeTestRule.fillComment(comment: String) {
    val fields = onAllNodes(hasSetTextAction())
    fields[0].performTextInput(comment)
    fields[1].performTextInput("Tester")
    fields[2].performTextInput("tester@example.com")
}

// The WebViews in a view tree, as the pages of About us, Feedback and Privacy policy are shown.
fun webViews(view: View): List<WebView> = (view as? WebView)?.let { listOf(it) }
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }
    ?: emptyList()

// The HTML a WebView shows: data loaded without a base URL is read as a URL, escapes decoded and cut at a '#'.
fun shownHtml(webView: WebView): String = shadowOf(webView).let { it.lastLoadDataWithBaseURL?.data ?: Uri.decode(it.lastLoadData.data.substringBefore('#')) }
