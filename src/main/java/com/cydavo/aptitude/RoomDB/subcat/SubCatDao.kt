/*
 * Declares Room queries on SubCatTable, where a subcategory is found by CategoryId plus id. It
 * covers whole-row insert and update, lookups, an existence check, and targeted updates of the
 * pinned flag and timestamp.
 */
package com.cydavo.aptitude.RoomDB.subcat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SubCatDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
   public fun subCat_insert(insert: SubCatRoomTable)

    @Update(onConflict = OnConflictStrategy.IGNORE)
   public fun subCat_update(subCatDb: SubCatRoomTable)

    @Query("SELECT * FROM SubCatTable")
   public fun CatSelect(): List<SubCatRoomTable>

    @Query("SELECT * FROM SubCatTable where CategoryId=:catId")
    public fun subCatSelectCatId(catId: Int): List<SubCatRoomTable>

    /**
     * Room turns the 0 or 1 from EXISTS into false or true.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM SubCatTable WHERE CategoryId =:catId and id =:subCatId limit 1)" )      //if existed result return 1 otherwise return 0
    public fun subCatIdCheck(catId: Int  ,subCatId :Int): Boolean

    @Query("SELECT * FROM SubCatTable WHERE CategoryId =:catId AND id=:subCatId")
    public fun subCatSelectCatIdSubCatId(catId: Int,subCatId:Int): SubCatRoomTable

    /**
     * Changes only pinned on the matching rows and leaves the other columns as they are.
     */
    @Query("UPDATE SubCatTable SET pinned=:pin WHERE CategoryId=:catId AND id=:subCatId")
    fun updateSubCatPin(pin:Boolean, catId: Int,subCatId:Int)

    @Query("Select * from SubCatTable where pinned=1")
    fun getPinnedSubCat():List<SubCatRoomTable>

    @Query("Select * from SubCatTable where CategoryId=:catId AND id=:subCatId")
    fun getchaptername(catId: Int,subCatId: Int):SubCatRoomTable
    /**
     * Substring match on chapterName among pinned rows: the keyword work matches Time and Work.
     */
    @Query("Select * from SubCatTable where pinned=1 and chapterName like '%' || :keyword || '%'")
    fun pinnedSubCatSearch(keyword: String):List<SubCatRoomTable>

    /**
     * Filters by id alone, so if two categories share that id, Room returns the first row found.
     */
    @Query("Select * from SubCatTable where id=:subCatId")
    fun getCatID(subCatId: Int):SubCatRoomTable

    /**
     * TimeStamp reaches the timeStamp field because SQLite column names ignore case.
     */
    @Query("update SubCatTable set TimeStamp=:time where CategoryId=:catId and id=:subCatId")
    public fun updateTime(time: Long,catId: Int,subCatId:Int)
}
