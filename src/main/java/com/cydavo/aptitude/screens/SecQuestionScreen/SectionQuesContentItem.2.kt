package com.cydavo.aptitude.screens.SecQuestionScreen

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.Utils.Constriant
import kotlin.jvm.internal.Ref

/**
 * All state is owned by the caller and only read or written here, so typed values survive when the
 * lazy item is disposed and composed again.
 */
class SectionQuesContentItem(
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
	 * As an operator extension on LazyItemScope, an instance can be called like a function inside
	 * a LazyColumn item block.
	 */
	@Composable
	operator fun LazyItemScope.invoke() {
		// Get the context for the application
		val localContext = LocalContext.current
		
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
			// Shows the live count against the limit. For example, 12 typed characters with a
			// commentMax of 500 reads "12/500".
			Text(
				text = ("${commentLength.value}/$commentMax"),
				modifier = Modifier.fillMaxWidth(),
				textAlign = TextAlign.End,
			)
		}
		
		// Tablets get 5dp gaps between fields and phones get 2dp. The same rule is repeated after
		// each field.
		Spacer(Modifier.height(if (Constriant.isTabDevice(context)) 5.dp else 2.dp))
		
		//Comment Input
		OutlinedTextField(
			value = commentvalue.value,
			onValueChange = remember {
				// Built once by remember with no keys and kept across recompositions, so a new
				// commentMax or new state holders passed in later won't reach this handler while
				// the item stays composed.
				SectionQuesContentCommentChange(
					commentLength = commentLength,
					commentMax = commentMax,
					commentvalue = commentvalue,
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
			// Kept by remember like the comment handler, so it is bound to the first namevalue
			// holder.
			SectionQuesContentNameChange(namevalue)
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
				SectionQuesContentMailChange(mailIDvalue)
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
			
			// The two buttons swap colours on the same flag. When buttonColor is true this one is
			// white and the submit button is blue; when it is false the colours are reversed.
			Button(
				onClick = SectionQuesContentSubmitClick(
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
				SectionQuesContentButtonLabel(
					buttonColor = buttonColor
				)
			}
			
			val pageNumber = remember { mutableStateOf("") }
			
			val isYearDropdownExpanded = remember { mutableStateOf(false) }
			
			// The submit handler gets every field and Ref holder because it reads the typed values
			// and updates the shared screen state, such as the discussion index, paging and load
			// flags.
			Button(
				onClick = SectionQuesContentSubmitAction(
					commentvalue = commentvalue,
					namevalue = namevalue,
					mailIDvalue = mailIDvalue,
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
				
				SectionQuesContentSubmitLabel(
					buttonColor = buttonColor
				)
			}
		}
	}
}
