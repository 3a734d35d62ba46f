/*
 * Defines the Room entity stored as table qst, which holds a question's text, options and
 * explanation together with the user's answer state.
 */
package com.cydavo.aptitude.RoomDB.CatTestQuesDB

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the primary key, so a REPLACE insert with an existing id overwrites the whole row,
 * including correct, wrong, skip and userAnswer.
 */
@Entity(tableName = "qst")
data class CatQuestionTable(

    @ColumnInfo val pid: Int,
    val answer: String,
    val direction_to_solve: String,
    val explanation: String,
    @PrimaryKey @ColumnInfo val id: Int,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val option_count: String,
    val option_type: String,
    @ColumnInfo val question: String,
    val questionType: String,
    val subcategory_name: String,
    var catId:Int,
    @ColumnInfo var correct: Boolean,
    @ColumnInfo var wrong: Boolean,
    @ColumnInfo var skip: Boolean,
    @ColumnInfo var userAnswer: String,

    )
