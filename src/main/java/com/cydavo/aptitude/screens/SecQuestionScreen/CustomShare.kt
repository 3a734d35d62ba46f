/*
 * Lays out the share sheet as a white panel with rounded top corners: a title row with a close
 * icon, then two evenly spaced options that act on one content string. Every way out, whether the
 * close icon, Share or Copy, calls closeSharePanel. That call only sets shareAnimation's target to
 * false, so the slide-out comes from the animation the caller runs on that state. The two options
 * run their close through the caller's coroutine scope.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydavo.aptitude.R
import com.cydavo.aptitude.ToastMessage
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.shareImageAndText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The share panel. It shares the question's HTML (its text, and its first image when it holds
 * one) through shareImageAndText; a blank question shares the app instead.
 */
@Composable
fun CustomShare(shareAnimation: MutableTransitionState<Boolean>, question: String, coroutineScope: CoroutineScope) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val appName = stringResource(R.string.app_name)
    // isBlank covers both empty and whitespace-only questions. The store link is built from this
    // app's own package name, so it points at this app's own listing.
    val content = if (question.isBlank())
        stringResource(R.string.shareContent) + " https://play.google.com/store/apps/details?id=" + context.packageName
    else question

    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White)
            .padding(20.dp)
    ) {
        // The title's weight takes the free width, which pushes the close icon to the row's end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.Share), fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.close),
                contentDescription = "close",
                modifier = Modifier.size(20.dp).noRippleClickable { closeSharePanel(shareAnimation) }
            )
        }
        Spacer(Modifier.height(20.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Share tells the panel to close, then hands the content and the app name to
            // shareImageAndText.
            ShareOption(R.drawable.share_sym, stringResource(R.string.share)) {
                coroutineScope.launch { closeSharePanel(shareAnimation) }
                shareImageAndText(context, content, appName)
            }
            // Copy puts the content, passed through htmlToPlainTextIfNeeded, on the clipboard and
            // confirms with a toast before closing the panel. Unlike Share, it hands the content
            // to no other app.
            ShareOption(R.drawable.baseline_content_copy_24, "Copy") {
                clipboardManager.setText(AnnotatedString(Constriant.htmlToPlainTextIfNeeded(content)))
                ToastMessage(context, context.getString(R.string.copiedsuccessfully))
                coroutineScope.launch { closeSharePanel(shareAnimation) }
            }
        }
    }
}

/**
 * Draws one tappable option, where the whole column takes the click and the label doubles as the
 * icon's content description.
 */
@Composable
private fun ShareOption(icon: Int, label: String, onClick: () -> Unit) {
    Column(Modifier.noRippleClickable(onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(icon), contentDescription = label, modifier = Modifier.size(40.dp))
        Spacer(Modifier.height(5.dp))
        Text(text = label, fontSize = 14.sp)
    }
}
