/*
 * Thin layer between SectionViewModel and SectionDao: every method hands its arguments to the DAO
 * held in DaoObj and returns what the DAO returns, adding no caching, checks or threading.
 */
package com.cydavo.aptitude.RoomDB.Section_List

class sectionRepository (val DaoObj: SectionDao)
{

   fun section_Insert(insert:SectionTable){DaoObj.section_Insert(insert)}

    fun section_Update(insert:SectionTable){DaoObj.section_Update(insert)}

     fun selectCatIDSubCatID(catID: Int,subCatID: Int,sectionID: Int):SectionTable{
        return DaoObj.selectCatIDSubCatID(catID, subCatID, sectionID)}

    fun SectionIdcheck(catID: Int,subCatID: Int,sectionID: Int):Boolean{
        return DaoObj.SectionIdcheck(catID, subCatID,sectionID)}

   fun section_select():List<SectionTable>{
        return DaoObj.section_select()}

  fun sectionListSubcatID(subCatID: Int):List<SectionTable>{
        return DaoObj.sectionListSubcatID(subCatID)}
}
