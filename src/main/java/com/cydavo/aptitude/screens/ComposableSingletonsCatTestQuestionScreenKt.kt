package com.cydavo.aptitude.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.Unit

/**
 * Holds one shared instance per lambda, so each is built once and reused by every composition
 * instead of being allocated again. lambda_1 and lambda_4 take a RowScope receiver; lambda_2 and
 * lambda_3 take none.
 */
internal object `ComposableSingletons$CatTestQuestionScreenKt` {
   internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      -1465757580, false, `ComposableSingletons$CatTestQuestionScreenKt$1`.INSTANCE
   ) as Function3<RowScope, Composer, Int, Unit>

   internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      516442114, false, `ComposableSingletons$CatTestQuestionScreenKt$2`.INSTANCE
   ) as Function2<Composer, Int, Unit>

   internal val lambda_3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      2096044153, false, `ComposableSingletons$CatTestQuestionScreenKt$3`.INSTANCE
   ) as Function2<Composer, Int, Unit>

   internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      -547364535, false, `ComposableSingletons$CatTestQuestionScreenKt$4`.INSTANCE
   ) as Function3<RowScope, Composer, Int, Unit>
}
