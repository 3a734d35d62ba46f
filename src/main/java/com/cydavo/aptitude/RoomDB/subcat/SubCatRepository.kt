/*
 * Passes each SubCatDao call through unchanged: every method hands its arguments to DaoObj and
 * returns the DAO's result, with no caching, threading or checks. subCatViewModel therefore sees
 * exactly the DAO's behaviour.
 */
package com.cydavo.aptitude.RoomDB.subcat

class SubCatRepository(val DaoObj: SubCatDao){


    fun subCat_insert(insert:SubCatRoomTable){DaoObj.subCat_insert(insert)}
   fun subCat_update(subCatDb: SubCatRoomTable){DaoObj.subCat_update(subCatDb)}
    fun CatSelect():List<SubCatRoomTable>{return DaoObj.CatSelect()}
   fun subCatSelectCatId(catId:Int):List<SubCatRoomTable>{return DaoObj.subCatSelectCatId(catId)}
    fun subCatIdCheck(catId: Int,subCatId :Int):Boolean{return DaoObj.subCatIdCheck(catId, subCatId)}
   fun subCatSelectCatIdSubCatId(catId: Int,subCatId:Int):SubCatRoomTable{return DaoObj.subCatSelectCatIdSubCatId(catId, subCatId)}
   fun updateSubCatPin(pin:Boolean, catId: Int,subCatId:Int){DaoObj.updateSubCatPin(pin, catId,subCatId)}
   fun getPinnedSubCat():List<SubCatRoomTable>{return DaoObj.getPinnedSubCat()}
    /**
     * Runs the same query as subCatSelectCatIdSubCatId, so both return the same row for a given
     * category and subcategory.
     */
    fun getchaptername(catId: Int,subCatId: Int):SubCatRoomTable{return DaoObj.getchaptername(catId, subCatId)}
    fun pinnedSubCatSearch(keyword: String):List<SubCatRoomTable>{return DaoObj.pinnedSubCatSearch(keyword)}
    fun getCatID(subCatId: Int):SubCatRoomTable{return DaoObj.getCatID(subCatId)}
    fun updateTime(time: Long,catId: Int,subCatId:Int){
        return DaoObj.updateTime(time,catId, subCatId)}
}
