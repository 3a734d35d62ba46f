/*
 * Builds the app's home shell in Compose: a title header, a bottom bar with three tabs, and a body
 * that switches on the global bottombarindex string. On the Home tab it shows a search field that
 * only opens the search route, a list/grid toggle, and the category list. The category list comes
 * from Constriant.catVmObj.CatSelect() and is fetched through getCatApi only when it is empty and
 * the device reported a connection. Top-level mutable states are shared by every composable that
 * reads them, so changing the tab or the layout mode anywhere recomposes all of these views. A
 * back press raises an exit dialog instead of leaving directly.
 */
package com.cydavo.aptitude.screens

import ApiCalls.catInitial
import ApiCalls.getCatApi
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.ui.theme.dark_blue
import com.cydavo.aptitude.ui.theme.icongray
import com.cydavo.aptitude.ui.theme.listgridButton
import kotlinx.coroutines.launch

/**
 * Declared at top level rather than inside remember, so one instance is shared by every screen and
 * kept across recompositions. Values are compared as exact, case-sensitive strings ("Home",
 * "pinned", "Settings", "ToRead"), so a caller must write exactly these spellings.
 */
var bottombarindex = mutableStateOf("Home") // Track selected item
/**
 * Shared across screens, so the chosen layout stays in effect when the user leaves the home screen
 * and comes back.
 */
val gridListView = mutableStateOf(false) // Grid (true) or list (false) layout of the topics

@Composable
fun CommonTopLogo(navHostController: NavHostController) {
    val context = LocalContext.current
    // Tablets get twice the outer padding (60dp against 30dp), because Constriant.isTabDevice is
    // checked on each composition.
    Box(
        modifier = Modifier.fillMaxWidth().padding(if (Constriant.isTabDevice(context)) 60.dp else 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only "pinned" and "Settings" have their own title; every other value, including "Home"
        // and "ToRead", falls back to the full app name.
        val titleText = when (bottombarindex.value) {
            "pinned" -> stringResource(id = R.string.app_name_fullpinned)
            "Settings" -> stringResource(id = R.string.app_name_fullsettings)
            else -> stringResource(id = R.string.app_name_full)
        }
        // The title spans the whole width and is centred, so the optional library icon below is
        // drawn on top of it at the end edge of the same Box rather than pushing it aside.
        Text(
            text = titleText,
            modifier = Modifier.fillMaxWidth().then(if (Constriant.isTabDevice(context)) Modifier else Modifier).align(Alignment.Center), // Align text to center
            color = Color(android.graphics.Color.parseColor("#4285F4")),
            fontSize = Constriant.homeHeaderFont.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
            textAlign = TextAlign.Center
        )


        // The library shortcut appears only while the tab value is "ToRead"; tapping it pushes the
        // LibraryScreen route onto the back stack.
        if (bottombarindex.value == "ToRead") {
            Image(painter = painterResource(id = R.drawable.books),
                contentDescription = "Library", modifier = Modifier
                    .padding(end = Constriant.minbuxIcon.dp)
                    .size(Constriant.minbuxIconsize.dp)
                    .align(Alignment.CenterEnd) // Align icon to END side
                    .noRippleClickable { navHostController.navigate(ScreenNavigation.LibraryScreen.route) })
        }
    }
}


@Composable
fun HomeScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Runs on every composition and uses the same #F8F8F8 as the body background, so the status
    // bar blends with the page.
    statusBarColor(Color(android.graphics.Color.parseColor("#F8F8F8")).toArgb(), LocalView.current)
    val context = LocalContext.current
    // Connectivity is sampled once, on first composition, and is not re-polled here; it changes
    // only through code that receives this state, such as ApiFailUI.
    val isConnected = remember { mutableStateOf(checkForInternet(context)) }
    val isLoading = remember { mutableStateOf(false) }
    val isError = remember { mutableStateOf(false) }
    val shouldExit = remember { mutableStateOf(false) }
    // One handler object serves as both the dialog's dismiss action and its Cancel button.
    val homeScreenDismiss = DismissAppExitAction(shouldExit)
    val homeScreenExitCancel = homeScreenDismiss
    val interactionSource = remember { MutableInteractionSource() }

    // The field is disabled, so onValueChange is never fired by typing and this state stays empty;
    // the placeholder is therefore what the user always sees.
    val searchText = remember { mutableStateOf("") }
    Scaffold(
        bottomBar = {
            BottomAppBar(
                modifier = Modifier.fillMaxWidth().shadow(20.dp),
                containerColor = Color.White,
                contentPadding = BottomAppBarDefaults.ContentPadding
            ) {
                // Tab switching changes only the global bottombarindex, and the body below reacts
                // to it without navigating to a new route.
                homeScreenBottomBar(navHostController)
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color(android.graphics.Color.parseColor("#F8F8F8"))).padding(innerPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CommonTopLogo(navHostController)

            if (bottombarindex.value == "Home"){
                // Disabled field: a tap opens the search instead of editing here
                OutlinedTextField(value = searchText.value,
                    onValueChange = homeScreenSearchChange(searchText),
                    modifier = Modifier.fillMaxWidth().padding(10.dp).noRippleClickable(homeScreenSearchClick(navHostController)),
                    enabled = false,
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.home_search_placeholder),
                            fontSize = if (Constriant.isTabDevice(context)) getScaledSp(22) else getScaledSp(16),
                            color = icongray,
                            fontWeight = FontWeight.Bold, // Make text bold
                            fontFamily = FontFamily(Font(R.font.robotoregular))
                        )
                    },
                    leadingIcon = {
                        Image(painter = painterResource(R.drawable.search),
                            modifier = Modifier.size(if (Constriant.isTabDevice(context)) 40.dp else 25.dp),
                            contentDescription = "search")
                    },
                    shape = RoundedCornerShape(10.dp)
                )
                // Header row for the topics section: a label on the start side and the two layout
                // toggles pushed to the end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.HomeTopics),
                        modifier = Modifier.padding(10.dp),
                        textAlign = TextAlign.Start,
                        fontSize = if (Constriant.isTabDevice(context)) getScaledSp(20) else getScaledSp(17),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.robotoregular))
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Exactly one of the two toggle boxes is filled with listgridButton: this
                        // one when gridListView is false (list mode), and the other when it is
                        // true. The icon tint is inverted so it shows white on the filled box.
                        Box(modifier = Modifier.size(if (Constriant.isTabDevice(context)) 45.dp else 35.dp).clip(RoundedCornerShape(20))
                            .background(if (gridListView.value) Color.White else listgridButton),
                            contentAlignment = Alignment.Center) {
                            Icon(painter = painterResource(R.drawable.list),
                                contentDescription = "list icon",
                                modifier = Modifier.size(if (Constriant.isTabDevice(context)) 50.dp else 40.dp).noRippleClickable(homeScreenListClick),
                                tint = if (gridListView.value) icongray else Color.White)
                        }
                        Spacer(modifier = Modifier.width(if (Constriant.isTabDevice(context)) 10.dp else 5.dp))
                        // Mirror of the list toggle: filled and tinted white only when grid mode
                        // is active.
                        Box(modifier = Modifier.size(if (Constriant.isTabDevice(context)) 45.dp else 35.dp).clip(RoundedCornerShape(20))
                            .background(if (gridListView.value) listgridButton else Color.White),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(painter = painterResource(R.drawable.card),
                                contentDescription = "list icon",
                                modifier = Modifier.size(if (Constriant.isTabDevice(context)) 50.dp else 40.dp).noRippleClickable(homeScreenCardClick),
                                tint = if (gridListView.value) Color.White else icongray)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(5.dp))
            }

            // The Home body is evaluated separately from the search/header block above, but it
            // uses the same tab test, so both appear together.
            if(bottombarindex.value == "Home") {
                // Written during composition, so every recomposition of the Home tab resets
                // selectedItemIndex to 0.
                selectedItemIndex.value = 0
                // Cached categories skip the network branch entirely. Only an empty list on a
                // connected device reaches getCatApi.
                if (Constriant.catVmObj.CatSelect().isEmpty()) {
                    if (isConnected.value) {
                        // The fetch and the loading UI are guarded by isLoading, and getCatApi
                        // receives both flags to update.
                        if (!isLoading.value) {
                            getCatApi(isLoading, isError)
                            ApiLoadUI()
                        }
                        // On failure catInitial is cleared and the failure UI is shown with the
                        // connectivity state, so that UI can flip it.
                        if (isError.value) {
                            catInitial = false
                            ApiFailUI(isConnected)
                        } else println("Enterreedddfdfnvdkjbjdbdb 3333")
                        // Rendered whether or not the fetch failed; HomeContent itself falls back
                        // to ApiNoDataUI while the list is still empty.
                        HomeContent(navHostController, gridListView)
                    } else NoInternetUI()
                } else HomeContent(navHostController, gridListView)
            }
            // The pinned and settings bodies are mutually exclusive with Home because
            // bottombarindex holds a single value.
            if(bottombarindex.value == "pinned") pinnedScreen(navHostController)
            if(bottombarindex.value == "Settings") SettingsScreen(navHostController)
        }
    }
    // Intercepts the system back press on this screen so that it raises the confirmation dialog
    // instead of popping or finishing.
    BackHandler { shouldExit.value = true }
    if (shouldExit.value) {
        // Shown for as long as shouldExit is true. Confirm clears the flag and then runs
        // ExitAppAction; dismissing and cancelling both go through DismissAppExitAction.
        AlertDialog(
            onDismissRequest = homeScreenDismiss,
            modifier = Modifier.fillMaxWidth().height(180.dp),
            shape = RoundedCornerShape(10.dp),
            containerColor = Color.White,
            confirmButton = {
                Column(modifier = Modifier.fillMaxSize().padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                    Text(text = stringResource(id = R.string.exit_alert),
                        color = dark_blue,
                        fontSize = getScaledSp(Constriant.size_18_16),
                        fontFamily = FontFamily(Font(R.font.robotoregular)),
                        textAlign = TextAlign.Center,
                    )
                    // Unlike the rest of the screen, the tablet check here uses
                    // Constriant.activity rather than LocalContext.
                    val isTabDevice = Constriant.isTabDevice(Constriant.activity)
                    Spacer(modifier = Modifier.height(if(isTabDevice) 20.dp else 15.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // homeScreenExitConfirm hides the dialog before the exit action runs, so
                        // the dialog is not left showing if the exit does not happen immediately.
                        Button(
                            onClick = homeScreenExitConfirm(shouldExit),
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = dark_blue)
                        ){
                            Text(text = stringResource(id = R.string.exit_alert_yes),
                                fontSize = getScaledSp(Constriant.size_18_16),
                                color = Color.White,
                                fontFamily = FontFamily(Font(R.font.robotoregular))
                            )
                        }
                        Button(
                            onClick = homeScreenExitCancel,
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = dark_blue)
                        ) {
                            Text(text = stringResource(id = R.string.exit_alert_cancel),
                                fontSize = getScaledSp(Constriant.size_18_16),
                                color = Color.White,
                                fontFamily = FontFamily(Font(R.font.robotoregular))
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun HomeContent(navHostController: NavHostController,gridListView :  MutableState<Boolean>) {
    // This check is repeated here because HomeScreen can call HomeContent while the fetch is still
    // in progress, when the list is still empty.
    if(Constriant.catVmObj.CatSelect().isEmpty()) ApiNoDataUI()
    else{
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color(android.graphics.Color.parseColor("#FFFFFF"))).padding(15.dp), // Set background color here,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same global flag drives both the toggle buttons and this choice, so tapping a
            // toggle swaps the layout on the next recomposition.
            if(gridListView.value) HomeGridViewContent(navHostController)
            else HomeListViewContent(navHostController)
        }
    }
}

@Composable
fun HomeGridViewContent(navHostController: NavHostController) {
    // The list is read once per composition and then indexed by the item lambdas, so the item
    // count and the data come from the same snapshot.
    val categoryList = Constriant.catVmObj.CatSelect()
    val gridState = rememberLazyGridState()
    val coroutineScopeGrid = rememberCoroutineScope()
    // The Unit key runs this once each time the grid enters composition. The launched job belongs
    // to the remembered scope, so it is cancelled when the grid leaves composition.
    LaunchedEffect(Unit) {
        coroutineScopeGrid.launch {
            HomeGridScrollEffect(gridState)()
        }
    }
    // Two fixed columns: for example, 5 categories give 3 rows, with a single item in the last
    // row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2), // Set number of columns
        modifier = Modifier.fillMaxSize(),
        state = gridState
    ) {

        // HomeGridItemContent returns a lambda that is applied to the item scope and the index, so
        // each cell is drawn from categoryList[index] by that lambda.
        items(categoryList.size) { index ->
            HomeGridItemContent(categoryList, navHostController)(this, index)
        }
    }
}


@Composable
fun HomeListViewContent(navHostController: NavHostController) {
    // Same snapshot approach as the grid, plus the Context that the item builder requires.
    val categoryList = Constriant.catVmObj.CatSelect()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val coroutineScopeList = rememberCoroutineScope()
    // Runs once per entry into composition, and the job is tied to this composable's remembered
    // scope, just as in the grid version.
    LaunchedEffect(Unit) {
        coroutineScopeList.launch {
            HomeListScrollEffect(listState)()
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Each row is produced by the lambda that HomeListItemContent returns, which is invoked
        // with the lazy item scope and the row index.
        items(categoryList.size) { index ->
        HomeListItemContent(categoryList, navHostController, context)(this, index)
        }
    }
}

/** The three tabs of the bottom bar; the selected one is tinted. */
@Composable
fun RowScope.homeScreenBottomBar(navHostController: NavHostController) {
    // Each tab gets weight 1f, so the three share the bar's width equally. The tab string is both
    // the icon's contentDescription and the key compared against bottombarindex for the highlight
    // tint.
    listOf(
        Triple("Home", R.drawable.home, HomeScreenHomeNavigation(navHostController)),
        Triple("pinned", R.drawable.pin, HomeScreenPinnedSelect),
        Triple("Settings", R.drawable.settings, HomeScreenSettingsSelect)
    ).forEach { (tab, icon, onClick) ->
        Box(modifier = Modifier.weight(1f).noRippleClickable(onClick), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(icon), contentDescription = tab,
                modifier = Modifier.size(Constriant.bottomIcon.dp),
                tint = if (bottombarindex.value == tab) dark_blue else icongray)
        }
    }
}

/**
 * Returns a writer into the given state; the Home search field passes it as onValueChange, though
 * the disabled field never fires it.
 */
fun homeScreenSearchChange(searchText: MutableState<String>): (String) -> Unit = { searchText.value = it }

/**
 * Builds the tap handler for the disabled search field, which pushes the SearchHomeScreen route.
 */
fun homeScreenSearchClick(navHostController: NavHostController): () -> Unit =
    { navHostController.navigate(ScreenNavigation.SearchHomeScreen.route) }

/**
 * Writes the shared layout flag, so every composable reading gridListView switches to list mode.
 */
val homeScreenListClick: () -> Unit = { gridListView.value = false }
val homeScreenCardClick: () -> Unit = { gridListView.value = true }

/**
 * Clears the dialog flag first, then hands off to ExitAppAction.
 */
fun homeScreenExitConfirm(shouldExit: MutableState<Boolean>): () -> Unit = {
    shouldExit.value = false
    ExitAppAction()
}
