/*
 * Gives the UI access to section data by building a sectionRepository over the SectionDao taken
 * from DatabaseBuild. Each method forwards its arguments to that repository and returns the result
 * directly on the calling thread, with no LiveData or threading of its own.
 */
package com.cydavo.aptitude.RoomDB.Section_List

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.cydavo.aptitude.RoomDB.DatabaseBuild

class SectionViewModel (app:Application):AndroidViewModel(app)
{
    val instance= DatabaseBuild.getInstance(app).SectionDao()
   val repObj = sectionRepository(instance)
    fun section_Insert(insert:SectionTable){repObj.section_Insert(insert)}

    fun section_Update(insert:SectionTable){repObj.section_Update(insert)}

    fun selectCatIDSubCatID(catID: Int,subCatID: Int,sectionID: Int):SectionTable{
        return repObj.selectCatIDSubCatID(catID, subCatID, sectionID)}

    fun SectionIdcheck(catID: Int,subCatID: Int,sectionID: Int):Boolean{
        return repObj.SectionIdcheck(catID, subCatID,sectionID)}

    fun section_select():List<SectionTable>{
        return repObj.section_select()}

    fun sectionListSubcatID(subCatID: Int):List<SectionTable>{
        return repObj.sectionListSubcatID(subCatID)}
}
