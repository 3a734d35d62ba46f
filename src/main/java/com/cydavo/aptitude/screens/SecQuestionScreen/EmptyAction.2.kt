package com.cydavo.aptitude.screens.SecQuestionScreen

/**
 * A callback that does nothing. Passing this shared instance never creates a new lambda.
 */
internal object EmptyAction:()->Unit{
    override fun invoke() {
        //just empty
    }
}
