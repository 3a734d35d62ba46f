package com.cydavo.aptitude.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydavo.aptitude.R
import com.cydavo.aptitude.cydavo

/**
 * The privacy policy page: the About us screen's top bar, WebView and offline view, with the
 * privacy title and URL.
 */
@Composable
fun PrivacyScreen(navHostController: NavHostController) {
    AboutUsScreen(navHostController, R.string.privacyPolicy, cydavo().getPrivacyPolicy())
}
