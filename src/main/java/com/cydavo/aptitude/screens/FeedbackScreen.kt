/*
 * Shows a feedback web page inside a Compose screen and gates image access behind the right
 * storage permission. FeedbackScreen builds a URL by appending device, app and locale details to
 * feedbackUrl. It hosts the WebView made by feedbackWebViewFactory, passing it a progress state, a
 * multi-document picker launcher and a permission check. A progress bar covers the page until
 * progress reaches 100, and NoInternetUI replaces it when the first network check fails. The
 * top-level mediaAskPermission state decides whether the permission dialog is drawn, and
 * checkStoragePermission picks READ_MEDIA_IMAGES on Android 13+ or READ_EXTERNAL_STORAGE below.
 */
package com.cydavo.aptitude.screens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.NoInternetUI
import com.cydavo.aptitude.R
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.cydavo
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Passed with each permission request so the activity's permission result callback can tell this
 * request apart from others.
 */
private const val REQUEST_CODE = 100
/**
 * Computed once, when this file's top-level properties are first initialized; the device id is
 * appended directly after it with no separator, so its value must end where that id belongs.
 */
val feedbackUrl = cydavo().getFeedback()
@Composable
fun FeedbackScreen(navHostController: NavHostController) {
    val devicename = Build.MANUFACTURER + " - " + Build.MODEL
    // Becomes the device_model query value, for example "Tablet" on a tablet-sized screen.
    val deviceType = if (Constriant.isTabDevice(Constriant.activity)) "Tablet" else "Phone"
    val context = LocalContext.current
    // Holds a check that is re-evaluated on each call, so it reflects the current permission state
    val isPermissionGranded by MutableStateFlow({
        // Android 13 (TIRAMISU) split image reading into READ_MEDIA_IMAGES, so older versions
        // check READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(
                context, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ActivityCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }).asStateFlow().collectAsStateWithLifecycle()
    // Country code of the first configured locale, for example "US", sent as country_code.
    val countryLanguage = Constriant.activity.resources.configuration.locales[0].country
    val systemVersion = Build.VERSION.RELEASE
    // Checked once, on first composition; remember keeps the result, so the network state is not
    // checked again while this screen stays composed.
    val isNetworkAvailable = remember { mutableStateOf(checkForInternet(Constriant.activity)) }
    // Feedback page URL carrying device and app details as query parameters
    val feedbackURL = feedbackUrl + "${Constriant.GetDevice_UDID(Constriant.activity)}" +
                "&device_type=Android&device_model=${deviceType}" + "&app_version=1.0.5" +
                "&os_version=${systemVersion}" +
                "&device_name=${devicename}" +
                "&app_name=${Constriant.activity.resources.getString(R.string.app_name)}" +
                "&package_name=com.cydavo.aptitude" +
                "&app_type=lite&language=${Locale.getDefault().displayLanguage}" + "&country_code=${countryLanguage}" +
                "&is_develop_or_prod=1&width=${Constriant.screenWidth}&height=${Constriant.screenHeight}"
    // Holds a load percentage from 0 to 100 that the WebView factory updates; 45 is drawn as a bar
    // filled to 0.45.
    val progress = remember { mutableIntStateOf(0) }
    val keyboardController = LocalSoftwareKeyboardController.current
    Scaffold(
        modifier = Modifier.background(Color.Transparent),
        topBar = {
            TopAppBar(title = {
                FeedbackTitle(keyboardController, navHostController)
            },colors = TopAppBarDefaults.topAppBarColors(Color.White))
        }, content = { _ ->
            val galleryLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.OpenMultipleDocuments(), onResult = {
                galleryLauncherResult(it)
            })
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                if (!isNetworkAvailable.value) {
                    NoInternetUI()
                } else {
                    // The Scaffold's inner padding is discarded, so this fixed 65dp gap keeps the
                    // page below the top bar.
                    Spacer(Modifier.height(65.dp))
                    Box(contentAlignment = Alignment.TopStart) {
                        // The factory runs only when the view is first created, so the URL and
                        // state objects it captures at that moment are the ones the WebView keeps.
                        AndroidView(factory = feedbackWebViewFactory(feedbackURL,progress, galleryLauncher, isPermissionGranded
                            ))
                        // Hidden once progress reaches 100, so a fully loaded page shows no bar.
                        if (progress.intValue < 100) {
                            LinearProgressIndicator(
                                progress = progress.intValue / 100f,
                                modifier = Modifier.fillMaxWidth(),
                                color= Color.Blue
                            )

                        }
                    }
                }
            }
    })
    // Reading the shared state here subscribes this composition to it, so setting it to true from
    // elsewhere makes the dialog appear.
    if (mediaAskPermission.value) {
        PermissionAskForMedia()
    }
    // Hides the soft keyboard before leaving, so it does not stay open over the previous screen.
    BackHandler(onBack = {
        keyboardController!!.hide()
        navHostController.popBackStack()
    })
}

/**
 * Top-level state that lives for the whole process, so its value stays set after this screen
 * leaves composition.
 */
var mediaAskPermission= mutableStateOf(false)

/**
 * Builds each dialog slot from helper functions, and sets the width to 400dp on tablets and 300dp
 * on phones.
 */
@Composable
fun PermissionAskForMedia() {
    AlertDialog(onDismissRequest = permissionAskDismiss(),
        confirmButton = permissionSettingNavigate(),
        modifier = Modifier.width(if (Constriant.isTabDevice(Constriant.activity)) 400.dp else 300.dp),
            title=permissionTitle(),
        dismissButton = permissionCancelClick(),
        shape = RoundedCornerShape(10.dp),
        containerColor = Color.White,
        text = permissionContent()
    )
}

/**
 * Runs downloadCode only when the version-appropriate permission is already granted. When it is
 * denied and the system says to show a rationale, it sets alert to true. Otherwise it asks the
 * system for the permission.
 */
fun checkStoragePermission(mainActivity: MainActivity,alert:MutableState<Boolean>,downloadCode:()->Unit){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // -1 is PackageManager.PERMISSION_DENIED, so this branch handles a permission that has not
        // been granted.
        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES)==-1){
            if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,  Manifest.permission.READ_MEDIA_IMAGES)) {
               alert.value=true
            } else if ((ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED)) {
                downloadCode.invoke()
            } else {
                // The user's answer arrives asynchronously in the activity's permission result
                // callback, so downloadCode is not run on this path.
                ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), REQUEST_CODE
                )
            }
        }else if ((ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES) ==  PackageManager.PERMISSION_GRANTED)) {
            downloadCode.invoke()
        } else {
            ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), REQUEST_CODE
                )
        }
    }else{
        // Same decision path as above, for versions before Android 13, using
        // READ_EXTERNAL_STORAGE.
        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)==-1){
            if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,  Manifest.permission.READ_EXTERNAL_STORAGE)) {
                alert.value=true
            } else if ((ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                downloadCode.invoke()
            } else {
                ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),REQUEST_CODE
                )
            }
        }else if ((ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            downloadCode.invoke()
        } else {
            // Requests the permission with the same REQUEST_CODE as every other request in this
            // function.
            ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE
                )
        }

    }
}
