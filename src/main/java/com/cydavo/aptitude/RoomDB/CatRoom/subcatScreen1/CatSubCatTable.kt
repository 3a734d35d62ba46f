/*
 * Stores one chapter name and URL under a category's catId. Inserting with id 0 makes Room
 * generate the key.
 */
package com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatSubCatTable(
        var pid:Int,
        val chapterName:String,
        val chapterUrl:String,
        @PrimaryKey(autoGenerate = true)
        val id:Int,
        val catId:Int)
