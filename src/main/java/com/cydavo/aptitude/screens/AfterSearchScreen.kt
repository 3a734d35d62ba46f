/*
 * Builds the search results screen: a back arrow and search field, a row of three tabs and, below
 * it, the result list for the selected tab or a no-connection view. The search text, paging flags,
 * list status and results are top-level state that outlives the screen. Other screens can set the
 * tab and paging flags before they navigate here, and the back arrow resets them all. A
 * connectivity receiver updates networkStatus, which gates both the result lists and paging.
 * PostApiCall calls Constriant.apivmObj.getSearchQuery() when a search is pending or the list
 * nears its end, and SearchHomeContent draws rows sized from searcharray and keyed on
 * searchlistState.
 */
package com.cydavo.aptitude.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationData
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.PaginationListState
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * This is a plain variable, not snapshot state, so writing it causes no recomposition.
 * AfterSearchScreen reads it only once, as the start value of its remembered tab index.
 */
var currentPage=0
var searchpage by mutableStateOf(1)
/**
 * This is snapshot state read inside paginateState's derived state, so turning it on or off
 * re-checks whether the next page may load. It also decides whether the footers of tabs 1 and 2
 * take up space.
 */
var searchcanPaginate by mutableStateOf(false)
/**
 * A plain Boolean marking a search still to run. PostApiCall's effect reads it only when that
 * effect runs, so setting it alone does not start a request.
 */
var searchapi = false
/**
 * Holds the paging status. Loading more stops on NODATA, STOP or ERROR, and each list's footer
 * item is keyed on this value.
 */
var searchlistState by mutableStateOf(PaginationListState.IDLE)
/**
 * True only while the typed text has non-blank content, so spaces alone never show the clear icon.
 */
var showClearButton by mutableStateOf(false)
var searchReference by mutableStateOf(false)

/**
 * Holds the results shared by all three tabs. Each LazyColumn takes its item count from this
 * snapshot list, so rows appear as it grows and vanish when the back arrow clears it.
 */
var searcharray: SnapshotStateList<SearchPaginationData> = mutableStateListOf()
/**
 * Tab labels in display order. A label's position here is the tab row item that TabView scrolls to
 * when page holds that number.
 */
var searchTabList: List<Searchitems> = listOf(
    Searchitems("Categories"),
    Searchitems("Topics"),
    Searchitems("Questions")
)

/**
 * The current query text. Any non-empty value, even spaces only, shows the result area instead of
 * the Start Searching view, but a pending search is sent only when the trimmed text is non-empty.
 */
val searchText = mutableStateOf("")


/**
 * When this holds the marker string checked in tab 2, that tab scrolls to the item at
 * QuesScreenBackIndex as it enters composition.
 */
var searchScreenQuesBacked = mutableStateOf("")
var QuesScreenBackIndex= mutableStateOf(0)

/**
 * The names the SubCat, Section and SearchQues screens set on the way back: the tab to show
 * (currentPage), no re-run of the query (searchapi) and paging on (searchcanPaginate).
 */
object selectedIndex { var value by ::currentPage }
/**
 * Delegating to a property reference makes apicall read and write searchapi itself, so the two
 * names never differ. canpage does the same for searchcanPaginate.
 */
var apicall by ::searchapi
var canpage by ::searchcanPaginate

@Composable
fun AfterSearchScreen(navHostController: NavHostController) {

    // The tab row and swipe handling get this scope, so their scrolls are cancelled when this
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Seeded from currentPage once; later writes to currentPage do not move the tab while this
    // screen stays composed.
    val tabIndex = remember {
        mutableStateOf(currentPage)
    }
    val context = LocalContext.current
    // Starts false, so the no-connection view shows until the receiver first reports a working
    // network.
    val networkStatus = remember { mutableStateOf(false) }

    // Keyed on Unit, so the receiver is registered once per visit and unregistered when the screen
    // leaves composition, giving every register a matching unregister.
    DisposableEffect(Unit) {
        val connectivityReceiver = ConnectivityReceiver(context) { isNetworkEnabled ->
            networkStatus.value = isNetworkEnabled // Update network status
        }
        connectivityReceiver.register()
        onDispose {
            connectivityReceiver.unregister()
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val keyboardController = LocalSoftwareKeyboardController.current
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The back arrow also wipes the shared results, tab, flags and text before navigating.
            // These are top-level values and would otherwise still hold this search the next time
            // the screen opens.
            IconButton(
                onClick = {
                    keyboardController!!.hide()
                    searcharray.clear()
                    currentPage=0
                    searchcanPaginate = false
                    searchapi = false
                    searchText.value = ""
                    searchReference = false
                    showClearButton = false
                    navHostController.navigate(ScreenNavigation.CatHomeScreen.route)
                }
            ) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "back")

            }

            SearchBarView(keyboardController, scope, focusManager, tabIndex, networkStatus)
        }

        // A Spacer has no size of its own, so padding on all sides makes it 30dp tall on tablets
        // and 20dp on phones.
        Spacer(
            modifier =
                Modifier.padding(
                    if (Constriant.isTabDevice(Constriant.activity))
                        15.dp
                    else
                        10.dp
                )
        )


        TabView(
            navHostController = navHostController,
            scope = scope,
            focusManager = focusManager,
            page = tabIndex,
            networkStatus = networkStatus
        )


        // With enabled set to false, this handler does not take the system back event, so its
        // reset steps run only through the back arrow above.
        BackHandler(enabled = false) {
            keyboardController!!.hide()
            searcharray.clear()
            currentPage = 0
            searchcanPaginate = false
            searchapi= false
            searchText.value = ""
            searchReference= false
            showClearButton= false
            navHostController.navigate(ScreenNavigation.CatHomeScreen.route)

        }
    }


}

@Composable
fun TabView(
    navHostController: NavHostController,
    scope: CoroutineScope,
    focusManager: FocusManager,
    page: MutableState<Int>,
    networkStatus: MutableState<Boolean>,
) {

    // This scroll state belongs to the tab row only; each result list keeps its own state in
    // PostApiCall.
    val stateIsGood = rememberLazyListState()

    // Launched from the composition body, so every recomposition of TabView starts a scroll toward
    // tab page.value, with a -200 pixel offset passed as the scroll offset.
    scope.launch {
        stateIsGood.animateScrollToItem(page.value, -200)
    }

    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = stateIsGood,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // The tab row state is wrapped in a Ref.ObjectRef holder for TabItemContent;
            // detectSwipe below receives the same kind of holder.
            val tabItem = TabItemContent(scope, page, Ref.ObjectRef<LazyListState>().apply { element = stateIsGood })
            items(searchTabList.size) { index ->
                searchTabList[index]
                // tabItem is invoked in this LazyItemScope with the tab's index to draw that tab.
                with(tabItem) { invoke(index) }
            }
        }


        if (networkStatus.value) {
            println("networkStatus.value 111 "+networkStatus.value)
            BoxWithConstraints {
                val scrollPosition = remember { mutableStateOf(0f) }
                // Computed once, in pixels, from the first measured width: a 1080-pixel-wide box
                // gives 270. It is not recomputed if the constraints change later.
                val tabWidth = remember { mutableStateOf(constraints.maxWidth / 4) }
                Column(
                    modifier = Modifier
                        .pointerInput(Unit) {
                            detectSwipe(page, scope, scrollPosition, tabWidth, Ref.ObjectRef<LazyListState>().apply { element = stateIsGood })
                        }
                ) {
                    println("pagevalues "+page.value)
                    Column(modifier = Modifier.fillMaxSize().weight(1f)) {
                        println("networkStatus.value 000 "+networkStatus.value)
                        // All three branches make the same call, but each is a separate call site.
                        // Switching tabs drops the old PostApiCall and composes a new one with a
                        // fresh list state, whose effect runs on entry. Any other page value shows
                        // nothing.
                        when (page.value) {
                            0 -> PostApiCall(
                                page,
                                navHostController = navHostController,
                                focusManager = focusManager,
                                networkStatus = networkStatus
                            )

                            1 -> PostApiCall(
                                page,
                                navHostController = navHostController,
                                focusManager = focusManager,
                                networkStatus = networkStatus
                            )

                            2 -> PostApiCall(
                                page,
                                navHostController = navHostController,
                                focusManager = focusManager,
                                networkStatus  = networkStatus
                            )

                        }
                    }
                }
            }
        }else{
            NoInternetUI()
        }
    }
}

@Composable
fun PostApiCall(
    page: MutableState<Int>,
    navHostController: NavHostController,
    focusManager: FocusManager,
    networkStatus: MutableState<Boolean>
) {

    // Each composed tab gets a new list state, so it starts at the top unless tab 2 restores a
    // saved position.
    val listState = rememberLazyListState()

    // True once the last visible item is within 6 items of the end of the list
    val paginateState = remember {
        derivedStateOf {
            val canPaginate = searchcanPaginate
            if (!canPaginate)
                false
            else {
                val totalItemsNumber = listState.layoutInfo.totalItemsCount
                val lastVisibleItemIndex =
                    (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: (-9))
                lastVisibleItemIndex >= (totalItemsNumber - 6)
            }
        }
    }

    // Runs a new search, or loads the next page when the list is scrolled near its end
    LaunchedEffect(paginateState.value) {
        // The effect is keyed on paginateState.value, so it runs on entering composition and
        // whenever that value flips. A pending non-blank search runs regardless of list state. A
        // next page loads only when the list is near its end and searchlistState is not NODATA,
        // STOP or ERROR, while the network is up.
        if ((searchText.value.trim().isNotEmpty() && searchapi)
            || (paginateState.value
                    && (searchlistState == PaginationListState.IDLE || searchlistState != PaginationListState.NODATA)
                    && searchlistState != PaginationListState.STOP
                    && networkStatus.value
                    && searchlistState != PaginationListState.ERROR)
        ) {
            // Cleared before the request so a pending search is sent once. Later runs of this
            // effect load more only when the paging conditions hold.
            searchapi = false
            Constriant.apivmObj.getSearchQuery()
        }
    }

    // The check is untrimmed, so text of only spaces still shows the result area, although the
    // effect above sends no search for it.
    if (searchText.value.isNotEmpty()) {
        SearchHomeContent(
            selectedItemIndex = page,
            navHostController = navHostController,
            lazyState = listState,
            focusManager = focusManager,
            networkStatus = networkStatus
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The image and font step up on tablets: 170dp and 20 against 150dp and 17, with the
            // font size passed through getScaledSp.
            Image(
                painter = painterResource(id = R.drawable.no_result_found),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        if (Constriant.isTabDevice(Constriant.activity))
                            170.dp
                        else
                            150.dp
                    )
            )
            val fontsize = getScaledSp(if (Constriant.isTabDevice(Constriant.activity)) 20 else 17)
            Text(
                text = "Start Searching",
                fontSize = fontsize,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(
                        R.font.robotoregular
                    )
                )
            )
        }
    }
}

@Composable
fun SearchBarView(
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    focusManager: FocusManager,
    page: MutableState<Int>,
    networkStatus: MutableState<Boolean>,
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, end = 10.dp, bottom = 0.dp, start = 0.dp),
        shape = RoundedCornerShape(
            8.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color(android.graphics.Color.parseColor("#F1F6FF"))
        ),
        border = BorderStroke(width = 2.dp, color =  Color(0xFFDCE9FF))

    ) {

        // The field writes straight to the shared searchText, so the result area and placeholder
        // react to each keystroke. Typing alone does not set searchapi.
        TextField(
            value = searchText.value, onValueChange = {
                searchText.value = it
                showClearButton = it.trim().isNotEmpty()
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                },
            placeholder = {
                SearchPlaceholderText(page)
            },
            trailingIcon = {
                if (showClearButton) {
                    // Clearing empties the text but not searcharray, so PostApiCall switches to
                    // the Start Searching view while the old results stay in the shared list.
                    IconButton(
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            searchText.value = ""
                            showClearButton = false
                        }
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction =
                ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = SearchKeyboardAction(networkStatus, keyboardController, focusManager, scope, page)
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.textFieldColors(
                containerColor = Color.White,
                focusedIndicatorColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
                unfocusedIndicatorColor = Color(android.graphics.Color.parseColor("#F1F6FF")),
            )
        )
    }
}

@Composable
fun SearchHomeContent(
    selectedItemIndex: MutableState<Int>,
    navHostController: NavHostController,
    lazyState: LazyListState,
    focusManager: FocusManager,
    networkStatus: MutableState<Boolean>
) {


    // The network is checked here as well, so losing the connection swaps the list for the
    // no-connection view even inside PostApiCall.
    if (networkStatus.value) {
        val keyboardCtrl = LocalSoftwareKeyboardController.current
        println("selectedItemIndexApply "+selectedItemIndex.value)
        // Tab 0 draws rows with SearchItemContent, which returns a function called with this
        // LazyItemScope and the row index.
        if(selectedItemIndex.value==0) {

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                state = lazyState
            ) {

                items(searcharray.size) {

                    SearchItemContent(focusManager, keyboardCtrl, navHostController)(this, it)


                }

                // The footer's key changes with searchlistState, so Compose treats each new state
                // as a new item. The rows before it use default index keys, so the keys do not
                // clash.
                item(key = searchlistState) {
                }
            }
        }

        // Tab 1 uses the same row drawing as tab 0 but without the outer 10dp padding.
        if(selectedItemIndex.value==1) {

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyState
            ) {

                items(searcharray.size) {
                    SearchItemContent(focusManager, keyboardCtrl, navHostController)(this, it)

                }

                println("paginateStatefdgfgfd " + searchlistState)

                item(key = searchlistState) {
                    // While more pages may load, an empty full-width box with 20dp vertical
                    // padding adds 40dp of blank space below the last row.
                    if (searchcanPaginate)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 20.dp, horizontal = 75.dp),
                        ) {
                        }
                }
            }

        }
        // Tab 2 draws each row with SearchHomeItemContent and can restore the scroll position tied
        // to QuesScreenBackIndex.
        if (selectedItemIndex.value == 2) {

            // Scroll back to the question the user returned from
            LaunchedEffect(Unit) {
                println("sdfghjkwdkjcbjsbnckjsnb 000")
                if (searchScreenQuesBacked.value == "BackedsearchQuestion") {
                    println("sdfghjkwdkjcbjsbnckjsnb 111 "+ QuesScreenBackIndex.value)
                    lazyState.animateScrollToItem(QuesScreenBackIndex.value,0)
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),
                state = lazyState
            ) {
                items(searcharray.size) {
                    SearchHomeItemContent(it, focusManager, keyboardCtrl, navHostController)

                }


                println("paginateStaeChnge " + searchlistState)
                // This footer is keyed on searchlistState like the other tabs, so each status
                // change makes it a new item, and it takes space only while paging is on.
                item(key = searchlistState) {
                    if (searchcanPaginate)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 20.dp, horizontal = 75.dp),
                        ) {
                        }
                }
            }
        }
    }else{
        NoInternetUI()
    }
}
