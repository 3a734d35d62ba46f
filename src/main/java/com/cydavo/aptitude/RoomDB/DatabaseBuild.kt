/*
 * Defines a Room database over six entity tables and hands out one shared instance. Callers go
 * through getInstance, which builds the database on first use and returns that same object on
 * every later call; Room's generated code implements each abstract DAO accessor.
 */
package com.cydavo.aptitude.RoomDB

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cydavo.aptitude.RoomDB.CatRoom.CatDao
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatDao
import com.cydavo.aptitude.RoomDB.CatRoom.subcatScreen1.CatSubCatTable
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuesDao
import com.cydavo.aptitude.RoomDB.CatTestQuesDB.CatQuestionTable
import com.cydavo.aptitude.RoomDB.Question_List.QuestionDao
import com.cydavo.aptitude.RoomDB.Question_List.QuestionsTable
import com.cydavo.aptitude.RoomDB.Section_List.SectionDao
import com.cydavo.aptitude.RoomDB.Section_List.SectionTable
import com.cydavo.aptitude.RoomDB.subcat.SubCatDao
import com.cydavo.aptitude.RoomDB.subcat.SubCatRoomTable

/**
 * With exportSchema false, Room writes no schema file for this version.
 */
@Database(
    entities = [CatRoomTable::class,
        CatSubCatTable::class,
        CatQuestionTable::class,
        SubCatRoomTable::class,
        SectionTable::class,
        QuestionsTable::class], version = 2, exportSchema = false)
abstract class DatabaseBuild : RoomDatabase() {
    abstract fun CatDao(): CatDao

    abstract fun SubCatDao(): SubCatDao

    abstract fun SectionDao(): SectionDao

    abstract fun QuestionDao(): QuestionDao

    abstract fun CatQuesDao(): CatQuesDao

    abstract fun CatSubCatDao(): CatSubCatDao

    companion object {
        private var Instance: DatabaseBuild? = null
        fun getInstance(context: Context): DatabaseBuild {
            // Locking on the companion stops two threads that both see Instance null from each
            // building a database.
            synchronized(this) {
                if (Instance == null) {
                    // applicationContext keeps the cached instance from holding an Activity;
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    Instance = Room.databaseBuilder(context.applicationContext, DatabaseBuild::class.java, "database")
                        .allowMainThreadQueries()
                        .build()
                }
                return Instance!!
            }
        }
    }
}
