/*
 * Shows the settings page as a scrolling list of six menu rows built from settingsMenu, and sends
 * each tap, by the row's icon, to a rating dialog, another route, an external page or a share
 * overlay. Tapping the rate row sets raterUs, which composes an AlertDialog whose five stars write
 * ratingValue. The dialog's single button then reads that value to either close, open the feedback
 * screen or open the store listing. Tapping the share row raises shareAnimation, and the
 * AnimatedVisibility declared last in the outer Box brings CustomShare over the list. Two
 * BackHandlers are composed, and the one at the end of the function takes precedence.
 */
package com.cydavo.aptitude.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.cydavo.aptitude.R
import com.cydavo.aptitude.ScreenNavigation
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.ScaledSp
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.screens.SecQuestionScreen.CustomShare

/**
 * Built once, when this top-level value is first read, from the resources of Constriant.activity,
 * so the titles keep the language they had at that moment.
 */
val settingsMenu = listOf(
    SettingItem(R.drawable.rate_us, Constriant.activity.resources.getString(R.string.rateUs)),
    SettingItem(R.drawable.feedback, Constriant.activity.resources.getString(R.string.WriteFeedBack)),
    SettingItem(R.drawable.about, Constriant.activity.resources.getString(R.string.aboutUs)),
    SettingItem(R.drawable.privacy_policy, Constriant.activity.resources.getString(R.string.privacyPolicy)),
    SettingItem(R.drawable.more_apps, Constriant.activity.resources.getString(R.string.moreApps)),
    SettingItem(R.drawable.overallshare, Constriant.activity.resources.getString(R.string.shareApps))

)

/**
 * Its flags are plain remember state, not rememberSaveable, so they start over whenever this
 * destination leaves composition and is composed again.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SettingsScreen(navHostController: NavHostController) {
    var darkMode by remember {
        mutableStateOf(false)
    }
    var notifications by remember {
        mutableStateOf(false)
    }
    var vibrate by remember {
        mutableStateOf(false)
    }
    // Only this flag composes the rating dialog. Tapping outside, Later, a one-to-three star
    // rating, or a four-or-five star rating while online sets it back to false.
    var raterUs by remember {
        mutableStateOf(false)
    }
    // -1 means no star chosen yet; 0 to 4 is the zero-based index of the tapped star.
    var ratingValue by remember {
        mutableStateOf(-1)
    }
    var scope = rememberCoroutineScope()
    // The overlay starts hidden and stays so until the share row sets targetState to true. The
    // AnimatedVisibility below watches this same object.
    var shareAnimation = remember { MutableTransitionState(false).apply { targetState = false } }
    // This composition's context is used to start external activities, to check connectivity and
    // to pick tablet or phone text sizes in the dialog.
    var context = LocalContext.current
    val items = listOf(
        SettingItem(if (!darkMode) R.drawable.dark_mode else R.drawable.dark_mode_a, Constriant.activity.resources.getString(R.string.darkMode)),
        SettingItem(if (!notifications) R.drawable.notifications else R.drawable.notifications_a, Constriant.activity.resources.getString(R.string.AllowNotifications)),
        SettingItem(if (!vibrate) R.drawable.vibrate else R.drawable.vibrate_a, Constriant.activity.resources.getString(R.string.Vibration))

    )
    // A Box draws its children in order, so the share overlay declared after the Column paints
    // above the menu list.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color(android.graphics.Color.parseColor("#FFFFFF")))) {
        Column(
            Modifier
                .fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The list holds the six menu rows and then one footer item with the version text.
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .padding(10.dp)) {
                // Rows are addressed by position in settingsMenu, so reordering that list reorders
                // the screen but not the click dispatch, which goes by icon.
                items(settingsMenu.size) { item ->
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .noRippleClickable {
                            // Menu entries are dispatched by their icon, which no language changes
                            if (settingsMenu[item].settingImage == R.drawable.rate_us) {
                                // Reset so each opening starts with empty stars and the Later
                                // label.
                                ratingValue=-1
                                // Setting the flag composes the rating dialog on the next
                                // recomposition; it is part of this screen, not a separate route.
                                raterUs = true
                            }
                            if (settingsMenu[item].settingImage == R.drawable.feedback) {
                                // The feedback route is pushed onto the back stack, so popping it
                                // returns to this screen.
                                navHostController.navigate(ScreenNavigation.FeedbackScreen.route)
                            }
                            if (settingsMenu[item].settingImage == R.drawable.more_apps) {
                                // This is an ACTION_VIEW intent on an https URI, which the system
                                // hands to whichever installed app claims such links.
                                var intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                                )
                                // With null options this starts the activity the same way
                                // context.startActivity would.
                                ContextCompat.startActivity(context, intent, null)
                            }
                            if (settingsMenu[item].settingImage == R.drawable.about) {
                                navHostController.navigate(ScreenNavigation.AboutUsScreen.route)
                            }
                            if (settingsMenu[item].settingImage == R.drawable.privacy_policy) {
                                navHostController.navigate(ScreenNavigation.PrivacyScreen.route)
                            }
                            if (settingsMenu[item].settingImage == R.drawable.overallshare) {
                                // CustomShare below reads Constriant.question, so it is cleared
                                // before the share overlay is shown.
                                Constriant.question=""
                                // Flipping targetState starts the enter transition of the
                                // AnimatedVisibility at the end of the outer Box.
                                shareAnimation.targetState = true
                            }
                        }
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            Color(
                                android.graphics.Color.parseColor("#F8F8F8")
                            )
                        ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        println("the jfisofm ${settingsMenu[item].title}")

                        // Weights of 0.1, 0.8 and 0.1 give the icon about a tenth of the row, the
                        // title eight tenths and the arrow a tenth. The share icon is drawn at 20
                        // dp and the others at 30 dp.
                        Image(
                            painter = painterResource(id = settingsMenu[item].settingImage),
                            contentDescription = "",
                            Modifier
                                .weight(0.1f)
                                .size(if(settingsMenu[item].settingImage==R.drawable.overallshare) 20.dp else 30.dp)
                        )
                        // The 20 dp top and bottom padding on the title, not the icons, sets each
                        // row's height at about one text line plus 40 dp.
                        Text(
                            text = settingsMenu[item].title, modifier = Modifier
                                .weight(0.8f)
                                .padding(top = 20.dp, bottom = 20.dp),
                        )
                        // The trailing arrow is decoration only; a tap anywhere on the row goes to
                        // the row's click handler.
                        Image(
                            painter = painterResource(id = R.drawable.b_arrow__1_),
                            contentDescription = "",
                            Modifier
                                .weight(0.1f)
                        )
                    }
                    // A 10 dp gap follows every row, the last one too, before the footer.
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Footer shown once after all menu rows.
                item {
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

                        // The version text comes from a string resource, so it changes only when
                        // that resource is edited.
                        Text(
                            text = stringResource(id = R.string.AppVersion),
                            modifier = Modifier
                                .padding(top = 20.dp, bottom = 20.dp),
                        )

                    }
                }
            }
            BackHandler {
                navHostController.popBackStack()
            }
            // The dialog exists only while raterUs is true. Dismissing it leaves ratingValue as it
            // was, but the rate row resets it before the next opening.
            if (raterUs) {
                AlertDialog(
                    onDismissRequest = {
                        raterUs = false
                    },
                    confirmButton = {
                        Column(
                            modifier = Modifier.wrapContentHeight(),
                            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A fixed 60 dp high row holds the five 40 dp stars side by side.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(60.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With ratingValue 2, stars 0, 1 and 2 are filled, showing three
                                // stars; with -1 none are.
                                repeat(5) { rating ->
                                    Image(
                                        painter = painterResource(id = if (rating <= ratingValue) R.drawable.star else R.drawable.star_lined),
                                        contentDescription = "rate",
                                        modifier = Modifier
                                            .size(40.dp)
                                            .noRippleClickable {
                                                // Tapping a star again keeps the same value. Only
                                                // reopening the dialog from the rate row brings the
                                                // value back to -1.
                                                ratingValue = rating
                                            })

                                }
                            }
                            // ratingValue 0 to 2 (one to three stars) goes to feedback, 3 to 4
                            // (four or five stars) goes to the store listing, and -1 just closes.
                            Button(
                                onClick = {
                                    if (ratingValue == -1) {
                                        // Later only closes the dialog; the chosen stars are not
                                        // kept anywhere.
                                        raterUs = false
                                    } else if (ratingValue <= 2) {
                                        // The dialog closes before the connectivity check, so when
                                        // offline only the toast remains.
                                        raterUs = false
                                        // Connectivity is checked at tap time, not when the dialog
                                        // opens.
                                        if (checkForInternet(context)) {
                                            // This is the same route as the feedback menu row.
                                            navHostController.navigate(ScreenNavigation.FeedbackScreen.route)
                                        } else {
                                            Toast
                                                .makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT)
                                                .show()
                                        }
                                    } else {
                                        if (checkForInternet(context)) {
                                            // The store app's URI is tried first. If no activity
                                            // handles it, startActivity throws
                                            // ActivityNotFoundException, and the catch opens the
                                            // web listing instead.
                                            try {
                                                context.startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("market://details?id=com.cydavo.aptitude")
                                                    )
                                                )
                                            } catch (e: ActivityNotFoundException) {
                                                // The fallback opens the same listing over https in
                                                // any app that handles web links.
                                                context.startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("https://play.google.com/store/apps/details?id=com.cydavo.aptitude")
                                                    )
                                                )
                                            }
                                            // Closed only after the store intent is started; when
                                            // offline the dialog stays open so the user can retry.
                                            raterUs = false

                                        } else {
                                            Toast
                                                .makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT)
                                                .show()
                                        }

                                    }
                                },

                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color(android.graphics.Color.parseColor(if (ratingValue == -1) "#FFFFFF" else "#4285F4"))
                                )
                            ) {
                                // These labels follow the same three ranges as onClick above, so
                                // both must change together.
                                if (ratingValue == -1) {
                                    // The Later label is black on the white button; on a tablet it
                                    // is 20 scaled sp instead of 18.
                                    Text(
                                        text = stringResource(id = R.string.Later),
                                        color = Color.Black,
                                        fontSize = if (Constriant.isTabDevice(context = context)) 20.ScaledSp else 18.ScaledSp
                                    )
                                } else if (ratingValue <= 2) {
                                    // The Feedback label covers one to three stars and matches the
                                    // branch in onClick that navigates to feedback.
                                    Text(
                                        text = stringResource(id = R.string.FeedBack),
                                        color = Color.White,
                                        fontSize = if (Constriant.isTabDevice(context = context)) 20.ScaledSp else 18.ScaledSp
                                    )
                                } else {
                                    // The Submit label covers four or five stars and matches the
                                    // branch that opens the store listing.
                                    Text(text = stringResource(id = R.string.Submit), color = Color.White, fontSize = if (Constriant.isTabDevice(context = context)) 20.ScaledSp else 18.ScaledSp)
                                }
                            }
                        }
                    },
                    modifier = Modifier.padding(20.dp),
                    title = {
                        Text(
                            text = stringResource(id = R.string.RateUs),
                            Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            fontSize = if (Constriant.isTabDevice(context = LocalContext.current)) 18.ScaledSp else 16.ScaledSp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.W800,
                            color = Color.Black
                        )
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.WhatdoYouthinkaboutAppty),
                            Modifier
                                .fillMaxWidth()
                                .padding(5.dp),
                            fontSize = if (Constriant.isTabDevice(context = LocalContext.current)) 18.ScaledSp else 16.ScaledSp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.W500,
                            color = Color.Black
                        )
                    },
                    containerColor = Color.White
                )
            }
        }
        // The offset lambda returns the full height, so the panel slides in from below and slides
        // back down, 500 ms each way.
        AnimatedVisibility(visibleState = shareAnimation, enter = slideInVertically(animationSpec = tween(500)) {
            it
        }, exit =slideOutVertically(animationSpec = tween(500)) {
            it
        }) {
            // Tied to the overlay content, so work launched by CustomShare is cancelled when the
            // overlay leaves composition.
            var scope=rememberCoroutineScope()
            // A full-size box lets the backdrop cover the whole screen and lets the panel be
            // pinned to its bottom edge.
            Box(modifier = Modifier.fillMaxSize()) {
                // The empty clickable takes taps on the dimmed backdrop so the menu rows
                // underneath do not react while the share panel is up.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .clickable {

                    }
                    .background(Color.Black.copy(alpha = 0.5f)))
                {}
                // BottomCenter places the share panel along the bottom edge, above the dimmed
                // backdrop.
                Column(modifier = Modifier.align(Alignment.BottomCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // CustomShare receives the shareAnimation object this overlay watches, plus
                    // the question string the share row cleared just before raising it.
                    CustomShare(coroutineScope = scope, shareAnimation = shareAnimation, question = Constriant.question)
                }

            }
        }
    }
    // Composed after the handler inside the column, so back presses reach this one first; it
    // switches the bottom bar selection to Home.
    BackHandler {
        bottombarindex.value = "Home"
    }
}
