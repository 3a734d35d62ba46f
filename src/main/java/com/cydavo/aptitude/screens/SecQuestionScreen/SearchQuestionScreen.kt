/*
 * Shows one question picked from search, fetched by its id, and sends the user back to the search
 * home screen on exit. SearchQuestionScreen watches connectivity and starts the fetch while the
 * shared quesLoaded flag is false. Once that flag is true it picks the question content or a
 * no-data view from quesResponse. SearchQuestionContent builds the option list, the answer sheet
 * and the share trigger. The share trigger sets Constriant.question and then the shared transition
 * state, which slides CustomShare up over a dimmed overlay.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.getIndividualQues
import ApiCalls.quesResponse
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.ConnectivityReceiver
import com.cydavo.aptitude.screens.searchScreenQuesBacked
import com.cydavo.aptitude.screens.selectedIndex
import com.cydavo.aptitude.screens.apicall
import com.cydavo.aptitude.screens.canpage
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop
import kotlinx.coroutines.launch

/**
 * Shared top-level list that SearchQuestionContent empties and refills with the six options each
 * time its Column composes, so it always holds the options of the latest quesResponse.
 */
var searchQuesOptionList= ArrayList<String>()
/**
 * Screen root that chooses between no-internet, loading, no-data and content views, and holds the
 * share panel above them.
 */
@Composable
fun SearchQuestionScreen(navHostController: NavHostController)
{
    val context = LocalContext.current


    // Starts false, so NoInternetUI shows until the connectivity receiver reports a status.
    var networkStatus = remember { mutableStateOf(false) }

    // Keyed on Unit, so the receiver is registered once when the screen enters composition and
    // unregistered when it leaves, not on each recomposition.
    DisposableEffect(Unit) {
        val receiver = ConnectivityReceiver(context) { status ->
            networkStatus.value= status
        }
        receiver.register()
        onDispose {
            receiver.unregister()
        }
    }
    // Handed to getIndividualQues; the screen shows the loader and no title until this becomes
    // true.
    var quesLoaded = remember { mutableStateOf(false) }
    // Remembered, so a recomposition keeps the share panel as it is. The share button sets its
    // target to true, which slides the share panel in.
    var shareAnimation = remember { MutableTransitionState(false) }
    val view = LocalView.current
    // Runs on each recomposition and keeps the status bar in the section screen colour while this
    // screen is shown.
    statusBarColor(sectionscreentop.toArgb(), view)


    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(randomQuestop)
        ) {

            Box(modifier = Modifier
                .fillMaxWidth()) {
                // Image at the start of the Row
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(20.dp))
                    // The arrow sets the same shared values as the BackHandler below before
                    // navigating, so both ways out leave the search screens in the same state.
                    Image(
                        painterResource(id = R.drawable.w_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .size(Constriant.backIcon.dp)
                            .noRippleClickable {
                                searchScreenQuesBacked.value="BackedsearchQuestion"
                                selectedIndex.value = 2
                                apicall = false
                                canpage = true
                                navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
                            })
                }
                // The title reads the first data entry, so it is only composed after loading has
                // finished.
                if (quesLoaded.value) {
                    Text(
                        text =quesResponse!!.data[0].sub_category_name,
                        modifier = Modifier
                            .align(Alignment.Center), // Center alignment for the text
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(Font(R.font.robotoregular)),
                        style = TextStyle(fontSize = 20.sp),
                    )
                }

                }

            // Connectivity is checked first, so losing the network replaces even a loaded question
            // with NoInternetUI.
            if (networkStatus.value) {
                if (!quesLoaded.value) {
                    // This call sits in composition, so it runs again on every recomposition while
                    // quesLoaded is still false.
                    getIndividualQues(Constriant.questionId, quesLoaded)
                    Loader()
                } else {
                    // A response whose result is anything but "1", or no response at all, ends on
                    // ApiNoDataUI.
                    if (quesResponse != null) {
                        if (quesResponse!!.result == "1") {
                            SearchQuestionContent(shareAnimation)
                        } else {
                            ApiNoDataUI()
                        }
                    } else {
                        ApiNoDataUI()
                    }
                }
            } else {
                NoInternetUI()
            }
        }

        // Catches the system back press so it takes the same path as the on-screen arrow instead
        // of popping the back stack.
        BackHandler {
            searchScreenQuesBacked.value="BackedsearchQuestion"
            selectedIndex.value = 2
            apicall = false
            canpage = true
            navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
        }
        // initialOffsetY and targetOffsetY return the panel's full height, so it enters from just
        // below the screen edge and leaves the same way over 500 ms; a 400 px panel moves from
        // offset 400 to 0.
        AnimatedVisibility(
            visibleState = shareAnimation,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 500),
                initialOffsetY = { it }
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 500),
                targetOffsetY = { it }
            )
        ) {
            val coroutineScope = rememberCoroutineScope()
            Box(Modifier.fillMaxSize()) {
                println("uiyyutyutyhtubhyh")
                // Dimmed overlay that swallows taps behind the share panel
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { }
                        .background(
                            Color
                                .Black
                                .copy(alpha = 0.5f)
                        )
                ) {
                }
                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                    // CustomShare gets the same transition state, so it can close itself, and
                    // reads Constriant.question, which the share button set just before opening.
                    CustomShare(shareAnimation,Constriant.question,coroutineScope)
                }
            }
        }
    }
}
/**
 * Lays out the loaded question in a white panel with rounded top corners, with an answer button
 * and a share button under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchQuestionContent(shareAnimation: MutableTransitionState<Boolean>) {
    // Starts empty, meaning no option is chosen; it is remembered here so the choice outlives
    // recompositions of the list item.
    val selectedOption = remember { mutableStateOf("") }
    // While true, the ModalBottomSheet below is in composition.
    val answerBottomSheet = remember {
        mutableStateOf(false)

    }


    val coroutineScope = rememberCoroutineScope()
    val modalBottomSheetState = rememberModalBottomSheetState()
    val cornerRadius = 30
    Column(
        Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = cornerRadius.dp,
                    topEnd = cornerRadius.dp
                )
            )
            .background(Color.White)
            .padding(10.dp)
    ) {
        // Cleared first, so the list holds exactly six entries, option_1 to option_6 in that
        // order, and never grows across recompositions.
        searchQuesOptionList.clear()

        searchQuesOptionList.add(quesResponse!!.data[0].option_1)
        searchQuesOptionList.add(quesResponse!!.data[0].option_2)
        searchQuesOptionList.add(quesResponse!!.data[0].option_3)
        searchQuesOptionList.add(quesResponse!!.data[0].option_4)
        searchQuesOptionList.add(quesResponse!!.data[0].option_5)
        searchQuesOptionList.add(quesResponse!!.data[0].option_6)
        // The weights split the height left after padding 8 to 1, so the question takes 8/9 and
        // the button row 1/9.
        LazyColumn(Modifier
            .fillMaxWidth()
            .weight(8f)
            .background(Color.White)) {
            item {
                // The question is a single lazy item, so the LazyColumn only adds scrolling for a
                // long question.
                with(SearchQuestionItem(selectedOption)) { invoke() }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .weight(1f), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
            Column(modifier = Modifier
                .size(40.dp)
                .noRippleClickable {
                    answerBottomSheet.value = true
                }
                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painterResource(id = R.drawable.view_ans),
                    contentDescription = "",
                    modifier = Modifier.size(30.dp)
                )
            }

            Column(modifier = Modifier
                .size(40.dp)
                .noRippleClickable {
                    // The question text is stored before targetState flips, so the share panel
                    // sees the current question when it appears.
                    Constriant.question = quesResponse!!.data[0].question
                         shareAnimation.targetState=true
                                   }
                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painterResource(id = R.drawable.share),
                    contentDescription = "",
                    modifier = Modifier.size(30.dp)
                )
            }
        }
        if (answerBottomSheet.value) {
            val customInset = WindowInsets(
                left = 0.dp,
                top = 20.dp,
                right = 0.dp,
                bottom = 0.dp
            ) // Custom top inset
            // The top inset of 20 dp keeps the sheet that far from the top edge when fully
            // expanded.
            ModalBottomSheet(
                onDismissRequest = {
                    answerBottomSheet.value = false
                    coroutineScope.launch {
                        // The flag is cleared before the hide call, so the sheet leaves
                        // composition without waiting for the hide animation to finish.
                        modalBottomSheetState.hide()

                    }
                },
                sheetState = modalBottomSheetState,
                containerColor = Color.White,
                dragHandle = {},
                windowInsets = customInset

            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(20.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.Answers),
                            modifier = Modifier.weight(3.5f),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        Image(
                            painterResource(id = R.drawable.close),
                            contentDescription = "close",
                            modifier = Modifier
                                .weight(0.3f)
                                .size(20.dp)
                                .noRippleClickable {
                                    // Here the hide runs first and the flag is cleared only once
                                    // the sheet is no longer visible, so it slides out before it
                                    // is removed; if the hide ends with the sheet still visible,
                                    // the flag stays true.
                                    coroutineScope.launch {
                                        modalBottomSheetState.hide()
                                    }.invokeOnCompletion {
                                        if (!modalBottomSheetState.isVisible) {
                                            answerBottomSheet.value = false
                                        }
                                    }
                                }
                        )
                    }
                    // answerSheetItems fills this list as an extension on the lazy list scope.
                    LazyColumn(Modifier.fillMaxSize()
                    ) {
                        answerSheetItems()
                    }
                }
            }
        }
    }
}
/**
 * Full-size column that centres a white progress spinner while the question is being fetched.
 */
@Composable
fun Loader() {
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            CircularProgressIndicator(
                color = Color.White
            )
    }
}
