/*
 * Shows a web page under a white top bar with a back arrow and a title, or the app's no-internet
 * view when the connectivity check fails. The page address is pageUrl plus query parameters
 * describing the device, the app and the locale, and it is loaded into a WebView that AndroidView
 * creates once. The WebView is kept in a top-level variable so the back arrow can step back
 * through its history before leaving the screen. A WebChromeClient writes load progress into state
 * that drives a progress bar, and mail links and links under one fixed site prefix are handed to
 * other apps.
 */
package com.cydavo.aptitude.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.ClickHelper
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.cydavo
import com.cydavo.aptitude.noRippleClickable
import java.util.Locale

/**
 * Last URL seen by shouldOverrideUrlLoading; it is rewritten on each intercepted navigation and
 * read only inside that handler.
 */
var siteUrl = ""
/**
 * Holds the shown WebView so the back arrow can reach its history from outside the AndroidView
 * factory; null once the screen has left composition.
 */
var aboutWebView: WebView? = null

/**
 * The defaults give the About Us title and the URL from getAnoutUsUrl, and callers can pass
 * another title resource and base URL to show a different page with the same screen.
 */
@Composable
fun AboutUsScreen(navHostController: NavHostController, titleId: Int = R.string.aboutUs, pageUrl: String = cydavo().getAnoutUsUrl()) {
    val context = LocalContext.current
    // Load percentage from 0 to 100 reported by onProgressChanged; remember keeps it across
    // recompositions so the bar follows the page.
    val progressState = remember { mutableIntStateOf(0) }
    // Connectivity is checked once, when the screen first composes, and nothing here writes the
    // state again, so coming online later does not replace NoInternetUI with the page until the
    // screen is entered anew.
    val hasInternet = remember { mutableStateOf(checkForInternet(Constriant.activity)) }

    Scaffold(modifier = Modifier.background(Color.Transparent),
        topBar = {
            TopAppBar(title = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(painter = painterResource(R.drawable.b_arrow),
                        contentDescription="s",
                        modifier = Modifier
                            .size(Constriant.backIcon.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                ClickHelper.getInstance().clickOnce {
                                    // Back first walks the WebView's own history and pops the
                                    // navigation stack only when there is no page to return to or
                                    // no WebView exists, as when the no-internet view is showing;
                                    // after two in-page links, two taps return to the first page
                                    // and a third leaves the screen.
                                    if (aboutWebView != null && aboutWebView?.canGoBack() == true) {
                                        aboutWebView?.goBack()
                                    } else {
                                        navHostController.popBackStack()
                                    }
                                }
                            }
                    )
                    Text(stringResource(titleId),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.robotoregular)))}},
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White))}) {
        Column(modifier = Modifier
            .padding(it)
            .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            if(!hasInternet.value){
                NoInternetUI()
            }else{
                // These device values are read again on every recomposition, but the WebView loads
                // the URL only once, inside its factory.
                val osVersion = Build.VERSION.RELEASE
                // Spaces are stripped when this is added to the URL, so a manufacturer "Acme" and
                // a model "X 10" give "Acme - X 10", which is sent as "Acme-X10".
                val deviceName = Build.MANUFACTURER + " - " + Build.MODEL
                val IsTablet = Constriant.isTabDevice(Constriant.activity)
                val deviceType = if(IsTablet) {
                    "Tablet"
                } else {
                    "Phone"
                }
                    // Country of the first locale in the resource configuration, which can differ
                    // from Locale.getDefault, the locale used for the language parameter below.
                    val countrycode =   Constriant.activity.getResources().getConfiguration().locales
                        .get(0).getCountry()

                    // The parameters are joined by plain string concatenation in a fixed order.
                    // The language value is the display name of the default locale, such as
                    // English, not a language code.
                    var aboutUsUrl =
                        pageUrl + "?device_id=" + Constriant.GetDevice_UDID(
                            Constriant.activity
                        ) + "&device_type=Android" + "&group_id=" + "24" + "&device_model=" + deviceType + "&app_version=" + "1.0.5" + "&os_version=" + osVersion + "&device_name=" + deviceName.replace(
                            " ",
                            ""
                        ) + "&app_name=" + "Us" + "&package_name=" + "com.cydavo.aptitude" + "&language=" + Locale.getDefault().displayLanguage + "&country_code=" + countrycode+"&is_develop_or_prod="+"1"

                    // Prints the complete URL, with all of its parameters, to standard output.
                    println("url values $aboutUsUrl")

                Box(contentAlignment = Alignment.TopStart
                ) {

                // The factory runs only when the view is first created, so the settings, the
                // clients and the first load happen once. Later recompositions reuse the same
                // WebView and do not reload it, even if aboutUsUrl has changed.
                AndroidView(factory = {
                    aboutWebView = WebView(it)
                    aboutWebView!!.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    aboutWebView!!.webViewClient = WebViewClient()
                    aboutWebView!!.settings.javaScriptEnabled = true
                    WebView.setWebContentsDebuggingEnabled(false)
                    aboutWebView!!.settings.allowContentAccess = true
                    aboutWebView!!.settings.allowFileAccess = true
                    aboutWebView!!.settings.domStorageEnabled = true
                    aboutWebView!!.settings.useWideViewPort = true
                    aboutWebView!!.settings.loadWithOverviewMode = true
                    aboutWebView!!.settings.mediaPlaybackRequiresUserGesture = false
                    aboutWebView!!.webViewClient = object : WebViewClient() {
                        // Returning true stops the WebView from loading the URL itself, and
                        // returning false lets it load in place. Only mailto links and the fixed
                        // site prefix are diverted, and every other link stays inside the WebView.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {

                            siteUrl = request.url.toString()

                            // Mail links and the publisher's site open outside the WebView
                            if (siteUrl.startsWith("mailto:")) {
                                try {
                                    // ACTION_SENDTO with the mailto URI asks an email app to open
                                    // a draft. If no app can take it, the exception is printed and
                                    // the link is still consumed, so nothing visible happens.
                                    val intent = Intent(Intent.ACTION_SENDTO)
                                    intent.data = Uri.parse(siteUrl)
                                    context.startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    ex.printStackTrace()
                                }
                            } else if (siteUrl.startsWith("https://www.app-publisher.example/")) {
                                try {
                                    println("Website URL $siteUrl")
                                    // ACTION_VIEW hands the link to whichever app handles web
                                    // URLs, usually a browser, so the publisher's pages leave this
                                    // screen.
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(siteUrl)
                                    context.startActivity(intent)
                                } catch (ex: ActivityNotFoundException) {
                                    ex.printStackTrace()
                                }
                            } else {
                                // Any other scheme or host loads inside the WebView and adds to
                                // the history used by the back arrow.
                                return false
                            }
                            return true
                        }
                    }
                    aboutWebView!!.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            // Writing this state triggers recomposition, so the progress bar below
                            // updates while the page loads.
                            progressState.intValue = newProgress
                        }
                    }

                    aboutWebView!!.loadUrl(aboutUsUrl)
                    aboutWebView!!
                })

                // The WebView is let go when the screen leaves composition, so this top-level
                // variable keeps neither it nor its activity alive.
                DisposableEffect(Unit) { onDispose { aboutWebView = null } }
                BackHandler(
                    enabled = false
                ) {
                    if (aboutWebView != null && aboutWebView?.canGoBack() == true) {
                        aboutWebView?.goBack()
                    } else {
                        navHostController.popBackStack()
                    }
                }

                // The bar shows only while progress is under 100 and vanishes once the page
                // reports completion; a progress of 45 fills 0.45 of the width.
                if(progressState.intValue<100){
                    LinearProgressIndicator(
                        progress = progressState.intValue / 100f,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Blue
                    )}
                }
            }
        }
    }
}
