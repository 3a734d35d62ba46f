/*
 * Gives UI code the category operations through an AndroidViewModel. At construction it gets
 * CatDao from DatabaseBuild.getInstance(app) and wraps it in a CatRepository. Every method
 * forwards to that repository unchanged.
 */
package com.cydavo.aptitude.RoomDB.CatRoom

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.cydavo.aptitude.RoomDB.DatabaseBuild
import java.lang.reflect.InvocationTargetException

public class CatViewModel @Throws(NoSuchMethodException::class, InvocationTargetException::class) constructor( app: Application) : AndroidViewModel(app) {
    /**
     * Runs once when the view model is created, so every later call reuses this DAO instead of
     * looking it up again.
     */
    val instance = DatabaseBuild.getInstance(app).CatDao()
    val repObj = CatRepository(instance)

    fun CatInsert(insert: CatRoomTable){repObj.cat_insert(insert)}
    fun CatUpdate(catDb: CatRoomTable){repObj.cat_update(catDb)}
    fun CatSelect():List<CatRoomTable>{return repObj.cat__select()}
    fun CatIdCheck(catId: Int):Boolean{return repObj.CatIdCheck(catId)}
    fun CatSelectCatId(catId:Int):CatRoomTable{return repObj.CatSelectCatId(catId)}
    fun updateCatPin(pin:Boolean,catId:Int){return repObj.updateCatPin(pin,catId)}
    fun getPinnedCat():List<CatRoomTable>{return repObj.getPinnedCat()}
    /**
     * The given catId is left out of the pinned results, which holds at most four rows.
     */
    fun pinnedCatSearch(catId: Int):List<CatRoomTable>{return repObj.pinnedCatSearch(catId)}
    fun updateTime(time:Long,catId:Int){return repObj.updateTime(time,catId)}
}
