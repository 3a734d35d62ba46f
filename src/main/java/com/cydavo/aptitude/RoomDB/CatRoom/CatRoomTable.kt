/*
 * Defines one stored category row keyed by catid, with display text, colours and an icon. The DAO
 * uses pinned and timeStamp to pick and order the pinned rows.
 */
package com.cydavo.aptitude.RoomDB.CatRoom

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatRoomTable(
                @PrimaryKey
                val catid:Int,
                val bg_color: String,
                val categoryShortTitle: String,
                val categoryTitle: String,
                val category_icon: String,
                val icon_color: String,
                val id: Int,
                val pinned: Boolean,
                val timeStamp: Long,
          )
