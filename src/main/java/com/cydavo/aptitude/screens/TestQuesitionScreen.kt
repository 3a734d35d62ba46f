package com.cydavo.aptitude.screens

import ApiCalls.QuesApiCall
import android.os.CountDownTimer
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.CustomShare
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.endTextbutton
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop

/**
 * Incremented once per countdown tick and reset to 0 only by the OK button in TestEndAlert. It is
 * file-level, so it outlives the composable.
 */
private var CatTimeTaken: Long = 0
private var hours: Int = 0
private var timetaken: Long = 0
/**
 * Cleared and rebuilt on every composition of TimeView. It is exposed as the same ArrayList object
 * through getQuesOptionsList.
 */
private val QuesOptionsList: java.util.ArrayList<String> = java.util.ArrayList()
/**
 * Shared by TestQuesContent, TimeView, TestEndAlert and the accessors at the bottom. It is
 * reassigned each time TestQuesContent recomposes with a list result, so other readers see
 * whatever was assigned last.
 */
private var QuesSelectRandom: List<QuestionsTable> = emptyList()
private var total_time: Long = Constriant.testTiming
private var minutes = 1
private var seconds = 1


@Composable
fun TestQuesScreen(navHostController: NavHostController) {
    // Set on every composition, before any content reads the test type.
    Constriant.testType = "subCategoryTest"
    val localContext = LocalContext.current
    val connectionState = remember { mutableStateOf(localContext.checkForInternet()) }
    val isApiLoad = remember { mutableStateOf(false) }
    val isApiFail = remember { mutableStateOf(false) }
    val timerEnd = remember { mutableStateOf(false) }
    // Not remembered, so a new hidden state is created on every recomposition. The share popup
    // therefore starts closed whenever this screen recomposes.
    val shareAnimation = MutableTransitionState(false) // Transition state for the share popup animation
    shareAnimation.targetState = false
    statusBarColor(sectionscreentop.toArgb(), LocalView.current)
    Box(
        Modifier
            .fillMaxSize()
            ,
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            Modifier.fillMaxSize().background(randomQuestop),
        ) {
            //top bar title and back button
            Row(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = 25.dp, end = 25.dp, top = 10.dp, bottom = 25.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-empty cache for the section means the test is already in progress. The
                // back arrow then appears only in review mode, and End Test is the way out
                // otherwise.
                if (Constriant.questionvmObj.quesCheck(Constriant.sectionId).isNotEmpty()) {
                    if (Constriant.viewAnswer) {
                        Image(
                            painterResource(id = com.cydavo.aptitude.R.drawable.w_arrow), "",
                            modifier = Modifier.padding(top = 5.dp)
                                .size(Constriant.backIcon.dp).noRippleClickable {
                                    navHostController.popBackStack()
                                },
                        )
                    }

                } else {
                    // With no cached questions, the back arrow appears only on the offline or
                    // failed-call screens, so the user can leave them.
                    if (connectionState.value.not() || isApiFail.value) {
                        Image(
                            painterResource(id = com.cydavo.aptitude.R.drawable.w_arrow), "",
                            modifier = Modifier.padding(top = 5.dp)
                                .size(Constriant.backIcon.dp).noRippleClickable {
                                    navHostController.popBackStack()
                                },
                        )

                        if (connectionState.value.not() || isApiFail.value) {
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                    }

                }
                Text(
                    Constriant.sectionTitle,
                    modifier = if (Constriant.viewAnswer.not()) {
                        Modifier.weight(3f)
                    } else {
                        Modifier.fillMaxWidth().padding(top = 5.dp)
                    },
                    color = Color.White,
                    fontFamily = FontFamily(Font(com.cydavo.aptitude.R.font.robotoregular)),
                    textAlign = if (Constriant.viewAnswer.not()) {
                        TextAlign.Start
                    } else {
                        TextAlign.Center
                    },
                    style = TextStyle(fontSize = 20.sp)
                )
                if (Constriant.questionvmObj.quesCheck(Constriant.sectionId).isNotEmpty()) {
                    //End test Button

                    if (Constriant.viewAnswer.not()) {
                        Button(
                            onClick = { timerEnd.value = true },
                            modifier = Modifier
                                .width(Constriant.endTestButton.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = endTextbutton,
                            ),
                            shape = RoundedCornerShape(10.dp),
                            content = { Text(text = "End Test", color = Color.White) }
                        )
                    }


                }
            }

            //Body
            Column(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 70.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(Color.White),

                ) {
                if (Constriant.questionvmObj.quesCheck(Constriant.sectionId).isEmpty())
                {
                    if (connectionState.value) {
                        // isApiLoad is checked before isApiFail, so the failure screen can only
                        // appear once isApiLoad has become true. QuesApiCall is invoked on each
                        // composition while isApiLoad is false.
                        if (isApiLoad.value.not()) {
                            QuesApiCall(isApiLoad, isApiFail)
                            ApiLoadUI()
                        } else if (isApiFail.value) {
                            ApiFailUI(connectionState)
                        } else {
                            TestQuesContent(Constriant.calculatorVmobj, shareAnimation, timerEnd,navHostController)
                        }
                    } else {
                        NoInternetUI()
                    }

                } else {
                    TestQuesContent(Constriant.calculatorVmobj, shareAnimation, timerEnd,navHostController)
                }

            }

            println("The Section id and the datas are ${Constriant.sectionId} andddddd " + Constriant.questionvmObj.quesCheck(Constriant.sectionId) + " and the boolean is ${Constriant.questionvmObj.quesCheck(Constriant.sectionId).isNotEmpty()} ")
            // The timer needs cached questions, secTimerTest enabled, and not reviewing answers.
            // All three must hold.
            if (Constriant.questionvmObj.quesCheck(Constriant.sectionId)
                    .isNotEmpty() && Constriant.secTimerTest
            ) {
                if (Constriant.viewAnswer.not()) {
                    TimeView(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding((60).dp)
                            .width((170).dp)
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(20.dp)),
                        timerEnd
                    )
                }

            }

        }


        // Animation for the share popup
        AnimatedVisibility(
            visibleState = shareAnimation,
            modifier = Modifier,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 500,
                ),
                initialOffsetY = { fullHeight -> 0 }

            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 500,
                ),
                targetOffsetY = { fullHeight -> 0 }

            )
        ) {
            val coroutineScope = rememberCoroutineScope()

            Box(
                Modifier.fillMaxSize()
            ) {
                // Dimmed backdrop that catches taps behind the popup
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { }
                        .background(Color.Black.copy(alpha = 0.5f))
                )
                Column(Modifier.align(Alignment.BottomCenter)) {
                    CustomShare(shareAnimation, Constriant.question, coroutineScope)
                }
            }
        }

        // timerEnd is raised by End Test, by back press during a test, and by the countdown
        // finishing.
        if (timerEnd.value) {
            TestEndAlert(navHostController, timerEnd)
        }

        // callback to the onBackPressed function
        BackHandler(
            onBack = {
                if (Constriant.viewAnswer) {
                    navHostController.popBackStack()
                } else if (Constriant.questionvmObj.quesCheck(Constriant.sectionId)
                        .isNotEmpty()
                ) {
                    // During a running test, back does not leave the screen; it asks to end the
                    // test first.
                    timerEnd.value = true
                } else {
                    // Before questions are cached (loading, offline or failed), back navigates to
                    // the sections route instead of popping.
                    navHostController.navigate(ScreenNavigation.SectionsScreen.route)
                }

            },
        )

    }


}

@Composable
fun TestQuesContent(viewModel: CalculatorViewModel, shareAnimation: MutableTransitionState<Boolean>, timerEnd:MutableState<Boolean>,navHostController: NavHostController,) {
    val resultstate = viewModel.dbQueryList.observeAsState().value


    // Check if resultstate is not null and is of type List<QuestionsTable>
    if (resultstate is List<*>) {
        val filteredList = resultstate.filterIsInstance<QuestionsTable>()
        // Checked before viewAnswer, so a non-linear test is reshuffled on every recomposition
        // here, in review mode too.
        if (Constriant.linearTime.not()) {
            QuesSelectRandom = filteredList.shuffled()
        } else if (Constriant.viewAnswer) {
            // In linear review mode the list starts just after the question whose QuestionNum
            // equals indexpos. With QuestionNum 1..10 and indexpos 4, openIndex is 4 and questions
            // 5..10 remain. If no match is found, indexOfFirst gives -1, so openIndex is 0 and the
            // whole list stays.
            val openIndex = try {
                (filteredList.indexOfFirst { it.QuestionNum == Constriant.indexpos } + 1)
            } catch (e: Exception) {
                0
            }
            QuesSelectRandom = filteredList.subList(
                openIndex, filteredList.size
            )
            println("The open index is value is ${Constriant.indexpos} and the for each are ${openIndex}")

        } else {
            QuesSelectRandom = filteredList
        }

    }

    val lazystate = rememberLazyListState()
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 18.dp,
            end = 18.dp,
            top = 18.dp,
            bottom = 55.dp
        ), state = lazystate

    ) {
        itemsIndexed(QuesSelectRandom)
        { index: Int, item: QuestionsTable ->
            if (Constriant.viewAnswer && item.QuestionNum == Constriant.indexpos) {
                // Keyed on the remembered list state, so the scroll runs once while this item
                // stays composed, not on every recomposition.
                LaunchedEffect(lazystate) {
                    // Animate scroll to the item at the specified index

                    lazystate.animateScrollToItem(index)
                }
            }
            AllQuestionScreen(shareAnimation,navHostController, timerEnd)

        }
    }

}

@Composable
fun TimeView(modifier: Modifier, state: MutableState<Boolean>) {
    val isSystem24Hour = android.text.format.DateFormat.is24HourFormat(LocalContext.current)
    QuesOptionsList.clear()
    // testTiming is scaled as minutes here: 30 becomes 30 * 1000 * 60 = 1,800,000 ms for the
    // countdown.
    total_time = (Constriant.testTiming * 1000 * 60).toLong()
    val minus = -1
    val sectionData = Constriant.questionvmObj.getSectionWiseQuestion(Constriant.sectionId)
    // When stored section data matches the current list in size, each entry has six
    // comma-separated fields: Answer, QuestionNum, Time, isMarked, IsOptionClicked and position.
    // Otherwise each entry has four: "-1,QuestionNum,position,-1", e.g. "-1,7,0,-1". Readers of
    // getQuesOptionsList must handle both shapes.
    if (sectionData.isNotEmpty() && sectionData.size == QuesSelectRandom.size) {
        sectionData.forEachIndexed { index: Int, item: QuestionsTable ->
            QuesOptionsList.add("${item.Answer},${item.QuestionNum},${item.Time},${item.isMarked},${item.IsOptionClicked},$index")
        }
    } else {
        var index = 0;
        QuesSelectRandom.forEach { item: QuestionsTable ->
            QuesOptionsList.add("$minus,${item.QuestionNum},${index++},$minus")
        }

    }
    val context = LocalContext.current
    val (textMinutes, setTextMinutes) = remember {
        mutableStateOf(0L)
    }
    val (textSeconds, setTextSeconds) = remember {
        mutableStateOf(0L)
    }
    val (width, setWidth) = remember {
        mutableIntStateOf(0)
    }
    val (text, setText) = remember {
        mutableStateOf("00:00:00")
    }
    val oneMinute = (total_time).toKotlinDuration().inWholeSeconds

    // Keyed on total_time, so recompositions with an unchanged duration don't start a second
    // timer.
    LaunchedEffect(total_time) {
        object : CountDownTimer(total_time, 1000) {
            override fun onTick(p0: Long) {
                // p0 is the remaining milliseconds. For 125,000 ms this gives minutes 2 and
                // seconds 5.
                val minutes = p0 / 1000 / 60
                val seconds = (p0 / 1000 % 60)
                minute = minutes
                sec = seconds

                // With the 12-hour system setting, the minutes and seconds are shown separately
                // instead of the HH:MM text.
                if (!isSystem24Hour) {
                    setTextMinutes(minutes)
                    setTextSeconds(seconds)
                } else {
                    // The 24-hour display drops seconds. For 3,725,000 ms, minutes is 62, giving
                    // hours 1 and minutes 2, shown as "01:02".
                    val hours = minutes / 60
                    val minutes = minutes % 60
                    setTextSeconds(seconds)
                    setTextMinutes(minutes)
                    setText("${String.format("%02d", hours)}:${String.format("%02d", minutes)}")
                }

                // One increment per tick, roughly one per second at the 1000 ms interval.
                CatTimeTaken += 1
            }
            override fun onFinish() {
                // Setting the end flag opens TestEndAlert, the same path used by the End Test
                // button and by back press.
                state.value = true

            }
        }.start()
    }

    // Example: a 1800 s test gives "1800", length 4, so size is 2. Without timer_time, size is
    // fixed at 5.
    var size = if(Constriant.timer_time) (oneMinute.toString().length)/2 else 5

    Row(
        modifier = modifier
            .border(1.dp, Color.lightGray, RoundedCornerShape(20.dp))
            .background(Color.white),
        Arrangement.Center, Alignment.CenterVertically
    ) {

        Box(Modifier.weight(2f), Alignment.Center) {
            Clock(
                time = Pair(
                    oneMinute,
                    size
                ),
                content = {
                    val (hours, total) = it
                    val style = TextStyle(
                        color = Color.timertext,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = robotoFontFamily,
                        textAlign = TextAlign.Center
                    )

                    val textMeasure = rememberTextMeasurer()
                    val remainingTime =
                        total.toInt() - 1 - total + 1

                    val displayTime = if(!isSystem24Hour) (total/60).toDouble() else remainingTime.toDouble()
                    val displayTimedp =  TextUnit( displayTime.toFloat(), TextUnitType.Sp)

                    Text(text = displayTimedp.toString(), style = style, textAlign = TextAlign.Center)
                }
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(4f)
                .padding(start = 5.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "Timed Test", color = Color.subjectTitle, fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isSystem24Hour) {
                    Text(
                        text = text, color = Color.subjectTitle, fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        fontFamily = robotoFontFamily
                    )
                } else {
                    Text(
                        text = "$textMinutes min", color = Color.subjectTitle, fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                        fontFamily = robotoFontFamily
                    )
                    Spacer(modifier = Modifier.width(width.dp))
                    Text(
                        text = "$textSeconds sec", color = Color.subjectTitle, fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = robotoFontFamily
                    )
                }
            }

        }
    }

}

@Composable
fun TestEndAlert(navHostController: NavHostController, timerEnd: MutableState<Boolean>) {
    val context = LocalContext.current
    val isSystem24Hour = android.text.format.DateFormat.is24HourFormat(context)
    val testtime = if (Constriant.timer_time) {
        if (isSystem24Hour) {
            // CatTimeTaken is split by 60 and 60 here. For example, 125 gives hour 2 and remainder
            // 5, shown as "02 h 05 min".
            val hour = (CatTimeTaken / 60).toInt()
            if (hour > 9) {
                "$hour h ${(CatTimeTaken % 60).toInt()} min"
            } else if (hour > 0) {
                val timetaken = (CatTimeTaken % 60).toInt()
                if (timetaken > 9) {
                    "0$hour h $timetaken min"
                } else {
                    "0$hour h 0$timetaken min"
                }
            } else {
                val timetaken = (CatTimeTaken % 60).toInt()
                if (timetaken > 9) {
                    "$timetaken min"
                } else {
                    "0$timetaken min"
                }
            }
        } else {
            "$CatTimeTaken sec"
        }
    } else {
        if (isSystem24Hour) {
            var secs: Int = (CatTimeTaken / 60).toInt()
            secs = (Constriant.testTiming.toInt() / 60) - secs
            val hour = (secs / 60).toInt()
            if (hour > 9) {
                "$hour h ${(secs % 60).toInt()} min"
            } else if (hour > 0) {
                val timetaken = (secs % 60).toInt()
                if (timetaken > 9) {
                    "0$hour h $timetaken min"
                } else {
                    "0$hour h 0$timetaken min"
                }
            } else {
                val timetaken = (secs % 60).toInt()
                if (timetaken > 9) {
                    "$timetaken min"
                } else {
                    "0$timetaken min"
                }
            }
        } else {
            var secs: Int = CatTimeTaken.toInt()
            secs = Constriant.testTiming.toInt() - secs
            "$secs sec"
        }
    }
    // Back press and outside taps are disabled below, so the dialog only closes through Cancel,
    // which clears timerEnd, or OK, which navigates away.
    AlertDialog(onDismissRequest = { timerEnd.value = false }, confirmButton =
    {
        CreateAndSaveToPindf(context)
        Row(
            Modifier
                .padding(start = 5.dp, end = 15.dp)
                .fillMaxWidth(),
            Arrangement.End, Alignment.CenterVertically
        ) {
            Button(
                onClick = { timerEnd.value = false },
                modifier = Modifier
                    .padding(end = 5.dp)
                    .height(40.dp)
                    .widthIn(max = 150.dp, min = 80.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.transparent,
                ),
                shape = RoundedCornerShape(10.dp),
                enabled = true,
                contentPadding = PaddingValues(0.dp),
                border = BorderStroke(
                    1.dp,
                    Color.timer_color
                ),
            ) {
                Text(
                    text = "Cancel",
                    fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, color = Color.Black,
                )
            }
            // The order matters: the elapsed count and CatId are reset first. Then the back stack
            // is popped to the sections screen, and only then is its Boolean result handed to
            // updateTestTaken.
            Button(
                onClick = {
                    if(CatTimeTaken> 0) {
                        // The result is stored only if at least one tick elapsed. Ending before
                        // the first tick saves nothing.
                        IndividualSuccessOrFailTestStore("${Constriant.sectionTitle} Test", "${Constriant.sectionId}", "$CatTimeTaken", "${QuesSelectRandom.size}")
                    }
                    CatTimeTaken = 0
                    Constriant.CatId = ""
                    Constriant.questionvmObj.updateTestTaken(
                        navHostController.popBackStack(
                            ScreenNavigation.SectionsScreen.route,
                            inclusive = false
                        )
                    )
                },
                modifier = Modifier
                    .padding(end = 5.dp)
                    .height(40.dp)
                    .width(140.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.timer_color,
                ),
                shape = RoundedCornerShape(10.dp),
                enabled = true,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = "OK",
                    fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, color = Color.White,
                )
            }
        }
    },
        title = { Text(text = "Test has ended", color = Color.subjectTitle) },
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.white),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        text = {
            Text(
                text = "Your final score is $CurrentSubQuizPos out of ${QuesSelectRandom.size}.\n$testtime",
                color = Color.black,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp,
            )
        })

}


/**
 * Returns the live list itself, so a later TimeView composition clears and refills what the caller
 * holds.
 */
fun getQuesOptionsList(): java.util.ArrayList<String> {
    return QuesOptionsList
}

fun getQuesSelectRandom(): List<QuestionsTable> {
    return QuesSelectRandom
}

fun setQuesSelectRandom(data: List<QuestionsTable>) {
    QuesSelectRandom = data
}
