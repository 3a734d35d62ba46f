/*
 * Wraps a Retrofit-generated ApiServiceInterface so callers reach the backend through one object.
 * The constructor builds the client once with create(), and every method passes its arguments
 * unchanged to the matching interface method. Most methods hand back an unstarted Call that the
 * caller must execute or enqueue. The paginated search instead runs the request itself inside a
 * cold Flow on the IO dispatcher and turns a failure into an emitted placeholder page.
 */
package ApiService

import com.cydavo.aptitude.ApiService.Model.CatModel.CatModel
import com.cydavo.aptitude.ApiService.Model.QuestionList.QuestionListModel
import com.cydavo.aptitude.ApiService.Model.SearchHomePagination.SearchPaginationModel
import com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.IndividualQues.IndividualQuesModel
import com.cydavo.aptitude.ApiService.Model.SearchHomeScreen.SearchScreenModel
import com.cydavo.aptitude.ApiService.Model.SectionOFSubCatList.SectionsModel
import com.cydavo.aptitude.ApiService.Model.SubCatModel.SubCatListModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.AddCommentDiscussion.AddCommentModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.CatTestQuesModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionModel.DiscussModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.DiscussionReport.showReportModel
import com.cydavo.aptitude.ApiService.Model.catQuestionsList.PostReportModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Call

class ApiRepository {

    /**
     * Nullable, but only ever assigned in init from create(), which returns a non-null value, so
     * the !! on each use does not throw.
     */
    private var interObj: ApiServiceInterface?

    init {
        interObj = ApiService.create()

    }


    /**
     * Only builds the request: nothing goes over the network until the returned Call is executed
     * or enqueued. A Call can run only once, so a retry needs clone() or a fresh call.
     */
    fun getCatApi(): Call<CatModel>{
        return interObj!!.getCatApi()
    }
    fun getSections(sub_category_id:Int): Call<SectionsModel>{
        return interObj!!.getSections(sub_category_id)
    }

    fun getSubCatList(category_id:Int): Call<SubCatListModel>{

        return interObj!!.getSubCatList(category_id)
    }
    fun getQuestionList(section_id:Int): Call<QuestionListModel>{
        return interObj!!.getQuestionList(section_id)
    }

    fun getCatTestQues(category_id:Int): Call<CatTestQuesModel>{
        return interObj!!.getCatTestQues(category_id)
    }
    fun SearchOverAll(search:String, type:Int): Call<SearchScreenModel>{
        return interObj!!.SearchOverAll(search,type)
    }




    fun getDiscussion(question_id:Int): Call<DiscussModel>{
        return interObj!!.getDiscussion(question_id)
    }


    fun AddComment(question_id:Int , name:String , email:String , commend:String): Call<AddCommentModel>{
        return interObj!!.AddComment(question_id, name, email,commend)
    }




    fun getReport(): Call<showReportModel>{
        return interObj!!.getReport()
    }

    fun AddReport(commend_id:Int , reason_id:Int , reason:String): Call<PostReportModel>{
        return interObj!!.AddReport(commend_id, reason_id,reason)
    }

    fun IndividualQues(question_id:Int): Call<IndividualQuesModel>{
        return interObj!!.IndividualQues(question_id)
    }

    /**
     * Cold flow: the request is sent each time the flow is collected, and flowOn moves that work
     * to Dispatchers.IO while the collector keeps its own context.
     */
    suspend fun SearchScreenPagination(search:String, type:Int, page:Int): Flow<SearchPaginationModel> = flow {

        try {

            // Any failure reaches the collector as one emitted value rather than as an exception.
            // A null exception message becomes an empty string through orEmpty().
            emit(interObj!!.SearchScreenPagination(search,type, page))

        } catch (e: Exception) {

            // On failure, emit an empty page carrying the error message
            emit(SearchPaginationModel(0,
                listOf(),
                0,
                e.message.orEmpty(),
                0,
                "",
                0,
                "",
                0))
        }
    }.flowOn(Dispatchers.IO)
}
