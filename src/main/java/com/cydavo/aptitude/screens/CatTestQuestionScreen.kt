/*
 * Runs one category test screen: a coloured top bar with the category title and either a back
 * arrow or an End Test button, a white panel below it, an optional timer, an end-of-test alert and
 * a share overlay. The panel either fetches questions, shows a loading, failure or no-internet
 * state, or hands off to CatQuesContent. CatQuesContent has an attempt mode and a review mode,
 * chosen by Constriant.catViewAnswer. State is shared through the Constriant object, the global
 * quesList read with getQuesList(), and catQuesOptionsList, which holds the options of the
 * question on screen. The order matters: the remember block clears quesList before the emptiness
 * check below, and that check is what starts a new fetch.
 */
package com.cydavo.aptitude.screens

import ApiCalls.CatQuesApiCall
import ApiCalls.quesList
import ApiCalls.getQuesList
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.CustomShare
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.endTextbutton
import com.cydavo.aptitude.ui.theme.prevAndNext
import com.cydavo.aptitude.ui.theme.questioncard
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop
import kotlinx.coroutines.launch

/**
 * option_1 to option_6 of the question on screen, read by the option rows.
 */
val catQuesOptionsList = ArrayList<String>()

/**
 * Returns the shared list itself, not a copy, so anything a caller adds or removes is seen by
 * every other reader; the JvmName gives it the name catQuesOptions on the JVM.
 */
@JvmName("catQuesOptions")
fun getCatQuesOptionsList(): ArrayList<String> {
    return catQuesOptionsList
}

@Composable
fun CatTestQuestionScreen(navHostController: NavHostController) {
    // Assigned on every composition of this screen, before any of the content below runs.
    Constriant.testType = "CategoryTest"
    // A new test (not the review of the last one) loads the questions of the current category
    // again and starts the time taken from 0.
    remember {
        if (!Constriant.catViewAnswer) {
            quesList.clear()
            CatTimeTaken = 0
            total_time = Constriant.testTiming
            Constriant.catTimerStopMin = 0
            Constriant.catTimerStopSec = 0
        }
    }

    // The context is used only for the first connectivity check below.
    val c = LocalContext.current


    // Set from checkForInternet once, when first remembered, and not checked again here. It is a
    // MutableState handed to ApiFailUI, and it also picks between the fetch branch and
    // NoInternetUI.
    var check = remember {
        mutableStateOf(
            checkForInternet(c)
        )
    }
    // False until the fetch step is done. Together with iserror it picks between the loading view,
    // ApiFailUI and CatQuesContent.
    val api = remember { mutableStateOf(false) }
    val iserror = remember {
        mutableStateOf(false)
    }
    // Raised by End Test, by a back press during the test and by Submit in CatQuesContent, and
    // handed to TimeView. While it is true, TestEndAlert is drawn.
    val isTimeEnd =
        remember {
            mutableStateOf(false)
        }

    // The share button in review mode sets its targetState to true, which slides in the share
    // overlay at the end of this screen. CustomShare receives the same state object.
    val shareAnimation = remember { MutableTransitionState(false) }

    statusBarColor(sectionscreentop.toArgb(), LocalView.current)

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(randomQuestop)
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        start = 25.dp,
                        top = 10.dp,
                        end = 25.dp,
                        bottom = 25.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This condition is the exact opposite of the End Test condition below, so the top
                // bar always shows exactly one of the back arrow or the End Test button.
                if (Constriant.catViewAnswer || !check.value || iserror.value) {
                    Image(
                        painter = painterResource(id = R.drawable.w_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .size(Constriant.backIcon.dp)
                            .noRippleClickable {
                                // catViewAnswer is cleared before popping, so the next entry to
                                // this screen runs the reset in the remember block and starts a
                                // new test instead of opening review mode.
                                Constriant.catViewAnswer = false
                                navHostController.popBackStack()
                            }
                    )
                    // The gap is added only in the no-internet or error cases. In plain review
                    // mode the title takes the full width and is centred, so no gap is needed.
                    if (!check.value || iserror.value) {
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
                // During a test the title has weight 3 and shares the row with End Test, aligned
                // to the start. In review mode it fills the width and is centred.
                Text(
                    text = Constriant.categoryTitle,
                    modifier = if (!Constriant.catViewAnswer) {
                        Modifier.weight(3f)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                    },
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                    textAlign = if (!Constriant.catViewAnswer) TextAlign.Start else TextAlign.Center,
                    style = TextStyle(fontSize = 20.sp)
                )
                if (!Constriant.catViewAnswer && check.value && !iserror.value) {

                    // The button does not leave the screen. It raises isTimeEnd so that
                    // TestEndAlert asks the user what to do.
                    Button(
                        onClick = { isTimeEnd.value = true },
                        modifier = Modifier.width(Constriant.endTestButton.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = endTextbutton
                        )
                    ) {
                        Text(text = "End Test", fontWeight = FontWeight.Bold)
                    }

                }
            }

            // The panel starts 70dp from the top, with rounded top corners, so it sits over the
            // coloured background just below the top bar.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 70.dp)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(Color.White)
            ) {
                // Example for a new test with internet: on the first pass api is false, so the
                // fetch runs and the loading view shows. Once api is true and iserror is false,
                // CatQuesContent is drawn. If the list is empty, CatQuesContent falls through to
                // ApiNoDataUI. In review mode the list is already filled, so the else branch goes
                // straight to the content without checking the connection.
                if (getQuesList().isEmpty()) { //Api call
                    if (check.value) {
                        if (!api.value) {
                            // The call receives both flags, and this screen reads them to leave
                            // the loading state.
                            CatQuesApiCall(api, iserror)
                            ApiLoadUI()
                        } else {
                            if (iserror.value) {
                                ApiFailUI(check)
                            } else {
                                CatQuesContent(
                                    navHostController,
                                    shareAnimation,
                                    navHostController,
                                    isTimeEnd
                                )
                            }
                        }
                    } else {
                        NoInternetUI()
                    }
                } else {
                    // The same navHostController is passed for both navigation parameters.
                    CatQuesContent(navHostController, shareAnimation, navHostController, isTimeEnd)
                }
            }




            // The timer is drawn only in timed tests, only outside review mode, and only once
            // questions exist. It is placed after the panel, so it overlaps the panel's top edge.
            // The 65dp top spacer in CatQuesContent leaves room for it.
            if (getQuesList().isNotEmpty() && Constriant.catTimerTest && !Constriant.catViewAnswer) {
                TimeView(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(60.dp)
                        .width(170.dp)
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(20.dp)), isTimeEnd
                )
            }


            // The alert is drawn after the panel and the timer, so it sits above both of them.
            if (isTimeEnd.value) {
                TestEndAlert(navHostController, isTimeEnd)
            }

            // While a test with loaded questions is running, back opens the end-test alert instead
            // of leaving. In every other case it acts like the back arrow: it clears catViewAnswer
            // and pops.
            BackHandler {

                if (!Constriant.catViewAnswer && getQuesList().isNotEmpty()) {  //This Condition for when user attend some questions and dio back
                    isTimeEnd.value = true
                } else {
                    Constriant.catViewAnswer = false
                    navHostController.popBackStack()
                }

            }
        }


        // The overlay is placed after the main Box, so it covers the whole screen. It slides in
        // from below and out downward, each over 500ms.
        AnimatedVisibility(
            visibleState = shareAnimation,
            enter = slideInVertically(animationSpec = tween(500)) { fullHeight -> fullHeight },
            exit = slideOutVertically(animationSpec = tween(500)) { fullHeight -> fullHeight },
        ) {
            // This scope is handed to CustomShare, along with the visibility state it can reset.
            val scope = rememberCoroutineScope()
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                println("uiyyutyutyhtubhyh")
                // The dimmed backdrop has an empty clickable. That click handler takes taps on the
                // backdrop, so they do not reach the test screen underneath while sharing.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {

                        }
                        .background(Color.Black.copy(alpha = 0.5f))
                ) {
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                ) {
                    // Constriant.question was set by the share button just before the overlay
                    // opened, so CustomShare receives the text of the question on screen.
                    CustomShare(
                        shareAnimation,
                        Constriant.question,
                        scope
                    )
                }
            }
        }
    }

}

/**
 * Draws the body of the panel in one of three ways. Review mode applies when
 * Constriant.catViewAnswer is true and questions exist; it has view-answer and share buttons and
 * Previous and Next. Attempt mode applies when questions exist; it has Previous, Next and Submit
 * on the last question. ApiNoDataUI is shown when the list is empty outside review mode, and in
 * review mode with an empty list nothing is drawn. Both modes keep the current index in remembered
 * state and refill catQuesOptionsList from it on each recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatQuesContent(
    navHostController: NavHostController,
    shareAnimation: MutableTransitionState<Boolean>,
    navHostController1: NavHostController,
    timerEnd: MutableState<Boolean>
) {
    //this is for show answer page
    if (Constriant.catViewAnswer) {
        // Set true by the view-answer button. While true, the answer ModalBottomSheet is in
        // composition.
        var AnswerBottomSheet by remember {
            mutableStateOf(false)
        }
        val scope = rememberCoroutineScope()
        // Both bottom sheets here use this one sheet state.
        val sheetState = rememberModalBottomSheetState()
        var ShareBottomSheet by remember { mutableStateOf(false) }

        if (getQuesList().isNotEmpty()) {
            // Starts at the first question and survives recomposition. Previous and Next move it
            // by exactly one.
            val quesIndex = remember {
                mutableStateOf(
                    0
                )
            }
            var seleectedOption =
                remember {
                    mutableStateOf(getQuesList()[quesIndex.value].userAnswer)
                }


            // On every recomposition the shared options list is cleared and refilled in order, so
            // positions 0 to 5 hold option_1 to option_6 of the question at quesIndex. This must
            // happen before the LazyColumn item below reads the list. Example: Next moves
            // quesIndex from 0 to 1, and the recomposition that follows refills the list with the
            // second question's options.
            getCatQuesOptionsList()
                .clear()
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_1)
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_2)
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_3)
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_4)
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_5)
            getCatQuesOptionsList()
                .add(getQuesList()[quesIndex.value].option_6)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(start = 10.dp, end = 10.dp)
            ) {

                // 65dp when the test is timed and 25dp otherwise, matching the room the TimeView
                // takes in the parent screen.
                Spacer(modifier = if (Constriant.catTimerTest) Modifier.height(65.dp) else Modifier.height(25.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50.dp))
                        .wrapContentSize()
                        .background(questioncard)
                        .padding(6.dp)
                ) {
                    // The label is one-based: quesIndex 0 shows "Question 1".
                    Text(
                        text = "Question ${quesIndex.value + 1}",
                        color = Color.White,
                        fontWeight = FontWeight.Light
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                //Weight 8
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .weight(8f)
                        .background(Color.White)
                ) {
                    // The builder returns content for the item scope, and it is run here on this
                    // item's scope.
                    item {
                        // The right option green, a wrong pick red.
                        CatQuesItemContent(quesIndex).invoke(this)
                    }
                }
                //Weight 1
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // This button only raises the flag. The sheet itself is composed further down
                    // in this branch.
                    Column(
                        modifier = Modifier
                            .size(40.dp)
                            .noRippleClickable {
                                AnswerBottomSheet = true
                            }
                            .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.view_ans),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    // The question text is stored before the overlay is opened, so CustomShare
                    // reads the current question and not an earlier one.
                    Column(
                        modifier = Modifier
                            .size(40.dp)
                            .noRippleClickable {
                                Constriant.question = getQuesList()[quesIndex.value].question
                                shareAnimation.targetState = true
                            }
                            .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // Previous is hidden on the first question, which keeps quesIndex from going
                    // below 0.
                    if (quesIndex.value != 0) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .wrapContentHeight()
                                .width(130.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(prevAndNext)
                                .padding(10.dp)
                                .noRippleClickable {
                                    // The index changes first, so the userAnswer read next belongs
                                    // to the question being moved to.
                                    quesIndex.value = quesIndex.value - 1
                                    seleectedOption.value = getQuesList()[quesIndex.value].userAnswer
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.b_arrow),
                                contentDescription = "",
                                modifier = Modifier.size(15.dp)
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(text = "Previous")
                        }
                    }
                    // Next is hidden on the last question, so quesIndex never goes past size - 1.
                    // With 10 questions, index 9 shows no Next.
                    if (quesIndex.value != getQuesList().size - 1) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .wrapContentHeight()
                                .width(130.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(prevAndNext)
                                .padding(10.dp)
                                .noRippleClickable {
                                    quesIndex.value = quesIndex.value + 1
                                    seleectedOption.value = getQuesList()[quesIndex.value].userAnswer
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "Next")
                            Spacer(modifier = Modifier.width(5.dp))
                            Icon(
                                painter = painterResource(id = R.drawable.in_arrow),
                                contentDescription = "",
                                modifier = Modifier.size(15.dp)
                            )
                        }
                    }
                }
            }
            // Dismissing the sheet by dragging or tapping outside clears the flag at once and then
            // hides the sheet through the shared state.
            if (AnswerBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        AnswerBottomSheet = false
                        scope.launch { sheetState.hide() }
                    },
                    sheetState = sheetState,
                    containerColor = Color.White,
                    dragHandle = {},
                    windowInsets = WindowInsets(top = 20.dp)
                ) {
                    // Sheet content
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(15.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            Text(
                                text = stringResource(id = R.string.Answers),
                                modifier = Modifier.weight(3.5f),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(id = R.drawable.close),
                                contentDescription = "close",
                                modifier = Modifier
                                    .weight(0.3f)
                                    .size(20.dp)
                                    .noRippleClickable {
                                        // The close icon hides the sheet first. It clears the flag
                                        // only after the hide finishes and the sheet is no longer
                                        // visible, so the sheet finishes sliding out before it
                                        // leaves composition.
                                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                                            if (!sheetState.isVisible) {
                                                AnswerBottomSheet = false
                                            }
                                        }
                                    }
                            )
                        }
                        // The answer sheet shows the question, its answer and the explanation.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = QuestionListBuilder(quesIndex)
                        )
                    }
                }
            }
            if (ShareBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        ShareBottomSheet = false
                    },
                    sheetState = sheetState,
                    containerColor = Color.White,
                    dragHandle = {},
                    windowInsets = WindowInsets(top = 20.dp)
                ) {
                    Button(
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    ShareBottomSheet = false
                                }
                            }
                        }
                    ) {
                        Text(text = "Close")
                    }
                }
            }


        }
    } else if (getQuesList().isNotEmpty()) { //this is for Attemt question page
        // Attempt mode has its own index, starting at 0. It is remembered apart from the index in
        // review mode.
        val quesIndex = remember {
            mutableStateOf(
                0
            )
        }
        // Holds the saved userAnswer of the current question and is passed with the index to
        // QuestionItemContent. Previous and Next reload it from the question being moved to, so an
        // earlier pick shows again on return.
        var seleectedOption =
            remember {
                mutableStateOf(getQuesList()[quesIndex.value].userAnswer)
            }

        // Refilled on every recomposition, in the same order and for the same reason as in review
        // mode.
        getCatQuesOptionsList()
            .clear()
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_1)
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_2)
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_3)
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_4)
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_5)
        getCatQuesOptionsList()
            .add(getQuesList()[quesIndex.value].option_6)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 10.dp, end = 10.dp)
        ) {
            // Leaves room for the TimeView in timed tests, which overlaps this panel from above.
            Spacer(modifier = if (Constriant.catTimerTest) Modifier.height(65.dp) else Modifier.height(25.dp))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .wrapContentSize()
                    .background(questioncard)
                    .padding(6.dp)
            ) {
                Text(
                    text = "Question ${quesIndex.value + 1}",
                    color = Color.White,
                    fontWeight = FontWeight.Light
                )
            }
            Spacer(modifier = Modifier.height(10.dp))

            //Weight 8
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(8f)
                    .background(Color.White)
            ) {
                item {
                    // A tap records the option as the answer and whether it is right.
                    QuestionItemContent(quesIndex, seleectedOption).invoke(this)
                }
            }
            //Weight 1
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                if (quesIndex.value != 0) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .wrapContentHeight()
                            .width(130.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(prevAndNext)
                            .padding(10.dp)
                            .noRippleClickable {
                                // Moving to another question only changes the index and the
                                // restored selection. Any answer recorded by QuestionItemContent
                                // stays in the question list.
                                quesIndex.value = quesIndex.value - 1
                                seleectedOption.value = getQuesList()[quesIndex.value].userAnswer
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.b_arrow),
                            contentDescription = "",
                            modifier = Modifier.size(15.dp)
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = "Previous")
                    }
                }
                // On the last question, Next is replaced by Submit at the same spot, because the
                // two conditions exclude each other.
                if (quesIndex.value != getQuesList().size - 1) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .wrapContentHeight()
                            .width(130.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(prevAndNext)
                            .padding(10.dp)
                            .noRippleClickable {
                                quesIndex.value = quesIndex.value + 1
                                seleectedOption.value = getQuesList()[quesIndex.value].userAnswer
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "Next")
                        Spacer(modifier = Modifier.width(5.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.in_arrow),
                            contentDescription = "",
                            modifier = Modifier.size(15.dp)
                        )
                    }
                }
                // With a single question, neither Previous nor Next appears, and Submit is the
                // only button.
                if (quesIndex.value == getQuesList().size - 1) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .wrapContentHeight()
                            .width(130.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(android.graphics.Color.parseColor("#4285F4")))
                            .padding(10.dp)
                            .noRippleClickable {
                                // Submit raises the same state as the End Test button and the back
                                // press, so it opens the same TestEndAlert instead of finishing
                                // the test directly.
                                timerEnd.value = true
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Submit",
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    } else {
        // Reached from the fetch branch of the parent screen when the fetch finished without error
        // but quesList is still empty.
        ApiNoDataUI()
    }
}
