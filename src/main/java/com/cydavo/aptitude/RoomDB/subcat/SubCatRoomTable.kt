/*
 * Room entity for one subcategory row. pId is the generated key, pinned is stored as 0 or 1, and
 * timeStamp is set through updateTime.
 */
package com.cydavo.aptitude.RoomDB.subcat

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "SubCatTable")
data class SubCatRoomTable(

    @PrimaryKey(autoGenerate = true)
    val pId:Int,
    val CategoryId:Int,
    val chapterDescription:String,
    val chapterName:String,
    val formulas:String,
    val id:Int,
    val pinned:Boolean,
    val timeStamp:Long
)
