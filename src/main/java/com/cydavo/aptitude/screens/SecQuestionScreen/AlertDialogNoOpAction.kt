package com.cydavo.aptitude.screens.SecQuestionScreen

/**
 * [AlertDialogNoOpAction] — no-op lambda used by the alert dialog.
 *
 * Kept as a singleton [object] so the same instance is reused.
 */
internal object AlertDialogNoOpAction : () -> Unit {
    /**
     * Passed where the dialog needs a callback but nothing should happen.
     */
    override fun invoke() { /* intentionally empty */ }
}
