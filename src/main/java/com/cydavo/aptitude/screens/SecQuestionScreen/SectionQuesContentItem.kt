package com.cydavo.aptitude.screens.SecQuestionScreen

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * SectionQuesContentItem class takes all required values from SectionQuesContent class
 */

internal class SectionQuesContentItem(
    private val editNote: Ref.ObjectRef<MutableState<Int>>,
    private val deleteActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val editActivated: Ref.ObjectRef<MutableState<Boolean>>,
    private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
    private val pageActivated: MutableState<Int>,
    private val workSpaceNotes: Ref.ObjectRef<MutableState<String>>,
    private val notes: Ref.ObjectRef<String>,
    private val editActivatedColor: Ref.ObjectRef<MutableState<Boolean>>,
) {

    /**
     * this item function takes values and does the operations
     */

    @Composable
    operator fun invoke(
        itemBlock: LazyItemScope,
    ) {
        // The note area comes first. The button rows below are added after the column, at the same
        // level in the calling item.
        Column(
            modifier = Modifier
        ) {
            // The stored note is shown read-only only when no edit is in progress and the stored
            // note for this question is non-empty. Otherwise the TextField is shown. The question
            // id requires pageActivated to index into splitArrays and quesIndex to index into that
            // page, or the lookup throws.
            if (!editActivated.element.value && Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,
                    Constriant.subCatId,
                    Constriant.sectionId,
                    splitArrays.element[pageActivated.value][Constriant.quesIndex].id
                ).workSpaceNotes.isNotEmpty()
            ) {
                // This repeats the lookup from the condition with the same arguments, so it runs
                // twice on every recomposition.
                Text(
                    text = Constriant.questionvmObj.checkApiUpdate(
                        Constriant.catId,
                        Constriant.subCatId,
                        Constriant.sectionId,
                        splitArrays.element[pageActivated.value][Constriant.quesIndex].id
                    ).workSpaceNotes,
                    modifier = Modifier
                        .padding(10.dp),
                )
            } else {
                // Workspace Notes
                TextField(
                    value = workSpaceNotes.element.value,
                    onValueChange = { newText ->
                        workSpaceNotes.element.value = newText
                        editNote.element.value = 1
                    },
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
            // This prints on every recomposition of the column, including each keystroke.
            println("the WorkSpace note value is atlast ${workSpaceNotes.element.value}")

            Spacer(modifier = Modifier.height(120.dp))
        }


        // Save button while the notes are being written
        if (editNote.element.value == 1) {
            // editNote 1 means text is being edited, set by typing or by Edit. Save moves it to 2,
            // and 0 hides both button rows.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center
            ) {
                Button(
                    onClick = {
                        // Save the edited notes
                        editActivatedColor.element.value = true
                        editActivated.element.value = false
                        deleteActivated.element.value = false
                        editNote.element.value = 2
                        if (!editActivated.element.value && workSpaceNotes.element.value.isEmpty()) {
                            // Both branches overwrite workSpaceNotes with notes.element before
                            // posting. What gets posted is notes.element, not the text typed into
                            // the field.
                            workSpaceNotes.element.value = notes.element
                            // editActivated is cleared a few lines above, so the branch taken here
                            // depends only on whether workSpaceNotes is empty.
                            Constriant.questionvmObj.postEditNotesApi(
                                workSpaceNotes.element.value,
                                Constriant.subCatId,
                                Constriant.sectionId,
                            )
                        } else if (!editActivated.element.value && !(workSpaceNotes.element.value.isEmpty())) {
                            // The cached workspace id data is cleared before posting, and
                            // getWorkSpaceId refills it after the post.
                            Constriant.questionvmObj.workSpaceNotesId.responseData.clear()
                            workSpaceNotes.element.value = notes.element
                            Constriant.questionvmObj.postEditNotesApi(
                                workSpaceNotes.element.value,
                                Constriant.subCatId,
                                Constriant.sectionId,
                            )
                            Constriant.questionvmObj.getWorkSpaceId(
                                Constriant.subCatId,
                                Constriant.sectionId,
                            )
                        }

                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor("#4285F4")
                    ))
                ) {

                    // MaterialTheme provides typography.bodyLarge as the current text style. The
                    // Text inside therefore takes the font, size and color set here instead of the
                    // button's own label style.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = ff.fontFamily,
                                color = Color.White,
                                fontSize = 16.sp,
                            ),
                        ),
                    ) {
                        Text(text = "Save")
                    }

                }

            }
        }



        // After Save, editNote is 2 and the Delete and Edit pair is shown instead of Save.
        if (editNote.element.value == 2) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Delete sets editActivated so the TextField shows behind the dialog. It sets
                // deleteActivated, which opens the confirmation dialog below, and clears
                // editActivatedColor so Edit loses its highlight.
                Button(
                    onClick = {
                        // Handle delete option click
                        editActivatedColor.element.value = false
                        editActivated.element.value = true
                        deleteActivated.element.value = true
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if (deleteActivated.element.value) "#4285F4" else "#FFFFFF")
                    )),
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(
                        1.dp,
                        if (!deleteActivated.element.value) Color(
                            android.graphics.Color.parseColor(
                                "#D9D9D9"
                            )
                        ) else Color.Transparent
                    )
                ) {
                    // The label color follows deleteActivated, matching the blue container used
                    // while the dialog is active.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = ff.fontFamily,
                                fontWeight = FontWeight(500),
                                fontSize = 16.sp,
                                color = if (deleteActivated.element.value) Color.White else Color.Black
                            ),
                        ),
                    ) {
                        Text(text = "Delete")

                    }

                }


                // Edit button
                Button(
                    onClick = {
                        // Handle edit option click
                        editActivated.element.value = true
                        deleteActivated.element.value = false
                        editNote.element.value = 1
                        workSpaceNotes.element.value = Constriant.questionvmObj.checkApiUpdate(
                            Constriant.catId,
                            Constriant.subCatId,
                            Constriant.sectionId,
                            splitArrays.element[pageActivated.value][Constriant.quesIndex].id
                        ).workSpaceNotes
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor(if (!editActivatedColor.element.value) "#FFFFFF" else "#4285F4")
                    )), shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(
                        1.dp,
                        if (!editActivatedColor.element.value) Color(
                            android.graphics.Color.parseColor(
                                "#D9D9D9"
                            )
                        ) else Color.Transparent
                    )
                ) {
                    // The highlight follows editActivatedColor, which Save sets and Delete clears.
                    // It does not follow editActivated.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = ff.fontFamily,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                color = if (editActivatedColor.element.value) Color.White else Color.Black
                            ),
                        ),
                    ) {
                        Text(text = "Edit")
                    }
                }
            }
        }

        // The dialog stays composed exactly as long as deleteActivated is true.
        if (deleteActivated.element.value) {
            // Reset to true every time the confirmation dialog is shown again
            var alertYes by remember {
                mutableStateOf(true)
            }
            val dialogBody: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // This button only closes the dialog. editActivated stays true from Delete, so
                    // the TextField stays shown and editNote stays 2.
                    Button(
                        onClick = {
                            alertYes = true
                            deleteActivated.element.value = false
                            println("entered into the yes if ${alertYes}")
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = Color(
                            android.graphics.Color.parseColor(if (!alertYes) "#4285F4" else "#FFFFFF")
                        )),
                        shape = RoundedCornerShape(10.dp)
                    ) {

                        if (alertYes) {
                            // This runs during composition, not on click. It sets answerFound to
                            // false each time this label recomposes while alertYes is true.
                            Constriant.answerFound = false
                            println("entered into the yes if ${alertYes}")
                            // The text color inverts with alertYes against this button's
                            // container, so the label stays readable on either background.
                            MaterialTheme(
                                typography = Typography(
                                    bodyLarge = TextStyle(
                                        fontFamily = ff.fontFamily,
                                        fontWeight = FontWeight(500),
                                        fontSize = 16.sp,
                                        color = if (!alertYes) Color.White else Color.Black
                                    ),
                                ),
                            ) {
                                Text(text = "Yes & Clear")
                            }
                        }
                    }
                    // This path discards the note. It sets editNote to 0, which hides both button
                    // rows, empties the field and clears the cached workspace id data.
                    Button(
                        onClick = {
                            alertYes = false
                            Constriant.answerFound = true
                            editActivated.element.value = false
                            deleteActivated.element.value = false
                            editNote.element.value = 0
                            workSpaceNotes.element.value = ""
                            Constriant.questionvmObj.workSpaceNotesId.responseData.clear()
                            println("entered into the else value ${alertYes}")
                            println("messege after clicking you going to loose the notes of question : Q${splitArrays.element[pageActivated.value][Constriant.quesIndex].id} , ${Constriant.questionvmObj.workSpaceNotesId.responseData}")
                        },
                        colors = ButtonDefaults.buttonColors(containerColor = Color(
                            android.graphics.Color.parseColor(if (!alertYes) "#FFFFFF" else "#4285F4")
                        )),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        // The colors here are the inverse of the other dialog button, so exactly
                        // one of the two appears filled blue.
                        MaterialTheme(
                            typography = Typography(
                                bodyLarge = TextStyle(
                                    fontFamily = ff.fontFamily,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    color = if (alertYes) Color.White else Color.Black
                                ),
                            ),
                        ) {
                            Text(text = "No & Cancel")
                        }
                    }
                }
            }
            // The dismiss request is ignored, so tapping outside or pressing back keeps the dialog
            // open. Only the two buttons clear deleteActivated.
            val alertOnDismissRequest: () -> Unit = {}
            AlertDialog(
                onDismissRequest = alertOnDismissRequest,
                confirmButton = dialogBody,
                modifier = Modifier.padding(10.dp),
                text = { Text(text = "Are you sure you want to clear your notes?") },
                shape = RoundedCornerShape(10.dp),
                containerColor = Color.White
            )

        }
    }
}
