/*
 * Holds a composable lambda with an empty body, so invoking it emits no UI.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.runtime.Composable

internal val EmptyDragHandle: @Composable () -> Unit = {}
