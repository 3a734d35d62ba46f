/*
 * Shows a three-page onboarding flow in Compose. Under the logo, a horizontal pager shows each
 * page's title, highlighted title, image and description, all built from string and drawable
 * resources. Below the pager sit a row of page dots and a next arrow. The remembered pager state
 * drives the rest: its currentPage picks the highlighted dot, decides whether the Get Started
 * button is laid out and chooses what the arrow does. Before the last page, the arrow hands the
 * coroutine scope and pager state to ScrollPagerToNextPage. On the last page, the arrow and the
 * button both take their handler from FinishOnboardNavigation with the context and
 * NavHostController.
 */
package com.cydavo.aptitude.screens.launchScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable
import com.cydavo.aptitude.ui.theme.Grey
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.yellowbutton

/**
 * Onboarding: three pages; the arrow moves to the next page (and finishes on the last one),
 * "Get Started" on the last page stores the onboard flag and opens Home.
 */
@Composable
fun AppLaunchPager(mainActivity: MainActivity, navHostController: NavHostController) {
    val context = LocalContext.current
    // This list is built anew on each recomposition, not remembered. Its order is the page order,
    // and its size of 3 sets the pager's page count, the number of dots and the index that counts
    // as last.
    val pages = listOf(
        OnLaunchItems(stringResource(R.string.onboard_title_11), stringResource(R.string.onboard_title_12), painterResource(R.drawable.onboard_image_1), stringResource(R.string.onboard_desc_1)),
        OnLaunchItems(stringResource(R.string.onboard_title_21), stringResource(R.string.onboard_title_22), painterResource(R.drawable.onboard_image_2), stringResource(R.string.onboard_desc_2)),
        OnLaunchItems(stringResource(R.string.onboard_title_31), stringResource(R.string.onboard_title_32), painterResource(R.drawable.onboard_image_3), stringResource(R.string.onboard_desc_3))
    )
    // The page-count lambda reads pages.size. The remembered state keeps the current page across
    // recompositions even though the list itself is recreated.
    val pagerState = rememberPagerState { pages.size }
    // This scope is bound to this composition and is handed to the arrow's page scroll, since
    // scrolling a pager state is a suspending call.
    val scope = rememberCoroutineScope()
    val font = FontFamily(Font(R.font.robotoregular))

    Column(Modifier.fillMaxSize().background(Color.White).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.logo), contentDescription = "logo", modifier = Modifier.width(Constriant.logoWidth.dp).height(Constriant.logoHeight.dp))
        // weight(1f) gives the pager all the height left over by the logo, the optional button and
        // the dot row, so those stay at the bottom when the button appears.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = pages[page]
            Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(item.header1, fontSize = Constriant.descFont.sp, fontFamily = font, textAlign = TextAlign.Center)
                Text(item.header2, fontSize = Constriant.descFont.sp, fontFamily = font, fontWeight = FontWeight.Bold, color = randomQuestop, textAlign = TextAlign.Center)
                // weight with fill = false lets the image shrink below pagerSize when the texts
                // leave less room, but never stretch past it.
                Image(item.MiddleImage, contentDescription = item.header2, modifier = Modifier.weight(1f, fill = false).size(Constriant.pagerSize.dp).padding(10.dp))
                Text(item.description, fontSize = Constriant.pagerFont.sp, fontFamily = font, textAlign = TextAlign.Center)
            }
        }
        // With 3 pages this is true only when currentPage is 2. It is recomputed whenever
        // currentPage changes, switching both the button and the arrow's action.
        val lastPage = pagerState.currentPage == pages.size - 1
        if (lastPage) {
            Button(
                onClick = FinishOnboardNavigation(context, navHostController),
                modifier = Modifier.widthIn(min = Constriant.startSize.dp),
                colors = ButtonDefaults.buttonColors(containerColor = yellowbutton),
                content = GetStartedButton.content
            )
        }
        Row(Modifier.fillMaxWidth().padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f)) {
                // There is one dot per page. The dot whose index equals currentPage is drawn in
                // randomQuestop, the rest in Grey.
                repeat(pages.size) { index ->
                    Box(Modifier.padding(3.dp).size(10.dp).clip(CircleShape).background(if (pagerState.currentPage == index) randomQuestop else Grey))
                }
            }
            // The arrow's handler is chosen at composition time: on page 0 or 1 it scrolls on, and
            // on page 2 it finishes onboarding like the button. Tests find it by its Next
            // description.
            Image(
                painterResource(R.drawable.nextarrow),
                contentDescription = "Next",
                modifier = Modifier.size(Constriant.nextSize.dp).noRippleClickable(
                    if (lastPage) FinishOnboardNavigation(context, navHostController) else ScrollPagerToNextPage(scope, pagerState)
                )
            )
        }
    }
}
