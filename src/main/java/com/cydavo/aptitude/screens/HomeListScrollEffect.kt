/*
 * Animates the home list back to the row whose index HomeListItemClick or HomeListSectionClick
 * last stored.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.LazyListState

import com.cydavo.aptitude.Utils.Constriant

class HomeListScrollEffect(private val listState: LazyListState) {

    suspend operator fun invoke() {
        listState.animateScrollToItem(index = Constriant.homeScreenitemindex)
    }

}
