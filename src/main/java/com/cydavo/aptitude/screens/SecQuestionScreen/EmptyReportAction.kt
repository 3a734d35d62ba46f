package com.cydavo.aptitude.screens.SecQuestionScreen

/**
 * Click handler that does nothing, kept as one shared instance.
 */
object EmptyReportAction : Function0<Unit> {
    override operator fun invoke() {}
}
