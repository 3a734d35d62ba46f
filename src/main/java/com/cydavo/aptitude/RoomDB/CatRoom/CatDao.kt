/*
 * Declares the Room queries on CatRoomTable that the repository and view model pass through
 * unchanged. They cover insert and update, an existence check and a lookup by catId, and pin and
 * timestamp updates that decide which rows the two pinned lists return, newest timeStamp first.
 */
package com.cydavo.aptitude.RoomDB.CatRoom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CatDao {
    /**
     * Room's default conflict strategy aborts, so inserting a row whose catid is already stored
     * throws.
     */
    @Insert
    fun cat_insert(insert: CatRoomTable)

    @Update
    fun cat_update(catDb: CatRoomTable)

    @Query("SELECT * FROM CatRoomTable ORDER BY catId")
    fun CatSelect(): List<CatRoomTable>

    @Query("SELECT EXISTS(select * from CatRoomTable where catId=:catId)")
    fun CatIdCheck(catId:Int):Boolean

    @Query("SELECT * FROM CatRoomTable where catId=:catId")
    fun CatSelectCatId(catId:Int):CatRoomTable

    @Query("UPDATE CatRoomTable SET pinned=:pin WHERE catId=:catId")
    fun updateCatPin(pin: Boolean,catId:Int)

    @Query("SELECT * FROM CatRoomTable WHERE pinned = 1 ORDER BY timeStamp DESC LIMIT 5")
    fun getPinnedCat():List<CatRoomTable>

    @Query("UPDATE CatRoomTable SET timeStamp=:time where catId=:catId")
    fun updateTime(time: Long,catId:Int)

    /**
     * Leaves out the given catId, so this returns at most four other pinned rows.
     */
    @Query("SELECT * FROM CatRoomTable WHERE pinned = 1 AND catId!=:keyword ORDER BY timeStamp DESC LIMIT 4")
    fun pinnedCatSearch(keyword:Int):List<CatRoomTable>
}
