package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.Composable

/**
 * Empty body, so calling it composes nothing at all.
 */
internal val lambda6: @Composable () -> Unit = {}
