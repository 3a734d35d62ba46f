package com.cydavo.aptitude.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Placeholder text for the search field, drawn in the bundled robotoregular font.
 */
internal object ComposableSingletonsHomeScreenKt1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
   override operator fun invoke(composer: Composer, i: Int) {
      // Inverse of the usual skip check: render when inputs changed or skipping is not allowed;
      // otherwise fall through to skipToGroupEnd and keep the previous output.
      if ((i and 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1988467572,
               i,
               -1,
               "com.cydavo.aptitude.screens.ComposableSingletons\$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:153)"
            )
         }

         TextKt.Text__4IGK_g(
            "Search Here",
            null,
            0L,
            0L,
            null,
            null,
            FontFamilyKt.FontFamily(
               FontKt.`Font_YpTlLL0$default`(com.cydavo.aptitude.R.font.robotoregular, null, 0, 0, 14, null)
            ),
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131006
         )
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
         }

      } else {
         composer.skipToGroupEnd()
      }
   }
}
