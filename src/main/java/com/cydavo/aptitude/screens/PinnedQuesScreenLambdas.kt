package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each instance is built once when the file loads and then reused, so the lambda's identity stays
 * stable across recompositions. Each one has its own integer key.
 */
internal val lambda1 = composableLambdaInstance(-1651603391, false, PinnedQuesScreenLambda1)
internal val lambda2 = composableLambdaInstance(1701951274, false, PinnedQuesScreenLambda4)
internal val lambda3 = composableLambdaInstance(-836649502, false, PinnedQuesScreenLambda5)
internal val lambda4 = composableLambdaInstance(1640781424, false, PinnedQuesScreenLambda6)
internal val lambda5 = composableLambdaInstance(-36428089, false, PinnedQuesScreenLambda7)
/**
 * Empty composable that emits nothing.
 */
internal val lambda6: @Composable () -> Unit = {
}
/**
 * Fixed 20dp gap, emitted as a lazy list item.
 */
internal val lambda7: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}
internal val lambda8 = composableLambdaInstance(700693348, false, PinnedQuesScreenLambda10)
internal val lambda9 = composableLambdaInstance(-1836172261, false, PinnedQuesScreenLambda11)
internal val lambda10 = composableLambdaInstance(937401500, false, PinnedQuesScreenLambda2)
internal val lambda11 = composableLambdaInstance(-82594500, false, PinnedQuesScreenLambda3)
