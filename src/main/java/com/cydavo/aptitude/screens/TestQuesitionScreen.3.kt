package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.R

/**
 * alertYes starts true, which paints "No" blue (#4285F4, white text) and "Yes" white (black text).
 * Pressing "No" sets it false and swaps the colours.
 */
@Composable
fun TestEndAlert(navHostController : NavHostController, timerEnd: MutableState<Boolean>) {
    // Decides which of the two buttons is highlighted
    val alertYes = remember { mutableStateOf(true) }
    val faceBook = FontFamily(Font(R.font.robotoregular))

    // Dismiss requests are ignored, so tapping outside or pressing back leaves the dialog as it
    // is; only the two buttons act.
    AlertDialog(onDismissRequest = {

    },
        confirmButton = {
            Column(
                modifier = Modifier
                    .padding(15.dp)
                ,
                verticalArrangement = Arrangement.SpaceEvenly,
            ){
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = "Are you sure you want to end the test ?",
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontFamily = faceBook,
                        textAlign = TextAlign.Center,
                        lineHeight = getScaledSp(25)
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // This handler does not navigate; its only effect outside the dialog is
                    // setting timerEnd to true. alertYes stays true, so the highlight stays on
                    // "No".
                    Button(
                        onClick = {
                            timerEnd.value = true
                            alertYes.value = true
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if (!alertYes.value) "#4285F4" else "#FFFFFF")))
                    ) {
                        // Both labels get the same fixed width, so the two buttons stay the same
                        // size whatever their text.
                        Text(text = "Yes",
                            fontFamily = faceBook,
                            fontSize = 18.sp,
                            color = if (!alertYes.value) Color.White else Color.Black,
                            modifier = Modifier.width(85.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = getScaledSp(18)
                        )
                    }
                    // timerEnd is cleared before the back stack is popped, so it is already false
                    // when this destination is left.
                    Button(
                        onClick = {
                            timerEnd.value = false
                            alertYes.value = false
                            navHostController.popBackStack()
                        },
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if (!alertYes.value) "#FFFFFF" else "#4285F4")))
                    ) {
                        Text(text = "No",
                            fontFamily = faceBook,
                            fontSize = 18.sp,
                            color = if (!alertYes.value) Color.Black else Color.White,
                            modifier = Modifier.width(85.dp),
                            textAlign = TextAlign.Center,
                            lineHeight = getScaledSp(18)
                        )
                    }

                }
            }
        },
        shape = RoundedCornerShape(10.dp),
        containerColor = Color.White
    )
}
