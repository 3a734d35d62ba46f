package com.cydavo.aptitude.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant

/**
 * Renders one pinned question's workspace note with save, edit and delete controls. The
 * MutableState values are owned by the caller, so every change made here also updates the caller's
 * screen. editNote works as a mode: 0 means no note or just deleted, 1 means editing with the Save
 * button shown, and 2 means saved with the Delete and Edit buttons shown.
 */
class PinnedQuesItemContent(
    private val editNote: MutableState<Int>,
    private val deleteActivated: MutableState<Boolean>,
    private val editActivated: MutableState<Boolean>,
    private val quesObj: QuestionsTable,
    private val workSpaceNotes: MutableState<String>,
    private var notes: String,
    private val editActivatedColor: MutableState<Boolean>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start, modifier = Modifier
        ) {
            // The stored note is shown read-only only when no edit is active and it is non-empty.
            // Otherwise the text field appears, so an empty stored note always opens straight into
            // editing.
            if(!editActivated.value && Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,
                    Constriant.subCatId,
                    Constriant.sectionId,
                    quesObj.id
                ).workSpaceNotes.isNotEmpty()) {
                // checkApiUpdate is called a second time here for the same ids, so the text shown
                // is a fresh lookup rather than the value tested above.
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
                // Any keystroke switches editNote to 1, which brings up the Save button below.
                OutlinedTextField(
                    value = workSpaceNotes.value, // Set the value for the text field
                    onValueChange = {
                        workSpaceNotes.value = it
                        editNote.value = 1
                    }, // Update the state when the text field value changes
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    placeholder = { PinnedQuesScreenLambda3() },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.White,
                        unfocusedBorderColor = Color.White,
                    )
                )
            }
            // Runs on every recomposition, so it logs once per keystroke while typing.
            println("the WorkSpace note value is atlast ${workSpaceNotes.value}")
            Spacer(modifier = Modifier.height(120.dp))
        }
        if (editNote.value == 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Save moves editNote to 2 and clears the edit and delete flags, which returns the
                // Column to the read-only view when a stored note exists.
                Button(
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor("#4285F4")
                    )),
                    onClick = {
                        notes = workSpaceNotes.value
                        editNote.value = 2
                        editActivated.value = false
                        deleteActivated.value = false
                        editActivatedColor.value = false
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    PinnedQuesScreenLambda5()
                }
            }
        }

        if (editNote.value == 2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // A selected button is blue with no border, and an unselected one is white with a
                // grey border. Pressing Delete also sets editActivated, which swaps the read-only
                // text for the text field while the dialog is open.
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
                    PinnedQuesScreenLambda6(deleteActivated)
                }
                // Edit reloads the field from the stored note, so unsaved typing from earlier is
                // replaced by the saved text.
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
                    PinnedQuesScreenLambda7(editActivatedColor)
                }
            }
        }
        // The dialog stays open until one of its buttons clears deleteActivated.
        if(deleteActivated.value){
            alertDialogBox()
        }
    }

    /**
     * onDismissRequest is empty, so tapping outside or pressing back leaves the dialog open.
     */
    @Composable
    private fun alertDialogBox() {
        // These two states are remembered inside the dialog, so they start at false each time it
        // reopens.
        val alertYes = remember { mutableStateOf(false) }
        val alertCancel=remember { mutableStateOf(false) }
        // Confirming resets editNote to 0 and empties the field. Cancel only closes the dialog,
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
                        deleteActivated.value=false
                        editActivated.value=false
                        workSpaceNotes.value=""
                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                ) {
                    PinnedQuesScreenLambda8(alertYes)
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
                    PinnedQuesScreenLambda9(alertCancel)
                }
            },text = {
                PinnedQuesScreenLambda4()
            },shape=RoundedCornerShape(10.dp),containerColor = Color.White)
    }
}
