/*
 * Sets the shared bottombarindex value to Settings when invoked.
 */
package com.cydavo.aptitude.screens

object HomeScreenSettingsSelect : Function0<Unit> {
    override fun invoke() {
        bottombarindex.value = "Settings"
    }
}
