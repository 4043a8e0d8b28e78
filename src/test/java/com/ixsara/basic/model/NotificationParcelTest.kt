/*
 * Checks that a Notification50001Bean parsed from JSON with Gson comes out of
 * writeParcelable/readParcelable intact, and that createStoreNotice works on the copy that was
 * read back.
 */
package com.ixsara.basic.model

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import com.ixsara.basic.model.local.notification.Notification50001Bean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationParcelTest {

    /** An order notice as the socket service builds it and hands it on in a Parcel: the stored notice keeps its number, goods and time. */
    @Test
    fun orderNoticeKeepsItsFieldsThroughAParcel() {
        val sent = Gson().fromJson(
            """{"oid":7,"ocd":"A1","nte":1,"zid":110000,"xid":310000,"on":"木材","utm":"2024-05-01 08:00:00","opt":1}""",
            Notification50001Bean::class.java
        )
        // notificationPi is not in the JSON, so it is set by hand.
        sent.notificationPi = "50001"
        val parcel = Parcel.obtain()
        parcel.writeParcelable(sent, 0)
        // The parcel must be rewound to position 0 before what was just written can be read back.
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        val got = parcel.readParcelable<Notification50001Bean>(Notification50001Bean::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(7, got.oid)
        assertEquals(1, got.opt)
        val stored = got.createStoreNotice()
        // topTitle is the order code ocd after a fixed prefix.
        assertEquals("订单号 A1", stored.topTitle)
        assertEquals("木材", stored.goodsName)
        assertEquals("2024-05-01 08:00:00", stored.time)
    }
}
