/*
 * Turns a tap on one section row into shared state and a bottom sheet. Because the class
 * implements () -> Unit, an instance can be passed wherever a click lambda is expected.
 */
package com.cydavo.aptitude.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cydavo.aptitude.RoomDB.Section_List.SectionTable
import com.cydavo.aptitude.Utils.Constriant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Remembers the tapped section globally, then opens the bottom sheet for it.
@OptIn(ExperimentalMaterial3Api::class)
internal class SectionItemClick(
    private val index: Int,
    private val sectionListBySubcatID: List<SectionTable>,
    private val scope: CoroutineScope,
    private val bottomSelected: MutableState<Int>,
    private val showBottom: MutableState<Boolean>,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        // index must be valid for sectionListBySubcatID; if it is not, the lookup below throws
        // IndexOutOfBoundsException after sectionItemIndex has already been written.
        Constriant.sectionItemIndex = index
        Constriant.sectionId = sectionListBySubcatID[index].id
        Constriant.questionCount = sectionListBySubcatID[index].question_count
        Constriant.sectionTitle =
            sectionListBySubcatID[index].sectionTitle

        // sheetState.show() is a suspend call, hence the coroutine; bottomSelected and showBottom
        // are set before it starts the sheet animation.
        scope.launch {
            bottomSelected.value = 0
            showBottom.value = true
            sheetState.show()
        }
    }
}
