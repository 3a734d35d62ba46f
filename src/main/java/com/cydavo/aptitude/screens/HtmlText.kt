package com.cydavo.aptitude.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.fromHtml

import com.cydavo.aptitude.R

val robotoFontFamily = FontFamily(Font(R.font.robotoregular))

/**
 * Shows an HTML string as styled text (bold, italics, line breaks, links); images are left out.
 */
@Composable
fun HtmlText(modifier: Modifier, text: String) {
    val html = remember(text) { AnnotatedString.fromHtml(text).let { it.subSequence(0, it.text.trimEnd().length) } }
    Text(text = html, modifier = modifier, fontFamily = robotoFontFamily)
}

/**
 * One tab title of the Pinned and Search tab rows.
 */
data class Searchitems(val title: String)
