/*
 * Exposes the chapter-list operations to UI code as an AndroidViewModel. At construction it takes
 * CatSubCatDao from DatabaseBuild.getInstance(app) and wraps it in CatSubCatRep. Every method
 * forwards to that repository unchanged.
 */
package com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cydavo.aptitude.RoomDB.DatabaseBuild
import java.lang.reflect.InvocationTargetException

public class CatSubCatVm @Throws(NoSuchMethodException::class, InvocationTargetException::class) constructor( app: Application) : AndroidViewModel(app) {
    val instance = DatabaseBuild.getInstance(app).CatSubCatDao()
    val repObj = CatSubCatRep(instance)

    fun CatSubCatInsert(insert: CatSubCatTable){repObj.CatSubCatInsert(insert)}

    fun CatSubCatCheck(catId:Int,subCatId:Int):Boolean{return repObj.CatSubCatCheck(catId,subCatId)}

    /**
     * Returns an empty list when the category has no rows. CatSubCatCheckCatId answers the same
     * question as a Boolean.
     */
    fun CatSubCatSelectCAtId(catId:Int):List<CatSubCatTable>{return repObj.CatSubCatSelectCAtId(catId)}

    fun CatSubCatUpdate(catDb: CatSubCatTable){repObj.CatSubCatUpdate(catDb)}

    fun CatSubCatSelectCatIdSubCAtId(catId: Int,subCatId:Int):CatSubCatTable{return repObj.CatSubCatSelectCatIdSubCAtId(catId,subCatId)}
    fun CatSubCatCheckCatId(catId:Int):Boolean{return repObj.CatSubCatCheckCatId(catId)}

}
