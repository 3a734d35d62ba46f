package com.cydavo.aptitude.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.cydavo.aptitude.MainActivityKt
import com.cydavo.aptitude.Utils.Constriant
import kotlin.Unit

/**
 * Shared content for the gallery permission dialog. lambda_5 is the title and lambda_6 the
 * message. lambda_2 and lambda_4 are the Allow and Don't Allow buttons, whose labels come from
 * lambda_1 and lambda_3.
 */
internal object `ComposableSingletons$FeedbackScreenKt` {
   internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      1795133517, false, object : Function3<RowScope, Composer, Int, Unit> {
         override operator fun invoke(RowScoped: RowScope, composer: Composer, i: Int) {
            // Skip only when the changed flags report no new input and the composer permits it;
            // the previous output is then kept.
            if ((i and 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1795133517,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-1.<anonymous> (FeedbackScreen.kt:580)"
                  )
               }
               val fontSize: Int
               // Each branch opens its own replaceable group with a distinct key, so the composer
               // can tell which branch ran. The single endReplaceableGroup below closes either one
               // and must stay paired with it.
               if (Constriant.Companion.isTabDevice(Constriant.Companion.getActivity())) {
                  composer.startReplaceableGroup(593936074)
                  // Label size is 19 on tablets and 14 on other devices, and it is passed to
                  // getScaledSp before drawing.
                  fontSize = 19
               } else {
                  composer.startReplaceableGroup(593936091)
                  fontSize = 14
               }
               // getScaledSp runs while the branch's group is still open, so its composition state
               // belongs to the branch taken.
               val scaledSp = MainActivityKt.getScaledSp(fontSize, composer, 6)
               composer.endReplaceableGroup()
               TextKt.Text__4IGK_g(
                  "Allow", null, Color.Companion.getBlack_0d7_KjU(), scaledSp, null,
                  FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  196998, 0, 131026
               )
               // Closes the trace section only when one was opened above, keeping start and end
               // paired.
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function3<RowScope, Composer, Int, Unit>

   internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      -1218447472, false, object : Function2<Composer, Int, Unit> {
         override operator fun invoke(composer: Composer, i: Int) {
            // Same skip rule, using the mask for a lambda that has no RowScope receiver.
            if ((i and 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -1218447472,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-2.<anonymous> (FeedbackScreen.kt:572)"
                  )
               }
               // Allow button; lambda_1 supplies its label.
               ButtonKt.TextButton(
                  {
                     // Open the app's system settings page so the user can grant the permission there
                     val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                     intent.addFlags(268435456)
                     // Builds a "package:" URI from this app's package name, e.g.
                     // "package:com.example.app", so the settings screen opens on this app's
                     // details.
                     val uri = Uri.fromParts("package", Constriant.Companion.getActivity().getPackageName(), null)
                     intent.setData(uri)
                     Constriant.Companion.getActivity().startActivity(intent)
                     // Cleared after starting settings, so the dialog closes whether or not the
                     // user grants the permission there.
                     FeedbackScreenKt.getMediaAskPermission().setValue(false)
                  }, null, false, null, null,
                  null, null, null, null, lambda_1,
                  composer, 805306374, 510
               )
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function2<Composer, Int, Unit>

   internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      147770575, false, object : Function3<RowScope, Composer, Int, Unit> {
         override operator fun invoke(RowScoped: RowScope, composer: Composer, i: Int) {
            if ((i and 0x51) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     147770575,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-3.<anonymous> (FeedbackScreen.kt:589)"
                  )
               }
               val fontSize: Int
               if (Constriant.Companion.isTabDevice(Constriant.Companion.getActivity())) {
                  // Same branch-per-group rule as the Allow label: distinct keys, one shared
                  // endReplaceableGroup.
                  composer.startReplaceableGroup(-417180818)
                  fontSize = 19
               } else {
                  composer.startReplaceableGroup(-417180801)
                  fontSize = 14
               }
               val scaledSp = MainActivityKt.getScaledSp(fontSize, composer, 6)
               composer.endReplaceableGroup()
               TextKt.Text__4IGK_g(
                  "Don't Allow", null, Color.Companion.getBlack_0d7_KjU(), scaledSp, null,
                  FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  196998, 0, 131026
               )
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function3<RowScope, Composer, Int, Unit>

   internal val lambda_4: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      1429156882, false, object : Function2<Composer, Int, Unit> {
         override operator fun invoke(composer: Composer, i: Int) {
            if ((i and 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1429156882,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-4.<anonymous> (FeedbackScreen.kt:584)"
                  )
               }
               ButtonKt.TextButton(
                  {
                     // Don't Allow only dismisses the dialog; unlike Allow, it opens no settings
                     // screen.
                     FeedbackScreenKt.getMediaAskPermission().setValue(false)
                  }, null, false, null, null,
                  null, null, null, null, lambda_3,
                  composer, 805306374, 510
               )
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function2<Composer, Int, Unit>

   internal val lambda_5: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      -218206060, false, object : Function2<Composer, Int, Unit> {
         override operator fun invoke(composer: Composer, i: Int) {
            if ((i and 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -218206060,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-5.<anonymous> (FeedbackScreen.kt:567)"
                  )
               }
               val bold = FontWeight.Companion.getBold()
               val fontSize: Int
               if (Constriant.Companion.isTabDevice(Constriant.Companion.getActivity())) {
                  composer.startReplaceableGroup(-1428299183)
                  // Title uses 21 on tablets and 16 otherwise, two points above the button and
                  // message sizes.
                  fontSize = 21
               } else {
                  composer.startReplaceableGroup(-1428299166)
                  fontSize = 16
               }
               val scaledSp = MainActivityKt.getScaledSp(fontSize, composer, 6)
               composer.endReplaceableGroup()
               TextKt.Text__4IGK_g(
                  "Allow access to Gallery?", null, 0L, scaledSp, null, bold, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, null, composer, 196614, 0, 131030
               )
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function2<Composer, Int, Unit>

   internal val lambda_6: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
      -1041887531, false, object : Function2<Composer, Int, Unit> {
         override operator fun invoke(composer: Composer, i: Int) {
            if ((i and 0xb) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd()
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     -1041887531,
                     i,
                     -1,
                     "com.cydavo.aptitude.screens.ComposableSingletons\$FeedbackScreenKt.lambda-6.<anonymous> (FeedbackScreen.kt:569)"
                  )
               }
               val fontSize: Int
               if (Constriant.Companion.isTabDevice(Constriant.Companion.getActivity())) {
                  composer.startReplaceableGroup(-1933857622)
                  fontSize = 19
               } else {
                  composer.startReplaceableGroup(-1933857605)
                  fontSize = 14
               }
               val scaledSp = MainActivityKt.getScaledSp(fontSize, composer, 6)
               composer.endReplaceableGroup()
               // Message keeps the default font weight, unlike the bold title and button labels.
               TextKt.Text__4IGK_g(
                  "Allow this app to access photos/Videos for feedback purpose.", null, 0L, scaledSp,
                  null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131062
               )
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd()
               }
            }
         }
      }) as Function2<Composer, Int, Unit>
}
