/*
 * Closes the unpin alert by setting the shared Constriant.unpinAlertBox flag to false.
 */
package com.cydavo.aptitude.screens

import com.cydavo.aptitude.Utils.Constriant

object HideUnpinAlert : () -> Unit {
    override fun invoke() {
        Constriant.unpinAlertBox.value = false
    }
}
