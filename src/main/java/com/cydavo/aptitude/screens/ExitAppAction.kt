/*
 * Zeroes the four stored home, grid, subcategory and section positions, then closes the held
 * activity along with the activities beneath it in its task.
 */
package com.cydavo.aptitude.screens

import com.cydavo.aptitude.Utils.Constriant

internal data object ExitAppAction : () -> Unit {
    override fun invoke() {
        Constriant.homeScreenitemindex = 0;
        Constriant.homeScreenGriditemindex = 0;
        Constriant.subCatItemIndex = 0;
        Constriant.sectionItemIndex = 0
        Constriant.activity.finishAffinity()
        Constriant.activity.finish()
    }
}
