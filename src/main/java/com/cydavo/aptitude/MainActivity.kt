/*
 * Hosts the app's Compose UI: the native library is loaded first, then inside the theme the
 * activity is recorded and a set of size values is written into the shared Constriant object
 * before AppRoot is composed. isTabDevice picks which of two value sets is written. Every value is
 * assigned before AppRoot is called, so the order of these statements within the content lambda
 * matters for anything that reads Constriant during composition.
 */
package com.cydavo.aptitude

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import com.cydavo.aptitude.ui.theme.CydaVoNewTheme
import com.cydavo.aptitude.Utils.Constriant

class MainActivity : ComponentActivity() {
    /**
     * The companion initializer runs when the class is initialized, so the native library named
     * cydavo is loaded before onCreate. A missing library throws UnsatisfiedLinkError at that
     * point.
     */
    companion object {
        init {
            System.loadLibrary("cydavo")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting isAppearanceLightStatusBars to false asks for light status-bar icons, which suit
        // a dark bar behind them.
        WindowCompat.getInsetsController(this.window, this.window.decorView).isAppearanceLightStatusBars =
            false

        setContent {
            CydaVoNewTheme() {
                // Constriant.activity is shared static state, and it is reassigned each time this
                // content lambda composes.
                Constriant.activity = this@MainActivity
                // ViewmodelCall is called after Constriant.activity is set but before the size
                // fields below are written.
                ViewmodelCall()
                // On a tablet most numbered fields take the first number in their name, e.g.
                // size_350_250 becomes 350. size250_300 is the exception here and gets 300.
                if (Constriant.isTabDevice(this@MainActivity)) {
                    Constriant.size_350_250 = 350
                    Constriant.size_18_16 = 18
                    Constriant.size_25_20 = 25
                    Constriant.size_400_300 = 400
                    Constriant.size_22_18 = 22
                    Constriant.size_30_20 = 30
                    Constriant.size_22_16 = 22
                    Constriant.size_20_14 = 20
                    Constriant.size_350_280 = 350
                    Constriant.size25_20 = 25
                    Constriant.size_10_8 = 10
                    Constriant.size_50_40 = 50
                    Constriant.size_15_10 = 15
                    Constriant.size_360_320 = 360
                    Constriant.size250_300 = 300
                    Constriant.size150_130 = 150
                    Constriant.size120_100 = 120
                    Constriant.size_16_14 = 16
                    Constriant.size_350_260 = 350
                    Constriant.size_30_25 = 30
                    Constriant.size_100_25 = 100
                    Constriant.size_28_20 = 28
                    Constriant.size_18_13 = 18
                    Constriant.size_18_14 = 18
                    Constriant.size_380_300 = 380
                    Constriant.logoSize = 300
                    Constriant.pagerSize = 500
                    Constriant.pagerFont = 35
                    Constriant.nextSize = 50
                    Constriant.startSize = 200
                    Constriant.startFont = 25
                    Constriant.descFont = 40
                    Constriant.logoWidth = 200
                    Constriant.logoHeight = 120
                    Constriant.listCatIcon = 60
                    Constriant.listArrowIcon = 50
                    Constriant.listPinIcon = 30
                    Constriant.bottomIcon = 30
                    Constriant.catFont = 20
                    Constriant.backIcon = 30
                    Constriant.endTestButton = 200
                    Constriant.endTestButton = 200
                    Constriant.minbuxIcon = 20
                    Constriant.minbuxIconsize = 35
                    Constriant.randomTestSpace = 15
                    Constriant.bottomSheetFont = 12
                    Constriant.scoreCardTitleFont = 24
                    Constriant.scoreCardsectionFont = 18
                    Constriant.alterboxFont = 22
                    Constriant.homeHeaderFont = 25
                } else {
                    // Otherwise most fields take the second number, e.g. size_350_250 becomes 250.
                    // size250_300 gets 250 and size_350_280 gets 300, which matches neither
                    // number.
                    Constriant.size_350_250 = 250
                    Constriant.size_18_16 = 16
                    Constriant.size_25_20 = 20
                    Constriant.size_400_300 = 300
                    Constriant.size_22_18 = 18
                    Constriant.size_30_20 = 20
                    Constriant.size_22_16 = 16
                    Constriant.size_20_14 = 14
                    Constriant.size25_20 = 20
                    Constriant.size_10_8 = 8
                    Constriant.size_50_40 = 40
                    Constriant.size_15_10 = 10
                    Constriant.size_360_320 = 320
                    Constriant.size250_300 = 250
                    Constriant.size150_130 = 130
                    Constriant.size120_100 = 100
                    Constriant.size_16_14 = 14
                    Constriant.size_350_280 = 300
                    Constriant.size_350_260 = 260
                    Constriant.size_30_25 = 25
                    Constriant.size_100_25 = 25
                    Constriant.size_28_20 = 20
                    Constriant.size_18_13 = 13
                    Constriant.size_18_14 = 14
                    Constriant.size_380_300 = 300
                    // Unlike the numbered fields, logoSize gets 300 on both branches. The
                    // remaining fields take plain per-branch values, such as pagerSize 500 on
                    // tablets and 300 here.
                    Constriant.logoSize = 300
                    Constriant.pagerSize = 300
                    Constriant.pagerFont = 20
                    Constriant.nextSize = 40
                    Constriant.startSize = 100
                    Constriant.startFont = 11
                    Constriant.descFont = 25
                    Constriant.logoWidth = 120
                    Constriant.logoHeight = 80
                    Constriant.listCatIcon = 40
                    Constriant.listArrowIcon = 40
                    Constriant.listPinIcon = 20
                    Constriant.bottomIcon = 25
                    Constriant.catFont = 17
                    Constriant.backIcon = 25
                    Constriant.endTestButton = 120
                    Constriant.minbuxIcon = 12
                    Constriant.minbuxIconsize = 25
                    Constriant.randomTestSpace = 10
                    Constriant.bottomSheetFont = 10
                    Constriant.scoreCardTitleFont = 20
                    Constriant.scoreCardsectionFont = 16
                    Constriant.alterboxFont = 15
                    Constriant.homeHeaderFont = 20
                }
                // AppRoot is called only after both branches finish, so it composes with the
                // Constriant values for the current device type.
                AppRoot(this@MainActivity)
            }
        }
    }
}
