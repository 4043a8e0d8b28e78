package com.ixsara.trader.driver.pushSource.view.source

import com.ixsara.basic.model.pushsource.PushSourceNoticeBean

/**
 * Same shape as IBelbeNorListener, but for PushSourceNoticeBean items.
 */
interface IBelbeNorNoticeListener {

    fun callPhone(bean: PushSourceNoticeBean)

    fun showDetail(bean: PushSourceNoticeBean)
}
