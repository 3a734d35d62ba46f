/*
 * Shows a centred logo that fades in, then after a fixed wait routes to the next screen based on a
 * stored onboard flag. The animated flag drives the alpha animation. A single one-time effect both
 * flips that flag and performs the navigation, so the fade and the timer start together.
 */
package com.cydavo.aptitude.screens

import android.graphics.Color
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.statusBarColor
import kotlinx.coroutines.delay

@Composable
fun Splash_Screen(mainActivity: MainActivity, navHostController: NavHostController){
    val view = LocalView.current
    statusBarColor(Color.WHITE, view)
    // Starts false so the first frame draws the logo fully transparent, and remember keeps it
    // across recompositions so the fade is not restarted.
    var animated by remember { mutableStateOf(false) }
    val context= LocalContext.current
    // Animate Alpha from 0 to 1 over 5 seconds
    val animatedAlpha by animateFloatAsState(
        targetValue = if (animated) 1f else 0f,
        animationSpec = tween(durationMillis = 5000) // 5 seconds
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {


        // The 20dp padding follows size, so it is taken out of the fixed logo box and the drawn
        // image is 40dp narrower and shorter than that box.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Splash screen logo",
            modifier = Modifier
                .size(Constriant.logoSize.dp)
                .alpha(animatedAlpha)  // Apply animated alpha
                .padding(20.dp)
        )
    }

    // A constant key makes this run once when the splash enters composition, not on each
    // recomposition, and leaving early cancels it before navigation.
    LaunchedEffect(key1 = true) {
        animated = true
        // Navigation fires after 3 seconds while the 5-second fade is still running, so the logo
        // never reaches full opacity here.
        delay(3000L)
        // A true onboard flag goes straight to the category home; otherwise the launch pager is
        // shown. The splash leaves the back stack, so back from there does not return to it.
        if (Constriant.sharedhelper.getBoolean(context, Constriant.onboard)) {
            navHostController.navigate(ScreenNavigation.CatHomeScreen.route) { popUpTo(ScreenNavigation.SplashScreen.route) { inclusive = true } }
        } else {
            navHostController.navigate(ScreenNavigation.AppLaunchPager.route) { popUpTo(ScreenNavigation.SplashScreen.route) { inclusive = true } }
        }
    }
}
