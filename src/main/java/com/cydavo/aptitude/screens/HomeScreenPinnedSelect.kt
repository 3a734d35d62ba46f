/*
 * Clears the selected question and search text, then selects pinned.
 */
package com.cydavo.aptitude.screens

object HomeScreenPinnedSelect : Function0<Unit> {
    override fun invoke() {
        questionSelectedBacked.value = ""
        searchValue.value = ""
        bottombarindex.value = "pinned"
    }
}
