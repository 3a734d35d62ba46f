/*
 * Declares the Room queries for CatSubCatTable rows grouped by catId. They cover insert and
 * update, existence checks by catId alone or together with id, and lookups that return one row or
 * a whole category ordered by id.
 */
package com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CatSubCatDao {
    @Insert
    fun CatSubCatInsert(insert: CatSubCatTable)

    /**
     * id is this table's own generated primary key, so catId can only narrow a match that id
     * already identifies.
     */
    @Query("SELECT EXISTS(select * from CatSubCatTable where catId=:catId and id=:subCatId)")
    fun CatSubCatCheck(catId: Int,subCatId:Int):Boolean

    @Query("SELECT * FROM CatSubCatTable where catId=:catId ORDER BY id")
    fun CatSubCatSelectCAtId(catId:Int):List<CatSubCatTable>

    @Update
    fun CatSubCatUpdate(catDb: CatSubCatTable)

    @Query("SELECT * FROM CatSubCatTable where catId=:catId and id=:subCatId")
    fun CatSubCatSelectCatIdSubCAtId(catId:Int,subCatId:Int):CatSubCatTable

    @Query("SELECT EXISTS(select * from CatSubCatTable where catId=:catId)")
    fun CatSubCatCheckCatId(catId:Int):Boolean
}
