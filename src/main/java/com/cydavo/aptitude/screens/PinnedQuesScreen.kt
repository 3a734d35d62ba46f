/*
 * Renders one pinned question: a header with a back arrow and the sub-category name, the question
 * card, and a row of icons that open an answer sheet, a workspace sheet (notes or calculator) and
 * a discussion sheet, toggle the pin and slide in a share overlay. All three sheets share one
 * ModalBottomSheetState, and each is composed while its own flag is true. The discussion sheet is
 * a three-page flow chosen by DiscussionScreenIndex. Each page's fetch runs while a load flag is
 * true, and its results are read back from ApiCalls globals. The question is looked up from
 * Constriant globals, and a connectivity receiver keeps networkStatus current.
 */
package com.cydavo.aptitude.screens

import ApiCalls.AddReport
import ApiCalls.DiscussList
import ApiCalls.discussInitial
import ApiCalls.discussResponse
import ApiCalls.getReports
import ApiCalls.reportInitial
import ApiCalls.showReportResponse
import ApiCalls.showReportsInitial
import android.widget.Toast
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.ApiNoDataUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.ClickHelper
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.BottomSheetNoNetUI
import com.cydavo.aptitude.screens.SecQuestionScreen.BottomsheetLoader
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel
import com.cydavo.aptitude.screens.SecQuestionScreen.CustomShare
import com.cydavo.aptitude.screens.SecQuestionScreen.isKeyboardOpen
import com.cydavo.aptitude.statusBarColor
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Top-level list shared across compositions. The card column rebuilds it from the current
 * question, so it only ever holds the six options of the question last composed.
 */
var optionList = arrayListOf<String>()


/**
 * viewModel provides the calculator's equation and result LiveData and receives its key presses.
 * navHostController is used by both the back arrow and the system back handler.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun PinnedQuesScreen(viewModel: CalculatorViewModel, navHostController: NavHostController) {

    // Remembered so the overlay's visibility survives recompositions. Both the initial and the
    // target state are false, so the share overlay starts hidden. The share icon sets targetState
    // to true, and CustomShare receives this same object.
    var shareAnimation = remember { MutableTransitionState(false).apply {
        targetState = false
    } }
    // The hosting Android view is passed with the colour to statusBarColor, which is called again
    // on every composition of this screen.
    val view = LocalView.current

    statusBarColor(
        sectionscreentop.toArgb(), view
    )

    Box(Modifier.fillMaxSize())
    {
        Column(Modifier.fillMaxSize()) {

            // Looked up again from the shared view model on every recomposition, using the global
            // question id.
            var quesObj = Constriant.questionvmObj.getQues(
                Constriant.questionId
            )
            // Holds the chosen option's text, not its position. Two options with identical text
            // would both show as selected.
            val seleectedOption = remember {
                mutableStateOf("")
            }
            // The answer, workspace and discussion sheets all pass this one state. The
            // LaunchedEffect below mirrors its settled position into sheetsize.
            val sheetState = rememberModalBottomSheetState()
            // Scope for the sheet's suspend calls (expand and hide), which are started from click
            // handlers and dismiss callbacks that cannot suspend themselves.
            val scope = rememberCoroutineScope()
            var AnswerBottomSheet by remember { mutableStateOf(false) }
            var NotesBottomSheet by remember { mutableStateOf(false) }
            var discussionBottomSheet by remember { mutableStateOf(false) }
            // A plain local, reset to an empty string on every recomposition, that is only passed
            // on to PinnedWorkspaceNoteItems.
            var notes = ""
            // true shows the calculator in the workspace sheet, and false shows the note list.
            var CalcActivated = remember { mutableStateOf(false) }
            // The note mode read by PinnedWorkspaceNoteItems. The workspace icon sets it to 1 or 2
            // before the sheet opens, so the starting 0 is never used once the sheet has been
            // opened.
            var EditNote = remember { mutableStateOf(0) }
            var EditActivated = remember { mutableStateOf(false) }
            var EditActivatedcolor = remember { mutableStateOf(true) }
            var DeleteActivated = remember { mutableStateOf(false) }
            // Selects the discussion page: 1 is the list, 2 the add-comment form and 3 the report
            // form. Any other value leaves only the sheet header showing.
            var DiscussionScreenIndex = remember { mutableStateOf(1) }

            // Only the initial value is computed here. EditActivated is still false at that
            // moment, so WorkSpaceNotes always starts as an empty string.
            var WorkSpaceNotes = remember {
                mutableStateOf(
                    if (EditActivated.value)
                        Constriant.questionvmObj.checkApiUpdate(
                            Constriant.catId, Constriant.subCatId, Constriant.sectionId, quesObj.id
                        ).workSpaceNotes
                    else ""
                )
            }
            val context = LocalContext.current
            // Starts false, so the discussion and report pages show the no-network UI until the
            // receiver's callback reports a connection.
            val networkStatus = remember { mutableStateOf(false) }
            // Keyed on Unit, so the receiver is registered once when the screen enters composition
            // and unregistered when it leaves. A screen that left without onDispose would keep a
            // registered receiver behind.
            DisposableEffect(Unit) {

                // The callback only writes networkStatus. register() calls it at once with the
                // current state, so the flag becomes correct right after the effect first runs.
                val connectivityReceiver = ConnectivityReceiver(context) { connected ->
                    networkStatus.value = connected
                }
                connectivityReceiver.register()


                onDispose {
                    // Unregisters the receiver registered in this same effect. Since the effect is
                    // keyed on Unit, this runs once, when the screen leaves composition.
                    connectivityReceiver.unregister()
                }
            }
            // While this is true, DiscussList is composed along with the loader. The list itself
            // renders only once the state is false again.
            val apiLoad = remember {
                mutableStateOf(false)
            }

            // Set true by secondButtonClick just before AddComments is called, and passed to
            // AddComments. While it is true, the add-comment page shows the loader.
            val AddCommentapiLoad = remember { mutableStateOf(false) }
            // The form's field states live at screen level rather than inside PinnedCommentForm,
            // so they survive while the form page is left and re-entered. Both Add Comment links
            // clear them.
            val commentvalue = remember {
                mutableStateOf("")
            }
            val namevalue = remember {
                mutableStateOf("")
            }
            val mailIDvalue = remember {
                mutableStateOf("")
            }
            // Character count shown as "n/300" above the comment field. Only the comment callback
            // and the Add Comment links change it.
            val Commentlength = remember {
                mutableStateOf(0)
            }
            // Starts false, so Submit is the filled button when a form first shows. The comment
            // form and the report page read and write this same state, so a Cancel on one carries
            // its colouring over to the other.
            var buttonColor = remember {
                mutableStateOf(false)
            }

            // Snapshots of the field states taken on each recomposition. The text fields'
            // onValueChange also writes these, so the submit check sees the newest text even
            // before the next recomposition.
            var comment = commentvalue.value
            var name = namevalue.value
            var mail = mailIDvalue.value
            val showHint = remember {
                mutableStateOf(false)
            }
            // observeAsState ties these LiveData subscriptions to this composition, so values set
            // after onButtonClick recompose the calculator display.
            val equationText = viewModel.equationText.observeAsState()
            val resultText = viewModel.resultText.observeAsState()

            // While this is true, getReports is composed along with the loader, in the same
            // pattern as apiLoad.
            val showreportApi = remember {
                mutableStateOf(false)
            }
            val reportMsg = remember {
                mutableStateOf(false)
            }
            // Character count shown next to the other-reason field. Each tap on a Report link
            // resets it to 0, and only an accepted edit updates it.
            val otherReasonlength = remember {
                mutableStateOf(0)
            }
            // Set true just before AddReport is called and passed to it. While it is true, the
            // report page shows the loader.
            var AddReportApiLoad = remember {
                mutableStateOf(false)
            }
            // Read from storage once, on first composition. After that this state drives both the
            // pin icon and each toggle.
            var pinnedValue = remember {
                mutableStateOf(
                    Constriant.questionvmObj.checkApiUpdate(
                        Constriant.catId, Constriant.subCatId, Constriant.sectionId, quesObj.id
                    ).pinned
                )
            }

            // This value is recaptured on each recomposition, so the pin time stored at updateTime
            // is the time of the last recomposition, not the exact moment of the tap.
            val currentTimeMillis =
                System.currentTimeMillis()
            var selectedpos by remember {
                mutableStateOf(0)
            }
            // 0 means hidden, 1 partially expanded, 2 expanded. The loaders and the no-network UI
            // receive it.
            var sheetsize = remember {
                mutableStateOf(0)
            }


            // Remembered at screen level, so the list state outlives the list page leaving
            // composition. The restore effect on the list page then has an index to scroll to.
            val listState: LazyListState = rememberLazyListState()
            // Index of the comment whose Report link was tapped last. Until one is tapped it is 0,
            // so the list opens at the top.
            var DicussionListIndex = remember {
                mutableStateOf(0)
            }
            // Read through property delegation, so each composition sees the keyboard state
            // current at that moment.
            val keyboardOpen by isKeyboardOpen()

            // Restarts whenever the sheet settles in a new position and mirrors it into sheetsize:
            // 0 hidden, 1 partial, 2 expanded.
            LaunchedEffect(sheetState.currentValue) {
                // The when covers all three SheetValue cases, and each branch also logs the new
                // position.
                when (sheetState.currentValue) {
                    SheetValue.Expanded -> {
                        sheetsize.value = 2
                        println("BottomSheet is Expanded")
                    }

                    SheetValue.PartiallyExpanded -> {
                        sheetsize.value = 1
                        // keyboardOpen is the value captured when this effect started. The effect
                        // restarts only when the sheet position changes, not when the keyboard
                        // opens or closes.
                        if (keyboardOpen) {
                            println("keyboardOpen " + keyboardOpen)
                            // Launched in the screen scope rather than awaited in the effect, so a
                            // restart of this effect does not cancel the expansion.
                            scope.launch {
                                sheetState.expand()
                            }
                        }
                        println("BottomSheet is Partially Expanded")

                    }

                    SheetValue.Hidden -> {
                        sheetsize.value = 0
                        println("BottomSheet is Hidden")
                    }
                }
            }


            // Holds the header, then the white card. The sheets and the back handler that follow
            // are placed in this column only while their conditions hold.
            Column(
                Modifier.fillMaxSize().background(randomQuestop)
            ) {

                Box(Modifier.fillMaxWidth()) {
                    // An 80dp row with a 20dp start gap holds the back arrow. The title is drawn
                    // separately over it.
                    Row(
                        Modifier.fillMaxWidth().height(80.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(Modifier.width(20.dp))
                        Image(painter = painterResource(id = R.drawable.w_arrow),
                            contentDescription = "",
                            Modifier
                                .size(Constriant.backIcon.dp)
                                .noRippleClickable {
                                    // The arrow's action comes from
                                    // BackNavigationAction(navHostController) and is passed to
                                    // ClickHelper's clickOnce.
                                    ClickHelper
                                        .getInstance()
                                        .clickOnce(BackNavigationAction(navHostController))

                                }
                        )

                    }
                    // Placed over the back-button row inside the Box, so the title centres across
                    // the full width regardless of the icon.
                    Text(
                        text = quesObj.sub_category_name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.robotoregular)),
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = 20.sp)
                    )
                }

                // White card below the header, with 30dp rounded top corners and 10dp padding on
                // all sides.
                Column(
                    Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                        .background(Color.White)
                        .padding(10.dp)
                ) {
                    // The shared list is cleared before it is refilled. Without the clear it would
                    // grow by six entries on every recomposition.
                    optionList.clear()
                    // Slot order is fixed: index 0 is option_1 through index 5 for option_6. Every
                    // slot is added even when an option is blank, so the list always has six
                    // entries.
                    optionList.add(quesObj.option_1)
                    optionList.add(quesObj.option_2)
                    optionList.add(quesObj.option_3)
                    optionList.add(quesObj.option_4)
                    optionList.add(quesObj.option_5)
                    optionList.add(quesObj.option_6)

                    // The card's only weighted children are this list (0.8) and the icon row
                    // (0.1). They split the card's height 8:1, about 89% and 11%, not 80% and 10%.
                    LazyColumn(
                        Modifier
                            .fillMaxWidth()
                            .weight(0.8f)
                            .background(Color.White)
                    ) {
                        item {
                            // The question (HTML, or a WebView when it holds an image) and its
                            // options; a tapped option turns green when right and red when wrong.
                            PinnedQuesItemContent(quesObj, seleectedOption)
                        }
                    }

                    // Five 40dp icons are spaced evenly: answer, workspace, discussion, pin and
                    // share. Each has a light background behind a 30dp image.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .weight(0.1f),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Only raises the flag. The sheet below then composes and opens with the
                        // shared sheetState.
                        Column(
                            Modifier
                                .size(40.dp)
                                .noRippleClickable { AnswerBottomSheet = true }
                                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.view_ans),
                                contentDescription = "",
                                Modifier.size(30.dp)
                            )
                        }
                        Column(
                            Modifier
                                .size(40.dp)
                                .noRippleClickable {
                                    NotesBottomSheet = true
                                    // The workspace sheet always opens in note mode, not
                                    // calculator mode.
                                    CalcActivated.value = false
                                    // A saved note opens in mode 2, shown as text with Delete
                                    // and Edit. An empty note opens in mode 1 with an empty,
                                    // editable field and Save.
                                    if (Constriant.questionvmObj.checkApiUpdate(
                                            Constriant.catId, Constriant.subCatId,
                                            Constriant.sectionId, Constriant.questionId
                                        ).workSpaceNotes.length > 0
                                    ) {
                                        EditNote.value = 2
                                    }
                                    // The stored note is fetched again for this second check. Its
                                    // length is either positive or zero, so exactly one of the two
                                    // branches sets EditNote.
                                    if (Constriant.questionvmObj.checkApiUpdate(
                                            Constriant.catId, Constriant.subCatId,
                                            Constriant.sectionId, Constriant.questionId
                                        ).workSpaceNotes.length == 0
                                    ) {
                                        EditNote.value = 1
                                        // WorkSpaceNotes is remembered for the whole screen, so
                                        // text left from an earlier edit is cleared before an
                                        // empty note opens.
                                        WorkSpaceNotes.value = ""
                                    }
                                    // Edit mode is turned off on every opening, so an unfinished
                                    // edit from an earlier opening does not carry over.
                                    EditActivated.value = false
                                }
                                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.workspace),
                                contentDescription = "",
                                Modifier.size(30.dp)
                            )
                        }
                        Column(
                            Modifier
                                .size(40.dp)
                                .noRippleClickable {
                                    // Every opening sets apiLoad, so the discussion list is
                                    // fetched again each time. It also returns the sheet to the
                                    // list page (index 1).
                                    discussionBottomSheet = true
                                    println("itzz Working discussiom")
                                    discussInitial = false
                                    apiLoad.value = true
                                    DiscussionScreenIndex.value = 1
                                }
                                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.discuss),
                                contentDescription = "",
                                Modifier.size(30.dp)
                            )
                        }
                        Column(
                            Modifier
                                .size(40.dp)
                                .noRippleClickable {
                                    // The local flag is flipped first and then the new value is
                                    // stored, so the icon, the toast and the stored value all
                                    // agree.
                                    pinnedValue.value = !pinnedValue.value
                                    // The pin is stored under the question id, scoped by the
                                    // category, sub-category and section in Constriant.
                                    Constriant.questionvmObj.updateQuesPin(
                                        pinnedValue.value,
                                        Constriant.catId, Constriant.subCatId,
                                        Constriant.sectionId, quesObj.id
                                    )
                                    // The toast is chosen from the already flipped value: true
                                    // means the question was just pinned.
                                    if (pinnedValue.value) {
                                        Toast.makeText(context, "Pinned Successfully", Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(context, "UnPinned Successfully", Toast.LENGTH_SHORT).show()
                                    }
                                    // updateTime runs for both pin and unpin, so unpinning also
                                    // rewrites the stored time.
                                    Constriant.questionvmObj.updateTime(
                                        currentTimeMillis, Constriant.catId,
                                        Constriant.subCatId, Constriant.sectionId, quesObj.id
                                    )
                                }
                                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon reads pinnedValue, so it switches as soon as the toggle
                            // flips the state, without waiting for the stored value.
                            Image(
                                painter = painterResource(
                                    id = if (pinnedValue.value) R.drawable.pin_added else R.drawable.pin
                                ),
                                contentDescription = "",
                                Modifier.size(30.dp)
                            )
                        }
                        Column(
                            Modifier
                                .size(40.dp)
                                .noRippleClickable {
                                    println("hcsdciosconsicscn")
                                    // The share overlay reads the question from
                                    // Constriant.question, so the question is set before the
                                    // overlay is made visible.
                                    Constriant.question = quesObj.question
                                    // Setting targetState starts the 500 ms slide-in of the
                                    // overlay declared at the end of the outer Box.
                                    shareAnimation.targetState = true
                                }
                                .background(Color(android.graphics.Color.parseColor("#F3F7FE"))),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.share),
                                contentDescription = "",
                                Modifier.size(30.dp)
                            )
                        }
                    }
                }

                if (AnswerBottomSheet) {
                    // Back press, swipe-down and taps outside all call onDismissRequest, which
                    // keeps the flag true and re-expands the sheet. Only the close icon below
                    // actually removes the sheet.
                    ModalBottomSheet(
                        onDismissRequest = {
                            AnswerBottomSheet = true
                            scope.launch {
                                sheetState.expand()
                            }
                        },
                        sheetState = sheetState,
                        containerColor = Color.White,
                        dragHandle = {},
                        windowInsets = WindowInsets(top = 20.dp)
                    ) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(15.dp)
                        ) {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                Text(
                                    text = stringResource(R.string.Answers),
                                    modifier = Modifier.weight(3.5f),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                                // Weights 3.5 and 0.3 give the title 3.5/3.8, about 92% of the
                                // row, and the close icon the remaining 8%.
                                Image(
                                    painter = painterResource(id = R.drawable.close),
                                    contentDescription = "close",
                                    Modifier
                                        .weight(0.3f)
                                        .size(20.dp)
                                        .noRippleClickable {
                                            // Hide runs first, and the flag is cleared only once
                                            // the sheet is really hidden. Clearing it first would
                                            // remove the sheet from composition before its exit
                                            // animation ran.
                                            scope
                                                .launch { sheetState.hide() }
                                                .invokeOnCompletion {
                                                    // If the sheet became visible again before hide
                                                    // finished, for example through an expand call,
                                                    // isVisible is true and the flag stays set, so the
                                                    // sheet remains composed.
                                                    if (!sheetState.isVisible) {
                                                        AnswerBottomSheet = false
                                                    }
                                                }
                                        }
                                )
                            }
                            // PinnedQuestionItems(quesObj) supplies the LazyListScope content that
                            // fills the answer sheet.
                            LazyColumn(Modifier.fillMaxSize(), content = PinnedQuestionItems(quesObj))
                        }
                    }
                }

                // Composes the workspace sheet while NotesBottomSheet is true. CalcActivated
                // decides whether it shows the calculator or the note list.
                if (NotesBottomSheet) {
                    // 20 labels in a 4-column grid give 5 rows. The grid fills row by row, so a
                    // label's position in this list is its position on screen.
                    val buttonList = listOf(
                        "C", "(", ")", "/", "7", "8", "9", "*", "4", "5", "6", "+",
                        "1", "2", "3", "-", "AC", "0", ".", "="
                    )
                    ModalBottomSheet(
                        onDismissRequest = {
                            NotesBottomSheet = true
                            scope.launch {
                                sheetState.expand()
                            }
                        },
                        sheetState = sheetState,
                        containerColor = Color.White,
                        dragHandle = {},
                        windowInsets = WindowInsets(top = 20.dp)
                    ) {
                        // Both branches build the same modifier, so switching CalcActivated
                        // changes only the content below, never the column's size or padding.
                        Column(
                            modifier = if (CalcActivated.value)
                                Modifier
                                    .fillMaxSize()
                                    .padding(20.dp)
                            else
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
                                // The toggle's weight 1, the title's 6 and the close icon's 1 add
                                // up to 8, so the toggle and the close icon each get one eighth of
                                // the row.
                                Column(
                                    Modifier
                                        .size(50.dp)
                                        .weight(1f)
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(Color(android.graphics.Color.parseColor("#F8F8F8")))
                                        .noRippleClickable {
                                            // "AC" is sent whether the calculator is switched on
                                            // or off, so it always starts with a cleared equation.
                                            CalcActivated.value = !CalcActivated.value
                                            viewModel.onButtonClick("AC")
                                        },
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        painter = painterResource(
                                            id = if (CalcActivated.value) R.drawable.cal_on else R.drawable.cal_off
                                        ),
                                        contentDescription = "",
                                        Modifier.size(40.dp)
                                    )
                                }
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
                                    Modifier
                                        .weight(1f)
                                        .size(20.dp)
                                        .noRippleClickable {
                                            scope
                                                .launch { sheetState.hide() }
                                                .invokeOnCompletion {
                                                    // Same hide-then-clear order as the answer sheet.
                                                    // Leaving the sheet does not reset CalcActivated,
                                                    // but the next opening through the workspace icon
                                                    // does.
                                                    if (!sheetState.isVisible) {
                                                        NotesBottomSheet = false
                                                    }
                                                }
                                        }
                                )
                            }
                            // In calculator mode the equation and the result sit right-aligned
                            // above the key grid.
                            if (CalcActivated.value) {
                                Box(Modifier.fillMaxSize()) {
                                    Column(
                                        Modifier.fillMaxSize(),
                                        horizontalAlignment = Alignment.End
                                    ) {
                                        // The observed values are null until the view model first
                                        // sets them, and an empty string is shown in that case.
                                        Text(
                                            text = equationText.value ?: "",
                                            style = TextStyle(fontSize = 15.sp, textAlign = TextAlign.End),
                                            maxLines = 5,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                        Spacer(Modifier.height(5.dp))
                                        // The result is twice the equation's size (30sp against
                                        // 15sp) and is capped at two lines, with no ellipsis set.
                                        Text(
                                            text = resultText.value ?: "",
                                            style = TextStyle(fontSize = 30.sp, textAlign = TextAlign.End),
                                            maxLines = 2
                                        )
                                        Spacer(Modifier.height(5.dp))
                                        Column(
                                            Modifier
                                                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                                                .background(Color(android.graphics.Color.parseColor("#F8F8F8"))),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ) {
                                            LazyVerticalGrid(
                                                columns = GridCells.Fixed(4),
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .padding(5.dp),
                                                verticalArrangement = Arrangement.Top
                                            ) {
                                                // Each cell sends its own label string to
                                                // onButtonClick, so the view model receives the text
                                                // the key shows, such as "AC" or "=".
                                                items(buttonList.size) { index ->
                                                    val btn = buttonList[index]
                                                    Box(
                                                        Modifier
                                                            .padding(5.dp)
                                                            .size(60.dp)
                                                            .clip(RoundedCornerShape(10.dp))
                                                            .background(Color.White)
                                                            .noRippleClickable { viewModel.onButtonClick(btn) },
                                                        contentAlignment = Alignment.Center
                                                    ) {
                                                        Text(text = btn, fontSize = 20.sp)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A saved note shows as text with Delete and Edit; otherwise the
                                // field and Save, which stores it with notesUpdate.
                                LazyColumn(
                                    Modifier.fillMaxSize(),
                                    content = PinnedWorkspaceNoteItems(EditNote, DeleteActivated, EditActivated, quesObj, WorkSpaceNotes, notes, EditActivatedcolor)
                                )
                            }
                        }
                    }
                }

                if (discussionBottomSheet) {
                    // Limits count characters. An edit that would go past the limit is rejected
                    // whole, so a long paste is dropped rather than cut down.
                    val CommentMax = 300
                    val otherReasonMax = 150
                    // The sheet stays open while its page changes. Only the content below switches
                    // as DiscussionScreenIndex changes.
                    ModalBottomSheet(
                        onDismissRequest = {
                            discussionBottomSheet = true
                            scope.launch {
                                sheetState.expand()
                            }
                        },
                        sheetState = sheetState,
                        containerColor = Color.White,
                        dragHandle = {},
                        windowInsets = WindowInsets(top = 20.dp)
                    ) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(15.dp)
                        ) {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                Text(
                                    text = stringResource(R.string.Discuss),
                                    modifier = Modifier.weight(3.5f),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                                Image(
                                    painter = painterResource(id = R.drawable.close),
                                    contentDescription = "close",
                                    Modifier
                                        .weight(0.3f)
                                        .size(20.dp)
                                        .noRippleClickable {
                                            scope
                                                .launch { sheetState.hide() }
                                                .invokeOnCompletion {
                                                    if (!sheetState.isVisible) {
                                                        // Closing the sheet leaves the page index and the
                                                        // form fields as they are. The next tap on the
                                                        // discuss icon sets the page back to 1 and
                                                        // refetches.
                                                        discussionBottomSheet = false
                                                    }
                                                }
                                        }
                                )
                            }
                            // Discussion list
                            if (DiscussionScreenIndex.value == 1) {
                                // While offline, this page shows only the no-network UI and
                                // fetches nothing. apiLoad stays true, so the fetch runs once
                                // networkStatus turns true.
                                if (networkStatus.value) {
                                    if (apiLoad.value) {
                                        // discussInitial is cleared again on every composition of
                                        // this branch, not only when the discuss icon is tapped.
                                        discussInitial = false
                                        DiscussList(quesObj.id, apiLoad)
                                        BottomsheetLoader(sheetsize)
                                    } else {
                                        // A null response or any result other than "1" shows only
                                        // the Add Comment link, with no list.
                                        if (discussResponse != null && discussResponse!!.result == "1") {
                                            Column(Modifier.fillMaxSize()) {
                                                Row(
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(20.dp)
                                                        .wrapContentHeight()
                                                        .noRippleClickable {
                                                            // Entering the form clears every field and the
                                                            // character counter.
                                                            DiscussionScreenIndex.value = 2
                                                            Commentlength.value = 0
                                                            commentvalue.value = ""
                                                            namevalue.value = ""
                                                            mailIDvalue.value = ""
                                                        },
                                                    horizontalArrangement = Arrangement.Center,
                                                    verticalAlignment = Alignment.CenterVertically
                                                ) {
                                                    Text(
                                                        text = stringResource(R.string.AddComment),
                                                        color = Color(android.graphics.Color.parseColor("#4285F4")),
                                                        fontWeight = FontWeight.Bold
                                                    )
                                                }
                                                // Keyed on Unit, so it runs each time the list
                                                // branch enters composition. That includes coming
                                                // back from the report page, which restores the
                                                // scroll to the comment that was reported.
                                                LaunchedEffect(Unit) {
                                                    scope.launch {
                                                        listState.scrollToItem(DicussionListIndex.value)
                                                    }
                                                }
                                                // wrapContentHeight lets the list take only the
                                                // height of its comments below the Add Comment row.
                                                LazyColumn(
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight(),
                                                    state = listState
                                                ) {
                                                    // discussResponse has already been checked for null
                                                    // in the enclosing condition. It is read again here
                                                    // while the list is built.
                                                    val discussList = discussResponse!!.data
                                                    // Each row shows the commenter's name in bold, then
                                                    // the comment, then a Report link.
                                                    items(discussList.size) { index ->
                                                        Column(
                                                            Modifier
                                                                .fillMaxWidth()
                                                                .padding(10.dp)
                                                        ) {
                                                            Text(
                                                                text = discussList[index].name,
                                                                fontWeight = FontWeight.Bold
                                                            )
                                                            Text(text = discussList[index].comment)
                                                            Text(
                                                                text = stringResource(R.string.Report),
                                                                color = Color(android.graphics.Color.parseColor("#4285F4")),
                                                                modifier = Modifier.noRippleClickable {
                                                                    // The index is kept so the list can scroll back to
                                                                    // this comment later. showreportApi makes the report
                                                                    // page fetch its reasons.
                                                                    DicussionListIndex.value = index
                                                                    // Constriant.commentID carries this comment's id to
                                                                    // Submit on page 3, which passes it to AddReport.
                                                                    Constriant.commentID = discussList[index].id
                                                                    showReportsInitial = false
                                                                    showreportApi.value = true
                                                                    otherReasonlength.value = 0
                                                                    DiscussionScreenIndex.value = 3
                                                                }
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Same Add Comment link and field reset as in the list
                                            // branch. Here it is shown alone, because there is no
                                            // list to show.
                                            Row(
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(20.dp)
                                                    .wrapContentHeight()
                                                    .noRippleClickable {
                                                        DiscussionScreenIndex.value = 2
                                                        Commentlength.value = 0
                                                        commentvalue.value = ""
                                                        namevalue.value = ""
                                                        mailIDvalue.value = ""
                                                    },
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
                                    }
                                } else {
                                    // The no-network UI receives the sheet position, 0 to 2, kept
                                    // in sheetsize.
                                    BottomSheetNoNetUI(sheetsize)
                                }
                            }
                            // Add comment form
                            if (DiscussionScreenIndex.value == 2) {
                                Box(Modifier.fillMaxSize()) {
                                    // Shown while AddComments is running. secondButtonClick turns
                                    // the flag on just before the call.
                                    if (AddCommentapiLoad.value) {
                                        Column(
                                            Modifier
                                                .fillMaxSize()
                                                .background(Color.Transparent)
                                        ) {
                                            BottomsheetLoader(sheetsize)
                                        }
                                    }
                                    LazyColumn(
                                        Modifier
                                            .fillMaxSize()
                                            .padding(if (Constriant.isTabDevice(context)) 15.dp else 10.dp)
                                    ) {
                                        // name, mail and comment are the plain snapshots taken
                                        // above. They are wrapped in fresh Refs so
                                        // secondButtonClick can write the submitted text into
                                        // them, and those writes go only to these new wrappers.
                                        item {
                                            // Cancel returns to the list; Submit checks the fields
                                            // and the connection, then posts with AddComments.
                                            with(
                                                PinnedCommentForm(
                                                    context, commentvalue, namevalue, mailIDvalue, Commentlength, CommentMax,
                                                    Ref.ObjectRef<MutableState<Boolean>>().apply { element = buttonColor },
                                                    Ref.ObjectRef<MutableState<Int>>().apply { element = DiscussionScreenIndex },
                                                    AddCommentapiLoad, networkStatus,
                                                    Ref.ObjectRef<QuestionsTable>().apply { element = quesObj },
                                                    Ref.ObjectRef<String>().apply { element = name },
                                                    Ref.ObjectRef<String>().apply { element = mail },
                                                    Ref.ObjectRef<String>().apply { element = comment },
                                                    apiLoad
                                                )
                                            ) { this@item.invoke() }
                                        }
                                    }
                                }
                            }
                            // Report a comment
                            if (DiscussionScreenIndex.value == 3) {
                                Box(Modifier.fillMaxSize()) {
                                    // Shown while AddReport runs. The same flag is passed to
                                    // AddReport, and the empty click handler gives the loader
                                    // column a click target.
                                    if (AddReportApiLoad.value) {
                                        Column(
                                            Modifier
                                                .fillMaxSize()
                                                .background(Color.Transparent)
                                                .noRippleClickable { }
                                        ) {
                                            BottomsheetLoader(sheetsize)
                                        }
                                    }
                                    Column(
                                        Modifier
                                            .fillMaxSize()
                                            .padding(10.dp)
                                    ) {
                                        // Remembered inside the report page, so the reason text
                                        // starts empty each time the page is opened.
                                        var otherReason by remember { mutableStateOf("") }
                                        // While offline, only the no-network UI shows. otherReason
                                        // is remembered in the enclosing column, so typed text is
                                        // kept until the page leaves composition.
                                        if (networkStatus.value) {
                                            if (showreportApi.value) {
                                                showReportsInitial = false
                                                // showReportsInitial is cleared on each composition
                                                // of this branch, and getReports receives the flag
                                                // that keeps the loader showing.
                                                getReports(showreportApi)
                                                BottomsheetLoader(sheetsize)
                                            } else {
                                                // Assumes getReports has left a non-null response
                                                // once showreportApi turns false.
                                                if (showReportResponse!!.data.isNotEmpty() && showReportResponse!!.result == "1") {
                                                    Text(
                                                        text = stringResource(R.string.Report),
                                                        style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                                                    )
                                                    val data = showReportResponse!!.data
                                                    // The first reason is preselected, and so is its id
                                                    // in Constriant.reportId, which Submit sends. The
                                                    // choice is remembered only while the report page
                                                    // stays in composition.
                                                    val (selectedOption, onOptionSelected) = remember {
                                                        Constriant.reportId = data[0].id
                                                        mutableStateOf(data[0])
                                                    }
                                                    // Each reason is a selectable row, and its
                                                    // RadioButton repeats the same onClick. Tapping
                                                    // either the text or the button selects the reason
                                                    // and updates Constriant.reportId.
                                                    data.forEach { item ->
                                                        Row(
                                                            Modifier
                                                                .fillMaxWidth()
                                                                .selectable(
                                                                    selected = item == selectedOption,
                                                                    onClick = { onOptionSelected(item); Constriant.reportId = item.id }
                                                                ),
                                                            verticalAlignment = Alignment.CenterVertically
                                                        ) {
                                                            RadioButton(
                                                                selected = item == selectedOption,
                                                                onClick = { onOptionSelected(item); Constriant.reportId = item.id }
                                                            )
                                                            Spacer(Modifier.width(5.dp))
                                                            Text(
                                                                text = item.report_reason,
                                                                modifier = Modifier.padding(16.dp),
                                                                style = MaterialTheme.typography.bodyMedium.merge()
                                                            )
                                                        }
                                                    }
                                                    // The third reason takes a free-text explanation
                                                    if (selectedOption == data[2]) {
                                                        // Comparing against data[2] requires the response to
                                                        // hold at least three reasons.
                                                        Row(Modifier.fillMaxWidth()) {
                                                            Text(
                                                                text = "${otherReasonlength.value}/$otherReasonMax",
                                                                modifier = Modifier.fillMaxWidth(),
                                                                textAlign = TextAlign.End
                                                            )
                                                        }
                                                        // An accepted edit updates both the text and the
                                                        // counter, and a rejected one changes neither. For
                                                        // example, at 150 characters a 151st keystroke is
                                                        // ignored, and the counter stays at 150/150.
                                                        OutlinedTextField(
                                                            value = otherReason,
                                                            onValueChange = {
                                                                if (it.length <= otherReasonMax) {
                                                                    otherReason = it
                                                                    otherReasonlength.value = it.length
                                                                }
                                                            },
                                                            modifier = Modifier
                                                                .height(80.dp)
                                                                .fillMaxWidth(),
                                                            placeholder = { Text("Enter your reason") },
                                                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                                                focusedBorderColor = Color(android.graphics.Color.parseColor("#4285F4"))
                                                            )
                                                        )
                                                    }
                                                    Row(
                                                        Modifier
                                                            .fillMaxWidth()
                                                            .padding(20.dp)
                                                            .wrapContentHeight(),
                                                        horizontalArrangement = Arrangement.SpaceEvenly,
                                                        verticalAlignment = Alignment.CenterVertically
                                                    ) {
                                                        // buttonColor swaps the fill and text colours of
                                                        // both buttons. After Cancel the Cancel button is
                                                        // filled blue; after Submit the Submit button is.
                                                        Button(
                                                            onClick = {
                                                                buttonColor.value = true
                                                                DiscussionScreenIndex.value = 1
                                                            },
                                                            shape = RoundedCornerShape(10.dp),
                                                            colors = ButtonDefaults.buttonColors(
                                                                containerColor = Color(
                                                                    android.graphics.Color.parseColor(
                                                                        if (buttonColor.value) "#4285F4" else "#FFFFFF"
                                                                    )
                                                                )
                                                            )
                                                        ) {
                                                            Text(
                                                                text = "Cancel",
                                                                color = Color(
                                                                    android.graphics.Color.parseColor(
                                                                        if (buttonColor.value) "#FFFFFF" else "#4285F4"
                                                                    )
                                                                )
                                                            )
                                                        }
                                                        // Online, Submit posts the chosen reason (the third
                                                        // needs typed text); AddReport returns to the list
                                                        // on success. Offline, it shows a toast and stays
                                                        // on the report page.
                                                        Button(
                                                            onClick = {
                                                                buttonColor.value = false
                                                                if (networkStatus.value) {
                                                                    // otherReason is passed to AddReport whatever reason
                                                                    // is chosen. Only the third reason requires it to be
                                                                    // non-empty.
                                                                    if (selectedOption == data[2] && otherReason.isEmpty()) {
                                                                        Toast.makeText(context, "please fill Reason Field", Toast.LENGTH_SHORT).show()
                                                                    } else {
                                                                        reportInitial = false
                                                                        AddReportApiLoad.value = true
                                                                        // AddReport receives the comment and reason ids kept
                                                                        // in Constriant, the typed text, the loader flag and
                                                                        // the page index.
                                                                        AddReport(Constriant.commentID, Constriant.reportId, otherReason, AddReportApiLoad, DiscussionScreenIndex, context)
                                                                    }
                                                                } else {
                                                                    Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
                                                                }
                                                            },
                                                            shape = RoundedCornerShape(10.dp),
                                                            colors = ButtonDefaults.buttonColors(
                                                                containerColor = Color(
                                                                    android.graphics.Color.parseColor(
                                                                        if (buttonColor.value) "#FFFFFF" else "#4285F4"
                                                                    )
                                                                )
                                                            )
                                                        ) {
                                                            Text(
                                                                text = "Submit",
                                                                color = Color(
                                                                    android.graphics.Color.parseColor(
                                                                        if (buttonColor.value) "#4285F4" else "#FFFFFF"
                                                                    )
                                                                )
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    // Shown when the reasons list is empty or the result
                                                    // is anything but "1".
                                                    ApiNoDataUI()
                                                }
                                            }
                                        } else {
                                            BottomSheetNoNetUI(sheetsize)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The flag is set before popBackStack, so it is already in place when the previous
                // entry comes back.
                BackHandler {
                    questionSelectedBacked.value = "Backed"
                    navHostController.popBackStack()
                }
            }
        }

        // Declared after the main column inside the Box, so it draws on top of it. It slides in
        // from below by its own full height over 500 ms.
        AnimatedVisibility(
            visibleState = shareAnimation,
            enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { it }),
            exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { it })
        ) {
            // Remembered inside the AnimatedVisibility content, so this scope is cancelled once
            // the overlay has finished exiting and leaves composition.
            val coroutineScope = rememberCoroutineScope()
            Box(Modifier.fillMaxSize()) {
                println("uiyyutyutyhtubhyh")
                // Dimmed backdrop that swallows touches
                Box(
                    Modifier
                        .fillMaxSize()
                        .clickable { }
                        .background(Color.Black.copy(alpha = 0.5f))
                ) {}
                // CustomShare receives the transition state and Constriant.question, which the
                // share icon set just before the overlay became visible.
                Column(Modifier.align(Alignment.BottomCenter)) {
                    CustomShare(shareAnimation, Constriant.question, coroutineScope)
                }
            }
        }
    }
}
