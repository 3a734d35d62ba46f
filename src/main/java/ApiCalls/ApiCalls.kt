/*
 * Fetches categories, subcategories, sections, questions, search results, discussions and reports
 * through Retrofit calls on Constriant.apivmObj. It either upserts the results into Room tables
 * through the view-model objects on Constriant, or keeps them in top-level variables for the UI to
 * read. Each function that sends a request has its own top-level Boolean guard: the first call
 * sets the guard and enqueues, and later calls do nothing until the guard is set back to false.
 * Callbacks report completion through the MutableState<Boolean> arguments, so a Compose screen
 * observes those flags and then reads the stored rows or response variables. getSubCatApi can
 * chain straight into getSectionsApi so that one call fills two levels.
 */
package ApiCalls

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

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
import com.cydavo.aptitude.MainActivity
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatTable
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuestionTable
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.RoomDB.Section_List.SectionTable
import com.cydavo.aptitude.RoomDB.subcat.SubCatRoomTable
import com.cydavo.aptitude.Utils.Constriant

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One-shot guard for getCatApi. True means a category request has already been started, so repeat
 * calls return without enqueuing another request.
 */
var catInitial=false
/**
 * Downloads the category list and upserts each category, plus the subcategory list nested in it,
 * into Room. load becomes true whenever the request ends. fail is raised with it for every outcome
 * except success and the "No Data Found" reply.
 */
fun getCatApi(load:MutableState<Boolean>,fail:MutableState<Boolean>){
    if (!catInitial){
    catInitial=true
        // The safe call skips enqueue when getCatApi() returns null. catInitial is already true by
        // then, so later calls skip as well.
        Constriant.apivmObj.getCatApi()?.enqueue(object  : Callback<CatModel>{
            override fun onResponse(call: Call<CatModel>, response: Response<CatModel>) {
                // A non-2xx HTTP status ends here with both load and fail set, and the body is
                // never read.
                if(!response.isSuccessful){
                    load.value=true
                    fail.value=true
                    println("1st api return ${response.message()}")
                    return
                }else{
                    // A 2xx response is assumed to carry a body. The server's result field then
                    // picks the branch: "1" stores rows, and anything else goes to the message
                    // check below.
                    val data=response.body()!!
                    if (data.result=="1"){
                        // 0..size-1 walks every index. For an empty list the range is 0..-1, so
                        // the loop body never runs and load is still raised below.
                        for (i in 0..data.data.size-1){
        // Upsert keyed on the server id. An existing row is rewritten with fresh server fields but
        // keeps its own catid key, pinned flag and timeStamp, so a refresh does not undo local
        // pins. CatSelectCatId is queried once for each kept field.
        if(Constriant.catVmObj.CatIdCheck(data.data[i].id)){

            Constriant.catVmObj.CatUpdate(CatRoomTable(
                catid=Constriant.catVmObj.CatSelectCatId(data.data[i].id).catid,
                bg_color=data.data[i].bg_color,
                categoryShortTitle = data.data[i].categoryShortTitle,
                categoryTitle = data.data[i].categoryTitle,
                category_icon =data.data[i].category_icon,
                icon_color = data.data[i].icon_color,
                id = data.data[i].id,
                pinned = Constriant.catVmObj.CatSelectCatId(data.data[i].id).pinned,
                timeStamp = Constriant.catVmObj.CatSelectCatId(data.data[i].id).timeStamp))

        }else{
            // A new category passes catid 0 for the local key, with pinned false and timeStamp 0
            // as its local starting values.
            Constriant.catVmObj.CatInsert(CatRoomTable(
                catid=0,
                bg_color=data.data[i].bg_color,
                categoryShortTitle = data.data[i].categoryShortTitle,
                categoryTitle = data.data[i].categoryTitle,
                category_icon =data.data[i].category_icon,
                icon_color = data.data[i].icon_color,
                id = data.data[i].id,
                pinned = false,
                timeStamp = 0))
        }
        // Subcategories nested in each category are upserted into the CatSubCat table, keyed by
        // the pair (category id, subcategory id). An existing row keeps its pid. The response's
        // chapterImageUrl is stored as chapterUrl.
        for (sel in 0..data.data[i].subcategory_list.size-1){
            if(Constriant.catSubCatvmObj.CatSubCatCheck(data.data[i].id,data.data[i].subcategory_list[sel].id)){
                Constriant.catSubCatvmObj.CatSubCatUpdate(
                    CatSubCatTable(
                    pid=Constriant.catSubCatvmObj.CatSubCatSelectCatIdSubCAtId(data.data[i].id,data.data[i].subcategory_list[sel].id).pid,
                    chapterName = data.data[i].subcategory_list[sel].chapterName,
                    chapterUrl = data.data[i].subcategory_list[sel].chapterImageUrl
                    , id = data.data[i].subcategory_list[sel].id,
                    catId = data.data[i].id))
            }else{
                Constriant.catSubCatvmObj.CatSubCatInsert(
                    CatSubCatTable(
                        0,
                        chapterName = data.data[i].subcategory_list[sel].chapterName,
                        chapterUrl = data.data[i].subcategory_list[sel].chapterImageUrl
                        , id = data.data[i].subcategory_list[sel].id,
                        catId = data.data[i].id))
            }
        }

    }
                        // Raised after the loop has handed every category and subcategory to the
                        // view-models, including when the list was empty.
                        load.value=true
                        println("response has data")
                    }else{

                        // A non-"1" result whose message is exactly "No Data Found" counts as a
                        // valid empty answer, so load is set without fail. Any other message
                        // counts as a failure.
                        if (data.message == "No Data Found"){
                            load.value=true
                        } else {
                            load.value=true
                            fail.value=true
                        }
                        println("1st api else ${response.message()}")
                    }

                }
            }

            // Transport errors, and exceptions while building the request or reading the response,
            // arrive here instead of onResponse. Both flags are raised, the same as for a non-2xx
            // status.
            override fun onFailure(call: Call<CatModel>, t: Throwable) {
                 println("1st api fail ${t.message}")
                 load.value=true
                fail.value=true
            }

        })
    }
}

/**
 * One-shot guard for getSubCatApi, set on the first call.
 */
var subCatInitial=false
/**
 * Loads the subcategories of the category in Constriant.catId into the SubCatRoom table. Passing
 * screename "directClick" also makes it locate Constriant.subCatId in the stored list and then
 * start getSectionsApi.
 */
fun getSubCatApi(load: MutableState<Boolean>,fail: MutableState<Boolean>,screename:String){
    if (!subCatInitial){
        subCatInitial=true

       // The category id is read from Constriant when the request is built, so Constriant.catId
       // must be set before calling.
       Constriant.apivmObj.getSubCatList(Constriant.catId)?.enqueue(object :
           Callback<SubCatListModel> {
           override fun onResponse(
               call: Call<SubCatListModel>,
               response: Response<SubCatListModel>
           ) {
               if(!response.isSuccessful){
                   load.value=true
                   fail.value=true
               }else{
                   val data= response.body()!!
                   if (data.result=="1"){
                       for (i in 0..data.data.size-1){
                           // Same upsert pattern as the categories, keyed by (CategoryId, id). An
                           // existing row keeps pId, pinned and timeStamp, and only the server
                           // columns are overwritten.
                           if(Constriant.subCatvmObj.subCatIdCheck(data.data[i].CategoryId,data.data[i].id)){
                                 Constriant.subCatvmObj.subCat_update(SubCatRoomTable(
                                     pId=Constriant.subCatvmObj.subCatSelectCatIdSubCatId( data.data[i].CategoryId,data.data[i].id).pId,
                                         CategoryId = data.data[i].CategoryId,
                                         chapterDescription = data.data[i].chapterDescription,
                                         chapterName = data.data[i].chapterName,
                                         formulas =data.data[i].formulas,
                                         id = data.data[i].id,
                                         pinned = Constriant.subCatvmObj.subCatSelectCatIdSubCatId( data.data[i].CategoryId,data.data[i].id).pinned,
                                         timeStamp = Constriant.subCatvmObj.subCatSelectCatIdSubCatId( data.data[i].CategoryId,data.data[i].id).timeStamp

                                 ))
                           }else{
                               // The unnamed false sits in the position that the update branch
                               // names pinned, so a new row starts unpinned with timeStamp 0 and
                               // pId 0.
                               Constriant.subCatvmObj.subCat_insert(SubCatRoomTable(
                                   pId=0,
                                   CategoryId = data.data[i].CategoryId,
                                   chapterDescription = data.data[i].chapterDescription,
                                   chapterName = data.data[i].chapterName,
                                   formulas =data.data[i].formulas,
                                   id = data.data[i].id,
                                   false,
                                   timeStamp = 0

                               ))
                           }
                       }
                       load.value=true
                   }else{
                       load.value=true
                       fail.value=true
                   }
                   // Everything from here on runs for any 2xx response, whether or not result was
                   // "1" and whether or not fail was just raised.
                   println("screename ${screename}")
                   if (screename == "directClick"){
                       // indexOfFirst gives the position of Constriant.subCatId within the rows
                       // stored for Constriant.catId, or -1 if none matches. For example, stored
                       // ids [4, 7, 9] with subCatId 7 give 1.
                       Constriant.subCatIndexForumula = Constriant.subCatvmObj.subCatSelectCatId(Constriant.catId).indexOfFirst { it.id == Constriant.subCatId }
                       // The two states are cleared so the same flags can track the section
                       // request that follows, which raises them again when it ends.
                       load.value=false
                       fail.value=false
                       // Uses Constriant.activity as the activity argument. If sectionInitial is
                       // already true, this call does nothing and load stays false.
                       getSectionsApi(Constriant.activity,load,fail)
                   }

               }
           }

           override fun onFailure(call: Call<SubCatListModel>, t: Throwable) {
               load.value=true
               fail.value=true
           }

       })


    }

}

/**
 * One-shot guard for getSectionsApi.
 */
var sectionInitial=false
/**
 * Loads the sections of Constriant.subCatId into the Section table. load becomes true when the
 * request ends, and fail is raised for any outcome other than a result of "1".
 */
fun getSectionsApi(mainActivity: MainActivity, load:MutableState<Boolean>, fail:MutableState<Boolean>){
    if (!sectionInitial){
        sectionInitial=true
        // The request is built from Constriant.subCatId, so that value must be set before the
        // call.
        Constriant.apivmObj.getSections(Constriant.subCatId)?.enqueue(object : Callback<SectionsModel> {
            override fun onResponse(
                call: Call<SectionsModel>,
                response: Response<SectionsModel>
            ) {
                if (! response.isSuccessful){
                    println("section api res return  ${response.message()}")
                    load.value=true
                    fail.value=true
                    return
                }else{

                    // A 2xx response is taken to have a body. ok.result "1" selects the storing
                    // branch.
                    var ok=response.body()!!
                    if (ok.result=="1"){

                        println("section api res is coming}")
                        for (i in 0..ok.data.size-1){
                            // Sections are matched on the triple (category_id, subcategory_id,
                            // id). Unlike categories, an existing row keeps only its pid. Every
                            // other column, including formulas and question_count, is replaced
                            // from the server.
                            if(Constriant.sectionvmObj.SectionIdcheck(ok.data[i].category_id,ok.data[i].subcategory_id,ok.data[i].id)){
                                Constriant.sectionvmObj.section_Update(SectionTable(
                                    pid=Constriant.sectionvmObj.selectCatIDSubCatID(ok.data[i].category_id,ok.data[i].subcategory_id,ok.data[i].id).pid,
                                    category_id = ok.data[i].category_id,
                                    direction_to_solve = ok.data[i].direction_to_solve,
                                    id = ok.data[i].id,
                                    sectionTitle = ok.data[i].sectionTitle,
                                    subcategory_id = ok.data[i].subcategory_id,
                                    formulas = ok.data[i].formulas,
                                    question_count=ok.data[i].question_count

                                ))
                            }else{
                                Constriant.sectionvmObj.section_Insert(SectionTable(
                                    pid=0,
                                    category_id = ok.data[i].category_id,
                                    direction_to_solve = ok.data[i].direction_to_solve,
                                    id = ok.data[i].id,
                                    sectionTitle = ok.data[i].sectionTitle,
                                    subcategory_id = ok.data[i].subcategory_id,
                                    formulas = ok.data[i].formulas,
                                    question_count=ok.data[i].question_count
                                ))
                            }
                        }
                        // Raised once, after every section has been passed to sectionvmObj,
                        // including when the list is empty.
                        load.value=true
                    }else{
                        // Any result other than "1" counts as a failure here; unlike getCatApi,
                        // there is no "No Data Found" case.
                        load.value=true
                        fail.value=true
                    }
                }
            }
            override fun onFailure(call: Call<SectionsModel>, t: Throwable) {
                println("section api res is not coming ${t.message}}")
                load.value=true
                fail.value=true
            }
        })
    }
}

/**
 * One-shot guard for QuesApiCall.
 */
var quesInitial=false
/**
 * The last question-list body received. It is replaced on each 2xx response and left as it was on
 * a non-2xx status or a transport failure.
 */
var apiResponse:QuestionListModel?=null

/**
 * Downloads the questions of Constriant.sectionId and upserts them into the Questions table.
 * Server fields are refreshed while every column that holds a user's progress on a question is
 * kept.
 */
fun QuesApiCall(apiLoad: MutableState<Boolean>, apiFail:MutableState<Boolean>){
    if (!quesInitial){
        quesInitial=true
        Constriant.apivmObj.getQuestionList(Constriant.sectionId)!!.enqueue(object :
            Callback<QuestionListModel> {
            override fun onResponse(
                call: Call<QuestionListModel>,
                response: Response<QuestionListModel>
            ) {
                // The try wraps the whole handler. Any exception inside, such as a missing body,
                // is caught and dropped, and apiLoad and apiFail keep whatever values they had at
                // that moment.
                try {
                    println("ques api sectionid ${Constriant.sectionId}")
                    if(!response.isSuccessful){
                        println("ques api return ${response.message()}")
                        apiLoad.value=true
                        apiFail.value=true
                        return
                    }else{

                      apiResponse= response.body()
                        if (apiResponse!!.result=="1"){
                            for (i in 0..apiResponse!!.data.size-1){
                                // A question is identified by (category_id, sub_category_id,
                                // section_id, id). checkByCatSubcatsec decides between update and
                                // insert, and checkApiUpdate returns the stored row whose values
                                // are copied back.
                                if(Constriant.questionvmObj.checkByCatSubcatsec(apiResponse!!.data[i].category_id,
                                        apiResponse!!.data[i].sub_category_id,

                                        apiResponse!!.data[i].section_id,
                                        apiResponse!!.data[i].id)){
                                    // Server columns are rebuilt from the response, while pid and
                                    // the user columns (correct, wrong, skip, userAnswer,
                                    // workSpaceNotes, pinned, timeStamp, quesRepeat) are copied
                                    // from the stored row, so fetching a section again keeps
                                    // earlier answers. checkApiUpdate is queried once per copied
                                    // column. sectionId comes from Constriant.sectionId, while
                                    // section_id comes from the response.
                                    Constriant.questionvmObj.question_update(QuestionsTable(

                                        pid=Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,

                                            apiResponse!!.data[i].section_id,
                                            apiResponse!!.data[i].id).pid,
                                        answer=apiResponse!!.data[i].answer,
                                        direction_to_solve= apiResponse!!.data[i].direction_to_solve
                                        ,explanation=apiResponse!!.data[i].explanation
                                        ,id=apiResponse!!.data[i].id
                                        ,category_id=apiResponse!!.data[i].category_id
                                        ,sub_category_id=apiResponse!!.data[i].sub_category_id
                                        ,sub_category_name=apiResponse!!.data[i].sub_category_name,
                                        section_id=apiResponse!!.data[i].section_id
                                        ,option_1=apiResponse!!.data[i].option_1
                                        ,option_2=apiResponse!!.data[i].option_2
                                        ,option_3=apiResponse!!.data[i].option_3
                                        ,option_4=apiResponse!!.data[i].option_4
                                        ,option_5=apiResponse!!.data[i].option_5
                                        ,option_6=apiResponse!!.data[i].option_6
                                        ,option_count=apiResponse!!.data[i].option_count
                                        ,option_type=apiResponse!!.data[i].option_type
                                        ,question=apiResponse!!.data[i].question
                                        ,questionType=apiResponse!!.data[i].questionType
                                        ,sectionId=Constriant.sectionId,
                                        correct = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).correct,
                                        wrong = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).wrong ,

                                        skip = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).skip ,
                                        userAnswer = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).userAnswer
                                        ,
                                        workSpaceNotes = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).workSpaceNotes ,

                                        pinned = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).pinned,

                                        timeStamp = Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).timeStamp,
                                        quesRepeat=Constriant.questionvmObj.checkApiUpdate(apiResponse!!.data[i].category_id,
                                            apiResponse!!.data[i].sub_category_id,
                                            apiResponse!!.data[i].section_id, apiResponse!!.data[i].id).quesRepeat
                                    ))


                                }
                                else{

                                    // A new question gets pid 0 and positional values in the
                                    // constructor's order, matching the names used in the update
                                    // branch: correct, wrong and skip false, userAnswer and
                                    // workSpaceNotes blank, pinned false, timeStamp 0, then
                                    // quesRepeat 0.
                                    Constriant.questionvmObj.question_insert(
                                        QuestionsTable(
                                            pid=0,
                                            answer=apiResponse!!.data[i].answer,
                                            direction_to_solve= apiResponse!!.data[i].direction_to_solve
                                            ,explanation=apiResponse!!.data[i].explanation
                                            ,id=apiResponse!!.data[i].id
                                            ,category_id=apiResponse!!.data[i].category_id
                                            ,sub_category_id=apiResponse!!.data[i].sub_category_id
                                            ,sub_category_name=apiResponse!!.data[i].sub_category_name,
                                            section_id=apiResponse!!.data[i].section_id
                                            ,option_1=apiResponse!!.data[i].option_1
                                            ,option_2=apiResponse!!.data[i].option_2
                                            ,option_3=apiResponse!!.data[i].option_3
                                            ,option_4=apiResponse!!.data[i].option_4
                                            ,option_5=apiResponse!!.data[i].option_5
                                            ,option_6=apiResponse!!.data[i].option_6
                                            ,option_count=apiResponse!!.data[i].option_count
                                            ,option_type=apiResponse!!.data[i].option_type
                                            ,question=apiResponse!!.data[i].question
                                            ,questionType=apiResponse!!.data[i].questionType
                                            ,sectionId=Constriant.sectionId
                                        ,false,false,false
                                            ,""
                                            ,""
                                            ,false
                                            ,0
                                            ,quesRepeat=0
                                        )
                                    )}
                                // Printed once for every question, inside the loop.
                                println("ques api success ${response.message()}")

                            }

                            // Raised only after the loop, so a screen waiting on apiLoad sees it
                            // once every question has been handed to questionvmObj.
                            apiLoad.value=true

                        }else{
                            // For a non-"1" result, apiResponse has still been replaced by this
                            // body, so it holds the failed reply.
                            println("ques api else ${apiResponse!!.message}")
                            apiLoad.value=true
                            apiFail.value=true
                        }
                    }
                }catch (e:Exception){}
            }

            // The try guards only the two state writes, as in onResponse.
            override fun onFailure(call: Call<QuestionListModel>, t: Throwable) {
                try {
                    println("ques api fail ${t.message}")
                    apiLoad.value = true
                    apiFail.value = true}catch (e:Exception){}
            }

        })

    }

}



/**
 * Category-test questions are kept in memory only, not written to Room. CatQuesApiCall clears and
 * refills this list on every result of "1".
 */
var quesList=ArrayList<CatQuestionTable>()
/**
 * The top-level var quesList already generates a JVM getter named getQuesList, so this function
 * needs a different JVM name to avoid a signature clash. It returns the list object itself, so
 * callers see later clears and refills.
 */
@JvmName("quesListCall") fun getQuesList(): ArrayList<CatQuestionTable> = quesList
/**
 * Ids of the questions in quesList, in the same order: after a refill, quesIDs[i] equals
 * quesList[i].id.
 */
var quesIDs=ArrayList<Int>()
/**
 * One-shot guard for CatQuesApiCall.
 */
var CatQuesinitial=false

/**
 * Fetches the test questions for Constriant.catId and rebuilds quesList and quesIDs from them.
 * apiLoad is raised on completion, and apiFail is raised for any outcome other than result "1".
 */
fun CatQuesApiCall(apiLoad:MutableState<Boolean>,apiFail:MutableState<Boolean>){
    if (!CatQuesinitial){
        CatQuesinitial=true
        Constriant.apivmObj.getCatTestQues(Constriant.catId)!!.enqueue(object :
            Callback<CatTestQuesModel> {
            override fun onResponse(
                call: Call<CatTestQuesModel>,
                response: Response<CatTestQuesModel>
            ) {
                try {
                    if(!response.isSuccessful){
                        apiLoad.value=true
                        apiFail.value=true
                        return
                    }else{
                        var data=response.body()!!
                        if (data.result=="1"){
                            // Both lists are cleared only inside the "1" branch, so an error
                            // status, a failure or another result leaves the previous test's
                            // questions in place.
                            quesIDs.clear()
                            quesList.clear()
                            for (i in 0..data.data.size-1){
                                println("the data is on update $i")
                                // Each response item adds its id here and then a CatQuestionTable
                                // to quesList. That row has pid 0, correct, wrong and skip false,
                                // and a blank userAnswer, so every fetch yields an unanswered
                                // test.
                                quesIDs.add(data.data[i].id)
                                println("the quesid are : $quesIDs")
                                // catId comes from Constriant.catId, not from the response.
                                quesList.add(CatQuestionTable(
                                    pid=0,
                                    answer = data.data[i].answer
                                    ,direction_to_solve= data.data[i].direction_to_solve
                                    ,explanation= data.data[i].explanation
                                    ,id = data.data[i].id
                                    ,option_1 = data.data[i].option_1
                                    ,option_2 = data.data[i].option_2
                                    ,option_3 = data.data[i].option_3
                                    ,option_4 = data.data[i].option_4
                                    ,option_5 = data.data[i].option_5
                                    ,option_6= data.data[i].option_6
                                    ,option_count = data.data[i].option_count
                                    ,option_type = data.data[i].option_type
                                    ,question = data.data[i].question
                                    ,questionType = data.data[i].questionType
                                    ,subcategory_name =data.data[i].subcategory_name
                                    ,catId = Constriant.catId

                                , correct = false
                                , wrong = false
                                , skip = false
                                , userAnswer = ""))
                            }
                            // Raised once both lists are complete. With an empty data list, both
                            // lists end up empty and apiFail is not set.
                            apiLoad.value=true
                        }else{
                            apiLoad.value=true
                            apiFail.value=true
                        }

                    }
                }catch (e:Exception){}
            }

            override fun onFailure(call: Call<CatTestQuesModel>, t: Throwable) {
                try {
                    apiLoad.value=true
                    apiFail.value=true }catch (e:Exception){}
            }

        })
    }

}

/**
 * One-shot guard for SearchList.
 */
var searchInitial=false
/**
 * The last search body, read by the UI after apiLoad goes true. A null value means no usable
 * result.
 */
var searchResponse:SearchScreenModel?=null
/**
 * The annotation only declares InterruptedException in the JVM signature for Java callers; the
 * body itself throws nothing checked. Only apiLoad is signalled, so callers tell success from
 * failure by checking searchResponse.
 */
@Throws(InterruptedException::class)
fun SearchList(searchKeyword: String,type:Int,apiLoad:MutableState<Boolean>){
    println("the api take keyword : $searchKeyword and the type is $type")

    if (!searchInitial){
        searchInitial=true
        // searchKeyword and type are passed straight to SearchOverAll without any checks.
        Constriant.apivmObj.SearchOverAll(searchKeyword,type)!!.enqueue(object : Callback<SearchScreenModel>{
            override fun onResponse(
                call: Call<SearchScreenModel>,
                response: Response<SearchScreenModel>
            ) {
                try {
                // There is no return here, so execution falls through. Retrofit's body() is null
                // for a non-2xx status, so searchResponse ends up null and apiLoad is set twice.
                if (!response.isSuccessful){
                 searchResponse=null
                 apiLoad.value=true
                }
                searchResponse=response.body()
                    println("the data is $searchResponse")
                 apiLoad.value=true }catch (e:Exception){}
            }

            override fun onFailure(call: Call<SearchScreenModel>, t: Throwable) {
                try {
                 searchResponse=null
                apiLoad.value=true
                }catch (e:Exception){}
            }


        })
    }

}

/**
 * One-shot guard for DiscussList. AddComments sets it back to false after a successful comment.
 */
var discussInitial=false
/**
 * The last discussion body, or null after a non-2xx status or a transport failure.
 */
var discussResponse:DiscussModel?=null
/**
 * Fetches the discussion for quesid. Every outcome sets apiLoad to false, which is the opposite
 * sense to the load flags of the earlier functions, where true means finished.
 */
fun DiscussList(quesid:Int,apiLoad:MutableState<Boolean>){
    if (!discussInitial){
        discussInitial=true

        Constriant.apivmObj.getDiscussion(quesid)!!.enqueue(object :Callback<DiscussModel>{
            override fun onResponse(call: Call<DiscussModel>, response: Response<DiscussModel>) {
                try {
                if(!response.isSuccessful){
                       discussResponse=null
                        apiLoad.value=false
                return
                }
                 // Set from the body only on a 2xx status; the branch above has already returned
                 // for any other status.
                 discussResponse=response.body()
                    apiLoad.value=false
                }catch (e:Exception){}
            }

            override fun onFailure(call: Call<DiscussModel>, t: Throwable) {
                try {
                discussResponse=null
                apiLoad.value=false
                }catch (e:Exception){}
            }


        })
    }
}

/**
 * Once set, this guard blocks further AddComments requests until something sets it back to false.
 */
var addCommentInitial=false
/**
 * The reply to the latest comment post. It is replaced only on a 2xx status.
 */
var addCommentResponse:AddCommentModel?=null
/**
 * Posts a comment for quesid with the given name, email and text. AddCommentapiLoad is set false
 * on every outcome. A "Success" reply also raises apiLoad and sets DiscussionScreenIndex to 1, and
 * context is used for the toasts.
 */
fun AddComments(quesid: Int,name:String,email:String,comment:String,AddCommentapiLoad:MutableState<Boolean>,
                apiLoad:MutableState<Boolean>,DiscussionScreenIndex: MutableState<Int>,
                context: Context){
 if (!addCommentInitial){
  addCommentInitial=true
     Constriant.apivmObj.AddComment(quesid,name,email,comment)!!.enqueue(object :Callback<AddCommentModel>{
         override fun onResponse(
             call: Call<AddCommentModel>,
             response: Response<AddCommentModel>
         ) {
             try {
              if (!response.isSuccessful){
                    // This prints the previous response's message, because addCommentResponse has
                    // not been replaced yet at this point.
                    println("the data is ${addCommentResponse?.message}")
                  AddCommentapiLoad.value=false

                 return
              }
              addCommentResponse=response.body()
                 println("the data is data ${addCommentResponse!!.message}")
                 // Success needs both result "1" and a message exactly equal to "Success". Any
                 // other combination shows the generic toast and leaves the discussion state
                 // unchanged.
                 if (addCommentResponse!!.result=="1"){
                       if (addCommentResponse!!.message=="Success"){
                          Toast.makeText(context, addCommentResponse!!.message,Toast.LENGTH_SHORT).show()
                           // Clearing discussInitial and raising apiLoad lets DiscussList send
                           // again, so the new comment appears.
                           discussInitial=false
                           apiLoad.value=true
                           // Set to 1, the same value AddReport writes after a successful report.
                           DiscussionScreenIndex.value=1
                       }else{
                           Toast.makeText(context, "Something went Wrong",Toast.LENGTH_SHORT).show()
                       }
                 }else{
                     Toast.makeText(context, "Something went Wrong",Toast.LENGTH_SHORT).show()
                 }
                 // Reached after both the success and the error replies. The non-2xx path has
                 // already cleared this flag and returned.
                 AddCommentapiLoad.value=false
             }catch (e:Exception){}
         }
         override fun onFailure(call: Call<AddCommentModel>, t: Throwable) {
           try {
         AddCommentapiLoad.value=false }catch (e:Exception){}
         }
     })
 }
}



/**
 * One-shot guard for getReports.
 */
var showReportsInitial=false
/**
 * The last report data body, or null after a non-2xx status or a transport failure.
 */
var showReportResponse:showReportModel?=null
/**
 * Fetches report data with no arguments into showReportResponse. showReportApiLoad is set false on
 * every outcome, so callers read the variable once the flag drops.
 */
fun getReports(showReportApiLoad: MutableState<Boolean>){
    if (!showReportsInitial){
        showReportsInitial=true
        Constriant.apivmObj.getReport()!!.enqueue(object : Callback<showReportModel>{
            override fun onResponse(
                call: Call<showReportModel>,
                response: Response<showReportModel>
            ) {
                try {
                    if (!response.isSuccessful){
                        showReportResponse=null
                        // showReportResponse was set to null on the previous line, so this prints
                        // null.
                        println("the showReportResponse data is ${showReportResponse?.message}")
                        showReportApiLoad.value=false

                        return
                    }
                    showReportResponse=response.body()
                    println("the data  showReportResponse  is data ${showReportResponse!!.message}")
                    showReportApiLoad.value=false
                }catch (e:Exception){}
            }
            override fun onFailure(call: Call<showReportModel>, t: Throwable) {
                try {
                    showReportResponse=null
                    showReportApiLoad.value=false }catch (e:Exception){}
            }
        })
    }
}

/**
 * One-shot guard for AddReport.
 */
var reportInitial=false
/**
 * The reply to the latest report. It is replaced only on a 2xx status.
 */
var reportResponse:PostReportModel?=null
/**
 * Posts a report for id with reportId and Reason. Every outcome, including a transport failure,
 * sets reportApiLoad false and Constriant.reportId to 3. Only result "1" shows the server message
 * and sets DiscussionScreenIndex to 1.
 */
fun AddReport(id: Int, reportId: Int,
              Reason: String,
              reportApiLoad: MutableState<Boolean>,
              DiscussionScreenIndex: MutableState<Int>,
              context: Context){
    if (!reportInitial){
        reportInitial=true
        Constriant.apivmObj.AddReport(id,reportId,Reason)!!.enqueue(object : Callback<PostReportModel>{
            override fun onResponse(
                call: Call<PostReportModel>,
                response: Response<PostReportModel>
            ) {
                try {
                if (!response.isSuccessful){
                    // reportResponse has not been replaced on this path, so the message printed is
                    // from an earlier report, or null.
                    println("the showReportResponse data is ${reportResponse?.message}")
                    reportApiLoad.value=false
                    Constriant.reportId=3

                    return
                }
                reportResponse=response.body()
                    println("the data  showReportResponse  is data ${reportResponse!!.message}")
                    // Any result other than "1" takes the else branch, which shows a fixed toast
                    // instead of the server message.
                    if (reportResponse!!.result=="1"){
                        reportApiLoad.value=false
                        Constriant.reportId=3
                         Toast.makeText(context,reportResponse!!.message,Toast.LENGTH_SHORT).show()
                        DiscussionScreenIndex.value=1

                    }else{
                        reportApiLoad.value=false
                        Constriant.reportId=3
                           Toast.makeText(context,"somthing went Wrong",Toast.LENGTH_SHORT).show()

                    }
                }catch (e:Exception){}
            }

            override fun onFailure(call: Call<PostReportModel>, t: Throwable) {
           try {
               reportApiLoad.value=false
               Constriant.reportId=3 }catch (e:Exception){}
            }

        })

    }

}

/**
 * One-shot guard for getIndividualQues.
 */
var QuesIntial=false
/**
 * The last single-question body, read by the caller after quesApiLoad goes true.
 */
var quesResponse:IndividualQuesModel?=null
/**
 * Fetches one question by quesid into quesResponse. quesApiLoad becomes true when a response
 * arrives and false on a transport error.
 */
fun getIndividualQues(quesid: Int,quesApiLoad:MutableState<Boolean>){
    if (!QuesIntial){
      QuesIntial=true
        Constriant.apivmObj.IndividualQues(quesid)!!.enqueue(object : Callback<IndividualQuesModel>{
            override fun onResponse(
                call: Call<IndividualQuesModel>,
                response: Response<IndividualQuesModel>
            ) {
                try {
               // On a non-2xx response quesResponse is not replaced, and the message printed is
               // the earlier one.
               if (!response.isSuccessful){
                    println("the showReportResponse data is ${quesResponse?.message}")
                    quesApiLoad.value=true
                    return
               }
               // On a 2xx status the body replaces quesResponse. If that body is null, the !! on
               // the next line throws, the catch drops the exception, and quesApiLoad is not
               // raised.
               quesResponse=response.body()
                    println("the data  showReportResponse  is data ${quesResponse!!.message}")
                    quesApiLoad.value=true
                    }catch (e:Exception){}
            }

            override fun onFailure(call: Call<IndividualQuesModel>, t: Throwable) {
             try {
                 quesApiLoad.value=false }catch (e:Exception){}
            }


        })

    }

}
