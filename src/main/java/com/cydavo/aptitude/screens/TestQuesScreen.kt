/*
 * Runs a section test and, with Constriant.viewAnswer set, the review of it. TestQuesScreen picks
 * loading, failure, offline or test content, depending on whether questions are cached for
 * Constriant.sectionId. TestQuesContent resets the earlier answers and time, then copies up to 20
 * random cached questions into quesSelectRandom, which stays in place for the review. It shows one
 * question at a time, with Previous and Next, and opens bottom sheets for answers, workspace notes
 * and discussion. TimeView counts down from total_time through rememberCountdownTimerState, writes
 * elapsed minutes and seconds into Constriant, and raises timerEnd at zero. End Test, Submit and
 * back during a test raise timerEnd too, and that composes TestEndAlert. The timing values and the
 * option list are top-level variables shared by these functions.
 */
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
import ApiCalls.DiscussList
import ApiCalls.discussInitial
import ApiCalls.discussResponse
import ApiCalls.getReports
import ApiCalls.showReportResponse
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.res.stringResource
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.R
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.screens.SecQuestionScreen.BottomSheetNoNetUI
import com.cydavo.aptitude.screens.SecQuestionScreen.BottomsheetLoader
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorPad
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel
import com.cydavo.aptitude.ui.theme.prevAndNext
import com.cydavo.aptitude.ui.theme.questioncard
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive



/**
 * These are top-level Compose int states, so they are shared by every screen in the process, and
 * any composable that reads them recomposes when they change.
 */
val safCount= mutableIntStateOf(0)
val notSafCount= mutableIntStateOf(0)
val notAnsCount= mutableIntStateOf(0)
 /**
  * Elapsed category-test time in ms. rememberCountdownTimerState grows it while
  * Constriant.testType is "CategoryTest", and TimeView turns it into Constriant.catTimerStopMin
  * and catTimerStopSec.
  */
 var CatTimeTaken:Long=0
val catTimeTakenList= mutableMapOf<String,Long>(); //IdSubject
/**
 * Countdown length in ms, read by TimeView. It is copied from Constriant.testTiming when this
 * file's globals first load, and again each time TestQuesContent starts a new test.
 */
var total_time:Long = Constriant.testTiming
     /**
      * Elapsed time in ms for tests other than CategoryTest. It is reset to 0 at the start of each
      * test and turned into Constriant.timerStopMin and timerStopSec by TimeView.
      */
     var timetaken:Long=0
     /**
      * TimeView overwrites these from the time left on every composition, so their starting values
      * are replaced before they are shown.
      */
     var hours: Int =0
     var minutes: Int = 1
     var seconds: Int=1
/**
 * option_1 to option_6 of the question on screen, rebuilt by TestQuesContent on every composition.
 */
val quesOptionsList: java.util.ArrayList<String> = java.util.ArrayList()
/**
 * The questions of the running section test, chosen at random when the test starts; the review
 * after the test reads the same list.
 */
var quesSelectRandom: List<QuestionsTable> = emptyList()


/**
 * Checks several times per composition whether questions are cached for Constriant.sectionId. That
 * check decides the back arrow, the End Test button, the timer and what the back button does.
 */
@Composable
fun TestQuesScreen(navHostController: NavHostController) {
    // Set on every composition, before any content reads the test type.
    Constriant.testType = "subCategoryTest"
    val localContext = LocalContext.current
    // Read once on first composition. Nothing in this function checks it again; it is only passed
    // on to ApiFailUI.
    val connectionState = remember { mutableStateOf(localContext.checkForInternet()) }
    // Both flags are handed to QuesApiCall. While isApiLoad stays false, the loader keeps showing
    // and the call is made again on each composition.
    val isApiLoad = remember { mutableStateOf(false) }
    val isApiFail = remember { mutableStateOf(false) }
    val timerEnd = remember { mutableStateOf(false) }
    val shareAnimation = remember { MutableTransitionState(false) } // Transition state for the share popup animation
    // statusBarColor is given the current View so the system bar can take the sectionscreentop
    // colour.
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
                    // While reviewing, the arrow clears viewAnswer before leaving. TestQuesContent
                    // resets only when viewAnswer is false, so the next visit starts a new test.
                    if (Constriant.viewAnswer) {
                        Image(
                            painterResource(id = com.cydavo.aptitude.R.drawable.w_arrow), "",
                            modifier = Modifier.padding(top = 5.dp)
                                .size(Constriant.backIcon.dp).noRippleClickable {
                                    Constriant.viewAnswer = false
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
                                    // Leaves the offline or failure screen and returns to the
                                    // previous destination.
                                    navHostController.popBackStack()
                                },
                        )

                        if (connectionState.value.not() || isApiFail.value) {
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                    }

                }
                // During the test the title takes weight 3 and leaves the rest of the row to End
                // Test. In review it spans the full width, centred.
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
                        // Raising timerEnd composes TestEndAlert. TimeView stays composed, so the
                        // countdown keeps running while the dialog is up.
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
                // An empty cache means the questions still have to be fetched, so the network
                // state picks between the loader, the failure screen and the offline screen.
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
                            // Reached once QuesApiCall has set isApiLoad without a failure.
                            // TestQuesContent then draws from whatever quesCheckrand returns for
                            // the section.
                            TestQuesContent(Constriant.calculatorVmobj, shareAnimation, timerEnd,navHostController)
                        }
                    } else {
                        NoInternetUI()
                    }

                } else {
                    // Cached questions go straight to the test content with no network check.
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
                    // Padded 60 dp from the top, the timer sits across the edge of the white body,
                    // which starts at 70 dp. It is composed after the body, so the total_time
                    // reset in TestQuesContent is already done when the countdown first reads it.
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
            // The scope is tied to this overlay, so work CustomShare launches on it stops when the
            // overlay leaves composition.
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
                    // The share icon in TestQuesContent puts the current question into
                    // Constriant.question just before the overlay is raised.
                    CustomShare(shareAnimation, Constriant.question, coroutineScope)
                }
            }
        }

        // timerEnd is raised by End Test, by back press during a test, and by the countdown
        // finishing.
        if (timerEnd.value) {
            // TestEndAlert receives timerEnd and passes it to the actions of both its buttons.
            TestEndAlert(navHostController, timerEnd)
        }

        // callback to the onBackPressed function
        BackHandler(
            onBack = {
                if (Constriant.viewAnswer) {
                    // In review, back clears viewAnswer and leaves, the same as the header arrow.
                    Constriant.viewAnswer = false
                    navHostController.popBackStack()
                } else if (Constriant.questionvmObj.quesCheck(Constriant.sectionId)
                        .isNotEmpty()
                ) {
                    // During a running test, back does not leave the screen; it asks to end the
                    // test first.
                    timerEnd.value = true
                } else {
                    // Before questions are cached (loading, offline or failed), back returns to the
                    // sections.
                    navHostController.popBackStack()
                }

            },
        )

    }


}

/**
 * Shows the question at quesIndex with its options, the action icons and the Previous, Next and
 * Submit buttons. It composes the answer, workspace and discussion sheets while their flags are
 * set. The same code serves the test and the review, and Constriant.viewAnswer decides which parts
 * appear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestQuesContent(viewModel: CalculatorViewModel, shareAnimation: MutableTransitionState<Boolean>, timerEnd:MutableState<Boolean>,navHostController: NavHostController,) {
    // A new test clears the answers of earlier tests and the time taken, then takes 20 of the
    // section's questions in random order. The review after the test keeps the same list.
    remember {
        // A keyless remember block runs once each time this content enters composition. In review
        // it does nothing, so the answers and the question list from the test stay as they are.
        if (Constriant.viewAnswer.not()) {
            Constriant.questionvmObj.AllInitialUpdate()
            timetaken = 0
            // It is written here, before TimeView is composed later in the same pass, so the
            // countdown's first read sees the full test length.
            total_time = Constriant.testTiming
            Constriant.timerStopMin = 0
            Constriant.timerStopSec = 0
            // take(20) keeps at most 20. A section with 12 cached questions gives a 12-question
            // test, and an empty one leads to ApiNoDataUI below.
            quesSelectRandom = Constriant.questionvmObj.quesCheckrand(Constriant.sectionId).take(20)
        }
    }
    if (quesSelectRandom.isEmpty()) {
        ApiNoDataUI()
    } else {
        // Starts at the first question each time this content enters composition; Previous and
        // Next move it by one.
        val quesIndex = remember { mutableStateOf(0) }
        // The stored answer of the question on screen; TestQuesOptionClick saves a new one.
        val seleectedOption = remember(quesIndex.value) {
            // Keyed on quesIndex, so moving to another question builds new state from that
            // question's stored userAnswer. Recompositions on the same question keep the current
            // pick.
            mutableStateOf(Constriant.questionvmObj.quesSelect(quesSelectRandom[quesIndex.value].sectionId, quesSelectRandom[quesIndex.value].id).userAnswer)
        }
        // The list is shared and refilled on every composition, so it is cleared first; without
        // that, each pass would append six more options.
        quesOptionsList.clear()
        quesSelectRandom[quesIndex.value].run {
            quesOptionsList.addAll(listOf(option_1, option_2, option_3, option_4, option_5, option_6))
        }
        // This scope and the sheet state below are handed to CloseAnswerSheet for the answer
        // sheet's close icon.
        val scope = rememberCoroutineScope()
        // skipPartiallyExpanded makes a sheet open straight to full height. This one state object
        // is shared by all three sheets.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val answerBottomSheet = remember { mutableStateOf(false) }
        val notesBottomSheet = remember { mutableStateOf(false) }
        val discussionBottomSheet = remember { mutableStateOf(false) }

        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 10.dp, end = 10.dp)
        ) {
            // In a timed test the first line keeps clear of the timer over the sheet's edge.
            Spacer(modifier = Modifier.height(if (Constriant.secTimerTest && Constriant.viewAnswer.not()) 65.dp else 25.dp))
            Box(
                Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .wrapContentSize()
                    .background(questioncard)
                    .padding(6.dp)
            ) {
                // quesIndex is zero-based, so index 0 is shown as Question 1.
                Text(text = "Question ${quesIndex.value + 1}", color = Color.White, fontWeight = FontWeight.Light)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The question area has weight 8, and the icon row and navigation row have 1 each. It
            // therefore gets about 80% of the height left after the fixed spacers.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(8f)
            ) {
                item {
                    // The review marks the right option and a wrong pick; the test lets the user
                    // pick one.
                    if (Constriant.viewAnswer) {
                        // remember builds the review content object once and keeps it. It is given
                        // the quesIndex state object itself, not the index value.
                        with(remember { TestQuesReviewContent(quesIndex) }) { Content() }
                    } else {
                        // TestQuesContentItem receives the index state and the answer state of the
                        // question on screen.
                        TestQuesContentItem(quesIndex, seleectedOption)
                    }
                }
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom
            ) {
                // The answer sheet opens in the review only, not during the test.
                if (Constriant.viewAnswer) {
                    TestQuesActionIcon(R.drawable.view_ans, "view answer") { answerBottomSheet.value = true }
                }
                // Workspace, discussion and share are offered in both the test and the review.
                TestQuesActionIcon(R.drawable.workspace, "workspace") { notesBottomSheet.value = true }
                TestQuesActionIcon(R.drawable.discuss, "discussion") { discussionBottomSheet.value = true }
                TestQuesActionIcon(R.drawable.share, "share") {
                    // The question text must be in Constriant.question before the overlay is
                    // raised, because the overlay passes that value to CustomShare when it
                    // composes.
                    Constriant.question = quesSelectRandom[quesIndex.value].question
                    shareAnimation.targetState = true
                }
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Previous is hidden on the first question, so quesIndex cannot go below 0.
                if (quesIndex.value != 0) {
                    TestQuesNavButton(Modifier.align(Alignment.CenterStart), prevAndNext, { quesIndex.value = quesIndex.value - 1 }) {
                        Icon(painter = painterResource(id = R.drawable.b_arrow), contentDescription = "", modifier = Modifier.size(15.dp))
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(text = "Previous")
                    }
                }
                // With 20 questions the last index is 19. There, Next gives way to Submit during
                // the test and to nothing in review, so quesIndex never passes the end.
                if (quesIndex.value != quesSelectRandom.size - 1) {
                    TestQuesNavButton(Modifier.align(Alignment.CenterEnd), prevAndNext, { quesIndex.value = quesIndex.value + 1 }) {
                        Text(text = "Next")
                        Spacer(modifier = Modifier.width(5.dp))
                        Icon(painter = painterResource(id = R.drawable.in_arrow), contentDescription = "", modifier = Modifier.size(15.dp))
                    }
                } else if (Constriant.viewAnswer.not()) {
                    // Submit on the last question ends the test through the same dialog as End Test.
                    TestQuesNavButton(Modifier.align(Alignment.CenterEnd), questioncard, { timerEnd.value = true }) {
                        Text(text = "Submit", color = Color.White, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }

        // The answer sheet holds a title row with a close icon and a list built for the question
        // on screen.
        if (answerBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { answerBottomSheet.value = false },
                sheetState = sheetState,
                containerColor = Color.White,
                dragHandle = {},
                windowInsets = WindowInsets(top = 20.dp)
            ) {
                Column(Modifier.fillMaxSize().padding(15.dp)) {
                    // CloseAnswerSheet is given the scope, the shared sheet state and this sheet's
                    // flag, and what it returns becomes the close icon's action.
                    TestQuesSheetTitle(R.string.Answers, CloseAnswerSheet(scope, sheetState, answerBottomSheet))
                    // TestQuesListBuilder(quesIndex) supplies the LazyColumn content, given the
                    // index state of the question on screen.
                    LazyColumn(Modifier.fillMaxSize(), content = TestQuesListBuilder(quesIndex))
                }
            }
        }
        if (notesBottomSheet.value) {
            TestQuesNotesSheet(viewModel, quesIndex, sheetState, notesBottomSheet)
        }
        if (discussionBottomSheet.value) {
            TestQuesDiscussionSheet(quesIndex, sheetState, discussionBottomSheet)
        }
    }
}

/**
 * Wraps a value in a Ref.ObjectRef, a mutable box with a reassignable element field. Inside
 * remember the box stays the same object across recompositions, while what it holds can be
 * swapped. The helper actions receive the box itself.
 */
private fun <T> refOf(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().apply { element = value }

/**
 * A 40 dp tappable tile with a fixed background colour and a centred 30 dp icon. The description
 * is also the image's content description.
 */
@Composable
private fun TestQuesActionIcon(icon: Int, description: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .size(40.dp)
            .noRippleClickable(onClick)
            .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = icon), contentDescription = description, modifier = Modifier.size(30.dp))
    }
}

/**
 * A fixed 130 dp wide button used for Previous, Next and Submit. The caller's modifier comes first
 * so its Box alignment applies, and the caller chooses the colour and the row content.
 */
@Composable
private fun TestQuesNavButton(modifier: Modifier, color: Color, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .width(130.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(color)
            .padding(10.dp)
            .noRippleClickable(onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Weights of 3.5 and 0.3 give the centred title almost all the width, with the 20 dp close icon at
 * the end.
 */
@Composable
private fun TestQuesSheetTitle(title: Int, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.End) {
        Text(
            text = stringResource(title),
            modifier = Modifier.weight(3.5f),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "close",
            modifier = Modifier.weight(0.3f).size(20.dp).noRippleClickable(onClose)
        )
    }
}

/**
 * Workspace of the question on screen: its notes, saved to the question, or the calculator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestQuesNotesSheet(viewModel: CalculatorViewModel, quesIndex: MutableState<Int>, sheetState: SheetState, notesBottomSheet: MutableState<Boolean>) {
    val scope = rememberCoroutineScope()
    val calcActivated = remember { mutableStateOf(false) }
    // Read on every composition from the record for the current catId, subCatId, sectionId and
    // question id. Only the value from the first composition feeds editNote and notes, because
    // those are remembered.
    val savedNotes = Constriant.questionvmObj.checkApiUpdate(Constriant.catId, Constriant.subCatId, Constriant.sectionId, quesSelectRandom[quesIndex.value].id).workSpaceNotes
    // 2 shows a saved note with Delete and Edit, 1 the field with its save button.
    val editNote = remember { refOf(mutableStateOf(if (savedNotes.isNotEmpty()) 2 else 1)) }
    // These boxed states are created once, when the sheet opens, and handed to
    // TestQuesContentLazyItems.
    val deleteActivated = remember { refOf(mutableStateOf(false)) }
    val editActivated = remember { refOf(mutableStateOf(false)) }
    val editActivatedColor = remember { refOf(mutableStateOf(false)) }
    val workSpaceNotes = remember { refOf(mutableStateOf("")) }
    // notes keeps the saved text as it was when the sheet opened. A later change to the record
    // does not reach it unless the box's element is replaced.
    val notes = remember { refOf(savedNotes) }
    ModalBottomSheet(
        onDismissRequest = { notesBottomSheet.value = false },
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
        windowInsets = WindowInsets(top = 20.dp)
    ) {
        Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // calcActivated picks the cal_on or cal_off drawable, and the click action gets
                // both that flag and the view model.
                Image(
                    painter = painterResource(id = if (calcActivated.value) R.drawable.cal_on else R.drawable.cal_off),
                    contentDescription = "calculator",
                    modifier = Modifier.weight(1f).size(40.dp).noRippleClickable(ToggleCalculatorAction(calcActivated, viewModel))
                )
                Text(
                    text = stringResource(R.string.Workspace),
                    modifier = Modifier.weight(6f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = R.drawable.close),
                    contentDescription = "close",
                    modifier = Modifier.weight(1f).size(20.dp).noRippleClickable(CloseAnswerSheet(scope, sheetState, notesBottomSheet))
                )
            }
            // While the calculator is on it replaces the notes list. The note states above stay
            // remembered, so switching back shows them as they were left.
            if (calcActivated.value) {
                CalculatorPad(viewModel)
            } else {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    content = TestQuesContentLazyItems(editNote, deleteActivated, editActivated, quesIndex, workSpaceNotes, notes, editActivatedColor)
                )
            }
        }
    }
}

/**
 * Discussion of the question on screen: 1 the comments, 2 the add-comment form, 3 the report of a
 * comment.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TestQuesDiscussionSheet(quesIndex: MutableState<Int>, sheetState: SheetState, discussionBottomSheet: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Length caps passed to the comment form's actions and to the change action of the
    // other-reason field.
    val commentMax = 300
    val otherReasonMax = 150
    val sheetsize = remember { mutableStateOf(2) }
    val discussionScreenIndex = remember { refOf(mutableStateOf(1)) }
    // A remembered position in the comment list, used to scroll back to it when the list is shown
    // again.
    val discussionListIndex = remember { refOf(mutableStateOf(0)) }
    val submitButton = remember { refOf(mutableStateOf(false)) }
    val buttonColor = remember { refOf(mutableStateOf(true)) }
    val addReportApiLoad = remember { refOf(mutableStateOf(false)) }
    val name = remember { refOf("") }
    val mail = remember { refOf("") }
    val comment = remember { refOf("") }
    // It is true at start, so the first pass on the list screen calls DiscussList and shows the
    // loader until apiLoad is cleared.
    val apiLoad = remember { mutableStateOf(true) }
    val showReportApi = remember { mutableStateOf(false) }
    val addCommentApiLoad = remember { mutableStateOf(false) }
    val commentvalue = remember { mutableStateOf("") }
    val namevalue = remember { mutableStateOf("") }
    val mailIDvalue = remember { mutableStateOf("") }
    val commentLength = remember { mutableStateOf(0) }
    val otherValue = remember { mutableStateOf("") }
    val otherReasonLength = remember { mutableStateOf(0) }
    // Seeded once here, then handed to the listener of the receiver registered below.
    val networkStatus = remember { mutableStateOf(checkForInternet(context)) }
    val listState = rememberLazyListState()
    // Each opening of the sheet loads the comments again.
    remember { discussInitial = false }
    // Keyed on Unit, so the receiver is registered once when the sheet enters composition. Compose
    // disposes the returned NetworkReceiverDisposable when the sheet leaves, and that object holds
    // the same receiver.
    DisposableEffect(Unit) {
        val receiver = ConnectivityReceiver(context, NetworkStatusListener(networkStatus))
        receiver.register()
        NetworkReceiverDisposable(receiver)
    }
    ModalBottomSheet(
        onDismissRequest = { discussionBottomSheet.value = false },
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
        windowInsets = WindowInsets(top = 20.dp)
    ) {
        Column(Modifier.fillMaxSize().padding(15.dp)) {
            TestQuesSheetTitle(R.string.Discuss, HideSheetAction(scope, sheetState, discussionBottomSheet))
            // Offline takes precedence over every sub-screen, including a half-filled form. The
            // form's field states stay remembered meanwhile.
            if (!networkStatus.value) {
                BottomSheetNoNetUI(sheetsize)
            } else if (discussionScreenIndex.element.value == 1) {
                if (apiLoad.value) {
                    // While apiLoad is true, this is called on every composition pass with the id
                    // of the question on screen.
                    DiscussList(quesSelectRandom[quesIndex.value].id, apiLoad)
                    BottomsheetLoader(sheetsize)
                } else {
                    // The Add comment row hands the form's field and length states to its action,
                    // together with discussionScreenIndex, which picks the sub-screen.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(20.dp)
                            .noRippleClickable(ResetCommentFormAction(discussionScreenIndex, commentLength, commentvalue, namevalue, mailIDvalue)),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(text = stringResource(R.string.AddComment), color = questioncard, fontWeight = FontWeight.Bold)
                    }
                    // The list appears only when a response exists and its result is "1";
                    // otherwise only the Add comment row shows.
                    if (discussResponse != null && discussResponse!!.result == "1") {
                        // Keyed on Unit, so the scroll runs each time this branch enters
                        // composition, such as on return from the form or a report, and restores
                        // discussionListIndex.
                        LaunchedEffect(Unit) { scrollToDiscussionItem(listState, discussionListIndex) }
                        LazyColumn(
                            Modifier.fillMaxSize(),
                            state = listState,
                            content = DiscussionListLazyContent(discussionListIndex, submitButton, showReportApi, discussionScreenIndex)
                        )
                    }
                }
            } else if (discussionScreenIndex.element.value == 2) {
                // The comment form gets every field state, the 300-character cap, the network
                // state, apiLoad, and the name, mail and comment boxes.
                LazyColumn(
                    Modifier.fillMaxSize(),
                    content = CommentItemsContent(context, commentvalue, namevalue, mailIDvalue, commentLength, commentMax, buttonColor, discussionScreenIndex, addCommentApiLoad, networkStatus, quesIndex, name, mail, comment, apiLoad)
                )
            } else if (showReportApi.value) {
                // Any screen index other than 1 and 2 reaches these report branches. While
                // showReportApi is true, getReports is called on each pass and the loader is
                // shown.
                getReports(showReportApi)
                BottomsheetLoader(sheetsize)
            } else if (addReportApiLoad.element.value) {
                BottomsheetLoader(sheetsize)
            } else if (showReportResponse != null && showReportResponse!!.result == "1" && showReportResponse!!.data.size > 2) {
                val radioOptions = showReportResponse!!.data
                // The reason shown chosen is the one Constriant.reportId will send.
                val selectedOption = remember { mutableStateOf(radioOptions.firstOrNull { it.id == Constriant.reportId }) }
                // The select lambda is boxed and remembered, so every row and every radio button
                // get the same one.
                val onOptionSelected = remember { refOf<(showReportData) -> Unit> { selectedOption.value = it } }
                Column(Modifier.fillMaxSize().padding(10.dp)) {
                    Text(text = stringResource(R.string.Report), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // A row and its radio button select the same option, so tapping the text or
                    // the button has the same effect.
                    radioOptions.forEach { option ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(selected = option == selectedOption.value, onClick = ReportRowClickAction(onOptionSelected, option)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(selected = option == selectedOption.value, onClick = ReportRadioClickAction(onOptionSelected, option))
                            Text(text = option.report_reason, modifier = Modifier.padding(16.dp))
                        }
                    }
                    // The counter and free-text field appear only when the third reason is chosen.
                    // For example, 12 characters typed show 12/150.
                    if (selectedOption.value == radioOptions[2]) {
                        Text(text = "${otherReasonLength.value}/$otherReasonMax", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End)
                        OutlinedTextField(
                            value = otherValue.value,
                            onValueChange = OtherReasonChangeAction(otherReasonLength, otherReasonMax, otherValue),
                            modifier = Modifier.height(80.dp).fillMaxWidth()
                        )
                    }
                    Row(Modifier.fillMaxWidth().padding(20.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                        // Cancel and Submit swap colours through buttonColor. When it is true
                        // Cancel is filled and Submit white, and the other way round.
                        Button(
                            onClick = BackedDiscussionAction(buttonColor, discussionScreenIndex),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = if (buttonColor.element.value) questioncard else Color.White)
                        ) {
                            CancelButtonLabel(buttonColor)
                        }
                        // refOf here makes a new box on each composition, holding the reason
                        // chosen at that moment.
                        Button(
                            onClick = SubmitReportAction(buttonColor, refOf(selectedOption.value), radioOptions, context, addReportApiLoad, networkStatus, discussionScreenIndex, otherValue),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = if (buttonColor.element.value) Color.White else questioncard)
                        ) {
                            SubmitReportButtonLabel(buttonColor)
                        }
                    }
                }
            } else {
                ApiNoDataUI()
            }
        }
    }
}

/**
 * Counts the state down from initial, by step ms every step ms, and adds the same step to one of
 * the two elapsed-time globals. It returns the state, so the caller recomposes on each tick.
 */
@Composable
fun rememberCountdownTimerState(initial: Long,step:Long=100L): MutableState<Long> {
    // Initial is read only on first composition, so a later change to total_time does not reset
    // this timer.
    val state = remember { mutableStateOf(initial) }

    // Restarts the countdown when the state object or the step changes.
    LaunchedEffect(state, step) {
        // The first decrement comes before any delay, so a 1000 ms timer reads 900 at once and
        // reaches 0 after nine delays. The loop also stops when the effect is cancelled, as when
        // TimeView leaves composition.
        while (isActive && state.value>0) {
            // The clamp makes the final tick land exactly on zero even when step does not divide
            // the time left, which ends the loop.
            state.value = (state.value - step).coerceAtLeast(0L)
            // TestQuesScreen sets testType to "subCategoryTest", so on that screen every tick goes
            // to timetaken.
            if (Constriant.testType =="CategoryTest")
                // Elapsed time grows by a fixed step per tick rather than by measured wall-clock
                // time.
                CatTimeTaken+=step
            else
               timetaken+=step
             println("the Steps is $CatTimeTaken")

            // delay suspends the effect's coroutine between ticks, so no thread is blocked while
            // waiting.
            delay(step)
        }
    }

    return state
}

/**
 * Shows the minutes and seconds left and copies the elapsed times into Constriant on each tick.
 * Its background colour follows which third of the time is left, and it raises timerEnd at zero.
 */
@SuppressLint("DefaultLocale", "SuspiciousIndentation")
@Composable
fun TimeView(modifier: Modifier, timerEnd: MutableState<Boolean>) {

    val isTimeEnd= remember {
         mutableStateOf(false)
    }
    val warning= remember {
         mutableStateOf(false)
    }

    // Each tick changes this state, so TimeView recomposes about every 100 ms.
    val timerValue= rememberCountdownTimerState(total_time)
    // Millisecond units: a minute is 60000, an hour 3600000 and a day 86400000.
    val sixty:Long=60L
    val oneMin:Long=1000L* sixty
    val oneHour:Long=sixty*oneMin
   val oneDay:Long=24L*oneHour


      // With 125000 ms left, this gives 0 hours, 2 minutes and 5 seconds.
      hours= (timerValue.value%oneDay/oneHour).toInt()
         minutes=((timerValue.value%oneDay)%oneHour/oneMin).toInt()
         seconds=((timerValue.value%oneDay)%oneHour%oneMin/1000L).toInt()
    // Rewritten on every recomposition, so they follow the count; for example, timetaken 125000
    // gives 2 and 5.
    Constriant.timerStopMin= (timetaken/1000L/sixty).toInt()
    Constriant.timerStopSec=(timetaken/1000L%sixty).toInt()
    // These are the category counterparts, taken from CatTimeTaken.
    Constriant.catTimerStopMin= (CatTimeTaken/1000L/sixty).toInt()
    Constriant.catTimerStopSec=(CatTimeTaken/1000L%sixty).toInt()
    // The checks below set the two flags so that at most one is true. With neither set, the
    // starting colour is used.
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
        // Hours are left out, so 3725000 ms left (1 h 2 min 5 s) shows as 02 m : 05 s.
        Text(text= String.format("%02d m : %02d s",minutes,seconds) , fontWeight = FontWeight.Bold)

    }
    // The colour goes grey, then yellow, then red. With 30 minutes total, yellow starts at 20
    // minutes left and red at 10.
    if ((timerValue.value)<=((2*(total_time/3))) && timerValue.value>total_time/3){

            warning.value=true
        isTimeEnd.value=false
      }
    if (timerValue.value<=((total_time/3))){
          isTimeEnd.value=true
        warning.value=false
    }
    // Reaching 0 composes TestEndAlert through timerEnd, the same path as End Test and Submit.
    if (timerValue.value==0L){
        timerEnd.value=true
    }

}

/**
 * alertYes starts true, which paints "Cancel" blue (#4285F4, white text) and "Yes" white (black
 * text). Pressing "Cancel" sets it false and swaps the colours.
 */
@Composable
fun TestEndAlert(navHostController : NavHostController, timerEnd: MutableState<Boolean>) {
    // Decides which of the two buttons is highlighted
    val alertYes = remember { mutableStateOf(true) }
    // One Roboto regular family is used for the prompt and both button labels.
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
                // The prompt sits alone on a centred row above the two buttons.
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
                    // Yes ends the test and opens the score card.
                    Button(
                        onClick = TestEndAlertConfirm(timerEnd, navHostController, alertYes),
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
                    // Cancel closes the dialog and the test goes on.
                    Button(
                        onClick = TestEndAlertDismiss(timerEnd, alertYes),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if (!alertYes.value) "#FFFFFF" else "#4285F4")))
                    ) {
                        Text(text = "Cancel",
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
