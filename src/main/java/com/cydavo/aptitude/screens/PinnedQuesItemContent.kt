/*
 * Renders one pinned question as a lazy-list item: the question body, its options as tappable
 * rows, and a workspace-note panel for the same question. A question body that contains an <img
 * tag goes to a WebView, and any other body goes to plain Text. Each option row reads the shared
 * seleectedOption state to colour itself as a correct pick, a wrong pick or an unpicked option,
 * and a tap writes the option back into that state. PinnedWorkspaceNote runs a small edit cycle
 * through shared MutableState fields. editNote is 1 while typing, 2 after saving and 0 after a
 * confirmed delete, and deleteActivated opens the confirmation dialog. Notes are read and written
 * through Constriant.questionvmObj, keyed by the Constriant category, subcategory and section ids
 * plus the question id.
 */
package com.cydavo.aptitude.screens

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import kotlin.jvm.internal.Ref

/**
 * Composes the question and its option rows for one quesObj; callers share seleectedOption, so
 * picking an option here is visible wherever that state is read.
 */
@Composable
fun LazyItemScope.PinnedQuesItemContent(
    quesObj: QuestionsTable,
    seleectedOption: MutableState<String>
) {
    // Starts true so the white overlay hides the WebView until onPageFinished fires; nothing sets
    // it back to true, so later reloads show no overlay.
    var isLoadingHTML by remember {
        mutableStateOf(
            true
        )
    }
    Spacer(modifier = Modifier.height(25.dp))
    // Only bodies containing "<img" take the WebView path; every other body, including other HTML,
    // is flattened to text below.
    if (quesObj.question.contains("<img")) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
        ) {
            // factory builds the WebView once per composition of this item, while update runs on
            // each recomposition and reloads quesObj.question with a null base URL.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Hide the loading overlay once the question page has rendered
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                // Writing remembered state from the WebView callback triggers
                                // recomposition, which removes the overlay box below.
                                isLoadingHTML = false
                            }
                        }
                    }
                },
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize(),
                update = { webView ->
                    webView.loadDataWithBaseURL(null, quesObj.question, "text/html", "UTF-8", null)
                }
            )
            // matchParentSize sizes the overlay to the Box that the WebView fills, so it covers
            // the page without changing the layout.
            if (isLoadingHTML) {
                Box(
                    Modifier
                        .matchParentSize()
                        .background(Color.White), contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color.Black)
                }
            }
        }
    } else {
        // Paragraph and div tags are removed before conversion, and &nbsp; is dropped entirely
        // rather than turned into a space.
        Text(
            Constriant.htmlToPlainTextIfNeeded(
                quesObj.question.replace("<p>", "")
                    .replace("</p>", "")
                    .replace("<div>", "")
                    .replace("</div>", "")
                    .replace("&nbsp;", "")
            ), modifier = Modifier.padding(5.dp)
        )
    }
    // Tablets get a 10.dp gap and other devices 5.dp.
    Spacer(
        modifier = Modifier.height(
            if (Constriant.isTabDevice(Constriant.activity)) 10.dp else 5.dp
        )
    )
    // Built only for the println below; the option colours call quesSelect again rather than reuse
    // this value.
    var answer =
        "The answer for the Question is " + Constriant.questionvmObj.quesSelect(
            quesObj.sectionId, quesObj.id
        ).answer
    println(answer)
    // option_count is stored as a string: "" gives 4 options and "3" gives 3; a non-numeric string
    // makes toInt throw NumberFormatException.
    var optionSize = if (quesObj.option_count.length > 0) {
        quesObj.option_count.toInt()
    } else {
        4
    }
    // One row per option index, from 0 to optionSize - 1; each row reads optionList at that index.
    for (i in 0 until optionSize) {
        run {
            // The index is copied into a val so that the click lambda below captures this row's
            // index.
            val optionGuard = i
            // The background and the border choose their colours by the same three cases: this
            // option is selected and equals the stored answer, it is selected and differs, or it
            // is not selected; quesSelect is called again for each test.
            Row(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value == Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#E9FFC3")
                    )
                    else if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value != Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#FFE8E8")
                    )
                    else Color(
                        android.graphics.Color.parseColor("#FFFFFF")
                    )
                )
                .border(
                    1.dp,
                    if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value == Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#80A63F")
                    ) else if (seleectedOption.value == optionList.get(optionGuard) && seleectedOption.value != Constriant.questionvmObj.quesSelect(
                            quesObj.sectionId, quesObj.id
                        ).answer
                    ) Color(
                        android.graphics.Color.parseColor("#FA4D4D")
                    ) else Color(
                        android.graphics.Color.parseColor(
                            "#D9D9D9"
                        )
                    ),
                    RoundedCornerShape(10.dp)
                )
                .padding(10.dp)
                .noRippleClickable {
                    // The tap stores the option text, not its index, so two options with the same
                    // text would both show as selected.
                    seleectedOption.value = optionList.get(optionGuard)
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Adds the index to the char 'A' to get the letter: index 0 gives "A." and index 2
                // gives "C.".
                Text(
                    "${('A' + ((optionGuard)))}.",
                )
                Spacer(modifier = Modifier.width(5.dp))
                // An option_type of "0" shows the option as plain text; any other value renders it
                // as HTML through HtmlText.
                if (quesObj.option_type == "0") {
                    Text(
                        optionList.get(optionGuard),
                        modifier = Modifier.weight(1f)
                    )
                } else {
                    HtmlText(
                        text = optionList.get(optionGuard),
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
}

/**
 * Holds the note panel's state by reference; the MutableState fields are owned by the caller, so
 * changes made here are seen by any other composable that reads them.
 */
class PinnedWorkspaceNote(
    private val editNote: MutableState<Int>,
    private val deleteActivated: MutableState<Boolean>,
    private val editActivated: MutableState<Boolean>,
    private val quesObj: QuestionsTable,
    private val workSpaceNotes: MutableState<String>,
    private var notes: String,
    private val editActivatedColor: MutableState<Boolean>
) {

    /**
     * Declared as an operator extension on LazyItemScope, so an instance is called like a function
     * from inside a lazy-list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start, modifier = Modifier
        ) {
            // The stored note is shown read-only only when no edit is active and the stored note
            // is non-empty; otherwise the editable field appears, and a Delete press also switches
            // to it by setting editActivated.
            if(!editActivated.value && Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,
                    Constriant.subCatId,
                    Constriant.sectionId,
                    quesObj.id
                ).workSpaceNotes.isNotEmpty()) {
                Text(
                    text = Constriant.questionvmObj.checkApiUpdate(
                        Constriant.catId,
                        Constriant.subCatId,
                        Constriant.sectionId,
                        quesObj.id
                    ).workSpaceNotes,modifier= Modifier.padding(10.dp)
                )
            }
            else{
                // Any keystroke sets editNote to 1, which shows the Save row below even if the
                // note was already saved.
                OutlinedTextField(
                    value = workSpaceNotes.value, // Set the value for the text field
                    onValueChange = {
                        workSpaceNotes.value = it
                        editNote.value = 1
                    }, // Update the state when the text field value changes
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    placeholder = { Text("Write or upload the formulas you need to memorize...") },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color.White,
                    )
                )
            }
            println("the WorkSpace note value is atlast ${workSpaceNotes.value}")
            // Reserves 120.dp below the note, whichever view the Column shows.
            Spacer(modifier = Modifier.height(120.dp))
        }
        if (editNote.value == 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Save stores the note and moves editNote to 2, clearing the edit and delete flags,
                // which returns the Column to the read-only view of the stored note.
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor("#4285F4")
                    )),
                    onClick = {
                        notes = workSpaceNotes.value
                        Constriant.questionvmObj.notesUpdate(notes, Constriant.catId, Constriant.subCatId, Constriant.sectionId, quesObj.id)
                        editNote.value = 2
                        editActivated.value = false
                        deleteActivated.value = false
                        editActivatedColor.value = false
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    Text(text = "Save", color = Color.White)
                }
            }
        }

        // After a save, Delete and Edit appear side by side; each one tints itself blue from its
        // own state flag.
        if (editNote.value == 2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Delete toggles deleteActivated, which opens the dialog below, and sets both edit
                // flags true, so the Edit button takes the blue colour and the Column switches to
                // the text field.
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if(deleteActivated.value) "#4285F4" else "#FFFFFF")
                    )),
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (!deleteActivated.value) Color(android.graphics.Color.parseColor("#D9D9D9")) else Color.Transparent
                    ),
                    onClick = {
                        deleteActivated.value = !deleteActivated.value
                        editActivated.value = true
                        editActivatedColor.value = true
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    DeleteButtonLabel(Ref.ObjectRef<MutableState<Boolean>>().apply { element = deleteActivated })(this)
                }
                // Edit copies the stored note into the field and sets editNote to 1, which shows
                // Save again and hides this row.
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if(!editActivatedColor.value) "#FFFFFF" else "#4285F4")
                    )),
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (!editActivatedColor.value) Color(android.graphics.Color.parseColor("#D9D9D9")) else Color.Transparent
                    ),
                    onClick = {
                        editActivated.value = true
                        deleteActivated.value = false
                        editNote.value = 1
                        workSpaceNotes.value = Constriant.questionvmObj.checkApiUpdate(
                            Constriant.catId,
                            Constriant.subCatId,
                            Constriant.sectionId,
                            quesObj.id
                        ).workSpaceNotes
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    EditButtonLabel(Ref.ObjectRef<MutableState<Boolean>>().apply { element = editActivatedColor })(this)
                }
            }
        }
        // The dialog stays composed only while deleteActivated is true; both dialog buttons set it
        // false, which closes it.
        if(deleteActivated.value){
            alertDialogBox()
        }
    }

    @Composable
    private fun alertDialogBox() {
        // These flags only tint the dialog buttons; they are remembered inside the dialog, so they
        // reset each time it opens.
        val alertYes = remember { mutableStateOf(false) }
        val alertCancel=remember { mutableStateOf(false) }
        // Confirming clears the stored note, resets editNote to 0 and empties the field. Cancel only closes the dialog,
        // but editActivated stays true from the Delete press.
        AlertDialog(onDismissRequest = {
        },
            confirmButton = {
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if(alertYes.value) "#4285F4" else "#FFFFFF")
                    )),
                    onClick = {
                         alertYes.value=!alertYes.value
                        alertCancel.value=false
                      editNote.value=0
                        Constriant.questionvmObj.notesUpdate("", Constriant.catId, Constriant.subCatId, Constriant.sectionId, quesObj.id)
                        deleteActivated.value=false
                        editActivated.value=false
                        workSpaceNotes.value=""
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    AlertYesLabel(alertYes)(this)
                }
            }, modifier = Modifier.padding(20.dp),dismissButton= {
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if(alertCancel.value) "#4285F4" else "#FFFFFF")
                    )),
                    onClick = {
                       alertCancel.value=!alertCancel.value
                        alertYes.value=false
                        deleteActivated.value=false
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    // AlertCancelLabel is white while its state is false: it gets !alertCancel, so
                    // the label is white on the blue (chosen) button and grey on the white one.
                    AlertCancelLabel(mutableStateOf(!alertCancel.value))(this)
                }
            },text = {
                Text(text = "Are you sure you want to clear your notes?")
            },shape=RoundedCornerShape(10.dp),containerColor = Color.White)
    }
}
