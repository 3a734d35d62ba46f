/*
 * Animates a lazy list to the section index last stored in Constriant.sectionItemIndex.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState
import com.cydavo.aptitude.Utils.Constriant

internal suspend fun scrollToSectionItem(listState: LazyListState) {
    listState.animateScrollToItem(
        Constriant.sectionItemIndex,
    )
}
