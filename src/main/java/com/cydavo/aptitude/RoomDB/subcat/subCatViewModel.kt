/*
 * Gives the UI access to subcategory data. At construction it takes the SubCatDao from
 * DatabaseBuild and wraps it in a SubCatRepository, then forwards every call to that repository.
 * Results come back directly on the calling thread, without LiveData.
 */
package com.cydavo.aptitude.RoomDB.subcat

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.cydavo.aptitude.RoomDB.DatabaseBuild

class subCatViewModel(app: Application):AndroidViewModel(app)
{
    val instance= DatabaseBuild.getInstance(app).SubCatDao()
    val repObj = SubCatRepository(instance)

     fun subCat_insert(insert:SubCatRoomTable){repObj.subCat_insert(insert)}
    fun subCat_update(subCatDb: SubCatRoomTable){repObj.subCat_update(subCatDb)}
    fun CatSelect():List<SubCatRoomTable>{return repObj.CatSelect()}
    fun subCatSelectCatId(catId:Int):List<SubCatRoomTable>{return repObj.subCatSelectCatId(catId)}
    fun subCatIdCheck(catId: Int,subCatId :Int):Boolean{return repObj.subCatIdCheck(catId, subCatId)}
    fun subCatSelectCatIdSubCatId(catId: Int,subCatId:Int):SubCatRoomTable{return repObj.subCatSelectCatIdSubCatId(catId, subCatId)}
    /**
     * Changing a pin here changes which rows getPinnedSubCat and pinnedSubCatSearch return.
     */
    fun updateSubCatPin(pin:Boolean, catId: Int,subCatId:Int){repObj.updateSubCatPin(pin, catId,subCatId)}
    fun getPinnedSubCat():List<SubCatRoomTable>{return repObj.getPinnedSubCat()}
    fun getchaptername(catId: Int,subCatId: Int):SubCatRoomTable{return repObj.getchaptername(catId, subCatId)}
    fun pinnedSubCatSearch(keyword: String):List<SubCatRoomTable>{return repObj.pinnedSubCatSearch(keyword)}
    fun getCatID(subCatId: Int):SubCatRoomTable{return repObj.getCatID(subCatId)}
    /**
     * time is stored as given, so this class does not choose the clock value.
     */
    fun updateTime(time: Long,catId: Int,subCatId:Int){ repObj.updateTime(time,catId, subCatId)}
}
