/*
 * Wraps a CatDao and forwards each call to the matching DAO method with the same arguments. It
 * adds no caching, threading or checks of its own, so results and exceptions come straight from
 * Room.
 */
package com.cydavo.aptitude.RoomDB.CatRoom

public class CatRepository( val DaoObj: CatDao) {

    fun cat_insert(insert: CatRoomTable){DaoObj.cat_insert(insert)}
    fun cat_update(catDb: CatRoomTable){DaoObj.cat_update(catDb)}
    fun cat__select():List<CatRoomTable>{return DaoObj.CatSelect()}
    fun CatIdCheck(catId: Int):Boolean{return DaoObj.CatIdCheck(catId)}
    fun CatSelectCatId(catId:Int):CatRoomTable{return DaoObj.CatSelectCatId(catId)}

    fun updateCatPin(pin:Boolean,catId:Int){return DaoObj.updateCatPin(pin,catId)}
    fun getPinnedCat():List<CatRoomTable>{return DaoObj.getPinnedCat()}

    fun pinnedCatSearch(keyword:Int):List<CatRoomTable>{return DaoObj.pinnedCatSearch(keyword)}
    fun updateTime(time:Long,catId:Int){return DaoObj.updateTime(time,catId)}
}
