/*
 * Robolectric tests of the network and Room layer: the ApiCalls functions, ApiViewModel with its
 * repository, and the tables they fill. Each test first builds a MainActivity, runs ViewmodelCall
 * so the Constriant ViewModels exist, and clears the guard flags so that each call issues its
 * request. Results come back through MutableState flags on the main looper, which waitFor pumps
 * until a condition holds. Room data and the Constriant globals outlive each test, so tests that
 * change pins, answers or notes undo them at the end. Some tests swap the repository's private
 * interObj by reflection for a Proxy or an unreachable Retrofit service.
 */
package com.cydavo.aptitude

import ApiCalls.AddComments
import ApiCalls.AddReport
import ApiCalls.CatQuesApiCall
import ApiCalls.CatQuesinitial
import ApiCalls.DiscussList
import ApiCalls.QuesApiCall
import ApiCalls.QuesIntial
import ApiCalls.addCommentInitial
import ApiCalls.catInitial
import ApiCalls.discussInitial
import ApiCalls.discussResponse
import ApiCalls.getCatApi
import ApiCalls.getIndividualQues
import ApiCalls.getReports
import ApiCalls.getSectionsApi
import ApiCalls.getSubCatApi
import ApiCalls.quesIDs
import ApiCalls.quesInitial
import ApiCalls.quesList
import ApiCalls.quesResponse
import ApiCalls.reportInitial
import ApiCalls.reportResponse
import ApiCalls.sectionInitial
import ApiCalls.showReportResponse
import ApiCalls.showReportsInitial
import ApiCalls.subCatInitial
import ApiService.ApiRepository
import ApiService.ApiServiceInterface
import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cydavo.aptitude.ApiService.ApiViewModel
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationData
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationModel
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.screens.searcharray
import com.cydavo.aptitude.screens.searchpage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.time.Duration

/** Data layer: ApiCalls.kt → ApiViewModel → Retrofit against the API stand-in, and the Room tables they fill. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {

    // The ViewModels as the app sets them up (AppRootKt.ViewmodelCall on the running activity).
    @Before
    fun setUp() {
        // The activity is stored globally because calls such as getSectionsApi, AddComments and
        // AddReport are passed Constriant.activity.
        Constriant.activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        ViewmodelCall()
        // Clears the guard flags checked by the ApiCalls functions, so each test starts as if
        // nothing had been fetched in this JVM.
        catInitial = false; subCatInitial = false; sectionInitial = false; quesInitial = false; CatQuesinitial = false
        discussInitial = false; addCommentInitial = false; showReportsInitial = false; reportInitial = false; QuesIntial = false
    }

    // Retrofit's callbacks come on the main looper.
    private fun waitFor(cond: () -> Boolean) {
        // Gives the condition 10 s of wall time. Each pass runs the main looper's queued callbacks
        // and sleeps 20 ms so Retrofit's background thread can finish. The final assert fails with
        // "timed out" if the condition never held.
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", cond())
    }

    /**
     * A fresh (load, fail) pair, both false. The calls under test set load when they end and fail
     * when they get an error or no data.
     */
    private fun flags() = Pair(mutableStateOf(false), mutableStateOf(false))

    @Test
    fun categoriesAndTheirTopicChipsFillTheTablesAndARefreshKeepsThePin() {
        val (load, fail) = flags()
        getCatApi(load, fail)
        waitFor { load.value }
        assertFalse(fail.value)
        val cats = Constriant.catVmObj.CatSelect()
        assertEquals(listOf("Arithmetic Aptitude", "Logical Reasoning", "Verbal Ability"), cats.map { it.categoryTitle })
        assertEquals(listOf(21, 22), Constriant.catSubCatvmObj.CatSubCatSelectCAtId(2).map { it.id })

        // Pins category 2 and refetches. The refresh must leave 3 categories, not 6, keep the pin
        // and not duplicate the 2 topic chips.
        Constriant.catVmObj.updateCatPin(true, 2)
        val (load2, fail2) = flags()
        catInitial = false
        getCatApi(load2, fail2)
        waitFor { load2.value }
        assertEquals(3, Constriant.catVmObj.CatSelect().size)
        assertTrue(Constriant.catVmObj.CatSelectCatId(2).pinned)
        assertEquals(2, Constriant.catSubCatvmObj.CatSubCatSelectCAtId(2).size)
        Constriant.catVmObj.updateCatPin(false, 2) // static Room state outlives this test
    }

    @Test
    fun aStoredTopicChipKeepsItsRowWhenItsKeyIsInsertedAgainAndANeverSavedListIsEmpty() {
        val chips = Constriant.catSubCatvmObj
        chips.CatSubCatInsert(CatSubCatTable(0, "Chip", "", 91, 90))
        val stored = chips.CatSubCatSelectCatIdSubCAtId(90, 91)
        // Inserting a row with the same key again throws instead of replacing it, so the stored
        // chapterName stays Chip.
        assertThrows(SQLiteConstraintException::class.java) { chips.CatSubCatInsert(stored.copy(chapterName = "Other")) }
        assertEquals("Chip", chips.CatSubCatSelectCatIdSubCAtId(90, 91).chapterName)
        // A list key that was never saved gives an empty ArrayList, not null.
        assertEquals(arrayListOf<String>(), SharedHelper().getList(Constriant.activity, "never saved"))
    }

    // A search service of two pages, one row each, whose total counts the pages; or one that fails with no message.
    private fun searchService(fails: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiServiceInterface::class.java)) { _, _, args ->
        if (fails) throw IllegalStateException()
        // Only the third argument is read, as the page. The last constructor value is page + 1
        // below page 2 and 0 from page 2 on, so page 1 gives 2 and page 2 gives 0.
        val page = args[2] as Int
        SearchPaginationModel(page, listOf(SearchPaginationData("", "", "1", "", "", page, "row $page", "", "")), 2, "Success", 1, "1", 2, "3",
            if (page < 2) page + 1 else 0)
    } as ApiServiceInterface

    @Test
    fun searchPagingAddsTheLastPageAndAFailureWithNoMessageGivesAnEmptyPage() {
        val vm = ApiViewModel(Constriant.activity.application)
        // Reflection opens the repository's private interObj so that this ViewModel's requests go
        // to the proxy.
        val service = ApiRepository::class.java.getDeclaredField("interObj").apply { isAccessible = true }
        service.set(vm.repobj, searchService(fails = false))
        // Starting at page 1, each getSearchQuery pass must move searchpage on by one: 1 to 2,
        // then 2 to 3. idleFor also advances the looper clock by 100 ms for delayed posts.
        searchpage = 1
        for (next in 2..3) {
            runBlocking { vm.getSearchQuery() }
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); searchpage == next }
        }
        // Both pages' rows are appended to searcharray, in page order.
        assertEquals(listOf("row 1", "row 2"), searcharray.map { it.name })

        service.set(vm.repobj, searchService(fails = true))
        // The proxy's exception carries no message. The repository's flow still emits a model with
        // an empty result and no rows, instead of letting first() throw.
        val failed = runBlocking { vm.repobj.SearchScreenPagination("x", 1, 1).first() }
        assertEquals(listOf("", 0), listOf(failed.result, failed.data.size))
    }

    @Test
    fun topicSectionsAndQuestionsFillTheTablesAndARefreshKeepsAnswerNoteAndPin() {
        // A topic opened directly ("directClick") loads the category's topics, then the topic's sections.
        Constriant.catId = 1
        Constriant.subCatId = 11
        val (load, fail) = flags()
        getSubCatApi(load, fail, "directClick")
        waitFor { load.value }
        assertFalse(fail.value)
        assertEquals(listOf(11, 12), Constriant.subCatvmObj.subCatSelectCatId(1).map { it.id })
        assertEquals(listOf(101, 102), Constriant.sectionvmObj.sectionListSubcatID(11).map { it.id })

        // The section's questions; a refresh (the screen clears the guard on each visit) keeps answer, note and pin.
        val vm = Constriant.questionvmObj
        // QuesApiCall takes only the flags, so the section comes from this global.
        Constriant.sectionId = 101
        val (qLoad, qFail) = flags()
        QuesApiCall(qLoad, qFail)
        waitFor { qLoad.value }
        assertFalse(qFail.value)
        // The answer, note and pin are set on question 1002 before the refetch, which must keep
        // all three.
        vm.userAnswerUpdate("60", 101, 1002)
        vm.notesUpdate("my note", 1, 11, 101, 1002)
        vm.updateQuesPin(true, 1, 11, 101, 1002)
        quesInitial = false
        val (rLoad, rFail) = flags()
        QuesApiCall(rLoad, rFail)
        waitFor { rLoad.value }
        // quesCheck has no ORDER BY: rows stored earlier in this JVM (the Room instance is static) come first.
        assertEquals(listOf(1001, 1002, 1003), vm.quesCheck(101).map { it.id }.sorted())
        val kept = vm.quesSelect(101, 1002)
        assertEquals(listOf("60", "my note", true), listOf(kept.userAnswer, kept.workSpaceNotes, kept.pinned))
        vm.userAnswerUpdate("", 101, 1002); vm.notesUpdate("", 1, 11, 101, 1002); vm.updateQuesPin(false, 1, 11, 101, 1002) // static Room state outlives this test
    }

    @Test
    fun randomCategoryTestFillsTheInMemoryList() {
        // For category 2's random test, the list must hold between 1 and 20 questions, quesIDs
        // must mirror its ids in order, and every question must start unanswered and not correct.
        Constriant.catId = 2
        val (load, fail) = flags()
        CatQuesApiCall(load, fail)
        waitFor { load.value }
        assertFalse(fail.value)
        assertTrue(quesList.size in 1..20)
        assertEquals(quesList.map { it.id }, quesIDs)
        assertTrue(quesList.all { it.catId == 2 && it.userAnswer == "" && !it.correct })
    }

    @Test
    fun noDataFoundForAnUnknownIdEndsEachListCallWithLoadAndFail() {
        // No category, topic or section has id 99 in the data the calls reach, so each list call
        // gets no data.
        Constriant.catId = 99
        Constriant.subCatId = 99
        Constriant.sectionId = 99
        val calls = listOf<(MutableState<Boolean>, MutableState<Boolean>) -> Unit>(
            { l, f -> getSubCatApi(l, f, "normal") },
            { l, f -> getSectionsApi(Constriant.activity, l, f) },
            { l, f -> QuesApiCall(l, f) },
            { l, f -> CatQuesApiCall(l, f) })
        // Each of the four calls gets its own flags and must end with both load and fail true.
        for (call in calls) {
            val (load, fail) = flags()
            call(load, fail)
            waitFor { load.value }
            assertTrue(fail.value)
        }
    }

    @Test
    fun anUnreachableServerEndsTheCallsWithLoadAndFail() {
        val offline = ApiViewModel(Constriant.activity.application)
        // Nothing is expected to listen on port 1 of the loopback address, so requests fail to
        // connect and reach onFailure.
        ApiRepository::class.java.getDeclaredField("interObj").apply { isAccessible = true }.set(offline.repobj,
            Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiServiceInterface::class.java))
        // Made global so that getCatApi and getSubCatApi use this ViewModel.
        Constriant.apivmObj = offline
        val (load, fail) = flags()
        getCatApi(load, fail)
        waitFor { load.value }
        assertTrue(fail.value)
        // onFailure does not chain the sections request of a direct topic click.
        val (sLoad, sFail) = flags()
        getSubCatApi(sLoad, sFail, "directClick")
        waitFor { sLoad.value }
        assertTrue(sFail.value)
        assertFalse(sectionInitial)
    }

    @Test
    fun discussionReportAndSingleQuestionCallsReachTheServer() {
        val loading = mutableStateOf(true)
        // DiscussList sets loading false when the discussion of question 1001 comes back. The row
        // count is kept so the posted comment shows up as exactly one more row.
        DiscussList(1001, loading)
        waitFor { !loading.value }
        assertEquals("1", discussResponse!!.result)
        val before = discussResponse!!.data.size

        val sending = mutableStateOf(true)
        val reload = mutableStateOf(false)
        val screen = mutableStateOf(0)
        // A posted comment must end sending, set reload and move the screen state to 1.
        AddComments(1001, "Tester", "t@example.com", "A comment", sending, reload, screen, Constriant.activity)
        waitFor { !sending.value }
        assertTrue(reload.value)
        assertEquals(1, screen.value)
        DiscussList(1001, loading.apply { value = true })
        waitFor { !loading.value }
        assertEquals(before + 1, discussResponse!!.data.size)

        // Three report reasons are expected. Reporting the first comment must then set the screen
        // state to 1 and leave Constriant.reportId at 3, after it was set to 1.
        val reasons = mutableStateOf(true)
        getReports(reasons)
        waitFor { !reasons.value }
        assertEquals(3, showReportResponse!!.data.size)
        val reporting = mutableStateOf(true)
        screen.value = 0
        Constriant.reportId = 1
        AddReport(discussResponse!!.data[0].id, 1, "", reporting, screen, Constriant.activity)
        waitFor { !reporting.value }
        assertEquals("1", reportResponse!!.result)
        assertEquals(1, screen.value)
        assertEquals(3, Constriant.reportId)

        val loaded = mutableStateOf(false)
        // A single question fetched by id comes back as the first element of quesResponse's data.
        getIndividualQues(2003, loaded)
        waitFor { loaded.value }
        assertEquals(2003, quesResponse!!.data[0].id)
    }
}
