/*
 * Declares Room queries on sectionTable: row insert and update, an existence check, and lookups by
 * the category, subcategory and section id triple, or by subcategory alone.
 */
package com.cydavo.aptitude.RoomDB.Section_List

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SectionDao {
    /**
     * IGNORE skips only a row whose pid clashes, so a repeated category, subcategory and id triple
     * is still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
   public fun section_Insert(insert: SectionTable)

    @Update(onConflict = OnConflictStrategy.IGNORE)
   public fun section_Update(insert: SectionTable)

    @Query("SELECT * FROM sectionTable where category_id=:catID AND subcategory_id=:subCatID AND id=:sectionID")
   public fun selectCatIDSubCatID(catID: Int,subCatID: Int,sectionID: Int): SectionTable

    /**
     * Room turns the 0 or 1 from EXISTS into false or true.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM sectionTable WHERE category_id =:catID AND subcategory_id= :subCatID AND id=:sectionID limit 1)" )      //if existed result return 1 otherwise return 0
   public fun SectionIdcheck(catID: Int,subCatID: Int,sectionID: Int): Boolean

    @Query("select * from sectionTable")
    fun section_select():List<SectionTable>

    @Query("select * from sectionTable where subcategory_id=:subCatID")
    fun sectionListSubcatID(subCatID: Int):List<SectionTable>

}
