/*
 * Shows the sections of the subcategory held in Constriant, with a header for going back and for
 * pinning, and a bottom sheet for starting study or a test. SectionScreen reads the current
 * category, subcategory, chapter name and origin tag from Constriant. It then chooses between
 * fetching subcategories or sections, a load, failure or offline view, and SectionContent.
 * SectionContent lists the stored sections, puts a formulas entry first when the current
 * subcategory has formulas, and passes each row's tap to SectionItemClick together with the
 * sheet's state holders. Choices made in the sheet are written into Constriant and quesInitial
 * before the route changes, so those values are set first.
 */
package com.cydavo.aptitude.screens

import ApiCalls.getSectionsApi
import ApiCalls.getSubCatApi
import ApiCalls.quesInitial
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Section_List.SectionTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.sectionscreentop
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Must be composed after Constriant.catId, subCatId, sectionTag and chapterName are set, because
 * every query and branch below reads them instead of taking parameters. mainActivity is only
 * passed on to getSectionsApi.
 */
@Composable
fun SectionScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val context: Context = LocalContext.current
    // checkForInternet runs once, on the first composition, and remember keeps that result. The
    // offline view therefore does not clear by itself when the connection returns; only a write to
    // this holder changes it, and the holder is handed to ApiFailUI.
    val internetstate = remember { mutableStateOf(checkForInternet(context)) }
    // loading and failed are passed into the fetch calls below, and together they pick which view
    // is drawn: load, failure, content or nothing.
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    // Starts from the stored pin flag of the catId/subCatId row, and a missing row counts as
    // unpinned. Because the value is remembered, later database changes reach it only when code
    // below assigns it again.
    val pinned = remember {
        mutableStateOf(
            Constriant.subCatvmObj.subCatSelectCatIdSubCatId(Constriant.catId, Constriant.subCatId)?.pinned ?: false
        )
    }

    println("The Cat id is " + Constriant.subCatId)
    // Re-read on every recomposition rather than remembered, so its emptiness always reflects the
    // store at the time of that recomposition.
    val sectionList = Constriant.sectionvmObj.sectionListSubcatID(Constriant.subCatId)
    println("The Cat id is sectionListBySubcatID " + sectionList)
    // Used only as an emptiness test. With no subcategories stored for this category, they are
    // fetched before any section lookup is attempted.
    val subCatlist = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)
    // Captured at each composition, so the time written on pin or unpin is when the screen last
    // recomposed, not the exact moment of the tap.
    val currentTimeMillis = System.currentTimeMillis()
    // Colors the status bar to match the header background drawn below.
    statusBarColor(sectionscreentop.toArgb(), LocalView.current)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(sectionscreentop),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.w_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .size(Constriant.backIcon.dp)
                        .noRippleClickable {
                            // The four tag checks are separate ifs, not else-ifs. A tag equals at
                            // most one of them, so at most one navigation happens, and an
                            // unrecognized tag makes the arrow do nothing.
                            if (Constriant.sectionTag == "HomeScreen") {
                                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                            }
                            if (Constriant.sectionTag == "SearchScreen") {
                                // Before returning to search, sets selectedIndex to 1 and assigns
                                // the shared apicall and canpage flags.
                                selectedIndex.value = 1
                                apicall = false
                                canpage = true
                                navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
                            }
                            if (Constriant.sectionTag == "SubCatScreen") {
                                navHostController.navigate(ScreenNavigation.SubCatScreen.route)
                            }
                            if (Constriant.sectionTag == "PinnedScreen") {
                                // The pinned list is reached through CatHomeScreen, with the
                                // bottom bar state first set to the "pinned" entry and index 1.
                                bottombarindex.value = "pinned"
                                selectedItemIndex.value = 1
                                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                            }
                        }
                )
                // weight(1f) gives the title all the space between the two icons. Titles longer
                // than two lines end in an ellipsis.
                Text(
                    text = Constriant.chapterName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = Color.White,
                    fontSize = getScaledSp(baseSize = 18),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The icon follows the pin flag that a tap toggles.
                val drawable: Int = if (!pinned.value) {
                    R.drawable.w_pin
                } else {
                    R.drawable.w_pinned
                }


                Image(
                    painter = painterResource(id = drawable),
                    contentDescription = "",
                    modifier = Modifier
                        .size(25.dp)
                        .noRippleClickable {
                            // The flag is flipped before anything is stored. Pinning is saved
                            // right away together with a timestamp. Unpinning only raises the
                            // confirmation and leaves the database unchanged until onUnpin runs,
                            // although the icon already shows unpinned.
                            pinned.value = !pinned.value
                            if (pinned.value) {
                                Constriant.subCatvmObj.updateSubCatPin(
                                    pinned.value,
                                    Constriant.catId,
                                    Constriant.subCatId
                                )
                                // Stamps the same catId/subCatId row with the captured
                                // currentTimeMillis, so pin and unpin both record when the state
                                // last changed.
                                Constriant.subCatvmObj.updateTime(
                                    currentTimeMillis,
                                    Constriant.catId,
                                    Constriant.subCatId
                                )
                            } else {
                                unpinalertCategory.value = true
                            }
                        })
            }

            println("ConstriantcatId " + Constriant.catId)
            println("ConstriantsubCatId " + Constriant.subCatId)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = 30.dp,
                        topEnd = 30.dp
                    )
                )
                .background(Color.White)
                .padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onUnpin stores pinned.value, which is false at this point because the tap flipped it
            // before the alert opened, and then stamps the time. onCancel reloads the stored flag,
            // which still says pinned, so the icon flips back.
            if (unpinalertCategory.value) {
                UnpinalertCategory(
                    onUnpin = {
                        Constriant.subCatvmObj.updateSubCatPin(
                            pinned.value,
                            Constriant.catId,
                            Constriant.subCatId
                        )
                        Constriant.subCatvmObj.updateTime(
                            currentTimeMillis,
                            Constriant.catId,
                            Constriant.subCatId
                        )

                    },
                    onCancel = {
                        pinned.value = Constriant.subCatvmObj.subCatSelectCatIdSubCatId(
                            Constriant.catId,
                            Constriant.subCatId
                        )?.pinned ?: false
                    },
                    tag = "Topic"
                )
            }
            // Subcategories are checked before sections, so a category with nothing stored fetches
            // its subcategories first. Example: stored list empty, online, loading false gives
            // getSubCatApi plus the load view; loading true with failed false draws nothing in
            // this branch.
            if (subCatlist.isEmpty()) {
                if (internetstate.value) {
                    if (!loading.value) {
                        // Called directly from the composition body, not from an effect, so it
                        // runs on any recomposition in which loading is still false.
                        getSubCatApi(
                            loading,
                            failed,
                            screename = "directClick"
                        )
                        ApiLoadUI()
                    } else if (failed.value) {
                        ApiFailUI(internetstate)
                    }
                } else {
                    NoInternetUI()
                }
            } else {
                // Subcategories exist here, so the next check is whether this subcategory's
                // sections are stored.
                if (sectionList.isEmpty()) {
                    if (internetstate.value) {
                        if (!loading.value) {
                            // Follows the same pattern as the subcategory fetch: called from
                            // composition whenever loading is false, alongside the load view.
                            getSectionsApi(
                                mainActivity,
                                loading,
                                failed
                            )
                            ApiLoadUI()
                        } else {
                            // Once loading is true, failed decides the view. Without a failure
                            // SectionContent is drawn, which re-queries the store and shows the
                            // no-data view if the sections are still empty.
                            if (failed.value) {
                                ApiFailUI(internetstate)
                            } else {
                                SectionContent(navHostController)
                            }
                        }
                    } else {
                        NoInternetUI()
                    }
                } else {
                    // With sections already stored, no fetch is made and internetstate is not
                    // consulted, so this works offline.
                    SectionContent(navHostController)
                }
            }
        }
    }

    // Mirrors the back arrow's tag handling. As an enabled handler it takes the system back press,
    // so with an unrecognized tag the back press does nothing at all.
    BackHandler(
        onBack = {
            if (Constriant.sectionTag == "HomeScreen") {
                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
            }
            if (Constriant.sectionTag == "SearchScreen") {
                selectedIndex.value = 1
                apicall = false
                canpage = true
                navHostController.navigate(ScreenNavigation.SearchHomeScreen.route)
            }
            if (Constriant.sectionTag == "SubCatScreen") {
                navHostController.navigate(ScreenNavigation.SubCatScreen.route)
            }
            if (Constriant.sectionTag == "PinnedScreen") {
                bottombarindex.value = "pinned"
                selectedItemIndex.value = 1
                navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
            }
        }
    )

}

/**
 * Reads the same Constriant ids as SectionScreen and holds its own sheet state. showBottom decides
 * whether the sheet exists, bottomSelect holds 0 for nothing chosen, 1 for study and 2 for test,
 * and isEnableTimer holds the timer switch.
 */
@Composable
fun SectionContent(navHostController: NavHostController) {
    val sectionList = Constriant.sectionvmObj.sectionListSubcatID(Constriant.subCatId)
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val showBottom = remember { mutableStateOf(false) }
    // Starts at 0 on every new composition of this content, so the Start button begins grey and
    // labelled "Select Option".
    val bottomSelect = remember { mutableStateOf(0) }
    val isEnableTimer = remember { mutableStateOf(false) }

    val context: Context = LocalContext.current
    val internetstate = remember { mutableStateOf(checkForInternet(context)) }
    val listState = rememberLazyListState()
    // Formula entries for the whole category. Only the entry at Constriant.subCatIndexForumula is
    // read, and that index must be within this list's size or the lookup below throws.
    val formula = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId)


    if (sectionList.isNotEmpty()) {
        // The Unit key runs this once each time the content enters composition, not on every
        // recomposition. The scroll is launched in the remembered scope that listState belongs
        // with.
        LaunchedEffect(Unit) {
            scope.launch {
                // Scroll back to the section that was opened last
                scrollToSectionItem(listState)
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = 30.dp,
                        topEnd = 30.dp
                    )
                )
                .background(Color.White)
                .padding(start = 10.dp, end = 10.dp),
            state = listState
        ) {
            // Exactly one leading item is added either way, the formulas entry or a 10 dp spacer,
            // so section rows always start at list position 1.
            if (!(formula[Constriant.subCatIndexForumula].formulas.isEmpty())) {
                item {
                    ImportantFormulasItem(
                        navHostController = navHostController
                    )
                }
            } else {
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            // SectionItemClick is called during composition for each row, and its return value
            // becomes that row's click handler. It receives bottomSelect, showBottom and
            // sheetState, the same holders that drive the sheet below.
            items(sectionList.size) { index ->
                sectionListItem(
                    sectionList = sectionList,
                    onclick = SectionItemClick(index, sectionList, scope, bottomSelect, showBottom, sheetState),
                    index = index
                )
            }
        }
    } else {
        ApiNoDataUI()
    }
    // The sheet exists only while showBottom is true, and setting it false is what finally removes
    // it.
    if (showBottom.value) {
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // hide animates the sheet away first. The 100 ms pause comes before showBottom
                    // is cleared, so the sheet is not removed mid-animation.
                    sheetState.hide()
                    delay(100)
                    showBottom.value = false
                }
            }, sheetState = sheetState, containerColor = Color.White, dragHandle = null
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(5.dp))
                Image(painter = painterResource(id = R.drawable.close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(AbsoluteAlignment.Right)
                        .size(15.dp)
                        .noRippleClickable {
                            // invokeOnCompletion runs whether hide finishes or is cancelled, so
                            // showBottom is cleared in either case.
                            scope
                                .launch {
                                    sheetState.hide()
                                }
                                .invokeOnCompletion { showBottom.value = false }
                        })
                Spacer(modifier = Modifier.height(10.dp))
                // The study card is highlighted with a light blue fill and blue border only while
                // bottomSelect is 1; otherwise it is grey. Tapping a card only selects it, and the
                // Start button is what navigates.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (bottomSelect.value == 1) "#F3F7FE" else "#F8F8F8"
                            )
                        )
                    )
                    .border(
                        2.dp, Color(
                            android.graphics.Color.parseColor(
                                if (bottomSelect.value == 1) "#4285F4" else "#D9D9D9"
                            )
                        ), RoundedCornerShape(20.dp)
                    )
                    .padding(12.dp)
                    .noRippleClickable {
                        bottomSelect.value = 1
                    }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.study),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp)
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.studyTopic),
                            fontWeight = FontWeight.Bold,
                            fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                17
                            )
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.totalques),
                                color = Color.Blue,
                                fontWeight = FontWeight.Light,
                                fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                    17
                                )
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // The study card shows the full Constriant.questionCount.
                            Text(
                                text = Constriant.questionCount.toString(),
                                color = Color.Blue,
                                fontWeight = FontWeight.Light,
                                fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                    17
                                )
                            )
                        }
                    }

                }
                Spacer(modifier = Modifier.height(10.dp))
                // The test card appears only with at least 20 questions, and it always states 20.
                // Example: questionCount 15 hides it, so bottomSelect cannot become 2 and only
                // study can start.
                if (Constriant.questionCount >= 20) {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            Color(
                                android.graphics.Color.parseColor(
                                    if (bottomSelect.value == 2) "#F3F7FE" else "#F8F8F8"
                                )
                            )
                        )
                        .border(
                            2.dp, Color(
                                android.graphics.Color.parseColor(
                                    if (bottomSelect.value == 2) "#4285F4" else "#D9D9D9"
                                )
                            ), RoundedCornerShape(20.dp)
                        )
                        .padding(12.dp)
                        .noRippleClickable {
                            bottomSelect.value = 2
                        }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = R.drawable.test),
                            contentDescription = "",
                            modifier = Modifier.size(80.dp)
                        )
                        Spacer(modifier = Modifier.width(20.dp))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.taketest),
                                fontWeight = FontWeight.Bold,
                                fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                    17
                                )
                            )
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.totalques),
                                    color = Color.Blue,
                                    fontWeight = FontWeight.Light,
                                    fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                        17
                                    )
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                Text(
                                    text = "20",
                                    color = Color.Blue,
                                    fontWeight = FontWeight.Light,
                                    fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                        17
                                    )
                                )
                            }

                        }
                    }
                }
                // The timer row shows only while the test card is selected. Switching back to
                // study hides the row but keeps isEnableTimer, which is read only in the test
                // branch of Start.
                if (bottomSelect.value == 2) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Enable Timer",
                            fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                17
                            ),
                            textAlign = TextAlign.Start
                        )
                        // Tablets get a much wider gap, 270 dp against 40 dp, between the label
                        // and the duration.
                        Spacer(modifier = Modifier.width(if (Constriant.isTabDevice(context)) 270.dp else 40.dp))
                        // testTiming is divided by 1000 and then by 60, treating it as
                        // milliseconds shown in minutes.
                        Text(
                            text = "${Constriant.testTiming / 1000 / 60} min",
                            fontSize = if (Constriant.isTabDevice(context)) getScaledSp(18) else getScaledSp(
                                17
                            ),
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.width(20.dp))
                        CustomSwitch(checked = isEnableTimer.value,
                            onCheckedChange = { isEnableTimer.value = it })

                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                ) {
                    Button(
                        onClick = {
                            when (bottomSelect.value) {
                                1 -> {
                                    // The load guard is reset so this section's questions load.
                                    quesInitial = false
                                    navHostController.navigate(ScreenNavigation.SectionQuesScreen.route)
                                }
                                2 -> {
                                    quesInitial = false
                                    // Clears viewAnswer before the test starts, and the timer flag
                                    // is copied from the switch.
                                    Constriant.viewAnswer = false
                                    // The test's timer follows the switch.
                                    Constriant.secTimerTest = isEnableTimer.value
                                    navHostController.navigate(ScreenNavigation.TestQuesScreen.route)
                                }
                            }
                            showBottom.value = false
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth(0.6f)
                            .height(50.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(
                                android.graphics.Color.parseColor(
                                    if (bottomSelect.value == 0) "#C4C4C4" else "#ABE940"
                                )
                            )
                        )
                    ) {
                        // Tablets use size 20; everything else uses 17.
                        Text(
                            text = if (bottomSelect.value == 0) "Select Option" else "Start",
                            fontSize = if (Constriant.isTabDevice(context)) getScaledSp(
                                20
                            ) else {
                                getScaledSp(17)
                            },
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
    }
}

/**
 * One section row: its title and the arrow. The whole row is the tap target.
 */
@Composable
fun sectionListItem(sectionList: List<SectionTable>, onclick: () -> Unit, index: Int) {
    // Modifier order matters here. The outer 5 dp vertical padding comes before clip and the
    // click, so the gap between rows is not tappable. Clipping before the background gives the
    // fill its rounded corners, and the inner 15 dp padding stays inside the tap area. index must
    // be valid for sectionList.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .clip(RoundedCornerShape(10.dp))
            .noRippleClickable { onclick() }
            .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
            .padding(15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets a long title wrap while the arrow keeps its place at the right edge.
        Text(
            text = sectionList[index].sectionTitle,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(id = R.drawable.b_arrow__1_),
            contentDescription = "",
            modifier = Modifier.size(15.dp)
        )
    }
}
