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

import com.cydavo.aptitude.Utils.Constriant

/**
 * Every MutableState passed in is shared with the caller, so a write here recomposes the caller
 * too. notes is a plain String and stays fixed for this instance.
 */
class TestQuesContentItem(
    private var editNote: MutableState<Int>,
    private val deleteActivated: MutableState<Boolean>,
    private val editActivated: MutableState<Boolean>,
    private val quesIndex: MutableState<Int>,
    private val workSpaceNotes: MutableState<String>,
    private val notes: String,
    private val editActivatedcolor: MutableState<Boolean>
) {
    /**
     * This is an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item.
     */
    @Composable
    fun LazyItemScope.TestQuesContentItemList(){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The editor shows while editing is on, or when no notes are saved for this question
            // yet. Otherwise the saved notes show as plain text. quesIndex.value must be a valid
            // index into quesSelectRandom, or the lookup throws.
            if (editActivated.value || Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,Constriant.subCatId,Constriant.sectionId,
                    quesSelectRandom[quesIndex.value].id
                ).workSpaceNotes.isEmpty()
            ) {
                OutlinedTextField(
                    value = workSpaceNotes.value,
                    onValueChange = TestQuesNotesChange(workSpaceNotes,editNote),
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
                // This repeats the lookup from the condition above, because the saved notes are
                // only reached through checkApiUpdate.
                Text(
                    text = Constriant.questionvmObj.checkApiUpdate(
                        Constriant.catId,Constriant.subCatId,Constriant.sectionId,
                        quesSelectRandom[quesIndex.value].id
                    ).workSpaceNotes,
                    modifier = Modifier.padding(10.dp)
                )
            }
            Spacer(modifier = Modifier.height(120.dp))
        }
        // editNote picks the button row. 1 shows "Edit notes", 2 shows the toggle and delete pair,
        // and any other value shows no buttons.
        if (editNote.value == 1 ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = TestQuesEditNoteClick(notes,workSpaceNotes,quesIndex,editNote,editActivated,
                        deleteActivated,editActivatedcolor),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor("#4285F4"))),
                ) {
                    Text(text = "Edit notes")
                }
            }

        }
        if (editNote.value == 2){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    onClick = TestQuesEditToggleClick(deleteActivated, editActivated, editActivatedcolor),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(deleteActivated.value) "#4285F4" else "#FFFFFF"))),
                    border = BorderStroke(1.dp,if(!deleteActivated.value) Color(android.graphics.Color.parseColor("#D9D9D9"))else Color.Transparent)
                ) {
                    TestQuesEditToggleContent(deleteActivated)
                }
                Button(
                    onClick = TestQuesDeleteNoteClick(editActivated, deleteActivated, editNote,workSpaceNotes,quesIndex),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!editActivatedcolor.value) "#FFFFFF" else "#4285F4"))),
                    border = BorderStroke(1.dp,if(!editActivatedcolor.value) Color(android.graphics.Color.parseColor("#D9D9D9"))else Color.Transparent)
                ) {
                    TestQuesDeleteContent(editActivatedcolor)
                }
            }
        }
        // The dialog stays composed only while deleteActivated is true. Leaving composition drops
        // its remembered state.
        if (deleteActivated.value){
            alertDialogBox(deleteActivated,quesIndex,editNote,workSpaceNotes,editActivated)

        }
    }
    @Composable
    private fun alertDialogBox(
        deleteActivated: MutableState<Boolean>,
        quesIndex: MutableState<Int>, editNote: MutableState<Int>,
        workSpaceNotes: MutableState<String>, editActivated: MutableState<Boolean>
    ) {
        // which of the two dialog buttons is highlighted
        val alertYes = remember { mutableStateOf(true) }
        AlertDialog(
            onDismissRequest = TestQuesAlertDismiss,
            text = {
                Text(text = "Are you sure to delete ?")
            },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ){
                    Button(
                        onClick = TestQuesAlertYesClick(deleteActivated,alertYes),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!alertYes.value) "#4285F4" else "#FFFFFF"))),
                    ) {
                        TestQuesAlertYesContent(alertYes)
                    }
                    Button(
                        onClick = TestQuesAlertNoClick(quesIndex,editNote,workSpaceNotes,editActivated,deleteActivated,alertYes),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(android.graphics.Color.parseColor(if(!alertYes.value) "#FFFFFF" else "#4285F4"))),
                    ) {
                        TestQuesAlertNoContent(alertYes)
                    }
                }
            },
            shape = RoundedCornerShape(10.dp),
            containerColor = Color.White,
            modifier = Modifier.padding(10.dp)
        )
    }
}
