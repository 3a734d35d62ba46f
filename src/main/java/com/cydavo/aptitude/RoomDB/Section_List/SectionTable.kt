/*
 * Room entity for one sectionTable row, where pid is the generated key and queries find a section
 * by id together with category_id and subcategory_id.
 */
package com.cydavo.aptitude.RoomDB.Section_List

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "sectionTable")
data class SectionTable(
    @PrimaryKey(autoGenerate = true)
    val pid:Int,
    val category_id:Int,
    val direction_to_solve:String,
    val id:Int,
    val sectionTitle:String,
    val subcategory_id:Int,
    val formulas:String,
    val question_count:Int

)
