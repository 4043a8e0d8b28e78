/*
 * Holds one vehicle's current position reply as an immutable data class extending
 * ServiceResultBean. Coordinates, speed, direction and mileage are kept as strings, and only ns
 * and usersCount are Int.
 */
package com.ixsara.basic.model.carLocation

import com.ixsara.basic.model.ServiceResultBean

/**
 * 车辆当前位置信息
 * mile:累计行驶公里数
 */
data class CarCurrentLocationBean( val ns:Int,
                              val latitude:String, val longitude:String,
                              val address:String,val locateTime:String,
                              val speed:String,val derection:String,
                              val province:String,val city:String,
                              val country:String,val mile:String,
                              val usersCount:Int) :ServiceResultBean() {
    /**
     * This hand-written override replaces the generated toString but keeps the same
     * ClassName(field=value, ...) layout, listing every constructor field in declaration order.
     */
    override fun toString(): String {
     // Example: ns=1, latitude="31.2" and city="X" give CarCurrentLocationBean(ns=1,
     // latitude=31.2, ..., city=X, ...), with strings printed without quotes.
     return "CarCurrentLocationBean(" +
             "ns=" + ns +", " +
             "latitude=" + latitude + ", " +
             "longitude=" + longitude + ", " +
             "address=" + address + ", " +
             "locateTime=" + locateTime + ", " +
             "speed=" + speed + ", " +
             "derection=" + derection + ", " +
             "province=" + province +
             ", city=" + city + ", " +
             "country=" + country +
             ", mile=" + mile + ", " +
             "usersCount=" + usersCount +
             ")"
    }

}
