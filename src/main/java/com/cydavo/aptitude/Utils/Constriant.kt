/*
 * Holds app-wide mutable state in one companion object: view model references, navigation tags,
 * list indexes, timer values and sizing numbers that screens read and overwrite. It also offers
 * device helpers: a stable hashed device id, a tablet check that converts real display pixels to
 * dp, and a converter from HTML to plain text. AsyncTaskCoroutine runs three steps in a fixed
 * order: onPreExecute on the main thread, then doInBackground on the IO dispatcher, then
 * onPostExecute back on the main thread with the stored result.
 */
package com.cydavo.aptitude.Utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.text.HtmlCompat

import com.cydavo.aptitude.ApiService.ApiViewModel
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.RoomDB.CatRoom.CatViewModel
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatVm
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuesViewModel
import com.cydavo.aptitude.RoomDB.Question_List.QuestionViewModel
import com.cydavo.aptitude.RoomDB.Section_List.SectionViewModel
import com.cydavo.aptitude.RoomDB.subcat.subCatViewModel
import com.cydavo.aptitude.SharedHelper
import com.cydavo.aptitude.screens.SecQuestionScreen.CalculatorViewModel

import java.nio.charset.Charset
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Constriant {

    companion object {

        /**
         * These lateinit references must be assigned before any read, otherwise Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var apivmObj: ApiViewModel
        lateinit var sectionvmObj: SectionViewModel
        lateinit var questionvmObj: QuestionViewModel
        lateinit var subCatvmObj: subCatViewModel
        lateinit var catSubCatvmObj: CatSubCatVm
        lateinit var catVmObj: CatViewModel
        lateinit var catQuesvmObj: CatQuesViewModel
        lateinit var calculatorVmobj:CalculatorViewModel
        lateinit var activity: MainActivity

        const val bookIdListSP = "bookIdListSP"

        var catId = 0
        var subCatId = 0
        var sectionId = 0
        var questionId = 0
        var commentID: Int = 0
        var reportId: Int = 3
        var question = ""
        var bookmarkPage = 0
        var viewAnswer:Boolean = false
        var timer_check:Boolean = false
        var secTimerTest:Boolean = false
        var catTimerTest:Boolean = false
        var catViewAnswer:Boolean = false
        var quesIndex = 0
        var subCatIndexForumula = 0
        var sectionItemIndex = 0
        var subCatItemIndex = 0
        var catTestQuesIndex = 0
        var questionCount: Int=0
        var timerStopSec :Int =0
        var timerStopMin :Int =0
        var catTimerStopSec :Int =0
        var catTimerStopMin :Int =0
        /**
         * The value is in milliseconds: 40 × 60 × 1000 = 2,400,000.
         */
        var testTiming=2400000L              //40min
        var alterboxFont=0
        var onboard = "onboard"
        var categoryTitle : String = ""
        var chapterName : String = ""
        var sectionTitle : String = ""
        var direction_to_solve : String = ""
        var WebViewURl : String = ""
        var pinned :Boolean=true
        /**
         * Held as Compose state, so composables that read it recompose when it is set to true or
         * false.
         */
        var unpinAlertBox = mutableStateOf(false)
        var sharedhelper= SharedHelper()
        var testType=""
        var subCatTag=""    // sub cat nav back
        var sectionTag=""   // section nav back
        var questionScreenTag=""  // Question nav back
        var RandomCatTestTag=""   //Random Cat Test nav back
        var homeScreenitemindex=0     //home item click index
        var homeScreenGriditemindex=0
        var subCatNav = ""      // sub cat nav back
        var SectionNav = ""     // section nav back
        var QuestionNav = ""    // Question nav back
        var homeHeaderFont=0
        /**
         * Delegated to Compose state, so a change of callback triggers recomposition. It receives
         * the chosen Uris and stays null while no callback is stored.
         */
        var mFilePathCallback: ((Array<Uri>) -> Unit)? by mutableStateOf(null)

        val KEY_UPLOAD_IMAGE = 100
        var logoSize= 100
        var pagerSize = 200
        var pagerFont = 30
        var nextSize =30    // next button Size
        var startSize =30   // Start button Size
        var startFont =10   // Start button Text Font Size
        var descFont =10
        var logoWidth =10
        var logoHeight =10
        var listCatIcon =30
        var listArrowIcon =30
        var listPinIcon =30
        var bottomIcon =30
        var catFont =20
        var backIcon =20
        var endTestButton =120
        var SearchPlaceHold =10
        var minbuxIcon =10
        var minbuxIconsize =10
        var randomTestSpace =10
        var bottomSheetFont =10
        var scoreCardTitleFont =10
        var scoreCardsectionFont =10
        /**
         * These are hex colour strings in "#RRGGBB" form. Each of the three lists has 18 entries,
         * so a single index from 0 to 17 is valid in all of them, and each list's last entry
         * repeats its first.
         */
        val cardColors= arrayListOf<String>("#F3F7FE","#FFFBEE","#F1FBF4","#FFF3F2","#FCDFFF","#DEFBFF","#F1F4FD","#FFF6FD","#FFF1EE","#E6FAC3","#FFE9E9","#EDF6FF","#EFE4FF","#E7F3FF","#FFF9F4","#F1FFEF","#FFFCEA","#F3F7FE")
        val cardArrowColor= arrayListOf<String>("#4285F4","#FBBC04","#34A853","#EA4335","#C250CC","#02B2CA","#4169E1","#7F005F","#A11D00","#639B00","#FF5050","#00599C","#A179DC","#1A4674","#E76F00","#69B85C","#FEDD17","#4285F4")
        val sublistArrowColor= arrayListOf<String>("#4285F4","#FBBC04","#34A853","#EA4335","#C250CC","#02B2CA","#4169E1","#7F005F","#A11D00","#639B00","#FF5050","#00599C","#A179DC","#1A4674","#E76F00","#69B85C","#FEDD17","#4285F4")
        var screenFlag = ""
        var bookId = ""
        var cat_ID = "1"
        var cat_Title = ""
        var bookname = ""

        //devresponsive
        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels

        val screenHeight: Int
            get() = Resources.getSystem().displayMetrics.heightPixels


        /**
         * These are plain vars with default values, so any code can replace them at runtime.
         */
        var size_350_250 = 250
        var size_18_16 = 16
        var size_25_20 = 20
        var size_400_300 = 300
        var size_350_260 = 260
        var size_22_18 = 18
        var size_30_20 = 20
        var size_22_16 = 16
        var size_20_14 = 14

        var size_350_280 = 350
        var size25_20 = 20
        var size_10_8 = 8
        var size_50_40 = 40
        var size_15_10 = 10
        var size_360_320 = 320
        var size250_300 = 250
        var size150_130 = 130
        var size120_100 = 100
        var size_16_14 = 14

        var size_30_25 = 25
        var size_100_25 = 25
        var size_28_20 = 20
        var size_18_13 = 13
        var size_18_14 = 14
        var size_380_300 = 300



        /**
         * Reads ANDROID_ID and hashes its UTF-8 bytes into a name-based (MD5, version 3) UUID, so
         * the same ANDROID_ID always yields the same 36-character string. The !! throws if the
         * setting comes back null.
         */
        fun GetDevice_UDID(context: Context?): String {
            val id: String =
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)!!
            return UUID.nameUUIDFromBytes(id.toByteArray(Charset.forName("utf8"))).toString()
        }

        // this is to check your device is tab or  not
        fun isTabDevice(context: Context): Boolean {
            // getRealSize reports the full display in pixels, including system bars.
            val size = Point()
            val wmgr = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wmgr.defaultDisplay.getRealSize(size)

            size.x = pxToDp(wmgr, size.x)
            size.y = pxToDp(wmgr, size.y)
            val shortSize: Int
            val longSize: Int

            // Sorting the two sides into short and long makes the result the same in portrait and
            // landscape.
            if (size.x > size.y) {
                shortSize = size.y
                longSize = size.x
            } else {
                shortSize = size.x
                longSize = size.y
            }

            // A tablet needs both sides above the limits. For example, 1200×1920 px at 320 dpi
            // becomes 600×960 dp and returns true, while 1080 px at 440 dpi gives a short side of
            // 393 dp and returns false.
            return shortSize > 480 && longSize > 640
        }

        fun pxToDp(windowManager: WindowManager, px: Int): Int {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            // Converts pixels to dp as px / densityDpi × 160, since DENSITY_DEFAULT is 160. For
            // example, 1080 px at 480 dpi gives 360.
            val dpi = px.toFloat() / displayMetrics.densityDpi * DisplayMetrics.DENSITY_DEFAULT
            return dpi.roundToInt()
        }

         fun htmlToPlainTextIfNeeded(input: String): String {
            // The two contains checks are cheap filters before the regex, which requires a '<', at
            // least one character other than '>', then '>'. "x<y" is returned unchanged, while
            // "<b>hi</b>" becomes "hi".
            return if (input.contains("<") && input.contains(">") && input.contains(Regex("<[^>]+>"))) {
                HtmlCompat.fromHtml(input, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            } else {
                input
            }
        }

        // Runs doInBackground on IO, with onPreExecute and onPostExecute on the main thread
        @Suppress("DEPRECATION")
        abstract class AsyncTaskCoroutine<I, O> {

            /**
             * Written on an IO thread by doInBackground and then passed to onPostExecute. It keeps
             * the value from the previous run until the next run finishes.
             */
            var result: O? = null

            open fun onPreExecute() {}

            fun <T> execute(vararg input: I) {
                // Launching on Dispatchers.Main ensures onPreExecute runs on the main thread
                // before any background work starts.
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    callAsync(input)
                }
            }

            private suspend fun callAsync(input: Array<out I>) {
                // await suspends the main-thread coroutine without blocking it. If doInBackground
                // throws, await rethrows the exception and onPostExecute is not reached.
                GlobalScope.async(Dispatchers.IO) {
                    result = doInBackground(*input)
                }.await()
                // This starts a new main-thread coroutine, so onPostExecute runs as a separately
                // queued task rather than inline in callAsync.
                GlobalScope.launch(Dispatchers.Main) {
                    onPostExecute(result)
                }
            }

            abstract fun doInBackground(vararg params: I): O
            open fun onPostExecute(result: O?) {}
        }


    }
}
