/*
 * Wraps an ApiRepository for the screens. Each endpoint method blocks the calling thread with
 * runBlocking until the repository returns a Retrofit Call, then hands that Call back for the
 * caller to run. Search pagination works differently: getSearchQuery launches in viewModelScope,
 * collects a flow from the repository and writes the results into top-level search state in the
 * screens package, so this class and the screen share that state. That state is the page number,
 * list state, paginate flag and result list. A page request is accepted only for page 1 or after
 * the previous request finished, and onCleared resets that state for the next instance.
 */
package com.cydavo.aptitude.ApiService

import ApiService.ApiRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationData
import com.cydavo.aptitude.ApiService.Model.CatModel.CatModel
import com.cydavo.aptitude.ApiService.Model.QuestionList.QuestionListModel
import com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.IndividualQues.IndividualQuesModel
import com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.SearchScreenModel
import com.cydavo.aptitude.ApiService.Model.SectionOFSubCatList.SectionsModel
import com.cydavo.aptitude.ApiService.Model.SubCatModel.SubCatListModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.AddCommentDiscussion.AddCommentModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.CatTestQuesModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionModel.DiscussModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.PostReportModel
import com.cydavo.aptitude.PaginationListState
import com.cydavo.aptitude.screens.currentPage
import com.cydavo.aptitude.screens.searchText
import com.cydavo.aptitude.screens.searchcanPaginate
import com.cydavo.aptitude.screens.searchlistState
import com.cydavo.aptitude.screens.searchpage
import com.cydavo.aptitude.screens.searcharray
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import retrofit2.Call

/**
 * Backed by Compose state so reads of job from composables are observed; the job property below
 * only forwards to it.
 */
private val jobState: MutableState<Job?> = mutableStateOf(null)
/**
 * Holds the inner request job most recently started by getSearchQuery, replaced on each accepted
 * request.
 */
var job: Job?
    get() {
        return jobState.value
    }
    set(value) {
        jobState.value = value
    }
var PaginationListData: List<SearchPaginationData> = mutableListOf()
private val debounceTimeMillis = 1000L // Adjust the debounce time as needed

class ApiViewModel(app: Application) : AndroidViewModel(app) {



    /**
     * One repository instance shared by every method of this ViewModel.
     */
    val repobj = ApiRepository()


    // All Categories API
    fun getCatApi(): Call<CatModel> {
        // runBlocking blocks the calling thread, including the main thread when called from UI
        // code, until the repository returns the Call; every endpoint method below follows the
        // same pattern.
        return runBlocking { repobj.getCatApi() }
    }

    // All Sections Api

    fun getSections(sub_category_id: Int): Call<SectionsModel> {
        return runBlocking { repobj.getSections(sub_category_id) }
    }

    // Sub Cat (Domainwise) Api

    fun getSubCatList(category_id: Int): Call<SubCatListModel> {
        return runBlocking { repobj.getSubCatList(category_id) }
    }

    // Questions List Api


    fun getQuestionList(section_id: Int): Call<QuestionListModel> {
        return runBlocking { repobj.getQuestionList(section_id) }
    }

    // Category Test Ques Api

    fun getCatTestQues(category_id: Int): Call<CatTestQuesModel> {
        return runBlocking { repobj.getCatTestQues(category_id) }
    }

    // Search Home Screen Api
    @Throws(InterruptedException::class)
    fun SearchOverAll(search: String,type: Int): Call<SearchScreenModel> {
        // @Throws is declared because runBlocking raises InterruptedException when the blocked
        // thread is interrupted.
        return runBlocking { repobj.SearchOverAll(search,type) }
    }

    // Disucussion Screens


    // getDiscussion
    fun getDiscussion(question_id: Int): Call<DiscussModel> {
        return runBlocking { repobj.getDiscussion(question_id) }
    }
    // Add Comment Api
    fun AddComment( question_id:Int,
                    name:String,
                    email:String,
                    commend:String):Call<AddCommentModel>{
        return runBlocking { repobj.AddComment(question_id, name, email, commend) }
    }

    // getReport Api
    fun getReport(): Call<showReportModel> {
        return runBlocking { repobj.getReport() }
    }
    // Add Report Api
    fun AddReport( commend_id:Int,
                   reason_id:Int,
                   reason:String):Call<PostReportModel>{
        return runBlocking { repobj.AddReport(commend_id, reason_id, reason) }
    }



    // Individual Question Api
    fun IndividualQues(question_id: Int): Call<IndividualQuesModel> {
        return runBlocking { repobj.IndividualQues(question_id) }
    }


    //    Search Screen Pagination Api


    var pageNumApply = 1


    /**
     * Returns the outer job at once, since the body only launches; the request itself runs in a
     * child job after a 300 ms delay.
     */
    suspend fun getSearchQuery(): Job {
        return viewModelScope.launch {
            // && binds tighter than ||, so page 1 always passes, while any later page needs
            // searchcanPaginate true and the list IDLE, which blocks a second page request while
            // one is in flight.
            if (searchpage == 1 || searchpage != 1 && searchcanPaginate && searchlistState == PaginationListState.IDLE) {
                // Set true again only after a successful collect; after an error or a result other
                // than "1" it stays false, so only a fresh page-1 search can run.
                searchcanPaginate = false
                searchlistState = if (searchpage == 1) {
                    PaginationListState.LOADING

                } else PaginationListState.PAGINATING

                job =
                    launch {
                        // Waits 300 ms before the request reads searchText, so the request uses
                        // the text as it stands after the delay.
                        delay(300)

                        repobj.SearchScreenPagination(
                            searchText.value,
                            currentPage + 1,
                            searchpage
                        )
                            .onStart {
                                println("Home Screen Total Searchpage onStart ")


                            }.catch { e ->
                                println("Home Screen Total Searchpage catch  =$e ")
                                // The flag stays false here, so later pages are refused until the
                                // page is reset to 1.
                                searchlistState = PaginationListState.ERROR

                            }.collect {
                                println("Home Screen Total Searchpage sucess  =$it ")


                                // Only the string "1" counts as success; anything else ends in
                                // NODATA.
                                if (it.result == "1") {
                                    // Page 1 replaces the list. For example, searchpage 2 with
                                    // total 5 appends and moves to 3, while searchpage 6 with
                                    // total 5 appends nothing, keeps the page and only returns to
                                    // IDLE.
                                    if (searchpage == 1) {
                                        searcharray.clear()
                                        searcharray.addAll(it.data)
                                        searchlistState = PaginationListState.IDLE
                                        searchpage++
                                    } else if (searchpage <= it.total) {
                                        searcharray.addAll(it.data)
                                        searchlistState = PaginationListState.IDLE
                                        searchpage++

                                    } else {
                                        searchlistState = PaginationListState.IDLE

                                    }
                                    // These checks run in order and each may overwrite the state.
                                    // next_page 0 gives STOP, but an empty data list turns it back
                                    // to IDLE, and an empty combined list ends as NODATA.
                                    if (it.next_page == 0) {
                                        searchlistState = PaginationListState.STOP

                                    }
                                    if (it.data.isEmpty()) {
                                        searchlistState = PaginationListState.IDLE

                                    }
                                    if (searcharray.size == 0){
                                        searchlistState = PaginationListState.NODATA

                                    }
                                    // Reopens pagination for the next call, whichever final state
                                    // was set above.
                                    searchcanPaginate = true


                                } else {
                                    // A non-success response leaves searchcanPaginate false.
                                    searchlistState = PaginationListState.NODATA

                                }

                            }

                    }


            }
        }
    }



    /**
     * Resets the shared search state so the next instance starts at page 1. searcharray is left as
     * it is and is cleared by the next successful page-1 load.
     */
    override fun onCleared() {
        searchpage = 1
        searchlistState = PaginationListState.IDLE
        searchcanPaginate = false
        super.onCleared()
    }
}
