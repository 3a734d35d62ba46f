/*
 * Shows the subtopics of the category whose id is in Constriant.catId. It lets the user pin or
 * unpin that category and start a random test from a bottom sheet. SubCatScreen picks what to
 * show. It uses stored subtopics if there are any, otherwise it fetches them with getSubCatApi
 * while online, and it shows loading, failure or no-internet screens as needed. SubcatContent
 * renders the test card, the topic list and the sheet. It hands choices on through Constriant
 * fields, which the next screen reads, so those fields are always set before navigate. Unpinning
 * goes through the top-level unpinalertCategory flag, which makes UnpinalertCategory show its
 * confirmation dialog.
 */
package com.cydavo.aptitude.screens

import ApiCalls.CatQuesinitial
import ApiCalls.getSubCatApi
import ApiCalls.sectionInitial
import android.annotation.SuppressLint
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.statusBarColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Top-level state, not remembered, so it outlives recomposition and navigation and is shared by
 * every caller of the UnpinalertCategory dialog.
 */
var unpinalertCategory = mutableStateOf(false)
/**
 * Screen entry point. Both the top-bar arrow and the system back button return to the screen named
 * by Constriant.subCatTag. Pin state is kept in a remembered copy, and tap handlers keep that copy
 * in step with the stored category row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubCatScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    var topbarLoad = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Connectivity is checked once, on first composition, and remember keeps the result. After
    // that it changes only when code given this state writes to it; ApiFailUI is handed it below.
    val isInternetAvailable = remember { mutableStateOf(checkForInternet(context)) }
    // Read together by the branches in the content block: load false means the fetch has not
    // finished, load true with fail true means it failed, and load true with fail false means the
    // data is ready.
    val load = remember { mutableStateOf(false) }
    val fail = remember { mutableStateOf(false) }
    // Taken fresh on every recomposition, not at tap time; it stamps the pin time.
    val datetime = System.currentTimeMillis()
    // Queried again on every recomposition; a non-empty result means the subtopics are already
    // stored locally, so no network call is needed.
    val selecCat = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    var selectedVal1 by remember { mutableStateOf(0) }

    // remember makes the pin search run only on first composition. If the first search result is
    // null, the screen starts unpinned.
    val pinned = remember {
        mutableStateOf(if (Constriant.catVmObj.pinnedCatSearch(Constriant.catId).get(0) != null)
            Constriant.catVmObj.pinnedCatSearch(Constriant.catId).get(0).pinned
        else false)
    }
    var pinnedState = pinned.value
    Scaffold(
        topBar = {
            TopAppBar(title = {
                Column(horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center) {
                    // The title comes from the category row looked up by catId, not from
                    // Constriant.categoryTitle, which the test card uses.
                    Text(text = "${Constriant.catVmObj.CatSelectCatId(Constriant.catId).categoryTitle}")
                }

            }, modifier = Modifier
                .fillMaxWidth()
                .shadow(10.dp),
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(
                    "#F8F8F8"
                        .toColorInt())),
                navigationIcon = {
                    IconButton(
                        modifier = Modifier.padding(end = 10.dp),
                        onClick = {
                            if (Constriant.subCatTag == "HomeScreen") {
                                // The back target depends on subCatTag, the screen that opened
                                // this one. The same four independent checks are repeated in
                                // BackHandler below, so a new tag must be added in both places. A
                                // tag that matches none leaves the user on this screen.
                                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                            }
                            if (Constriant.subCatTag == "PinnedScreen") {
                                // Shared bottom-bar values are set to "pinned" and index 0 before
                                // navigating, so they are already in place when CatHomeScreen
                                // composes.
                                bottombarindex.value = "pinned"
                                selectedItemIndex.value = 0
                                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                            }
                            if (Constriant.subCatTag == "SearchScreen") {
                                // Before returning to search, the shared apicall flag is cleared
                                // and canpage is set, both ahead of navigate.
                                apicall = false
                                canpage = true
                                navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
                            }
                            if (Constriant.subCatTag == "HomeScreenGrid") {
                                // The grid tag sets gridListView to true before the return, so the
                                // home screen's list-or-grid choice is restored on arrival.
                                gridListView.value = true
                                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                            }
                        }) {
                        Icon(imageVector = Icons.Default.ArrowBack,
                            contentDescription = "back",
                            tint = Color("#171C26".toColorInt()))
                    }
                },
                actions = {
                    if (pinned.value) {
                        // Unpinning writes nothing here. It only flips the local copy and raises
                        // the global flag that shows the confirmation dialog. The stored row
                        // changes only if the user confirms, in the onUnpin callback below.
                        IconButton(onClick = {
                                pinned.value = false
                                unpinalertCategory.value = true
                        }) {
                            // The unpinned drawable is shown while the category is pinned, as the
                            // action that removes the pin.
                            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.unpinnned),
                                contentDescription = "",
                                modifier = Modifier.padding(3.dp))
                        }
                    }
                    else {
                        // Pinning writes the row at once and stamps it, so it leads the pinned list.
                        IconButton(onClick = {
                                pinned.value = true
                                Constriant.catVmObj.updateCatPin(true, Constriant.catId)
                                Constriant.catVmObj.updateTime(datetime, Constriant.catId)
                        }) {
                            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.pinned),
                                contentDescription = "",
                                modifier = Modifier.padding(3.dp))
                        }
                    }

                    IconButton(onClick = {

                    }) {
                        Icon(painter = painterResource(id = R.drawable.settings),
                            contentDescription = "settingimage",

                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth())
                    }

                })
        },
        content = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(it)) {
                // The flag is top-level, not remembered, so the dialog shows whenever any code
                // sets it, and it stays set across recomposition.
                if (unpinalertCategory.value) {
                    // Yes writes pinned.value, already false from the tap, to the stored row and
                    // stamps it with datetime from this composition.
                    UnpinalertCategory({
                        Constriant.catVmObj.updateCatPin(
                                pinned.value,
                                Constriant.catId
                        )
                        Constriant.catVmObj.updateTime(datetime, Constriant.catId)
                    }, {
                        // Cancel only puts the local copy back to true. The stored row was never
                        // changed, so there is nothing else to undo.
                        pinned.value = true

                    }, "Category")
                }
                println("the pinned state is ${Constriant.catId}")
                // Stored data wins over the network. Offline with no stored data gives
                // NoInternetUI; online, the load and fail pair chooses between loading, failure
                // and content.
                if (!selecCat.isEmpty()) {
                    SubcatContent(navHostController, bottomSheetState, isBottomSheetVisible, coroutineScope)
                } else if (isInternetAvailable.value) {
                    if (!load.value) {
                        // Called during composition whenever load is false, with load and fail
                        // handed over so the fetch can report back through them.
                        getSubCatApi(load, fail, "normal")
                        ApiLoadUI()
                    } else if (fail.value) {
                        ApiFailUI(isInternetAvailable)
                    } else {
                        // After a successful fetch, SubcatContent queries the store again; if it
                        // is still empty, SubcatContent shows ApiNoDataUI.
                        SubcatContent(navHostController, bottomSheetState, isBottomSheetVisible, coroutineScope)
                    }
                } else {
                    NoInternetUI()
                }
            }
        })
    // Mirrors the arrow's onClick exactly, so system back follows the same subCatTag routing and
    // shared-state resets.
    BackHandler {
        if (Constriant.subCatTag == "HomeScreen") {
            navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
        }
        if (Constriant.subCatTag == "PinnedScreen") {
            bottombarindex.value = "pinned"
            selectedItemIndex.value = 0
            navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
        }
        if (Constriant.subCatTag == "SearchScreen") {
            apicall = false
            canpage = true
            navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
        }
        if (Constriant.subCatTag == "HomeScreenGrid") {
            gridListView.value = true
            navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
        }
    }

}

/**
 * Draws the random-test card, the subtopic list and the start-test sheet. It relies on the
 * caller's sheet state, visibility flag and coroutine scope so that opening and hiding the sheet
 * stay in step.
 */
@SuppressLint("UseSwitch")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubcatContent(
    navHostController: NavHostController,
    bottomsheetstate: SheetState,
    showBottomsheet: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    // Sets the status bar color on every composition of this content.
    statusBarColor(Color("#F8F8F8".toColorInt()).toArgb(), LocalView.current)
    // Timer choice for the test; it starts false, so the test is untimed unless the switch is
    // turned on before pressing start.
    var check by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The same store query as the caller's; when it is empty, the content falls through to
    // ApiNoDataUI.
    val selecCat = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)
    val scrollBar = rememberLazyListState()
    val stated = MutableTransitionState(false).apply {
        targetState = false
    }

    if (!selecCat.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)) {
            // Tapping the card clears catViewAnswer, sets the visibility flag and launches the
            // block that showSubcatSheet returns for this sheet state.
            Card(
                modifier = Modifier
                    .height(80.dp)
                    .fillMaxWidth()
                    .padding(10.dp)
                    .noRippleClickable({
                        Constriant.catViewAnswer = false
                        showBottomsheet.value = true
                        scope.launch(block = showSubcatSheet(bottomsheetstate))
                    }),
                colors = CardDefaults.cardColors(containerColor = Color("#4285F4".toColorInt()))) {
                val context = LocalContext.current
                val selecCat = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)
                // Filled only by the also block when the time string builds; if the computation
                // throws, it stays empty and the reformat step below is skipped.
                var minleft = ""

                Row(modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        10.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically) {
                    // In dark theme the clock column takes 0.25 of the row and the text column
                    // takes 0.75 of what remains; in light theme these become 0.28 and 0.72.
                    val width = if (isSystemInDarkTheme()) 0.25f else 0.28f
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(width)
                            .fillMaxHeight(),
                        verticalAlignment = Alignment.Top) {
                        // Light theme uses a tinted Icon with the clocks drawable; dark theme uses
                        // an untinted Image with the clock drawable.
                        if (!isSystemInDarkTheme()) {
                            Icon(painter = painterResource(R.drawable.clocks),
                                contentDescription = "clock",
                                modifier = Modifier
                                    .fillMaxHeight()
                            )

                        } else {
                            Image(painter = painterResource(R.drawable.clock),
                                contentDescription = "clock",
                                modifier = Modifier.fillMaxHeight())

                        }
                        Spacer(modifier = Modifier.width(3.dp))

                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.SpaceAround
                        ) {
                            // The question count is a fixed 20, the same literal shown in the
                            // sheet.
                            Text(text = "Qs: 20",
                                fontSize = getScaledSp(
                                    if (Constriant.isTabDevice(context)) 24 else 14
                                ),
                                fontFamily = FontFamily(Font(R.font.bold)),
                                fontWeight = FontWeight.Bold,
                                color = Color.White)

                            // Calculate the difference between two LocalTime objects
                            var remainingTime = try {
                                val timePattern = "HH:mm"
                                val timeFormatter = DateTimeFormatter.ofPattern(timePattern)

                                val startTime = LocalTime.MIN
                                // testTiming is in milliseconds and is cut down to whole seconds.
                                // For example, 5,430,000 ms is 5,430 s, which gives 01:30 and is
                                // later shown as "01Hr 30min".
                                val endTime = startTime.plusSeconds(Constriant.testTiming / 1000)
                                val duration = Duration.between(startTime, endTime)

                                val hours = duration.toHours()
                                // The modulo keeps only the minutes within the hour: 90 minutes
                                // becomes 30 once the hour is counted.
                                val minutes = duration.toMinutes() % 60
                                "${"%02d".format(hours)}:${"%02d".format(minutes)}".also {
                                    minleft = it
                                }
                            } catch (e: Exception) {
                                // On any exception the error is logged and the text becomes empty;
                                // minleft stays empty too, so nothing is reformatted.
                                Log.e("the time diff is time", e.message.toString())
                                ""
                            }
                            // Turns "HH:mm" into the display form, for example "00:30" into "00Hr
                            // 30min".
                            if (minleft.contains(":")) {
                                remainingTime = minleft.replace(":", "Hr ") + "min"
                            }
                            Text(text = remainingTime,
                                fontSize = getScaledSp(
                                    if (Constriant.isTabDevice(context)) 24 else 14
                                ),
                                color = Color("#FCFCFD".toColorInt()))
                        }
                    }

                    Spacer(modifier = Modifier.width(10.dp))
                    // Paired with the fractions above, so the text column narrows whenever the
                    // clock column widens.
                    val textWidth = if (isSystemInDarkTheme()) 0.75f else 0.72f
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(textWidth),
                        verticalArrangement = Arrangement.Top) {

                        Text(text = stringResource(R.string.RandomTest),
                            fontSize = getScaledSp(if (Constriant.isTabDevice(context)) 22 else 15),
                            color = Color("#FCFCFD".toColorInt()),
                            fontWeight = FontWeight.Bold,


                            fontFamily = FontFamily(Font(R.font.robotoregular)))
                        Spacer(modifier = Modifier.height(5.dp))
                        // Taken from Constriant.categoryTitle, while the top bar reads the title
                        // from the view model row.
                        Text(text = Constriant.categoryTitle,
                            fontSize = getScaledSp(if (Constriant.isTabDevice(context)) 20 else 13),
                            color = Color("#FCFCFD".toColorInt()),

                            fontFamily = FontFamily(Font(R.font.robotoregular)))
                    }
                }
            }
            // Runs once each time this content enters composition. It waits 100 ms, then scrolls
            // to subCatItemIndex, the row saved on the last tap, so coming back from a section
            // restores the list position.
            LaunchedEffect(Unit, block = {
                scope.launch {
                    delay(100)
                    scrollBar.animateScrollToItem(Constriant.subCatItemIndex)
                }
            })
            // Items are counted by index, and each tap handler reads the row at that index.
            LazyColumn(modifier = Modifier.fillMaxSize(), state = scrollBar, content = {
                items(selecCat.size, itemContent = {
                    val context = LocalContext.current

                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .noRippleClickable({
                            // State is set before navigate, because SectionScreen reads the topic
                            // and its formula index, and goes back here by sectionTag.
                            Constriant.subCatId = selecCat[it].id
                            Constriant.chapterName = selecCat[it].chapterName
                            // Both indexes get the tapped position: one for the formula lookup and
                            // one for restoring the scroll position on return.
                            Constriant.subCatIndexForumula = it
                            Constriant.subCatItemIndex = it
                            // The section list is reset to its top, because a different topic is
                            // opening.
                            Constriant.sectionItemIndex = 0
                            Constriant.sectionTag = "SubCatScreen"
                            // Cleared before leaving, so it is false when SectionsScreen composes.
                            sectionInitial = false
                            navHostController.navigate(ScreenNavigation.SectionsScreen.route)
                        }),
                        verticalArrangement = Arrangement.Center) {

                        // The background is #101010 at 10% alpha, a faint grey behind each topic.
                        Card(modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth()
                            .height(70.dp), colors = CardDefaults.cardColors(
                            containerColor = Color("#101010".toColorInt()).copy(0.10f)
                        ), content = {
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    5.dp
                                ), verticalArrangement = Arrangement.Center) {
                            Text(text = selecCat.get(
                                it
                            ).chapterName,
                                fontSize = getScaledSp(if (Constriant.isTabDevice(context)) 20 else 14),
                                color = Color("#626262".toColorInt()),


                                fontFamily = FontFamily(Font(R.font.robotoregular)))
                            Spacer(modifier = Modifier.height(3.dp))
                            // The description is cut to one line with an ellipsis, so every card
                            // stays at the fixed 70 dp height.
                            Text(text = selecCat.get(
                                it
                            ).chapterDescription,
                                fontSize = getScaledSp(if (Constriant.isTabDevice(context)) 22 else 14),
                                overflow = TextOverflow.Ellipsis,
                                color = Color("#151B26".toColorInt()),


                                fontFamily = FontFamily(Font(R.font.robotoregular)),
                                maxLines = 1)
                        }

                        })
                    }
                })
            })

            // The sheet stays in composition only while the flag is true; every close path sets
            // the flag false.
            if (showBottomsheet.value) {
                // On dismissal the flag is cleared first and then hide() animates the sheet out,
                // inside the launched coroutine.
                ModalBottomSheet(onDismissRequest = {
                    scope.launch {
                        showBottomsheet.value = false
                        bottomsheetstate.hide()
                    }
                }, sheetState = bottomsheetstate, containerColor = Color.White,
                    dragHandle = null) {
                    Column(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top) {

                            // The close icon repeats the dismissal steps exactly.
                            Icon(painter = painterResource(R.drawable.close),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(20.dp)
                                    .noRippleClickable({
                                        scope.launch {
                                            showBottomsheet.value = false
                                            bottomsheetstate.hide()
                                        }
                                    }))

                        }
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top) {
                            Text(text = stringResource(R.string.RandomTest),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold)
                        }
                        Image(painterResource(R.drawable.timer),
                            contentDescription = "timer",
                            modifier = Modifier.size(150.dp))
                        Row(modifier = Modifier
                            .height(60.dp)
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(0.5f),
                                verticalArrangement = Arrangement.SpaceEvenly) {
                                Text(text = "Total Questions",
                                    fontSize = getScaledSp(
                                        if (Constriant.isTabDevice(context)) 20 else 17
                                    ),
                                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                                    style = TextStyle(fontWeight = FontWeight.Light))
                                Text(text = "Time given (mins)",
                                    fontSize = getScaledSp(
                                        if (Constriant.isTabDevice(context)) 20 else 17
                                    ),
                                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                                    style = TextStyle(fontWeight = FontWeight.Light))
                            }
                            Column(modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(0.5f),
                                verticalArrangement = Arrangement.SpaceEvenly) {
                                // A fixed count that matches the "Qs: 20" on the card.
                                Text(text = "20",
                                    fontSize = getScaledSp(
                                        if (Constriant.isTabDevice(context)) 20 else 17
                                    ),
                                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                                    style = TextStyle(fontWeight = FontWeight.Normal))
                                // Minutes by integer division; 5,430,000 ms gives 90, which the
                                // card shows as "01Hr 30min".
                                Text(text = (Constriant.testTiming / (60 * 1000)).toString(),
                                    fontSize = getScaledSp(
                                        if (Constriant.isTabDevice(context)) 20 else 17
                                    ),
                                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                                    style = TextStyle(fontWeight = FontWeight.Normal))
                            }
                            Column(modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally) {

                                // A controlled switch: check holds its state, and the Button below
                                // copies it into Constriant.catTimerTest.
                                CustomSwitch(checked = check,
                                    onCheckedChange = { check = it })
                            }
                        }

                        // The sheet's switch decides the timer, and the load guard is reset so the
                        // test fetches this category's questions.
                        Button(onClick = {
                            showBottomsheet.value = false
                            Constriant.catTimerTest = check
                            Constriant.catViewAnswer = false
                            CatQuesinitial = false
                            navHostController.navigate(ScreenNavigation.CatTestQuestionScreen.route)
                        },
                            colors = ButtonDefaults.buttonColors(containerColor = Color("#4285F4".toColorInt())),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(20.dp),
                            content = subcatStartButtonText(context))
                    }
                }
            }
        }
    } else {
        // Reached when the store has no subtopics for catId, whether a fetch ran or not.
        ApiNoDataUI()

    }


}

/**
 * Wraps AnimatedVisibility around the caller's transition state, so the caller shows or hides the
 * content by setting targetState. The defaults fade the content while it slides from or to half
 * its own height.
 */
@Composable
fun CustomeBottomSheet(
    bottomSheetCustom: MutableTransitionState<Boolean>,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }), // Default enter animation
    exit: ExitTransition = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }) // Default exit animation
) {
    AnimatedVisibility(
        visibleState = bottomSheetCustom,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }
}

/**
 * Stateless switch: the caller owns checked and must write back the value passed to
 * onCheckedChange, or a tap changes nothing.
 */
@Composable
fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val switchSize = 30.dp
    val trackWidth = 55.dp
    val trackHeight = 25.dp
    val trackPadding = 2.dp
    // The outer Box places the thumb at the end when checked and at the start when not; this
    // alignment is what moves the thumb.
    Box(contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
        // Only the track has a click handler, and each tap reports the inverse of the current
        // value.
        Box(modifier = Modifier
            .width(trackWidth)
            .height(trackHeight)
            .clip(RoundedCornerShape(15.dp))
            .background(color = if (checked) Color(0xFFC7D6F0) else Color(0xFFDDDDDD))
            .clickable { onCheckedChange(!checked) }
            .padding(trackPadding),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart) {
        }
        // The 30 dp thumb is taller than the 25 dp track, so it sticks out past the track's top
        // and bottom edges.
        Box(modifier = Modifier
            .size(switchSize)
            .background(
                color = if (checked) Color(0xFF4285F4) else Color(0xFF808080),
                shape = CircleShape
            ))
    }
}

/**
 * onDismissRequest does nothing, so back or an outside tap cannot close the dialog. Only Cancel or
 * Yes end it, and each closes it. tag is inserted into the question text.
 */
@Composable
fun UnpinalertCategory(onUnpin: () -> Unit, onCancel: () -> Unit, tag: String) {
    // NoOpAction is passed as the dismiss handler.
    AlertDialog(onDismissRequest = NoOpAction, confirmButton = {

        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), verticalArrangement = Arrangement.Center) {
            // The font size comes from Constriant.alterboxFont, read as sp.
            Text(text = "Are you sure you want to remove this $tag from pinned ?",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp), color = Color.Black, fontSize = Constriant.alterboxFont.sp,
                fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(5.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top) {
                // cancelUnpinCategory wraps onCancel into the click handler; from SubCatScreen,
                // onCancel puts the local pin copy back to true.
                Button(onClick = cancelUnpinCategory(onCancel),
                    colors = ButtonDefaults.buttonColors(containerColor = Color("#FFFFFF".toColorInt())),
                    content = { Text(text = "Cancel", color = Color.Gray) })


                // yesUnpinCategory wraps onUnpin; from SubCatScreen, that writes the unpinned
                // state and a new timestamp to the category row.
                Button(onClick = yesUnpinCategory(onUnpin),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color("#4285F4".toColorInt())),
                    content = { Text(text = "Yes") })
            }
        }
    }, containerColor = Color("#FFFFFF".toColorInt())
    )
}
