package com.cydavo.aptitude.screens

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.Utils.Constriant
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

val testingUtils= TestingUtils()
val safCount= mutableIntStateOf(0)
val notSafCount= mutableIntStateOf(0)
val notAnsCount= mutableIntStateOf(0)
 var CatTimeTaken:Long=0
val catTimeTakenList= mutableMapOf<String,Long>(); //IdSubject
var total_time:Long = Constriant.testTiming
     var timetaken:Long=0
     var hours: Int =0
     var minutes: Int = 1
     var seconds: Int=1

@Composable
fun rememberCountdownTimerState(initial: Long,step:Long=100L): MutableState<Long> {
    // Initial is read only on first composition, so a later change to total_time does not reset
    // this timer.
    val state = remember { mutableStateOf(initial) }

    // Restarts the countdown when the state object or the step changes.
    LaunchedEffect(state, step) {
        while (isActive && state.value>0) {
            // The clamp makes the final tick land exactly on zero even when step does not divide
            // the time left, which ends the loop.
            state.value = (state.value - step).coerceAtLeast(0L)
            if (Constriant.testType =="CategoryTest")
                // Elapsed time grows by a fixed step per tick rather than by measured wall-clock
                // time.
                CatTimeTaken+=step
            else
               timetaken+=step
             println("the Steps is $CatTimeTaken")

            delay(step)
        }
    }

    return state
}

@SuppressLint("DefaultLocale", "SuspiciousIndentation")
@Composable
fun TimeView(modifier: Modifier, timerEnd: MutableState<Boolean>) {

    val isTimeEnd= remember {
         mutableStateOf(false)
    }
    val warning= remember {
         mutableStateOf(false)
    }

    val timerValue= rememberCountdownTimerState(total_time)
    val sixty:Long=60L
    val oneMin:Long=1000L* sixty
    val oneHour:Long=sixty*oneMin
   val oneDay:Long=24L*oneHour


      // With 125000 ms left, this gives 0 hours, 2 minutes and 5 seconds.
      hours= (timerValue.value%oneDay/oneHour).toInt()
         minutes=((timerValue.value%oneDay)%oneHour/oneMin).toInt()
         seconds=((timerValue.value%oneDay)%oneHour%oneMin/1000L).toInt()
    Constriant.timerStopMin= (timetaken/1000L/sixty).toInt()
    Constriant.timerStopSec=(timetaken/1000L%sixty).toInt()
    Constriant.catTimerStopMin= (CatTimeTaken/1000L/sixty).toInt()
    Constriant.catTimerStopSec=(CatTimeTaken/1000L%sixty).toInt()
    val color = if (warning.value) {
        "#FFF7CA"
    } else if (isTimeEnd.value) {
        "#FFE8E8"
    } else {
        "#F8F8F8"
    }

    Column(modifier = modifier
        .background(Color(android.graphics.Color.parseColor(color)))
        .padding(8.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally,) {
        Text(text = "Time Remaining")
        Spacer(modifier = Modifier
            .height(8
                .dp))
        Text(text= String.format("%02d m : %02d s",minutes,seconds) , fontWeight = FontWeight.Bold)

    }
    // Both checks run on every recomposition and the later one wins, so the colour goes grey, then
    // yellow, then red. With 30 minutes total, yellow starts at 20 minutes left and red at 10.
    if ((timerValue.value)<=((2*(total_time/3)))){

            warning.value=true
        isTimeEnd.value=false
      }
    if (timerValue.value<=((total_time/3))){
          isTimeEnd.value=true
        warning.value=false
    }
    // Only minutes and seconds are checked here, not hours.
    if (minutes==0&&seconds==0){
        timerEnd.value=true
    }

}
