/*
 * Declares the backend's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime from the annotations, together with the top-level create() that builds it. Paths are
 * relative and are resolved against the base URL given to the builder. Most endpoints are
 * form-encoded POSTs whose @Field names become the body keys, and the two GETs take no parameters.
 * Every method returns a Call for the caller to run, except SearchScreenPagination, which suspends
 * and returns the parsed body.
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

import android.os.Handler
import android.os.Looper
import com.cydavo.aptitude.cydavo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiServiceInterface {

    @GET("api/category-list")
    fun getCatApi(): Call<CatModel>

    @FormUrlEncoded
    @POST("api/subcategory-list")
    fun getSubCatList(
        @Field("category_id") category_id: Int
    ): Call<SubCatListModel>

    @FormUrlEncoded
    @POST("api/section-list")
    fun getSections(
        @Field("sub_category_id") sub_category_id: Int
    ): Call<SectionsModel>

    @FormUrlEncoded
    @POST("api/question-list")
    fun getQuestionList(
        @Field("section_id") section_id: Int
    ): Call<QuestionListModel>

    @FormUrlEncoded
    @POST("api/random_question-list")
    fun getCatTestQues(
        @Field("category_id") category_id: Int
    ): Call<CatTestQuesModel>


    @FormUrlEncoded
    @POST("api/search-list")
    fun SearchOverAll(
        @Field("search") search: String,
        @Field("type") type: Int
    ): Call<SearchScreenModel>


    @FormUrlEncoded
    @POST("api/commend")
    fun getDiscussion(
        @Field("question_id") question_id: Int
    ): Call<DiscussModel>

    /**
     * The four values are URL-encoded into one body, so a name of A B goes out as name=A+B.
     */
    @FormUrlEncoded
    @POST("api/store-commend")
    fun AddComment(
        @Field("question_id") question_id: Int,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("commend") commend: String
    ): Call<AddCommentModel>


    @GET("api/report-reason")
    fun getReport(): Call<showReportModel>

    @FormUrlEncoded
    @POST("api/store-report")
    fun AddReport(
        @Field("commend_id") commend_id: Int,
        @Field("reason_id") reason_id: Int,
        @Field("reason") reason: String
    ): Call<PostReportModel>

    @FormUrlEncoded
    @POST("api/particular-question")
    fun IndividualQues(
        @Field("question_id") question_id: Int
    ): Call<IndividualQuesModel>


    /**
     * Because this is a suspend function, it returns the body directly and throws HttpException on
     * a non-2xx status or IOException on a network failure. ApiRepository.SearchScreenPagination
     * catches both.
     */
    @FormUrlEncoded
    @POST("api/search-list-phase2")
    suspend fun SearchScreenPagination(
        @Field("search") search: String,
        @Field("type") type: Int,
        @Field("page") page: Int
    ):SearchPaginationModel

}

/**
 * Builds the Retrofit client for ApiServiceInterface with the Gson converter, at the base URL that
 * the native library gives. Called as ApiService.create() by ApiRepository. Callbacks run on the
 * main thread, as Retrofit's Android default, since the ApiCalls.kt handlers show toasts.
 */
fun create(): ApiServiceInterface {
    // Each call builds a fresh Retrofit instance with its own HTTP client. Retrofit requires the
    // base URL to end in a slash and throws IllegalArgumentException otherwise. Gson maps the
    // response JSON onto the return types declared above.
    return Retrofit.Builder()
        .baseUrl(cydavo().getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(ApiServiceInterface::class.java)
}
