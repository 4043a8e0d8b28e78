package com.ixsara.trader.clienttests

import backend.BackendServer
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.StandInPlaces
import com.ixsara.trader.AppRun

/** Steps the shipper screen tests share: the two accounts, the shipper signed in where the device stands. */
object ClientScreens {
    const val SHIPPER = "13811112221"
    const val DRIVER = "13822223332"

    val shipper: BackendServer.Account get() = AppRun.account(SHIPPER, 1)
    val driver: BackendServer.Account get() = AppRun.account(DRIVER, 2)

    /** The shipper the app kept signed in, standing in Beijing (AMap's stand-in location). */
    fun asShipper(): BackendServer.Account {
        AppRun.pastFirstRun()
        AMapLocationClient.setStandInLocation(39.9088, 116.3975, "北京市", "北京市", "东城区", "110100", "010", "天安门广场", "天安门广场")
        StandInPlaces.register("上海外滩", 31.2400, 121.4900, "上海市", "上海市", "黄浦区", "310100", "021")
        return AppRun.signedIn(1, SHIPPER)
    }

    /** Forgets the stand-in location asShipper set, so later tests start without one. */
    fun forgetLocation() = AMapLocationClient.clearStandInLocation()
}
