package com.cydavo.aptitude.screens.SecQuestionScreen

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.cydavo.aptitude.R
import com.cydavo.aptitude.ui.theme.randomQuestop

/**
 * "Backed" when the discussion list is shown again after the report or comment page, so it
 * scrolls back to the row the user left.
 */
val discussionBacked = mutableStateOf("")

// sheetsize: 0 hidden, 1 partially expanded, 2 expanded. A partial sheet shows only its upper
// half, so the content is centred there.
private fun sheetModifier(sheetsize: MutableState<Int>) =
    Modifier.fillMaxWidth().fillMaxHeight(if (sheetsize.value == 2) 1f else 0.5f)

@Composable
fun BottomsheetLoader(sheetsize: MutableState<Int>) {
    Column(sheetModifier(sheetsize), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(color = randomQuestop)
    }
}

@Composable
fun BottomSheetNoNetUI(sheetsize: MutableState<Int>) {
    Column(sheetModifier(sheetsize), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.no_network), contentDescription = "", modifier = Modifier.size(150.dp))
        Text(text = "No Network")
    }
}

/**
 * True while the soft keyboard is shown; updated on every layout of the window.
 */
@Composable
fun isKeyboardOpen(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            keyboardState.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        KeyboardOpenDisposable(view, listener)
    }
    return keyboardState
}
