/*
 * Renders the pinned-items screen: a three-tab bar above a search field, where each tab lists
 * pinned categories, topics or questions read from view-model objects held on Constriant. Whenever
 * the search text is not empty, each list is narrowed by a case-insensitive substring match. Tab
 * index, search text and the last tapped question index are top-level states, so they outlive this
 * composable and are still set when the user comes back. Tapping an item copies its ids into
 * Constriant fields and then navigates to a route that carries no arguments. Both question lists
 * share one unpin dialog and one slide-up share sheet, each opened by flipping shared state from a
 * card's icons.
 */
package com.cydavo.aptitude.screens

import ApiCalls.sectionInitial
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.RoomDB.subcat.SubCatRoomTable
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.getScaledSp
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.CustomShare
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Index of the active tab: 0 categories, 1 topics, 2 questions. It is a public top-level state, so
 * the chosen tab survives leaving and re-entering the screen, and other files can set it before
 * navigating here.
 */
var selectedItemIndex= mutableStateOf(0)
var pinnedindx =-1
/**
 * Search text shared by all three tabs. Every branch of the when below reads this one state, so
 * switching tabs keeps the same query applied.
 */
var  searchValue = mutableStateOf("")
/**
 * Holds a plain string, not a boolean. The restore-scroll effects in the question lists compare it
 * with the exact text "Backed", and any other content leaves the list at its top.
 */
var questionSelectedBacked= mutableStateOf("")
/**
 * Position of the last tapped question card within the list that was on screen when it was tapped.
 * It is multiplied by the card height to get the pixel offset that the scroll restore uses.
 */
var QuestionSelectedIndex= mutableStateOf(0)
/**
 * Builds the screen inside a Box so the share sheet can slide over the whole column. The
 * unfiltered branches reread pinned lists from the view models on every recomposition. The
 * filtered branches cache their results in remember blocks keyed on the query. The system back
 * press is intercepted at the very end.
 */
@Composable
fun pinnedScreen(navHostController: NavHostController) {

    val focusManager = LocalFocusManager.current
    println("THeeeee Text ognt knnev ${searchValue.value}")
    val ketboardController = LocalSoftwareKeyboardController.current
    val (searchFocusRequester) = FocusRequester.createRefs()

    // Drives the share sheet at the bottom of this Box. It starts hidden with a hidden target, and
    // a share icon sets targetState to true. The same object is handed to CustomShare, so the
    // sheet and the icons work on one shared transition state.
    var shareAnimation = remember { MutableTransitionState(false).apply { targetState = false } }
    // Light grey shared by the tab row, the search row and each question card's background, so the
    // three read as one surface.
    val searchColor = Color(android.graphics.Color.parseColor("#F8F8F8"))


    // The outer Box stacks the column of lists and the share sheet. The sheet is declared after
    // the column, so it draws above it when visible.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(android.graphics.Color.parseColor("#FFFFFF")))) {
        Column(modifier = Modifier.fillMaxSize())
        {
            // Tab labels in display order. Their positions must stay in step with the 0, 1 and 2
            // branches of the when below, because the tab index is also the branch selector.
            val items = listOf<Searchitems>(
                Searchitems("Categories"),
                Searchitems("Topics"),
                Searchitems("Questions")
            )

            // The selection comes from the top-level index, so after returning to this screen the
            // last chosen tab is drawn again. The row is fixed at 40dp tall and uses its own
            // indicator.
            TabRow(
                selectedTabIndex = selectedItemIndex.value,
                modifier = Modifier.height(40.dp),
                containerColor = searchColor,
                indicator = { PinnedTabIndicator(it) }
            ) {
                items.forEachIndexed { index, searchitems ->
                    Tab(
                        selected = index == selectedItemIndex.value,
                        onClick = SelectTabItem(index)
                    ){
                        PinnedTabItem(searchitems, index)
                    }
                    println("the Selected index $selectedItemIndex")
                }
            }
            Row(modifier = Modifier
                .background(searchColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // Bound to the shared searchValue, so every keystroke recomposes the active tab's
                // filter. The keyboard's Search action only drops focus and hides the keyboard; it
                // does not start a separate search.
                OutlinedTextField(
                    value = searchValue.value,
                    onValueChange = SearchTextChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    placeholder = { PinnedSearchPlaceholder() },
                    leadingIcon = { PinnedSearchIcon() },
                    trailingIcon = { PinnedSearchClearIcon() },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            focusManager.clearFocus()
                            ketboardController?.hide()
                        }
                    ),
                    shape = RoundedCornerShape(15.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = Color.LightGray)
                )
            }
            // Each tab has two modes. A non-empty query shows the matches, or ApiNoDataUI when
            // nothing matches. An empty query shows every pinned item, or PinScreenNoDataUI when
            // nothing is pinned.
            when(selectedItemIndex.value)
            {
                0->{
                    if(searchValue.value.length>0)
                    {
                        val searchText= searchValue.value
                        // Recomputed only when the query string changes. Matching is a
                        // case-insensitive contains on categoryTitle, so "alg" matches both
                        // "Algebra" and "Linear algebra". Pins added or removed while the query
                        // stays the same do not change this cached list.
                        val searched= remember (searchText) {
                            mutableStateOf(Constriant.catVmObj.getPinnedCat().filter { it.categoryTitle.contains(searchValue.value, true) })
                        }
                        // An empty match list shows ApiNoDataUI rather than the no-pins view. This
                        // keeps "nothing matched the query" apart from "nothing is pinned".
                        if(searched.value.isNotEmpty())
                        {
                            LazyColumn(modifier = Modifier.fillMaxSize() .padding(10.dp) ) {
                                items(searched.value.size, itemContent ={
                                    PinnedCardItem(searched, focusManager, ketboardController, navHostController)(this, it)
                                })
                            }
                        }else{
                            ApiNoDataUI()
                        }

                    }else{
                        // Read fresh on every recomposition, unlike the filtered branch above, so
                        // pin changes show here as soon as the screen recomposes.
                        val pinnedCat =Constriant.catVmObj.getPinnedCat()
                        if (pinnedCat.isNotEmpty())
                        {
                            // Wraps the list in a mutable holder so that the click and content
                            // helpers can look up item it by index through one shared reference.
                            val pinnedCatList = Ref.ObjectRef<List<CatRoomTable>>().apply { element = pinnedCat }
                            LazyColumn(modifier = Modifier.fillMaxSize() .padding(10.dp)) {
                                items(pinnedCat.size, itemContent ={
                                    // Same card as PinnedCardItem, read through the Ref that PinnedCategoryClick and
                                    // PinnedCategoryContent take.
                                    Card(
                                        modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp)
                                            .noRippleClickable(PinnedCategoryClick(focusManager, ketboardController, pinnedCatList, it, navHostController)),
                                        colors = CardDefaults.cardColors(containerColor = Color(android.graphics.Color.parseColor(pinnedCat.get(it).bg_color))),
                                        content = { PinnedCategoryContent(pinnedCatList, it)(this) }
                                    )
                                    Spacer(modifier = Modifier.height(10.dp))
                                })
                            }
                        }else{
                            PinScreenNoDataUI()
                        }
                    }

                }
                1->{
                    if(searchValue.value.length>0)
                    {
                        val topicQuery= searchValue.value
                        val filteredTopics= remember (topicQuery) {
                            // Same caching rule as the categories filter: recomputed only when the
                            // query changes, matching chapterName while ignoring case.
                            mutableStateOf(Constriant.subCatvmObj.getPinnedSubCat().filter { it.chapterName.contains(searchValue.value, true) })
                        }
                        if(filteredTopics.value.isNotEmpty())
                        {
                            LazyColumn(modifier = Modifier.fillMaxSize() .padding(10.dp)) {
                                // Each matching topic is a plain text row. Tapping it hands the
                                // topic to openPinnedTopic, which stores its ids and opens its
                                // sections.
                                items(filteredTopics.value.size, itemContent ={
                                    Text(text = filteredTopics.value.get(it).chapterName, modifier = Modifier.fillMaxWidth().padding(10.dp)
                                        .noRippleClickable { openPinnedTopic(filteredTopics.value.get(it), focusManager, ketboardController, navHostController) })
                                })
                            }
                        }else{
                            ApiNoDataUI()
                        }

                    }else{
                        // Unfiltered topics are reread on every recomposition, so no remember key
                        // is involved here.
                        val pinnedSubCat =Constriant.subCatvmObj.getPinnedSubCat()
                        if (pinnedSubCat.isNotEmpty())
                        {
                            LazyColumn(modifier = Modifier.fillMaxSize() .padding(10.dp)) {
                                items(pinnedSubCat.size, itemContent ={
                                    Text(text = pinnedSubCat.get(it).chapterName, modifier = Modifier.fillMaxWidth().padding(10.dp)
                                        .noRippleClickable { openPinnedTopic(pinnedSubCat.get(it), focusManager, ketboardController, navHostController) })
                                })
                            }
                        }else{
                            PinScreenNoDataUI()
                        }
                    }
                }
                2->{
                    if(searchValue.value.length>0)
                    {
                        val pinnedQues: List<QuestionsTable> = Constriant.questionvmObj.getPinnedQues()
                        val state = remember { mutableStateOf(pinnedQues) }
                        val questionQuery= searchValue.value

                        // The filter result is cached per query and per size of state. state is
                        // remembered once, so it changes only when its list is replaced. Changes
                        // to questionvmObj.getPinnedQues() made after this branch first composed are
                        // not seen while it stays on screen.
                        val filteredQuestions= remember (questionQuery, state.value.size) {
                            mutableStateOf(state.value.filter { it.question.contains(searchValue.value, true) })
                        }
                        val backed = remember {
                            mutableStateOf(false)
                        }
                        // Scroll state for the non-lazy Column below. Every card is composed, and
                        // the saved position is restored as a pixel offset rather than an item
                        // index.
                        val scrollState = rememberScrollState()



                        if (filteredQuestions.value.isNotEmpty())
                        {
                            val itemHeight = with(LocalDensity.current) { 300.dp.toPx() } // Approximate item height
                            // itemHeight equals the fixed 300.dp card height in pixels. At density
                            // 2.5 that is 750 px, so a saved index of 3 gives an offset of 2250
                            // px. The product lands on the right card only while every earlier
                            // question is drawn, because a question whose pinned state is false
                            // emits no card and takes no height.
                            val scrollOffset = (QuestionSelectedIndex.value.toFloat() * itemHeight).toInt()

                            // Keyed on Unit, so this runs once each time the list enters
                            // composition, not on every recomposition. It scrolls only when
                            // questionSelectedBacked holds "Backed". Tapping a card clears it to
                            // "", so opening the screen any other way starts at the top.
                            LaunchedEffect(Unit) {


                                println("Scrolling to item index: ${QuestionSelectedIndex.value}")
                                if (questionSelectedBacked.value== "Backed") {
                                    scrollState.animateScrollTo(scrollOffset)
                                }
                            }
                            // A plain Column with verticalScroll, so all cards exist at once. The
                            // dialog block at the end of this Column opens as its own window, so
                            // its place among the cards does not matter.
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState)) {

                                // Builds every card eagerly. The loop index is the value a tap
                                // stores in QuestionSelectedIndex for the later scroll restore.
                                for (index in 0 until filteredQuestions.value.size) {
                                    // Looks up this question by its category, subcategory, section
                                    // and question ids through checkApiUpdate and keeps the
                                    // returned pinned flag in a local var. That var is what the
                                    // pin icon's handler below captures and flips.
                                    var pinnedValue =  Constriant.questionvmObj.checkApiUpdate(filteredQuestions.value[index].category_id,filteredQuestions.value[index].sub_category_id,filteredQuestions.value[index].section_id,filteredQuestions.value[index].id).pinned
                                    // remember is keyed on the question in this slot, so pinned
                                    // keeps the value read when that question first took the slot.
                                    // Tapping the pin icon changes only the local pinnedValue and
                                    // Constriant.pinned, never this state, so the card and its icon
                                    // stay as first drawn.
                                    val pinned = remember(filteredQuestions.value[index]) {
                                        mutableStateOf(pinnedValue)
                                    }
                                    // A question whose remembered pinned state is false renders
                                    // nothing at all, leaving no gap and no height in the column.
                                    if(pinned.value)
                                    {
                                        // The fixed 300.dp height, with the padding inside it,
                                        // matches the itemHeight used for the scroll restore. The
                                        // clip comes before the background, so the grey fill gets
                                        // the rounded corners.
                                        Column(modifier = Modifier
                                            .fillMaxWidth()
                                            .height(300.dp)
                                            .padding(horizontal = 20.dp, vertical = 10.dp)
                                            .clip(RoundedCornerShape(10.dp))
                                            .noRippleClickable {
                                                focusManager.clearFocus()
                                                ketboardController?.hide()
                                                // Remembered globally, so the list can scroll back
                                                // to this card when questionSelectedBacked is later
                                                // set to "Backed".
                                                QuestionSelectedIndex.value = index
                                                println("dfxcgdhsjcfkvvdn cbjnd bj ${QuestionSelectedIndex.value}  indexxxx $index")
                                                questionSelectedBacked.value = ""
                                                // The destination route takes no arguments, so these
                                                // four Constriant fields are the only way the tapped
                                                // question is identified. They must be written
                                                // before navigate is called.
                                                Constriant.catId = filteredQuestions.value[index].category_id
                                                Constriant.subCatId = filteredQuestions.value[index].sub_category_id
                                                Constriant.sectionId = filteredQuestions.value[index].section_id
                                                Constriant.questionId = filteredQuestions.value[index].id
                                                navHostController.navigate(ScreenNavigation.PinnedQuesScreen.route)
                                            }
                                            .background(searchColor)) {
                                            Row (modifier = Modifier.fillMaxWidth() .padding(10.dp),
                                                verticalAlignment = Alignment.CenterVertically)
                                            {
                                                Text(
                                                    text = filteredQuestions.value[index].sub_category_name,
                                                    modifier = Modifier.fillMaxWidth(0.8f),
                                                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                                                    fontWeight = FontWeight.Bold,
                                                    textAlign = TextAlign.Start
                                                )
                                                // Drawn only inside the pinned.value branch, so
                                                // within this list the icon always resolves to
                                                // pin_added.
                                                Image(
                                                    painter = painterResource(id = if (pinned.value) R.drawable.pin_added else R.drawable.pin),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(30.dp)
                                                        .noRippleClickable {
                                                            // Marks the request as coming from the search list.
                                                            // The unfiltered list's pin handler leaves this tag
                                                            // untouched.
                                                            Constriant.questionScreenTag = "SearchScreen"
                                                            Constriant.catId = filteredQuestions.value[index].category_id
                                                            Constriant.subCatId = filteredQuestions.value[index].sub_category_id
                                                            Constriant.sectionId = filteredQuestions.value[index].section_id
                                                            Constriant.questionId = filteredQuestions.value[index].id
                                                            // Flips the captured local copy, so a pinned
                                                            // question (true) yields false. That false is stored
                                                            // in Constriant.pinned as the new state that the
                                                            // dialog's confirm writes.
                                                            pinnedValue = !pinnedValue
                                                            Constriant.pinned = pinnedValue
                                                            // This handler writes nothing to the view model
                                                            // itself. It only stages the ids and the new flag in
                                                            // Constriant and raises the flag that makes the
                                                            // dialog below appear.
                                                            Constriant.unpinAlertBox.value=true
                                                        },

                                                    )

                                                Spacer(modifier = Modifier.width(10.dp))

                                                Image(painter = painterResource(id = R.drawable.share),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(30.dp)
                                                        .noRippleClickable {
                                                            ketboardController?.hide()
                                                            // The sheet reads its text from Constriant.question,
                                                            // so that field is set before the animation target
                                                            // flips to visible.
                                                            Constriant.question = filteredQuestions.value[index].question
                                                            shareAnimation.targetState=true
                                                        },
                                                )

                                            }

                                            // The overlay Button is a later child of this Box, so
                                            // it is drawn over the question content and takes taps
                                            // anywhere on that area before the content does.
                                            Box(modifier = Modifier.fillMaxWidth()) {
                                                Column(modifier = Modifier.fillMaxWidth()) {
                                                    // Questions whose markup contains an img tag are
                                                    // shown in a WebView, which can load the images. All
                                                    // other questions go through HtmlText. Both paths
                                                    // first strip p and div tags.
                                                    if (filteredQuestions.value[index].question.contains("<img")) {
                                                        // The WebView gets the markup through
                                                        // loadDataWithBaseURL with a null base URL,
                                                        // text/html and UTF-8. The update block runs again
                                                        // whenever state it reads changes, which reloads the
                                                        // markup.
                                                        AndroidView(
                                                            factory = PinnedWebViewFactory,
                                                            modifier = Modifier
                                                                .padding(5.dp)
                                                                .fillMaxSize(),
                                                            update = { webView ->
                                                                webView.loadDataWithBaseURL(null,
                                                                    filteredQuestions.value[index].question
                                                                        .replace("<p>", "")
                                                                        .replace("</p>", "")
                                                                        .replace("<div>", "")
                                                                        .replace("</div>", ""),
                                                                    "text/html",
                                                                    "UTF-8", null
                                                                )
                                                            }
                                                        )
                                                    } else {
                                                        val questionText = filteredQuestions.value[index].question
                                                            .replace("<p>", "")
                                                            .replace("</p>", "")
                                                            .replace("<div>", "")
                                                            .replace("</div>", "")
                                                        HtmlText(Modifier.padding(5.dp), questionText)
                                                    }
                                                }
                                                // Transparent overlay that makes the whole question area clickable
                                                Button(
                                                    onClick = {
                                                        println("Overlay button clicked!")
                                                        focusManager.clearFocus()
                                                        ketboardController?.hide()
                                                        QuestionSelectedIndex.value = index
                                                        println("dfxcgdhsjcfkvvdn cbjnd bj ${QuestionSelectedIndex.value}  indexxxx $index")
                                                        questionSelectedBacked.value = ""
                                                        Constriant.catId = filteredQuestions.value[index].category_id
                                                        Constriant.subCatId = filteredQuestions.value[index].sub_category_id
                                                        Constriant.sectionId = filteredQuestions.value[index].section_id
                                                        Constriant.questionId = filteredQuestions.value[index].id
                                                        navHostController.navigate(ScreenNavigation.PinnedQuesScreen.route)
                                                    },
                                                    modifier = Modifier.matchParentSize(),
                                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                                                ) {
                                                    PinnedOverlayButtonContent(this)
                                                }
                                            }

                                            Spacer(modifier = Modifier.height(20.dp))
                                            println("the pinned value is from room $pinnedValue")
                                            println("the pinned value is ${pinned.value}")
                                        }
                                    }
                                }

                                // The dialog opens when the pin icon sets
                                // Constriant.unpinAlertBox, and it receives the filtered list to
                                // refresh on confirm.
                                if (Constriant.unpinAlertBox.value  ) {
                                    pinnedAlert(
                                        filteredQuestions,
                                        "SearchedPinQues"
                                    )
                                }
                            }
                        }else{
                            ApiNoDataUI()
                        }
                    }else{

                        // The unfiltered question list follows the same flow as the filtered
                        // branch above. The difference is that shownQuestions is remembered
                        // without a key, so it changes only when its value is replaced, for
                        // example by the unpin dialog's refresh.
                        val pinnedQuestions :  List<QuestionsTable> = Constriant.questionvmObj.getPinnedQues()
                        val shownQuestions = remember { mutableStateOf(pinnedQuestions) }
                        val backed = remember {
                            mutableStateOf(false)
                        }
                        val scrollState = rememberScrollState()

                        // When no pinned question exists, this branch falls through to
                        // PinScreenNoDataUI at its end.
                        if (shownQuestions.value.isNotEmpty()) {
                            val itemHeight = with(LocalDensity.current) { 300.dp.toPx() } // Approximate item height
                            // Same 300.dp-per-card pixel offset as in the filtered branch. For
                            // example, a saved index of 2 at density 3 gives 1800 px.
                            val scrollOffset = (QuestionSelectedIndex.value.toFloat() * itemHeight).toInt()

                            // Runs once per entry into composition. It restores the scroll
                            // position only when questionSelectedBacked is "Backed", and the card
                            // taps below reset that flag to "".
                            LaunchedEffect(Unit) {


                                println("Scrolling to item index: ${QuestionSelectedIndex.value}")
                                if (questionSelectedBacked.value== "Backed") {
                                    scrollState.animateScrollTo(scrollOffset)
                                }
                            }
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState)) {

                                for (index in 0 until shownQuestions.value.size) {

                                    var pinnedValue=  Constriant.questionvmObj.checkApiUpdate(shownQuestions.value[index].category_id,shownQuestions.value[index].sub_category_id,shownQuestions.value[index].section_id,shownQuestions.value[index].id).pinned
                                    // Unkeyed remember, so this state belongs to the loop position
                                    // and not to a question. If the list later changes length or
                                    // order, a slot keeps the flag read for whichever question
                                    // first filled it.
                                    val pinned = remember {
                                        mutableStateOf(pinnedValue)
                                    }


                                    if(pinned.value)
                                    {
                                        Column(modifier = Modifier
                                            .fillMaxWidth()
                                            .height(300.dp)
                                            .padding(horizontal = 20.dp, vertical = 10.dp)
                                            .noRippleClickable {
                                                // Same steps as the filtered card in a slightly
                                                // different order: focus cleared, index saved,
                                                // scroll flag emptied, keyboard hidden, ids stored,
                                                // then navigate.
                                                focusManager.clearFocus()
                                                QuestionSelectedIndex.value = index
                                                questionSelectedBacked.value = ""
                                                ketboardController?.hide()
                                                Constriant.catId = shownQuestions.value[index].category_id
                                                Constriant.subCatId = shownQuestions.value[index].sub_category_id
                                                Constriant.sectionId = shownQuestions.value[index].section_id
                                                Constriant.questionId = shownQuestions.value[index].id
                                                navHostController.navigate(ScreenNavigation.PinnedQuesScreen.route)
                                            }
                                            .clip(RoundedCornerShape(10.dp))
                                            .background(searchColor)) {
                                            Row(modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(10.dp),
                                                verticalAlignment = Alignment.CenterVertically) {
                                                Text(
                                                    text = shownQuestions.value[index].sub_category_name,
                                                    modifier = Modifier.fillMaxWidth(if (Constriant.isTabDevice(Constriant.activity)) 0.9f else 0.8f),
                                                    color = Color(android.graphics.Color.parseColor("#4285F4")),
                                                    fontWeight = FontWeight.Bold,
                                                    textAlign = TextAlign.Start
                                                )
                                                // Like the filtered list, this icon is drawn only
                                                // while pinned.value is true, so it shows pin_added.
                                                Image(
                                                    painter = painterResource(id = if (pinned.value) R.drawable.pin_added else R.drawable.pin),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(30.dp)
                                                        .noRippleClickable {
                                                            // Unlike the filtered branch, this handler leaves
                                                            // Constriant.questionScreenTag as it was, so that
                                                            // tag keeps whatever value was set last.
                                                            ketboardController?.hide()
                                                            Constriant.catId = shownQuestions.value[index].category_id
                                                            Constriant.subCatId = shownQuestions.value[index].sub_category_id
                                                            Constriant.sectionId = shownQuestions.value[index].section_id
                                                            Constriant.questionId = shownQuestions.value[index].id
                                                            // Example: the stored flag is true, so pinnedValue
                                                            // becomes false and Constriant.pinned becomes false.
                                                            // The log line below prints that value, and the
                                                            // dialog opened next reads the same fields.
                                                            pinnedValue = !pinnedValue
                                                            Constriant.pinned = pinnedValue
                                                            Constriant.unpinAlertBox.value=true
                                                            println("fgnghffghfd The catID : ${Constriant.catId} The subCatId :  ${Constriant.subCatId} The sectionId : ${Constriant.sectionId} The questionId  : ${Constriant.questionId} the pinned value ${Constriant.pinned}")
                                                        },

                                                    )

                                                Spacer(modifier = Modifier.width(8.dp))

                                                Image(
                                                    painter = painterResource(id = R.drawable.share),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .size(30.dp)
                                                        .noRippleClickable {
                                                            ketboardController?.hide()
                                                            Constriant.question = shownQuestions.value[index].question
                                                            shareAnimation.targetState=true
                                                        },
                                                )


                                            }

                                            Box(modifier = Modifier.fillMaxWidth()) {
                                                Column(modifier = Modifier.fillMaxWidth()) {
                                                    if (shownQuestions.value[index].question.contains("<img")) {
                                                        AndroidView(
                                                            factory = PinnedWebViewFactory,
                                                            modifier = Modifier
                                                                .padding(5.dp)
                                                                .fillMaxSize()
                                                                .pointerInput(Unit) {
                                                                    // Taps on the WebView go to
                                                                    // PinnedWebViewTapListener. The WebView in the
                                                                    // filtered branch has no such pointer handler.
                                                                    detectTapGestures(onTap = PinnedWebViewTapListener)
                                                                },
                                                            update = { webView ->
                                                                webView.loadDataWithBaseURL(null,
                                                                    shownQuestions.value[index].question
                                                                        .replace("<p>", "")
                                                                        .replace("</p>", "")
                                                                        .replace("<div>", "")
                                                                        .replace("</div>", ""),
                                                                    "text/html",
                                                                    "UTF-8", null
                                                                )
                                                            }
                                                        )
                                                    } else {
                                                        val questionText = shownQuestions.value[index].question
                                                            .replace("<p>", "")
                                                            .replace("</p>", "")
                                                            .replace("<div>", "")
                                                            .replace("</div>", "")
                                                        HtmlText(Modifier.padding(5.dp), questionText)
                                                    }
                                                }
                                                // Transparent overlay that makes the whole question area clickable
                                                Button(
                                                    onClick = {
                                                        println("Overlay button clicked!")
                                                        ketboardController?.hide()
                                                        QuestionSelectedIndex.value = index
                                                        questionSelectedBacked.value = ""
                                                        Constriant.catId = shownQuestions.value[index].category_id
                                                        Constriant.subCatId = shownQuestions.value[index].sub_category_id
                                                        Constriant.sectionId = shownQuestions.value[index].section_id
                                                        Constriant.questionId = shownQuestions.value[index].id
                                                        navHostController.navigate(ScreenNavigation.PinnedQuesScreen.route)
                                                    },
                                                    modifier = Modifier.matchParentSize(),
                                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                                                ) {
                                                    PinnedOverlayButtonContent(this)
                                                }
                                            }

                                            Spacer(modifier = Modifier.height(20.dp))
                                            println("the pinned value is from room $pinnedValue")
                                            println("the pinned value is ${pinned.value}")
                                        }
                                    }
                                }
                            }

                            // Receives shownQuestions, so confirming reloads the unfiltered pinned
                            // view.
                            if (Constriant.unpinAlertBox.value  ) {
                                pinnedAlert(
                                    shownQuestions,
                                    "SearchedPinQues"
                                )
                            }
                        } else {
                            PinScreenNoDataUI()
                        }
                    }
                }
            }
        }


        // Slides the share sheet up from one full height below over 500 ms and back down the same
        // way. Visibility follows shareAnimation, which a share icon sets to true.
        AnimatedVisibility(
            visibleState = shareAnimation,
            enter = slideInVertically(
                animationSpec = tween(500),
                initialOffsetY = { it } // Start off-screen below
            ),
            exit = slideOutVertically(
                animationSpec = tween(500),
                targetOffsetY = { it } // Move off-screen downward
            )
        ) {
            // A scope tied to this visible content and passed to CustomShare. It is cancelled when
            // the sheet leaves composition after the exit animation.
            val coroutineScope: CoroutineScope = rememberCoroutineScope()
            Box(modifier = Modifier.fillMaxSize()) {

                println("uiyyutyutyhtubhyh")
                // A half-transparent black scrim with an empty click handler, so taps behind the
                // sheet do not reach the lists or search field underneath.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {

                        }
                        .background(Color.Black.copy(alpha = 0.5f))
                ) {
                }
                // Bottom Sheet

                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {

                    // Receives the same transition state it was opened with, plus the text the
                    // share icon saved in Constriant.question just before opening it.
                    CustomShare(
                        shareAnimation,
                        Constriant.question,
                        coroutineScope
                    )

                }

            }
        }


    }
    // The empty handler consumes the system back press while this screen is composed, so pressing
    // back does not leave the screen from here.
    BackHandler {

    }

}

/**
 * Unpin confirmation dialog shared by both question lists. It takes no ids itself; it relies on
 * Constriant.catId, subCatId, sectionId, questionId and pinned, staged by a pin icon just before
 * Constriant.unpinAlertBox was raised. The caller shows it only while that flag is true. list is
 * the state its confirm button refreshes, so the list that passed it is the one that redraws.
 */
@Composable
fun pinnedAlert (list : MutableState<List<QuestionsTable>> , s :String)
{
    // Empty, so tapping outside the dialog or pressing back does not close it; only its buttons
    // act on it.
    AlertDialog(
        onDismissRequest = {

        },
        confirmButton = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), verticalArrangement = Arrangement.Center
            ) {
                // The message and both button labels take their size from Constriant.alterboxFont,
                // so one value scales the whole dialog text.
                Text(
                    text = stringResource(id = R.string.unpin),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    color = Color.Black,
                    fontSize = Constriant.alterboxFont.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center

                )
                Spacer(modifier = Modifier.height(5.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    println("fgnghffghfd afterrrrr The catID : ${Constriant.catId} The subCatId :  ${Constriant.subCatId} The sectionId : ${Constriant.sectionId} The questionId  : ${Constriant.questionId} the pinned value ${Constriant.pinned}")
                    // Cancel runs HideUnpinAlert and changes nothing else here. The staged
                    // Constriant ids stay as the pin icon left them until the next icon tap
                    // overwrites them.
                    Button(
                        onClick = HideUnpinAlert,
                        colors = ButtonDefaults.buttonColors(Color(android.graphics.Color.parseColor("#FFFFFF"))),
                    ) {
                        PinnedAlertCancelText(this)

                    }

                    // Writes the new pin state of the question whose ids the pin icon stored, then
                    // reloads the list (filtered by the current query) and closes the dialog.
                    Button(
                        onClick = UnpinAndRefresh(list),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#4285F4"))),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        Text(text = "Yes", color = Color.White, fontSize = Constriant.alterboxFont.sp)

                    }
                }

            }
        },
        containerColor = Color(android.graphics.Color.parseColor("#FFFFFF"))

    )
}

/**
 * Opens a pinned topic's sections; SectionScreen's "PinnedScreen" back branch returns to the Topics tab.
 */
private fun openPinnedTopic(topic: SubCatRoomTable, focusManager: FocusManager, keyboardController: SoftwareKeyboardController?, navHostController: NavHostController) {
    // Focus and keyboard are dropped first, so the soft keyboard opened by the search field does
    // not stay up over the sections screen.
    focusManager.clearFocus()
    keyboardController?.hide()
    Constriant.sectionTag = "PinnedScreen"
    // The sections route takes no arguments, so the ids travel through Constriant fields. The
    // topic's own id becomes the subcategory id.
    Constriant.catId = topic.CategoryId
    Constriant.subCatId = topic.id
    Constriant.chapterName = topic.chapterName
    // Position of this topic within its category's subcategory list. With ids [4, 7, 9] and
    // topic.id 7 the result is 1. A topic missing from that list gives -1 from indexOfFirst.
    Constriant.subCatIndexForumula = Constriant.subCatvmObj.subCatSelectCatId(topic.CategoryId).indexOfFirst { it.id == topic.id }
    sectionInitial = false
    navHostController.navigate(ScreenNavigation.SectionsScreen.route)
}

/**
 * Empty-state view for the unfiltered tabs: a centred image and a two-line message, both larger on
 * devices that Constriant.isTabDevice reports as tablets (170dp versus 150dp for the image, scaled
 * 20 versus 17 for the text).
 */
@Composable
fun PinScreenNoDataUI() {
    Column(modifier = Modifier
        .fillMaxSize() .background(Color.White),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.no_result_found),
            contentDescription = "",
            modifier  = Modifier.size(if (Constriant.isTabDevice(Constriant.activity)) 170.dp else 150.dp))
        // The second line starts with a space after the newline, and the apostrophes are
        // typographic right single quotes written as escapes.
        val message = "You haven\u2019t pinned any.\n " +
                "They\u2019ll appear here once you do."
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth(),
            fontSize = if (Constriant.isTabDevice(Constriant.activity)) getScaledSp(20) else getScaledSp(17),
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.robotoregular)),
            textAlign = TextAlign.Center
        )

    }
}
