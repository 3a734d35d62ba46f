/*
 * Focus-change callback that does nothing with the focus state it receives.
 */
package com.cydavo.aptitude.screens

import androidx.compose.ui.focus.FocusState

object NoOpFocusListener : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {}
}
