/*
 * Builds the pieces of a feedback screen: a top bar with a back arrow, a WebView that loads the
 * feedback page and connects its file inputs to an image picker, and the texts and buttons of a
 * dialog that asks for gallery access through the system settings. The WebView's pending file
 * chooser is kept in Constriant.mFilePathCallback. galleryLauncherResult later hands the picked
 * images to it and clears it, so each chooser is answered at most once. Each dialog button closes
 * the dialog by setting mediaAskPermission to false.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.ClickHelper
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.noRippleClickable

/**
 * Parts of the feedback screen: its top bar, its WebView and the gallery permission dialog.
 */
@Composable
fun FeedbackTitle(keyboardController: SoftwareKeyboardController?, navHostController: NavHostController) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(R.drawable.b_arrow),
            contentDescription = "back",
            modifier = Modifier
                .size(Constriant.backIcon.dp)
                .align(Alignment.CenterStart)
                .noRippleClickable {
                    // The keyboard is hidden before the pop, so it is not left showing once this
                    // screen leaves the back stack.
                    ClickHelper.getInstance().clickOnce {
                        keyboardController?.hide()
                        navHostController.popBackStack()
                    }
                })
        Text(stringResource(R.string.WriteFeedBack),
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.robotoregular)))
    }
}

/**
 * The WebView factory. A file input of the page opens the gallery picker when the media
 * permission is granted, otherwise it goes through checkStoragePermission.
 */
fun feedbackWebViewFactory(
    feedbackURL: String,
    progress: MutableIntState,
    galleryLauncher: ManagedActivityResultLauncher<Array<String>, List<Uri>>,
    isPermissionGranded: () -> Boolean
): (Context) -> WebView = { context ->
    WebView(context).apply {
        // Fills its parent in both directions, so the page uses the whole area given to the view.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A plain WebViewClient makes link taps load inside this WebView rather than being handed
        // to another app.
        webViewClient = WebViewClient()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress runs from 0 to 100 and is written to shared Compose state, so any
                // composable reading it recomposes as the page loads.
                progress.intValue = newProgress
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A chooser left unanswered is cancelled before the new one takes its place.
                Constriant.mFilePathCallback?.invoke(arrayOf())
                // Only the newest chooser is kept. The lambda wraps onReceiveValue so
                // galleryLauncherResult can answer with a plain Array<Uri>.
                Constriant.mFilePathCallback = { filePathCallback.onReceiveValue(it) }
                if (isPermissionGranded()) galleryLauncher.launch(arrayOf("image/*"))
                else checkStoragePermission(Constriant.activity, mediaAskPermission) { galleryLauncher.launch(arrayOf("image/*")) }
                // Returning true tells the WebView that this code handles the chooser, so
                // filePathCallback must be invoked later, even with an empty array.
                return true
            }
        }
        loadUrl(feedbackURL)
    }
}

/** Hands the picked images (none when cancelled) to the page's file input. */
fun galleryLauncherResult(uris: List<Uri>) {
    // With no pending chooser the safe call does nothing. Clearing it afterwards means a second
    // result cannot reach a callback that was already answered.
    Constriant.mFilePathCallback?.invoke(uris.toTypedArray())
    Constriant.mFilePathCallback = null
}

/**
 * Closes the dialog only, without opening settings or launching the picker.
 */
fun permissionAskDismiss(): () -> Unit = { mediaAskPermission.value = false }

/** Allow: opens this app's page in the system settings, where the permission can be granted. */
fun permissionSettingNavigate(): @Composable () -> Unit = {
    TextButton(onClick = {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.fromParts("package", Constriant.activity.packageName, null))
        Constriant.activity.startActivity(intent)
        mediaAskPermission.value = false
    }) {
        // Button labels use size 19 on tablets and 14 elsewhere, passed through getScaledSp.
        Text("Allow", color = Color.Black, fontWeight = FontWeight.Bold,
            fontSize = getScaledSp(if (Constriant.isTabDevice(Constriant.activity)) 19 else 14))
    }
}

/**
 * The title uses 21 on tablets and 16 elsewhere, larger than the 19/14 used for the buttons and
 * body.
 */
fun permissionTitle(): @Composable () -> Unit = {
    Text("Allow access to Gallery?", fontWeight = FontWeight.Bold,
        fontSize = getScaledSp(if (Constriant.isTabDevice(Constriant.activity)) 21 else 16))
}

/** Don't Allow: only closes the dialog. */
fun permissionCancelClick(): @Composable () -> Unit = {
    TextButton(onClick = { mediaAskPermission.value = false }) {
        Text("Don't Allow", color = Color.Black, fontWeight = FontWeight.Bold,
            fontSize = getScaledSp(if (Constriant.isTabDevice(Constriant.activity)) 19 else 14))
    }
}

/**
 * Body text of the same dialog, sized like its two buttons.
 */
fun permissionContent(): @Composable () -> Unit = {
    Text("Allow this app to access photos/Videos for feedback purpose.",
        fontSize = getScaledSp(if (Constriant.isTabDevice(Constriant.activity)) 19 else 14))
}
