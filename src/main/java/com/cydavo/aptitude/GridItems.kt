/*
 * Emits a grid into a lazy list as one lazy item per row, each row holding nColumns equal-weight
 * cells. The count overload passes the indices 0 until count to the data overload, so both share
 * one layout path.
 */
package com.cydavo.aptitude

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun LazyListScope.gridItems(
    count: Int,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable BoxScope.(Int) -> Unit,
) = gridItems(
    data = List(count) { it },
    nColumns = nColumns,
    horizontalArrangement = horizontalArrangement,
    itemContent = itemContent,
)

// Lays the items out in rows of nColumns; a short last row is padded with spacers.
fun <T> LazyListScope.gridItems(
    data: List<T>,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable BoxScope.(T) -> Unit,
) {
    // Ceiling division: 7 items in 3 columns give 1 + 6 / 3 = 3 rows. Empty data is caught first
    // because 1 + (-1) / nColumns would give one row.
    val rows = if (data.isEmpty()) 0 else 1 + (data.count() - 1) / nColumns
    items(rows) { rowIndex ->
        Row(
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.Top
        ) {
            for (columnIndex in 0 until nColumns) {
                // Row-major index: with 3 columns, row 2 maps to items 6, 7 and 8.
                val itemIndex = rowIndex * nColumns + columnIndex
                if (itemIndex < data.count()) {
                    val item = data[itemIndex]
                    // Wraps the cell in a Compose key from the key lambda, or a null key when none
                    // is given.
                    androidx.compose.runtime.key(key?.invoke(item)) {
                        Box(Modifier.weight(1f, fill = true), propagateMinConstraints = true) {
                            itemContent(item)
                        }
                    }
                } else {
                    Spacer(Modifier.weight(1f, fill = true))
                }
            }
        }
    }
}
