/*
 * Renders two parts of a question screen: a workspace-notes block for the current question, and a
 * form for posting a comment. SectionQuesItem shows the stored note as read-only text or as an
 * editable field, then picks its buttons from editNote: 1 (set by typing) shows Save, 2 (set by
 * Save) shows Delete and Edit, and any other value shows neither. Delete raises a confirmation
 * dialog through deleteActivated. The flags live in MutableStates boxed in Ref.ObjectRef objects
 * that the caller also holds, so a write here recomposes both sides. SectionQuesItem always takes
 * the current question as splitArrays.element[pageActivated.value][Constriant.quesIndex] and reads
 * and writes its note through Constriant.questionvmObj, keyed by category, subcategory, section
 * and that question's id. CommentFormContent lays out the comment, name and mail fields with a
 * length counter, and hands each edit and click to separate handler objects.
 */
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
import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cydavo.aptitude.R

/**
 * SectionQuesItem class takes all required values from SectionQuesList class
 */

internal class SectionQuesItem(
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
        // The column holds the note area and a fixed 120 dp spacer, so the button rows below start
        // under that gap whether the text or the field is shown.
        Column(
            modifier = Modifier
        ) {
            // Read-only text is chosen only when no edit is in progress and the stored note for
            // this question is non-empty. Otherwise the field is shown, so an empty stored note
            // always opens straight into editing. For example, editActivated false with a stored
            // note of "a+b" shows the text, while editActivated true shows the field even with
            // that note. Indexing throws IndexOutOfBoundsException if pageActivated or quesIndex
            // falls outside splitArrays.
            if (!editActivated.element.value && Constriant.questionvmObj.checkApiUpdate(
                    Constriant.catId,
                    Constriant.subCatId,
                    Constriant.sectionId,
                    splitArrays.element[pageActivated.value][Constriant.quesIndex].id
                ).workSpaceNotes.isNotEmpty()
            ) {
                // This repeats the same checkApiUpdate lookup with the same four keys, so the text
                // shows whatever that call returns on this recomposition.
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
            // Logs the field text on every recomposition of this item, whichever branch was shown.
            println("the WorkSpace note value is atlast ${workSpaceNotes.element.value}")

            Spacer(modifier = Modifier.height(120.dp))
        }


        // Save button while the notes are being written
        if (editNote.element.value == 1) {
            // This row can only appear after a keystroke, because the field's onValueChange is the
            // only place here that sets editNote to 1. It stays until the Save click moves
            // editNote to 2.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Absolute.Center
            ) {
                // Save sets editActivated to false before testing it, so the first half of each
                // condition is always true here. Exactly one of the two branches then runs for any
                // text, including an empty one. Setting editActivatedColor to true gives the Edit
                // button the #4285F4 fill once the Delete/Edit row appears.
                Button(
                    onClick = {
                        // Save the edited notes
                        editActivatedColor.element.value = true
                        editActivated.element.value = false
                        deleteActivated.element.value = false
                        editNote.element.value = 2
                        if (!editActivated.element.value && workSpaceNotes.element.value.isEmpty()) {
                            // Both branches copy the typed text into notes.element and store it
                            // locally for this question; notes have no server side.
                            notes.element = workSpaceNotes.element.value
                            // notesUpdate receives the same category, subcategory, section and
                            // question id that checkApiUpdate uses above, plus the text just
                            // copied into notes.element.
                            Constriant.questionvmObj.notesUpdate(
                                notes.element,
                                Constriant.catId,
                                Constriant.subCatId,
                                Constriant.sectionId,
                                splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
                            )
                        } else if (!editActivated.element.value && !(workSpaceNotes.element.value.isEmpty())) {
                            notes.element = workSpaceNotes.element.value
                            Constriant.questionvmObj.notesUpdate(
                                notes.element,
                                Constriant.catId,
                                Constriant.subCatId,
                                Constriant.sectionId,
                                splitArrays.element[pageActivated.value][Constriant.quesIndex].id,
                            )
                        }

                    },
                    modifier = Modifier,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(
                        android.graphics.Color.parseColor("#4285F4")
                    ))
                ) {

                    // The nested MaterialTheme provides its bodyLarge as the current text style,
                    // so the Text inside the button takes this font, white color and 16 sp. The
                    // other typography slots keep their defaults.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = robotoRegularStyle.fontFamily,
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



        // editNote holds a single value, so this row and the Save row never show together. After a
        // Save click, the next recomposition replaces the Save row with this one.
        if (editNote.element.value == 2) {

            // Each of the two buttons has a #4285F4 fill with a transparent border while its flag
            // is true, and a #FFFFFF fill with a 1 dp #D9D9D9 border while it is false. Delete
            // reads deleteActivated and Edit reads editActivatedColor.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Delete ends edit mode, so the stored note stays shown behind the dialog. It sets
                // deleteActivated, which opens the confirmation dialog below, and clears
                // editActivatedColor so Edit loses its highlight.
                Button(
                    onClick = {
                        // Handle delete option click
                        editActivatedColor.element.value = false
                        editActivated.element.value = false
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
                    // The label color follows the same flag as the fill: white on the #4285F4 fill
                    // and black on #FFFFFF, so the text stays readable in both states.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = robotoRegularStyle.fontFamily,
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
                    onClick = StartEditAction(
                        editActivated, deleteActivated, editNote, workSpaceNotes, splitArrays, pageActivated,
                    ),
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
                    // Same text style as the Delete label, but switched by editActivatedColor
                    // instead of deleteActivated.
                    MaterialTheme(
                        typography = Typography(
                            bodyLarge = TextStyle(
                                fontFamily = robotoRegularStyle.fontFamily,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                color = if (editActivatedColor.element.value) Color.White else Color.Black
                            ),
                        ),
                    ) {
                        EditLabel(editActivatedColor)(this)
                    }
                }
            }
        }

        // The same alertYesState object is handed to both label objects and to both click actions.
        // Its value decides which dialog button gets the #4285F4 fill.
        if (deleteActivated.element.value) {
            // Reset to true every time the confirmation dialog is shown again
            val alertYesState = remember {
                mutableStateOf(true)
            }
            // alertYes is a delegated read, so a change to alertYesState.value recomposes the
            // dialog buttons and swaps their colors. While it is true, Yes has the #4285F4 fill
            // and white text and Cancel has #FFFFFF with black text; false reverses this.
            val alertYes by alertYesState
            // The whole two-button row goes into the dialog's confirmButton slot, so the
            // AlertDialog gets no separate dismiss button.
            val dialogBody: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // This button only closes the dialog, so the stored note and editNote 2 stay.
                    Button(
                        onClick = CancelDeleteAction(deleteActivated, alertYesState),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(
                            android.graphics.Color.parseColor(if (!alertYes) "#4285F4" else "#FFFFFF")
                        )),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                            // Cancel's text color is the inverse of the Yes button's, keyed on
                            // alertYes, so that it matches Cancel's own fill.
                            MaterialTheme(
                                typography = Typography(
                                    bodyLarge = TextStyle(
                                        fontFamily = robotoRegularStyle.fontFamily,
                                        fontWeight = FontWeight(500),
                                        fontSize = 16.sp,
                                        color = if (!alertYes) Color.White else Color.Black
                                    ),
                                ),
                            ) {
                                CancelLabel(alertYesState)(this)
                            }
                    }
                    // This path discards the note. It clears the stored note and sets editNote to
                    // 0, which hides both button rows and leaves an empty field.
                    Button(
                        onClick = ConfirmDeleteAction(
                            splitArrays, pageActivated, editNote, workSpaceNotes, editActivated, deleteActivated, alertYesState,
                        ),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(
                            android.graphics.Color.parseColor(if (!alertYes) "#FFFFFF" else "#4285F4")
                        )),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        // Mirrors the Cancel style: white text while alertYes is true, black
                        // otherwise.
                        MaterialTheme(
                            typography = Typography(
                                bodyLarge = TextStyle(
                                    fontFamily = robotoRegularStyle.fontFamily,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    color = if (alertYes) Color.White else Color.Black
                                ),
                            ),
                        ) {
                            YesLabel(alertYesState)(this)
                        }
                    }
                }
            }
            // The message text is fixed. The dialog stays on screen for as long as deleteActivated
            // remains true, because this whole block depends on that flag.
            AlertDialog(
                onDismissRequest = NoOpAction,
                confirmButton = dialogBody,
                modifier = Modifier.padding(10.dp),
                text = { Text(text = "Are you sure you want to clear your notes?") },
                shape = RoundedCornerShape(10.dp),
                containerColor = Color.White
            )

        }
    }
}

/**
 * Takes all of its state through the constructor, so several composables can share it. The three
 * inputs, the character count and the loading and network flags are plain MutableStates, while
 * name, mail, comment, buttonColor and discussionScreenIndex are Ref.ObjectRef boxes. commentMax
 * is a plain Int, so the limit is fixed for one instance.
 */
class CommentFormContent(
	private val context: Context,
	private val commentvalue: MutableState<String>,
	private val namevalue: MutableState<String>,
	private val mailIDvalue: MutableState<String>,
	private val commentLength: MutableState<Int>,
	private val commentMax: Int,
	private val buttonColor: Ref.ObjectRef<MutableState<Boolean>>,
	private val discussionScreenIndex: Ref.ObjectRef<MutableState<Int>>,
	private val networkStatus: MutableState<Boolean>,
	private val addCommentApiLoad: MutableState<Boolean>,
	private val splitArrays: Ref.ObjectRef<List<List<QuestionsTable>>>,
	private val pageActivated: MutableState<Int>,
	private val name: Ref.ObjectRef<String>,
	private val mail: Ref.ObjectRef<String>,
	private val comment: Ref.ObjectRef<String>,
	private val apiLoad: MutableState<Boolean>,
	private val keyboardController: SoftwareKeyboardController?,
) {
	
	/**
	 * Declared as an extension on LazyItemScope, so a lazy list item calls it with that scope as
	 * receiver. It emits its rows, spacers and fields straight into the caller's layout rather
	 * than wrapping them in its own Column.
	 */
	@Composable
	operator fun LazyItemScope.invoke() {
		// Get the context for the application
		val localContext = LocalContext.current
		
		// The label and the counter share one row. The counter fills the remaining width and
		// aligns to the end, which pushes it to the right edge.
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start,
		) {
			Text(
				text = stringResource(R.string.YourComment),
				textAlign = TextAlign.Start,
			)
			// Shows commentLength against commentMax; for example, 12 and 250 give "12/250". This
			// composable only reads commentLength.
			Text(
				text = ("${commentLength.value}/$commentMax"),
				modifier = Modifier.fillMaxWidth(),
				textAlign = TextAlign.End,
			)
		}
		
		// The gap is 5 dp on devices for which Constriant.isTabDevice returns true and 2 dp
		// otherwise. The same rule is repeated before each label and field below.
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		//Comment Input
		OutlinedTextField(
			value = commentvalue.value,
			onValueChange = remember {
				// remember with no keys builds this handler once for this spot in the composition
				// and then reuses it. It keeps the commentLength, commentMax and commentvalue it
				// first received, even if this object is later rebuilt with other states.
				CommentLengthLimit(
					commentLength = commentLength,
					commentMax = commentMax,
					commentValue = commentvalue,
				)
			},
			modifier = Modifier
				.height(150.dp)
				.fillMaxWidth(),
			placeholder = { Text(text = stringResource(R.string.YourComment)) },
		)
		
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		// Name
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start,
		) {
			Text(
				text = stringResource(R.string.YourName),
				textAlign = TextAlign.Start,
			)
		}
		
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		//Name Input
		OutlinedTextField(value = namevalue.value, onValueChange = remember {
			// Uses the same keyless remember as the comment field, so this handler stays bound to
			// the first namevalue it was given.
			NameChangeHandler(namevalue)
		}, modifier = Modifier.fillMaxWidth(),
			placeholder = { Text(text = stringResource(R.string.YourName)) }
		)
		
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		// Mail ID
		Row(
			modifier = Modifier
				.fillMaxWidth(),
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start,
		) {
			Text(
				text = stringResource(R.string.MailID),
				textAlign = TextAlign.Start,
			)
		}
		
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		//Mail Input
		OutlinedTextField(
			value = mailIDvalue.value,
			onValueChange = remember {
				// Keyless remember again: this handler keeps the mailIDvalue passed in the first
				// time this field was composed.
				MailIdChangeHandler(mailIDvalue)
			},
			modifier = Modifier.fillMaxWidth(),
			placeholder = { Text(text = stringResource(R.string.MailID)) },
		)
		
		//Button View
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(20.dp)
				.wrapContentHeight(),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceEvenly,
			) {
			
			// The left button gets a ConfirmButtonAction built from buttonColor and
			// discussionScreenIndex, and shows CancelButtonText. Its fill is #4285F4 when
			// buttonColor is true and #FFFFFF otherwise, the reverse of the submit button, so
			// exactly one of the pair has the #4285F4 fill at any time.
			Button(
				onClick = ConfirmButtonAction(
					buttonColor = buttonColor,
					discussionScreenIndex = discussionScreenIndex,
				), colors = ButtonDefaults.buttonColors(
					containerColor = Color(
						AndroidColor.parseColor(
							if (buttonColor.element.value) "#4285F4"
							else "#FFFFFF"
						)
					)
				), shape = RoundedCornerShape(10.dp)
			) {
				CancelButtonText(
					buttonColor = buttonColor
				)(this)
			}
			
			val pageNumber = remember { mutableStateOf("") }
			
			val isYearDropdownExpanded = remember { mutableStateOf(false) }
			
			// SubmitCommentAction receives the three input states, the network and loading flags,
			// the page and question source, the name, mail and comment boxes, the context and the
			// keyboard controller, which may be null. With no remember around it, a new action
			// object is built on every recomposition from the current references.
			Button(
				onClick = SubmitCommentAction(
					commentValue = commentvalue,
					nameValue = namevalue,
					mailIdValue = mailIDvalue,
					networkStatus = networkStatus,
					buttonColor = buttonColor,
					addCommentApiLoad = addCommentApiLoad,
					splitArrays = splitArrays,
					pageActivated = pageActivated,
					name = name,
					mail = mail,
					comment = comment,
					apiLoad = apiLoad,
					discussionScreenIndex = discussionScreenIndex,
					context = context,
					keyboardController = keyboardController,
				), colors = ButtonDefaults.buttonColors(
					containerColor = Color(
						AndroidColor.parseColor(
							if (buttonColor.element.value) "#FFFFFF"
							else "#4285F4"
						)
					)
				), shape = RoundedCornerShape(10.dp)
			) {
				
				// SubmitButtonText is called through with() on its own receiver, while
				// CancelButtonText above is called with the button's RowScope passed in. Both take
				// buttonColor.
				with(SubmitButtonText(
					buttonColor = buttonColor
				)) { invoke() }
			}
		}
	}
}
