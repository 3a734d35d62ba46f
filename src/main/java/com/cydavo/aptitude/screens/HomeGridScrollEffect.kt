/*
 * Animates the home grid back to the tile whose index HomeGridItemClick last stored.
 */
package com.cydavo.aptitude.screens

import androidx.compose.foundation.lazy.grid.LazyGridState

import com.cydavo.aptitude.Utils.Constriant

class HomeGridScrollEffect(private val listState: LazyGridState) {

    suspend operator fun invoke() {
        listState.animateScrollToItem(index = Constriant.homeScreenGriditemindex)
    }
}
