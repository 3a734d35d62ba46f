/*
 * Wraps a CatSubCatDao and forwards every call with its arguments unchanged. Its checks and
 * lookups therefore behave exactly like the DAO's queries.
 */
package com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1

class CatSubCatRep(val DaoObj: CatSubCatDao) {
   public fun CatSubCatInsert(insert: CatSubCatTable){DaoObj.CatSubCatInsert(insert)}

    fun CatSubCatCheck(catId:Int,subCatId:Int):Boolean{return DaoObj.CatSubCatCheck(catId,subCatId)}

    fun CatSubCatSelectCAtId(catId:Int):List<CatSubCatTable>{return DaoObj.CatSubCatSelectCAtId(catId)}

    fun CatSubCatUpdate(catDb: CatSubCatTable){DaoObj.CatSubCatUpdate(catDb)}

    fun CatSubCatSelectCatIdSubCAtId(catId: Int,subCatId:Int):CatSubCatTable{return DaoObj.CatSubCatSelectCatIdSubCAtId(catId,subCatId)}

    fun CatSubCatCheckCatId(catId:Int):Boolean{return DaoObj.CatSubCatCheckCatId(catId)}

}
