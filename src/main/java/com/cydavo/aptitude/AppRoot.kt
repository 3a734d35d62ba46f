/*
 * Holds the app's root composable and shared UI helpers. AppRoot watches the current navigation
 * route and passes two flags to SafeArea, which wraps MyNavigation. One flag turns on system-bar
 * inset padding and the other picks the background drawn behind those bars. ViewmodelCall fills
 * Constriant's static slots with view models scoped to Constriant.activity, so that field must be
 * set before it runs. The placeholder composables draw centred loading, empty, offline and failure
 * states. shareImageAndText turns question HTML into a share intent, downloading the first image
 * off the main thread when there is one.
 */
package com.cydavo.aptitude

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.cydavo.aptitude.ApiService.ApiViewModel
import com.cydavo.aptitude.RoomDB.CatRoom.CatViewModel
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatVm
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuesViewModel
import com.cydavo.aptitude.RoomDB.Question_List.QuestionViewModel
import com.cydavo.aptitude.RoomDB.Section_List.SectionViewModel
import com.cydavo.aptitude.RoomDB.subcat.subCatViewModel
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel
import com.cydavo.aptitude.ui.theme.randomQuestop
import com.cydavo.aptitude.ui.theme.sectionscreentop

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.select.Elements

// Text size in sp that ignores the system font scale
val Int.ScaledSp: TextUnit
    @Composable
    get() {
        // The font scale is divided out so it cancels on render. With fontScale 1.3, 13.ScaledSp
        // gives 10sp, which then shows at about 13sp.
        val density = LocalDensity.current
        return (this / density.fontScale).sp
    }
/**
 * The JvmName keeps this function from clashing on the JVM with the ScaledSp getter, which has the
 * same name and an Int parameter.
 */
@Composable @JvmName("scaledSpOf") fun getScaledSp(baseSize: Int): TextUnit = baseSize.ScaledSp

/**
 * Each get asks the activity's ViewModelStore, so repeat calls return the same instances while
 * that activity lives. Constriant.activity must already be a ViewModelStoreOwner when this runs.
 */
fun ViewmodelCall() {
    Constriant.apivmObj = ViewModelProvider(Constriant.activity).get(ApiViewModel::class.java)
    Constriant.catVmObj = ViewModelProvider(Constriant.activity).get(CatViewModel::class.java)
    Constriant.catSubCatvmObj = ViewModelProvider(Constriant.activity).get(
        CatSubCatVm::class.java)
    Constriant.subCatvmObj = ViewModelProvider(Constriant.activity).get(subCatViewModel::class.java)
    Constriant.sectionvmObj = ViewModelProvider(Constriant.activity).get(SectionViewModel::class.java)
    Constriant.questionvmObj = ViewModelProvider(Constriant.activity).get(QuestionViewModel::class.java)
    Constriant.catQuesvmObj = ViewModelProvider(Constriant.activity).get(CatQuesViewModel::class.java)
    Constriant.calculatorVmobj =  ViewModelProvider(Constriant.activity).get(CalculatorViewModel::class.java)
}

/**
 * Centred spinner shown while a request is in flight.
 */
@Composable
fun ApiLoadUI() {

    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = randomQuestop)
    }

}

/**
 * Tablets get a 170dp image and 20sp text, phones 150dp and 17sp. ScaledSp keeps the label from
 * growing with the system font size.
 */
@Composable
fun ApiNoDataUI() {

    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.no_result_found), contentDescription = "", modifier = Modifier.size(if(Constriant.isTabDevice(Constriant.activity))170.dp else 150.dp))


        Text(  "No Data Found",
            fontSize = if(Constriant.isTabDevice(Constriant.activity)) 20.ScaledSp else 17.ScaledSp,
            fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.robotoregular)))
    }

}

@Composable
fun NoInternetUI(){
    Column (Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        Image(painterResource(R.drawable.no_network), contentDescription = "", modifier = Modifier.size(150.dp))
        Text(text = "No Network")
    }
}

/**
 * Draws the network image with a failure message. networkStatus and context are not read in the
 * body.
 */
@Composable
fun ApiFailUI(networkStatus : MutableState<Boolean>) {
    val context = LocalContext.current

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

            Image(painterResource(R.drawable.no_network), contentDescription = "", modifier = Modifier.size(150.dp))
            Text("Something went Wrong", textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * composed gives each call site its own remembered interaction source, so it survives
 * recomposition. indication = null removes the ripple while the click still fires.
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}

/**
 * The effect re-runs only on first composition and when darkTheme changes. In a light theme it
 * asks for light status bars, meaning dark icons. The view's context must be an Activity,
 * otherwise the cast throws.
 */
@Composable
fun statusBarColor(color: Int, view: View) {

    val darkTheme = isSystemInDarkTheme()

    DisposableEffect(darkTheme) {
        val activity = view.context as Activity
        activity.window.statusBarColor = color
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = !darkTheme
        onDispose { }
    }
}

fun ToastMessage(context: Context, msg : String)
{
    // Toast.LENGTH_SHORT and the 250-pixel offset below the top edge are fixed for every call.
    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.TOP, 0, 250)
    toast.show()
}

/**
 * Same layout as ApiNoDataUI but with a fixed 150dp image and default text styling.
 */
@Composable
fun ErrorUI(){
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.no_result_found), contentDescription = "", modifier = Modifier.size(150.dp))
        Text("No Result Found")
    }
}

fun shareImageAndText(context: Context, html: String, title: String) {
    // The first parse is only read to collect image sources. Removal happens on a second parse
    // further down.
    val doc = Jsoup.parse(html)

    val imgElements: Elements = doc.select("img")

    val imageUrls = imgElements.map { it.absUrl("src") }
    // A question without an image goes out as text only.
    if (imageUrls.isEmpty()) {
        val textIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html).toString().trim())
            putExtra(Intent.EXTRA_TITLE, title)
        }
        context.startActivity(Intent.createChooser(textIntent, "Share via"))
        return
    }
    // A fresh parse is used so removals don't touch doc. Anchors that wrap images go first, taking
    // their link text with them, then any bare img tags, so the shared text has no image markup.
    val doc1 = Jsoup.parse(html)
    doc1.select("a:has(img)").remove()
    doc1.select("img").remove()
    val cleanedHtml = doc1.html()
    println("imageUrls ${imageUrls.firstOrNull()}")
    // Any failure below, such as a stream BitmapFactory cannot decode (null bitmap), ends in the
    // catch, so only a toast is shown and nothing is shared.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            // Only the first image is shared, even when the HTML holds several.
            val url = URL(imageUrls.get(0))
            val connection = url.openConnection()
            val inputStream: InputStream = connection.getInputStream()
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            val cachePath = File(context.cacheDir, "shared_images")
            cachePath.mkdirs()
            // Every share writes to the same file name, so each call overwrites the previous
            // image.
            val file = File(cachePath, "shared_image.png")
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

            // The authority packageName + ".provider" must match a FileProvider declared by the
            // app whose paths include cacheDir/shared_images. Otherwise getUriForFile throws and
            // the catch shows the toast.
            val imageUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                putExtra(Intent.EXTRA_TEXT, Html.fromHtml(cleanedHtml).toString())
                putExtra(Intent.EXTRA_TITLE, title)
                // Lets the receiving app read the content URI without holding storage permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // Starting the chooser is moved back to the main dispatcher from the IO coroutine.
            withContext(Dispatchers.Main) {
                context.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast is posted on the main dispatcher as well.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Failed to load image", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
fun AppRoot(mainActivity: MainActivity) {
    // currentBackStackEntryAsState triggers recomposition on each navigation, so both flags below
    // follow the visible screen.
    val navController = rememberNavController()

    // Access the current destination
    val currentEntry = navController.currentBackStackEntryAsState().value
    val currentRoute = currentEntry?.destination?.route

    // Define routes where padding should not be applied
    val noPaddingRoutes = listOf(
        ScreenNavigation.CatHomeScreen.route,
        ScreenNavigation.SubCatScreen.route,
        ScreenNavigation.PrivacyScreen.route,
        ScreenNavigation.AboutUsScreen.route,
        ScreenNavigation.FeedbackScreen.route,

    )
    // Screens in this list get the sectionscreentop colour behind the system bars instead of
    // white.
    val applyStatusBarColorRoutes = listOf(
        ScreenNavigation.SectionsScreen.route,
        ScreenNavigation.SectionQuesScreen.route,
        ScreenNavigation.SearchQuestionScreen.route,
        ScreenNavigation.PinnedQuesScreen.route,
    )

    // Check if padding should be applied
    val applyPadding = !noPaddingRoutes.contains(currentRoute)
    // Before the graph is set the route is null, and neither list contains null. That case gives
    // padding on and the white background.
    val applyStatusBarColor = applyStatusBarColorRoutes.contains(currentRoute)

    // Logs the route and flag on every recomposition.
    println("The current screen is: $currentRoute applyStatusBarColor $applyStatusBarColor")

    // Apply SafeArea with conditional padding
    SafeArea(applyPadding, content = {
        MyNavigation(mainActivity,navHostController = navController)
    }, applystatusColor =applyStatusBarColor )
}

/**
 * For example, SectionsScreen gets inset padding with a sectionscreentop background, and
 * CatHomeScreen gets neither, so its content draws edge to edge under the bars.
 */
@Composable
fun SafeArea(
    applyPadding: Boolean = true,
    content: @Composable () -> Unit,
    applystatusColor: Boolean = false,
) {
        // background comes before windowInsetsPadding, so the colour also fills the inset area
        // under the status and navigation bars while content stays inside the safe area.
        val modifier = Modifier
            .then(if (applyPadding) Modifier
                .background(if (applystatusColor) sectionscreentop else Color.White)
                .windowInsetsPadding(WindowInsets.safeDrawing)
            else  Modifier)
            .fillMaxSize()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,

    ) {
        // The content is aligned top-start and runs inside whatever padding the modifier chain
        // applied.
        content()
    }
}
