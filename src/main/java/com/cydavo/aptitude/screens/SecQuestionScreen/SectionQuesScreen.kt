/*
 * Shows the stored questions of the section in Constriant.sectionId as numbered pages of ten,
 * fetching them through QuesApiCall while the table is empty, and lets each question open an
 * answer, workspace or discussion sheet, be pinned or be shared. Nearly all state lives in
 * remembered holders, many boxed with ref, so the click-handler objects rebuilt on each
 * composition keep pointing at the same box and read its newest content. The answer, workspace and
 * discussion sheets share one sheet state, and each is drawn while its own flag is true. The
 * discussion sheet switches between its list, comment form and report form by
 * discussionScreenIndex values 1, 2 and 3. The top-level maxpage is rewritten on each composition
 * from the page count and read by the page bar, and a share panel slides over the whole screen.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import ApiCalls.DiscussList
import ApiCalls.QuesApiCall
import ApiCalls.discussResponse
import ApiCalls.getReports
import ApiCalls.quesInitial
import ApiCalls.showReportResponse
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiFailUI
import com.cydavo.aptitude.ApiLoadUI
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportData
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.ClickHelper
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.ConnectivityReceiver
import com.cydavo.aptitude.screens.HtmlText
import com.cydavo.aptitude.screens.checkForInternet
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Page count of the open section, ten questions a page; ShowLastPage moves to its last page.
 */
val maxpage = mutableStateOf(0)

/**
 * Roboto, the font of the notes editor's buttons.
 */
val robotoRegularStyle = TextStyle(fontFamily = FontFamily(Font(R.font.robotoregular)))

/**
 * Boxes a value in Kotlin's mutable Ref.ObjectRef. Wrapped in remember, the box itself stays the
 * same across recompositions while its element can be reassigned, as splitArrays.element is on
 * each pass. Any object built with the box therefore sees the latest element without being
 * rebuilt.
 */
private fun <T> ref(element: T) = Ref.ObjectRef<T>().apply { this.element = element }

/**
 * Study a section: every question of Constriant.sectionId, ten to a page, each with its answer
 * sheet, workspace notes and calculator, discussion, pin and share.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SectionQuesScreen(navHostController: NavHostController) {
    val context = LocalContext.current
    val view = LocalView.current
    // Runs on every composition, passing the header colour and the hosting view to statusBarColor.
    statusBarColor(sectionscreentop.toArgb(), view)
    // One shared calculator object; the calculator toggle and CalculatorPad in the workspace sheet
    // are both handed this same instance.
    val viewModel = Constriant.calculatorVmobj
    // Handed to CommentFormItems together with the comment form's fields.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded once from checkForInternet when the screen first composes; afterwards it changes only
    // through the setter that the connectivity receiver is given.
    val networkStatus = remember { mutableStateOf(checkForInternet(context)) }
    // Keyed on Unit, so the receiver is created and registered once per entry into composition.
    // The returned ConnectivityReceiverDisposable is the result Compose disposes when the screen
    // leaves.
    DisposableEffect(Unit) {
        val receiver = ConnectivityReceiver(context, NetworkStatusSetter(networkStatus))
        receiver.register()
        ConnectivityReceiverDisposable(receiver)
    }
    // Becomes true once QuesApiCall reports back, whether it succeeded or failed. It also keys the
    // page split below, so the table is read again at that moment.
    val quesApiLoad = remember {
        // QuesApiCall sends once until its guard is cleared, so every section opened gets its fetch.
        quesInitial = false
        mutableStateOf(false)
    }
    // Set when the fetch fails, and only consulted once quesApiLoad is true.
    val quesApiFail = remember { mutableStateOf(false) }
    // Target state of the share panel's slide animation; ShareQuestion, CustomShare and the back
    // handler all receive this same object.
    val shareAnimation = remember { MutableTransitionState(false) }
    // Scope for the page moves, the sheet handlers and the discussion scroll; its jobs are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // A single sheet state serves the answer, workspace and discussion sheets, so sheetsize and
    // the keyboard effect below follow whichever of them is showing.
    val sheetState = rememberModalBottomSheetState()
    // Scroll state of the page bubble row. The page moves receive it along with
    // questionsListState, so both lists can be moved together.
    val listState = rememberLazyListState()
    val questionsListState = rememberLazyListState()
    // Scroll state of the discussion list, kept so the list can be scrolled back to a row.
    val discussListState = rememberLazyListState()
    // Zero-based index of the page on screen. It indexes splitArrays.element, so it has to stay
    // between 0 and maxpage - 1.
    val pageActivated = remember { mutableStateOf(0) }
    // Holds the pages of questions; it is empty until the section has any stored rows.
    val splitArrays = remember { ref(listOf<List<QuestionsTable>>()) }
    // The stored questions, ten to a page; read again once QuesApiCall has filled the table.
    splitArrays.element = remember(quesApiLoad.value) {
        // chunked(10) leaves the last page short: 23 questions give pages of 10, 10 and 3. No
        // questions give an empty list, which takes the fetch branch below.
        Constriant.questionvmObj.quesCheck(Constriant.sectionId).chunked(10)
    }
    // Written during composition, so after this line maxpage matches the pages just computed.
    maxpage.value = splitArrays.element.size

    // Each of the three sheet flags shows its ModalBottomSheet while it is true.
    val answerBottomSheet = remember { mutableStateOf(false) }
    val notesBottomSheet = remember { mutableStateOf(false) }
    val discussionBottomSheet = remember { mutableStateOf(false) }
    // Chooses between the calculator pad and the notes list in the workspace sheet, and the
    // calculator icon that goes with them.
    val calcActivated = remember { ref(mutableStateOf(false)) }
    // These workspace holders are boxed and handed to both OpenNotesSheet and SectionQuesList, so
    // the two share one note index, text and edit flags.
    val editNote = remember { ref(mutableStateOf(0)) }
    val editActivated = remember { ref(mutableStateOf(false)) }
    val editActivatedColor = remember { ref(mutableStateOf(true)) }
    val deleteActivated = remember { ref(mutableStateOf(false)) }
    val workSpaceNotes = remember { ref(mutableStateOf("")) }
    val notes = remember { ref("") }
    // Which page of the discussion sheet is shown: 1 is the list, 2 the comment form and 3 the
    // report form.
    val discussionScreenIndex = remember { ref(mutableStateOf(1)) }
    // Row of the discussion list to scroll back to; ScrollToDiscussionItemAction reads it.
    val discussionListIndex = remember { ref(mutableStateOf(0)) }
    // Chooses which report button is blue and which label each button shows.
    val buttonColor = remember { ref(mutableStateOf(false)) }
    val submitButton = remember { ref(mutableStateOf(false)) }
    val addReportApiLoad = remember { ref(mutableStateOf(false)) }
    // apiLoad is true while the discussion list loads; DiscussList clears it.
    val apiLoad = remember { mutableStateOf(false) }
    // True while a comment is being sent; it covers the form with a loader.
    val addCommentApiLoad = remember { mutableStateOf(false) }
    // True while the report reasons load; getReports keeps running for as long as it stays set.
    val showReportApi = remember { mutableStateOf(false) }
    // Text of the comment form's fields; both reset actions receive these holders.
    val commentValue = remember { mutableStateOf("") }
    val nameValue = remember { mutableStateOf("") }
    val mailIdValue = remember { mutableStateOf("") }
    // Number of characters typed in the comment, shown against commentMax.
    val commentLength = remember { mutableStateOf(0) }
    // Boxed copies of the three form fields, passed to CommentFormItems.
    val name = remember { ref("") }
    val mail = remember { ref("") }
    val comment = remember { ref("") }
    // Until the report options appear, these boxes hold no value. The report page fills them on
    // each composition, and the select and submit actions read them.
    val selectedOption = remember { Ref.ObjectRef<showReportData>() }
    val onOptionSelected = remember { Ref.ObjectRef<(showReportData) -> Unit>() }
    // Passed to each TogglePin along with the time read at composition.
    val clickCountState = remember { mutableStateOf(0) }
    // 0 hidden, 1 partially expanded, 2 expanded; the sheet loaders centre themselves by it.
    val sheetsize = remember { mutableStateOf(0) }
    // Read as a delegated State, so a change in keyboard visibility recomposes the screen and
    // restarts the keyed effect below.
    val keyboardOpen by isKeyboardOpen()

    // Restarts each time the sheet settles into a new value, keeping sheetsize in step with it.
    LaunchedEffect(sheetState.currentValue) {
        sheetsize.value = when (sheetState.currentValue) {
            SheetValue.Expanded -> 2
            SheetValue.PartiallyExpanded -> 1
            SheetValue.Hidden -> 0
        }
    }
    // The comment and report fields sit low in the sheet, so it opens fully with the keyboard.
    LaunchedEffect(keyboardOpen) {
        // Only a partially expanded sheet is widened; an expanded sheet needs nothing, and a
        // hidden one stays hidden.
        if (keyboardOpen && sheetsize.value == 1) {
            expandSheet(sheetState)
        }
    }

    // The outer Box lets the share panel draw over the whole column below it.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .background(randomQuestop)
        ) {
            Box(Modifier.fillMaxWidth()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(20.dp))
                    // The pop is wrapped in ClickHelper's clickOnce, so every tap passes through
                    // its guard before the screen is left.
                    Image(painter = painterResource(id = R.drawable.w_arrow),
                        contentDescription = "back",
                        Modifier
                            .size(Constriant.backIcon.dp)
                            .noRippleClickable {
                                ClickHelper
                                    .getInstance()
                                    .clickOnce {
                                        navHostController.popBackStack()
                                    }
                            }
                    )
                }
                // Drawn over the header row and centred in the Box. Equal 60 dp insets keep the
                // text clear of the back arrow and centred on the screen, cut to one line with an
                // ellipsis.
                Text(
                    text = Constriant.sectionTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 60.dp, end = 60.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontSize = 20.sp)
                )
            }

            // No pages means nothing is stored for the section yet, so the fetch states are shown
            // in place of the pager.
            if (splitArrays.element.isEmpty()) {
                if (networkStatus.value) {
                    // QuesApiCall runs on each composition until it reports back; its guard
                    // sends the request once.
                    if (!quesApiLoad.value) {
                        QuesApiCall(quesApiLoad, quesApiFail)
                        ApiLoadUI()
                    } else if (quesApiFail.value) {
                        // The fetch has reported back, and it failed.
                        ApiFailUI(networkStatus)
                    } else {
                        // The fetch finished without failing, yet the table is still empty for
                        // this section.
                        ApiNoDataUI()
                    }
                } else {
                    // Offline with nothing stored, so no fetch is tried.
                    NoInternetUI()
                }
            } else {
                // Page bubbles 1..maxpage
                LazyRow(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    state = listState
                ) {
                    // One bubble per page, keyed by PageIndexIdentity. SectionQuesScreenItem gets
                    // the page index holder, the scope and the question list state.
                    items(
                        maxpage.value,
                        key = PageIndexIdentity,
                        itemContent = SectionQuesScreenItem(pageActivated, scope, questionsListState)
                    )
                }
                // White card with rounded top corners that holds the questions and the page bar.
                Column(
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                        .background(Color.White)
                ) {
                    // weight(1f) gives the list all the height left after the page bar, which
                    // therefore stays at the bottom.
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(10.dp),
                        state = questionsListState
                    ) {
                        // Only the active page's questions are listed, ten at most.
                        items(splitArrays.element[pageActivated.value].size) { index ->
                            val item = splitArrays.element[pageActivated.value][index]
                            // Read from storage once per question; TogglePin flips and stores it.
                            val pinnedValue = remember(item.id) {
                                // Read through questionvmObj.getQues rather than taken from item,
                                // so the pin shown comes from the stored row.
                                ref(mutableStateOf(Constriant.questionvmObj.getQues(item.id).pinned))
                            }
                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(5.dp)
                            ) {
                                // Numbered across pages: page 2 (index 1) starts at 11.
                                if (item.question.contains("<img")) {
                                    // Kept per question and handed to the WebView factory.
                                    val isLoading = remember { mutableStateOf(true) }
                                    // A question holding an <img tag is shown in a WebView instead
                                    // of HtmlText. The factory runs once, and
                                    // QuestionWebViewLoader runs on updates with the page, index
                                    // and question.
                                    AndroidView(
                                        factory = WebViewFactory(isLoading),
                                        modifier = Modifier.fillMaxWidth(),
                                        update = QuestionWebViewLoader(pageActivated, index, item)
                                    )
                                } else {
                                    // Only the exact tags <p>, </p>, <div> and </div> are removed,
                                    // so the number prefix and the text reach HtmlText as one run.
                                    // Tags that carry attributes are left in place.
                                    HtmlText(
                                        modifier = Modifier.padding(5.dp),
                                        text = ((pageActivated.value * 10 + (index + 1)).toString() + ". " + item.question
                                            .replace("<p>", "")
                                            .replace("</p>", "")
                                            .replace("<div>", "")
                                            .replace("</div>", ""))
                                    )
                                }
                                Spacer(Modifier.height(10.dp))
                                Row(
                                    Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceEvenly
                                ) {
                                    // Each action object gets the question's index within its
                                    // page, not its number across pages.
                                    QuestionAction(R.drawable.view_ans, "view answer",
                                        OpenAnswerSheet(index, item, answerBottomSheet))
                                    QuestionAction(R.drawable.workspace, "workspace",
                                        OpenNotesSheet(index, calcActivated, splitArrays, pageActivated, editNote,
                                            workSpaceNotes, editActivated, notesBottomSheet))
                                    QuestionAction(R.drawable.discuss, "discussion",
                                        OpenDiscussionSheet(index, apiLoad, discussionScreenIndex, discussionBottomSheet))
                                    // The pin icon follows pinnedValue, so it changes as soon as
                                    // TogglePin sets the boxed state.
                                    QuestionAction(
                                        if (pinnedValue.element.value) R.drawable.pin_added else R.drawable.pin, "pin",
                                        TogglePin(index, pinnedValue, item, context, System.currentTimeMillis(), clickCountState))
                                    // ShareQuestion gets shareAnimation, which drives the overlay
                                    // drawn at the end of the screen.
                                    QuestionAction(R.drawable.share, "share",
                                        ShareQuestion(item, index, shareAnimation))
                                }
                                Spacer(Modifier.height(10.dp))
                                HorizontalDivider(Modifier.fillMaxWidth())
                            }
                        }
                    }
                    // First and previous are hidden on the first page, next and last on the last.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .graphicsLayer(SnackBarShadowLayer)
                            .background(Color.White)
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row {
                            if (pageActivated.value > 0) {
                                QuestionAction(R.drawable.baseline_keyboard_double_arrow_left_24, "first page") {
                                    // launch is needed because the page moves are suspend
                                    // functions that take both list states.
                                    scope.launch { resetPagination(pageActivated, listState, questionsListState) }
                                }
                                Spacer(Modifier.width(10.dp))
                                QuestionAction(R.drawable.b_arrow, "previous page") {
                                    scope.launch { goToPreviousPage(pageActivated, listState, questionsListState) }
                                }
                            }
                        }
                        Row {
                            // With maxpage 3, next and last show on pages 0 and 1 and are hidden
                            // on page 2. A single page hides all four buttons.
                            if (pageActivated.value < maxpage.value - 1) {
                                QuestionAction(R.drawable.in_arrow, "next page") {
                                    scope.launch { ShowNextPage(pageActivated, listState, questionsListState) }
                                }
                                Spacer(Modifier.width(10.dp))
                                QuestionAction(R.drawable.baseline_keyboard_double_arrow_right_24, "last page") {
                                    scope.launch { ShowLastPage(pageActivated, listState, questionsListState) }
                                }
                            }
                        }
                    }
                }
            }

            // Answer sheet, listing the answers for the whole active page.
            if (answerBottomSheet.value) {
                // The dismiss handler gets the scope and the sheet state along with the flag it
                // belongs to.
                ModalBottomSheet(
                    onDismissRequest = HideSheetLauncher(scope, sheetState, answerBottomSheet),
                    sheetState = sheetState,
                    containerColor = Color.White,
                    dragHandle = EmptyDragHandle,
                    windowInsets = WindowInsets(top = 20.dp)
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(15.dp)
                    ) {
                        SheetTitle(stringResource(R.string.Answers), CloseAnswerSheet(scope, sheetState, answerBottomSheet))
                        // QuestionLazyListBuilder builds the rows from the boxed pages and the
                        // active page index.
                        LazyColumn(Modifier.fillMaxSize(), content = QuestionLazyListBuilder(splitArrays, pageActivated))
                    }
                }
            }

            // Workspace sheet, showing either a calculator or the notes.
            if (notesBottomSheet.value) {
                ModalBottomSheet(
                    onDismissRequest = LaunchHideSheet(scope, sheetState, notesBottomSheet),
                    sheetState = sheetState,
                    containerColor = Color.White,
                    dragHandle = EmptyDragHandle,
                    windowInsets = WindowInsets(top = 20.dp)
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Tile that toggles calcActivated through ToggleCalcAndClear, which
                            // also gets the shared calculator object.
                            Column(
                                Modifier
                                    .size(50.dp)
                                    .weight(1f)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
                                    .noRippleClickable(ToggleCalcAndClear(calcActivated, viewModel)),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(
                                        id = if (calcActivated.element.value) R.drawable.cal_on else R.drawable.cal_off
                                    ),
                                    contentDescription = "calculator",
                                    Modifier.size(40.dp)
                                )
                            }
                            // Weights of 1:6:1 give the title three quarters of the row, between
                            // the two icons.
                            Text(
                                text = stringResource(R.string.Workspace),
                                modifier = Modifier.weight(6f),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            // Closing uses the same handler as dismissing the sheet.
                            Image(
                                painter = painterResource(id = R.drawable.close),
                                contentDescription = "close",
                                Modifier
                                    .weight(1f)
                                    .size(20.dp)
                                    .noRippleClickable(LaunchHideSheet(scope, sheetState, notesBottomSheet))
                            )
                        }
                        // Both the icon and this body read calcActivated, so one toggle switches
                        // both.
                        if (calcActivated.element.value) {
                            CalculatorPad(viewModel)
                        } else {
                            // SectionQuesList receives the same boxes as OpenNotesSheet, so the
                            // two see one note index and one note text.
                            LazyColumn(
                                Modifier.fillMaxSize(),
                                content = SectionQuesList(
                                    editNote, deleteActivated, editActivated, splitArrays, pageActivated,
                                    workSpaceNotes, notes, editActivatedColor
                                )
                            )
                        }
                    }
                }
            }

            // Discussion sheet. Its three pages sit in separate ifs on one value, so only the
            // matching page draws; a value outside 1 to 3 draws only the title.
            if (discussionBottomSheet.value) {
                // Limits count characters; an edit past the limit is rejected whole.
                val commentMax = 300
                // commentMax goes to CommentFormItems, and otherReasonMax goes to the report
                // counter and to OtherReasonChangeAction.
                val otherReasonMax = 150
                ModalBottomSheet(
                    onDismissRequest = HideDiscussionSheetAction(scope, sheetState, discussionBottomSheet),
                    sheetState = sheetState,
                    containerColor = Color.White,
                    dragHandle = EmptyDragHandle,
                    windowInsets = WindowInsets(top = 20.dp)
                ) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .padding(15.dp)
                    ) {
                        // The title's close button uses the same handler as dismissing the sheet.
                        SheetTitle(stringResource(R.string.Discuss), HideDiscussionSheetAction(scope, sheetState, discussionBottomSheet))
                        // Discussion list
                        if (discussionScreenIndex.element.value == 1) {
                            if (networkStatus.value) {
                                // While apiLoad is true, the list is fetched and a loader is shown
                                // in place of the comments.
                                if (apiLoad.value) {
                                    // The id belongs to the question at Constriant.quesIndex on
                                    // the active page. DiscussList runs on each composition for as
                                    // long as apiLoad stays true.
                                    DiscussList(splitArrays.element[pageActivated.value][Constriant.quesIndex].id, apiLoad)
                                    BottomsheetLoader(sheetsize)
                                } else if (discussResponse != null && discussResponse!!.result == "1") {
                                    // result is compared as the string "1". discussResponse is a
                                    // mutable top-level property, so Kotlin cannot smart-cast it
                                    // after the null check, and !! is needed.
                                    AddCommentLink(
                                        ResetDiscussionFormAction(discussionScreenIndex, commentLength, commentValue, nameValue, mailIdValue)
                                    )
                                    // Back from the report page, the list returns to the reported row.
                                    LaunchedEffect(Unit) {
                                        // The action object is built and invoked at once.
                                        // LaunchedEffect(Unit) runs again each time this branch
                                        // enters composition.
                                        ScrollToDiscussionItemAction(scope, discussListState, discussionListIndex)()
                                    }
                                    // DiscussionListContent gets the row index box, the button and
                                    // report flags, and the page selector.
                                    LazyColumn(
                                        Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight(),
                                        state = discussListState,
                                        content = DiscussionListContent(discussionListIndex, submitButton, showReportApi, discussionScreenIndex)
                                    )
                                } else {
                                    // With no comments, or a result other than "1", only the add
                                    // link shows, with an action that clears the fields.
                                    AddCommentLink(
                                        ClearCommentFormAction(discussionScreenIndex, commentValue, nameValue, mailIdValue)
                                    )
                                }
                            } else {
                                // Offline, a no-network view is shown that is sized by sheetsize.
                                BottomSheetNoNetUI(sheetsize)
                            }
                        }
                        // Add comment form
                        if (discussionScreenIndex.element.value == 2) {
                            // SubmitCommentAction sends what these hold, the fields' latest text.
                            name.element = nameValue.value
                            mail.element = mailIdValue.value
                            comment.element = commentValue.value
                            // The Box stacks the loader over the form while a comment is being
                            // sent.
                            Box(Modifier.fillMaxSize()) {
                                LazyColumn(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(if (Constriant.isTabDevice(context)) 15.dp else 10.dp)
                                ) {
                                    // CommentFormItems returns a LazyListScope builder that is
                                    // applied here to this list's scope. It gets the limit, the
                                    // fields, their boxed copies and the load flags.
                                    CommentFormItems(
                                        context, commentValue, nameValue, mailIdValue, commentLength, commentMax,
                                        buttonColor, discussionScreenIndex, networkStatus, addCommentApiLoad, splitArrays,
                                        pageActivated, name, mail, comment, apiLoad, keyboardController
                                    )(this)
                                }
                                // Drawn after the list, so the loader sits on top of the form.
                                if (addCommentApiLoad.value) {
                                    BottomsheetLoader(sheetsize)
                                }
                            }
                        }
                        // Report a comment
                        if (discussionScreenIndex.element.value == 3) {
                            // Remembered inside the report page, so the reason starts empty on each opening.
                            val otherValue = remember { mutableStateOf("") }
                            // Length of the typed reason, shown against otherReasonMax.
                            val otherReasonLength = remember { mutableStateOf(0) }
                            Box(Modifier.fillMaxSize()) {
                                Column(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(10.dp)
                                ) {
                                    if (networkStatus.value) {
                                        if (showReportApi.value) {
                                            // getReports is called on each composition for as long
                                            // as showReportApi is true.
                                            getReports(showReportApi)
                                            BottomsheetLoader(sheetsize)
                                        } else if (showReportResponse != null && showReportResponse!!.result == "1" && showReportResponse!!.data.isNotEmpty()) {
                                            // The condition above guarantees at least one option,
                                            // so radioOptions[0] below exists.
                                            val radioOptions = showReportResponse!!.data
                                            // Starts on the reason Constriant.reportId names, the one
                                            // that is sent unless another is chosen.
                                            val reportOption = remember {
                                                // remember keeps the choice across recompositions.
                                                // When no reason matches Constriant.reportId, the
                                                // first reason is picked.
                                                mutableStateOf(radioOptions.find { it.id == Constriant.reportId } ?: radioOptions[0])
                                            }
                                            // Refreshed on every composition, so the boxed
                                            // selection and the boxed setter read by the action
                                            // objects match reportOption.
                                            selectedOption.element = reportOption.value
                                            onOptionSelected.element = { reportOption.value = it }
                                            Text(
                                                text = stringResource(R.string.Report),
                                                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                                            )
                                            // One row per reason. The row and its RadioButton
                                            // share a select action, so a tap on either one picks
                                            // the reason.
                                            radioOptions.forEach { text ->
                                                Row(
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .selectable(
                                                            selected = text == reportOption.value,
                                                            onClick = ReportOptionSelectAction(onOptionSelected, text)
                                                        ),
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    RadioButton(
                                                        selected = text == reportOption.value,
                                                        onClick = ReportOptionSelectAction(onOptionSelected, text)
                                                    )
                                                    Text(
                                                        text = text.report_reason,
                                                        modifier = Modifier.padding(10.dp),
                                                        style = MaterialTheme.typography.bodyMedium
                                                    )
                                                }
                                            }
                                            // The third reason takes a typed explanation
                                            if (reportOption.value == radioOptions[2]) {
                                                // Counter above the field, reading 42/150 after 42
                                                // characters.
                                                Text(
                                                    text = "${otherReasonLength.value}/$otherReasonMax",
                                                    modifier = Modifier.fillMaxWidth(),
                                                    textAlign = TextAlign.End
                                                )
                                                // OtherReasonChangeAction receives the counter, the
                                                // limit and the text holder.
                                                OutlinedTextField(
                                                    value = otherValue.value,
                                                    onValueChange = OtherReasonChangeAction(otherReasonLength, otherReasonMax, otherValue),
                                                    modifier = Modifier
                                                        .height(80.dp)
                                                        .fillMaxWidth(),
                                                    placeholder = { Text(stringResource(R.string.otherReason)) }
                                                )
                                            }
                                            // The two buttons have swapped colours. With
                                            // buttonColor false, its starting value, cancel is
                                            // white and submit is blue; once it is true, cancel
                                            // turns blue and submit white.
                                            Row(
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(20.dp)
                                                    .wrapContentHeight(),
                                                horizontalArrangement = Arrangement.SpaceEvenly,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // buttonColor fills the button pressed last blue.
                                                Button(
                                                    onClick = DiscussionBackedAction(buttonColor, discussionScreenIndex),
                                                    shape = RoundedCornerShape(10.dp),
                                                    colors = ButtonDefaults.buttonColors(
                                                        containerColor = Color(
                                                            android.graphics.Color.parseColor(
                                                                if (buttonColor.element.value) "#4285F4" else "#FFFFFF"
                                                            )
                                                        )
                                                    )
                                                ) {
                                                    // The label object is invoked inside this composable
                                                    // scope and also reads buttonColor.
                                                    with(ReportCancelLabel(buttonColor)) { invoke() }
                                                }
                                                // ReportSubmitAction gets the chosen option box, the
                                                // full list, the typed reason, and the network and
                                                // load flags.
                                                Button(
                                                    onClick = ReportSubmitAction(
                                                        buttonColor, selectedOption, radioOptions, context,
                                                        addReportApiLoad, networkStatus, discussionScreenIndex, otherValue
                                                    ),
                                                    shape = RoundedCornerShape(10.dp),
                                                    colors = ButtonDefaults.buttonColors(
                                                        containerColor = Color(
                                                            android.graphics.Color.parseColor(
                                                                if (buttonColor.element.value) "#FFFFFF" else "#4285F4"
                                                            )
                                                        )
                                                    )
                                                ) {
                                                    with(SubmitButtonLabel(buttonColor)) { invoke() }
                                                }
                                            }
                                        } else {
                                            // Shown when the reasons failed to load or came back
                                            // empty.
                                            ApiNoDataUI()
                                        }
                                    } else {
                                        BottomSheetNoNetUI(sheetsize)
                                    }
                                }
                                // Drawn after the form, so while a report is being sent this layer
                                // covers it and its no-op click takes the taps.
                                if (addReportApiLoad.element.value) {
                                    Column(
                                        Modifier
                                            .fillMaxSize()
                                            .noRippleClickable(NoOpAction)
                                    ) {
                                        BottomsheetLoader(sheetsize)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Drawn over the screen, sliding up from below by its own height over 500 ms.
        AnimatedVisibility(
            visibleState = shareAnimation,
            enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { it })
        ) {
            // The panel's own scope, handed to CustomShare. It lives only while the panel's
            // content is in composition.
            val coroutineScope = rememberCoroutineScope()
            Box(Modifier.fillMaxSize()) {
                // Dimmed backdrop that swallows touches
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { }
                        .background(Color.Black.copy(alpha = 0.5f))
                )
                // Pins the panel to the bottom, above the dim layer.
                Column(Modifier.align(Alignment.BottomCenter)) {
                    // CustomShare gets the visibility state and the text held in
                    // Constriant.question.
                    CustomShare(shareAnimation, Constriant.question, coroutineScope)
                }
            }
        }

        // Back closes an open share panel first, then returns to the sections.
        BackHandler(onBack = ShareBackHandler(shareAnimation, navHostController))
    }
}

/**
 * Square 40 dp action tile with a 30 dp icon. description becomes the image's content description,
 * and the whole tile takes the tap without a ripple.
 */
@Composable
private fun QuestionAction(id: Int, description: String, onClick: () -> Unit) {
    Column(
        Modifier
            .size(40.dp)
            .noRippleClickable(onClick)
            .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = id), contentDescription = description, Modifier.size(30.dp))
    }
}

/**
 * Sheet header. The title takes 3.5 of 3.8 weight parts, about 92% of the row, and is centred in
 * that part, with the close icon at the end.
 */
@Composable
private fun SheetTitle(title: String, onClose: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(3.5f),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // The weight gives the icon a narrow slot, and size(20.dp) fixes how large it is drawn.
        Image(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "close",
            Modifier
                .weight(0.3f)
                .size(20.dp)
                .noRippleClickable(onClose)
        )
    }
}

/**
 * Blue, bold add-comment text; the whole padded row is the tap target.
 */
@Composable
private fun AddCommentLink(onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .wrapContentHeight()
            .noRippleClickable(onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.AddComment),
            color = Color(android.graphics.Color.parseColor("#4285F4")),
            fontWeight = FontWeight.Bold
        )
    }
}
