package com.cydavo.aptitude.screens

import android.graphics.Color
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Leading search icon, drawn 18 dp square and tinted blue, sharing one instance across
 * compositions.
 */
internal object ComposableSingletonsHomeScreenKt2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
   override operator fun invoke(composer: Composer, i: Int) {
      if ((i and 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1874857077,
               i,
               -1,
               "com.cydavo.aptitude.screens.ComposableSingletons\$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:154)"
            )
         }

         // The tint is parsed with android.graphics.Color, not the Compose Color, giving an opaque
         // ARGB int because the string has no alpha part. A malformed string would throw
         // IllegalArgumentException during composition.
         IconKt.Icon_ww6aTOc_3(
            PainterResources_androidKt.painterResource(com.cydavo.aptitude.R.drawable.search, composer, 0),
            "search icon",
            SizeKt.size_3ABfNKs(
               Modifier.Companion as Modifier,
               Dp.constructor_impl(18)
            ),
            ColorKt.Color(Color.parseColor("#4285F4")),
            composer,
            440,
            0
         )
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
         }

      } else {
         composer.skipToGroupEnd()
      }
   }
}
