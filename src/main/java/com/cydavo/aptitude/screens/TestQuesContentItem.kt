/*
 * Renders one test question with its answer options, plus a notes editor for that question.
 * TestQuesContentItem reads the question at quesIndex from quesSelectRandom. HTML that contains an
 * image goes into a WebView, and all other text goes into a Text. It then draws one row per option
 * and highlights a row by comparing seleectedOption with the text in quesOptionsList.
 * TestQuesNotesItem shares its Ref holders with the caller and with every button action object it
 * creates. Writes to editNote, editActivated and deleteActivated decide which field, buttons and
 * dialog appear on the next composition.
 */
package com.cydavo.aptitude.screens

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.Utils.Constriant
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref

/**
 * Shows the question at quesIndex from quesSelectRandom, then one tappable row per option; a tap
 * saves that option as the answer and shows it in seleectedOption.
 */
@Composable
fun LazyItemScope.TestQuesContentItem(
    quesIndex: MutableState<Int>,
    seleectedOption: MutableState<String>,
) {
    // Only a literal "<img" substring chooses the WebView path, because a Text cannot draw images;
    // any other markup is flattened to text in the else branch.
    if (quesSelectRandom[quesIndex.value].question.contains("<img")) {
        // The factory runs once per view. The update lambda runs on first composition and again
        // whenever quesIndex.value changes, so the same WebView reloads the new question without
        // being recreated. Before loading, it strips p and div tags and &nbsp; entities.
        AndroidView(factory = { context ->
            WebView(context).apply {
                // Full width with wrap-content height, so the WebView's height follows the loaded
                // HTML.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.standardFontFamily = "Roboto"
            }
        }, update = { webView ->
            val imgDataString = quesSelectRandom[quesIndex.value].question
                .replace("<p>", "")
                .replace("</p>", "")
                .replace("<div>", "")
                .replace("</div>", "")
                .replace("&nbsp;", "")
            webView.loadDataWithBaseURL(null, imgDataString, "text/html", "UTF-8", null)
        }, modifier = Modifier
            .padding(10.dp)
            .fillMaxSize())
    } else {
        // Applies the same five removals as the WebView path, then passes the result to
        // htmlToPlainTextIfNeeded and calls toString. Example: "<p>2&nbsp;+&nbsp;2</p>" becomes
        // "2+2", with no spaces, before conversion.
        Text(text = Constriant.htmlToPlainTextIfNeeded(quesSelectRandom[quesIndex.value].question.replace("<p>", "").replace("</p>", "").replace("<div>", "").replace("</div>", "").replace("&nbsp;", "")).toString(), modifier = Modifier.padding(5.dp))
    }

    // Spacing depends on the device: 10dp when isTabDevice reports a tablet for
    // Constriant.activity, otherwise 5dp.
    Spacer(Modifier.height(if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp))

    // The row count comes from option_count parsed with toInt, or 4 when it is empty. For example,
    // "5" gives i = 0..4 with labels A to E, and "" gives A to D. quesOptionsList is indexed by i,
    // so it must hold at least that many entries.
    for (i in 0 until (if (quesSelectRandom[quesIndex.value].option_count.isNotEmpty()) quesSelectRandom[quesIndex.value].option_count.toInt() else 4)) {
        // Modifier order matters here. Clipping comes before background so the fill follows the
        // rounded corners, and padding comes after border so it sits inside the outline. The
        // selected row gets a light blue fill with a blue border, and every other row gets a white
        // fill with a grey border.
        Row(Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10f.dp))
            .background(if (seleectedOption.value == quesOptionsList[i]) Color(android.graphics.Color.parseColor("#F3F7FE")) else Color(android.graphics.Color.parseColor("#FFFFFF")))
            .border(
                1.dp,
                if (seleectedOption.value == quesOptionsList[i]) Color(
                    android.graphics.Color.parseColor(
                        "#4285F4"
                    )
                ) else Color(android.graphics.Color.parseColor("#D9D9D9")), RoundedCornerShape(10f.dp)
            )
            .padding(10f.dp)
            // Saves the answer and whether it is right; the selection is the option's text, not
            // its index, so options with identical text highlight together.
            .noRippleClickable(TestQuesOptionClick(i, quesIndex, seleectedOption)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Option label: A., B., C., ...
            Text(text = "${(i+65).toChar()}.")

            // Keeps the letter label apart from the option text.
            Spacer(Modifier.width(5.dp))
            // An option_type of exactly "0" shows the option as plain text; any other value
            // renders it through HtmlText.
            if (quesSelectRandom[quesIndex.value].option_type == "0") {
                Text(text = quesOptionsList[i], modifier = Modifier.weight(1f))
            } else {
                HtmlText(
                    modifier = Modifier.weight(1f),
                    text = quesOptionsList[i],
                )
            }
        }
        // Adds the gap between option rows; the extra spacer after the loop adds space below the
        // last row.
        Spacer(Modifier.height(10f.dp))
    }
    Spacer(Modifier.height(10f.dp))
}

/**
 * The notes editor of the test screen. Every holder passed in is shared with the caller, so a write
 * here recomposes the caller too.
 */
class TestQuesNotesItem(
    private var editNote: Ref.ObjectRef<MutableState<Int>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val quesIndex: MutableState<Int>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val notes: Ref.ObjectRef<String>,
    private val editActivatedcolor: Ref.ObjectRef<MutableState<Boolean>>
) {
    /**
     * Builds the notes area in three steps: first the editor or the saved text, then a button row
     * chosen by editNote, then the delete dialog while deleteActivated is set.
     */
    @Composable
    fun LazyItemScope.TestQuesContentItemList(){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Shows the editable field when edit mode is on or when the stored notes for this
            // question are empty. The stored notes are looked up by catId, subCatId, sectionId and
            // the question id through checkApiUpdate. Otherwise it shows the saved text below,
            // which repeats the same lookup.
            if (editActivated.element.value || Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,Constriant.subCatId,Constriant.sectionId,
                    quesSelectRandom[quesIndex.value].id
                ).workSpaceNotes.isEmpty()
            ) {
                // Both the shown text and the change handler use the shared workSpaceNotes holder,
                // and the handler also gets editNote. White borders hide the outline.
                OutlinedTextField(
                    value = workSpaceNotes.element.value,
                    onValueChange = WorkSpaceNotesChangeHandler(workSpaceNotes,editNote),
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    placeholder = { Text(
                        text = "Enter notes",
                        color = Color.Gray,
                    ) },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color.White
                    )
                )
            } else {
                Text(
                    text = Constriant.questionvmObj.checkApiUpdate(
                        Constriant.catId,Constriant.subCatId,Constriant.sectionId,
                        quesSelectRandom[quesIndex.value].id
                    ).workSpaceNotes,
                    modifier = Modifier.padding(10.dp)
                )
            }
            // Leaves a fixed 120dp gap below the notes before any buttons.
            Spacer(modifier = Modifier.height(120.dp))
        }
        // editNote decides the buttons: 1 shows a single "Edit notes" button, 2 shows the delete
        // and edit pair, and any other value shows no buttons.
        if (editNote.element.value == 1 ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.Top
            ) {
                // SaveNotesAction gets every shared holder plus notes, so one tap can update the
                // note text and all the mode flags.
                Button(
                    onClick = SaveNotesAction(notes,workSpaceNotes,quesIndex,editNote,editActivated,
                        deleteActivated,editActivatedcolor),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#4285F4"))),
                ) {
                    Text(text = "Edit notes")
                }
            }

        }
        if (editNote.element.value == 2){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The delete button is filled blue with a transparent border while deleteActivated
                // is true, and white with a grey border otherwise.
                Button(
                    onClick = DeleteClickAction(deleteActivated, editActivated, editActivatedcolor),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(deleteActivated.element.value) "#4285F4" else "#FFFFFF"))),
                    border = BorderStroke(1.dp,if(!deleteActivated.element.value) Color(android.graphics.Color.parseColor("#D9D9D9"))else Color.Transparent)
                ) {
                    // DeleteButtonLabel is built with the flag, then invoked with the button's
                    // RowScope receiver as the content.
                    DeleteButtonLabel(deleteActivated)(this)
                }
                // The edit button's colours follow editActivatedcolor rather than editActivated,
                // so its highlight is tracked apart from edit mode itself.
                Button(
                    onClick = EditClickAction(editActivated, deleteActivated, editNote,workSpaceNotes,quesIndex),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!editActivatedcolor.element.value) "#FFFFFF" else "#4285F4"))),
                    border = BorderStroke(1.dp,if(!editActivatedcolor.element.value) Color(android.graphics.Color.parseColor("#D9D9D9"))else Color.Transparent)
                ) {
                    EditButtonLabel(editActivatedcolor)(this)
                }
            }
        }
        // The dialog stays in composition for as long as the shared flag is true.
        if (deleteActivated.element.value){
            alertDialogBox(deleteActivated,quesIndex,editNote,workSpaceNotes,editActivated)

        }
    }
    /**
     * alertYes is remembered inside the dialog, so it starts again at true, with Yes highlighted,
     * each time the dialog enters composition.
     */
    @Composable
    private fun alertDialogBox(
        deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
        quesIndex: MutableState<Int>, editNote: Ref.ObjectRef<MutableState<Int>>,
        workSpaceNotes: Ref.ObjectRef<MutableState<String>>, editActivated: Ref.ObjectRef<MutableState<Boolean>>
    ) {
        // which of the two dialog buttons is highlighted
        val alertYes = remember { mutableStateOf(true) }
        // Dismiss requests go to NoOpAction rather than clearing deleteActivated here, so only the
        // actions of the two buttons are handed the flag.
        AlertDialog(
            onDismissRequest = NoOpAction,
            text = {
                Text(text = "Are you sure to delete ?")
            },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ){
                    // The cancel button is blue only when alertYes is false, and the Yes button
                    // uses the reverse test, so exactly one of the two is highlighted.
                    Button(
                        onClick = AlertCancelAction(deleteActivated,alertYes),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!alertYes.value) "#4285F4" else "#FFFFFF"))),
                    ) {
                        AlertCancelLabel(alertYes)(this)
                    }
                    // AlertYesAction gets the question index and all the note holders along with
                    // the dialog's own alertYes.
                    Button(
                        onClick = AlertYesAction(quesIndex,editNote,workSpaceNotes,editActivated,deleteActivated,alertYes),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!alertYes.value) "#FFFFFF" else "#4285F4"))),
                    ) {
                        AlertYesLabel(alertYes)(this)
                    }
                }
            },
            shape = RoundedCornerShape(10.dp),
            containerColor = Color.White,
            modifier = Modifier.padding(10.dp)
        )
    }
}
