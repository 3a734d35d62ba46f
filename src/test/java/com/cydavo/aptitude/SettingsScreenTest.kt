/*
 * Drives the real MainActivity under Robolectric into the Settings tab and checks where each row
 * leads: About Us, Privacy Policy and Feedback load a page in a WebView, while More Apps, Share
 * App and a five-star rating start an activity. Each test starts on Settings, because the rule
 * setup runs before the activity starts and openSettings then runs after the splash. The two
 * private helpers read results from Robolectric shadows: the URL of the first WebView, or the next
 * queued started intent.
 */
package com.cydavo.aptitude

import ApiCalls.catInitial
import android.content.Context
import android.provider.Settings
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.screens.bottombarindex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Settings tab: each row opens its screen or intent; the rate-us dialog branches on the stars. */
@RunWith(AndroidJUnit4::class)
class SettingsScreenTest {
    /**
     * Not a rule itself: onboardedRules wraps it, so the setup block below runs before this rule
     * launches the activity.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    // Runs before the activity starts: onboarding done, so the splash leads to Home.
    @get:Rule
    val rules: RuleChain = onboardedRules(compose) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Gives the device an ANDROID_ID before the app reads it at start-up; the page URLs
        // checked below carry a device_id query.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        catInitial = false
        // bottombarindex is a global that outlives a single test, so it is set back to Home in
        // case an earlier test left another tab.
        bottombarindex.value = "Home"
    }

    @Before
    fun openSettings() {
        // Moves only the Compose clock past the splash, which is the 3.5 s the test lets it run;
        // the Settings icon on Home can be found only after that.
        compose.mainClock.advanceTimeBy(3_500)
        compose.onNodeWithContentDescription("Settings").performClick()
        // Fails every test early if the Settings tab did not open.
        compose.onNodeWithText("RATE US").assertExists()
    }

    private fun loadedUrl(): String {
        // Lets the click settle so that the WebView is attached and has loaded its URL before the
        // shadow is read.
        compose.waitForIdle()
        return shadowOf(webViews(compose.activity.window.decorView).first()).lastLoadedUrl
    }

    /**
     * Each call takes the oldest intent from the activity's started-intent queue, so a second call
     * would return the next one.
     */
    private fun startedIntent(): Intent = shadowOf(compose.activity).nextStartedActivity

    @Test
    fun aboutUsLoadsItsPageWithTheDeviceQuery() {
        compose.tap("ABOUT US")
        val url = loadedUrl()
        assertTrue(url, url.startsWith(cydavo().getAnoutUsUrl() + "?device_id="))
        assertTrue(url, url.contains("&package_name=com.cydavo.aptitude"))
    }

    @Test
    fun privacyPolicyLoadsItsPageUnderItsTitle() {
        compose.tap("PRIVACY POLICY")
        val url = loadedUrl()
        assertTrue(url, url.startsWith(cydavo().getPrivacyPolicy() + "?device_id="))
        compose.onNodeWithText("PRIVACY POLICY").assertExists()
    }

    @Test
    fun feedbackLoadsItsPageWithTheDeviceQuery() {
        compose.tap("FEEDBACK")
        val url = loadedUrl()
        assertTrue(url, url.startsWith(cydavo().getFeedback()))
        // A query that contains "&package_name=" has at least one parameter before it.
        assertTrue(url, url.contains("&package_name=com.cydavo.aptitude"))
    }

    @Test
    fun rateUsWithoutStarsLaterCloses() {
        compose.onNodeWithText("RATE US").performClick()
        compose.onNodeWithText("Later").performClick()
        // onNodeWithText matches exact, case-sensitive text, so "Rate Us" finds the dialog's title
        // and not the "RATE US" row.
        compose.onNodeWithText("Rate Us").assertDoesNotExist()
    }

    @Test
    fun rateUsWithTwoStarsOpensFeedback() {
        compose.onNodeWithText("RATE US").performClick()
        // Index 1 is the second "rate" icon, a two-star rating, which leads to a Feedback button
        // instead of Submit.
        compose.onAllNodesWithContentDescription("rate")[1].performClick()
        compose.onNodeWithText("Feedback").performClick()
        assertTrue(loadedUrl().startsWith(cydavo().getFeedback()))
    }

    @Test
    fun rateUsWithFiveStarsOpensTheStorePage() {
        compose.onNodeWithText("RATE US").performClick()
        // Index 4 is the fifth star; after Submit the dialog must open the store page and also
        // close.
        compose.onAllNodesWithContentDescription("rate")[4].performClick()
        compose.onNodeWithText("Submit").performClick()
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.cydavo.aptitude", intent.dataString)
        compose.onNodeWithText("Rate Us").assertDoesNotExist()
    }

    @Test
    fun moreAppsOpensTheDeveloperPage() {
        compose.tap("MORE APPS")
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://play.google.com/store/apps/developer"))
    }

    @Test
    fun shareAppFiresTheShareIntent() {
        compose.tap("SHARE APP")
        compose.onNodeWithContentDescription("Share").performClick()
        // Share App starts a chooser, and the ACTION_SEND intent rides inside it as EXTRA_INTENT.
        val sent = startedIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.cydavo.aptitude"))
    }

    @Test
    fun backReturnsToTheHomeTab() {
        // Back from the Settings tab leaves the app on Home rather than closing it, and resets the
        // global tab index.
        androidx.test.espresso.Espresso.pressBack()
        compose.waitForText("Arithmetic Aptitude")
        assertEquals("Home", bottombarindex.value)
    }
}
