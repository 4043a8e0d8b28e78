package com.ixsara.trader.driver.pushSource.view.source

import com.ixsara.basic.model.pushsource.PushSourceBean

/**
 * BelbeNorPopBarSection calls this on its item clicks, passing the clicked item's bean.
 */
interface IBelbeNorListener {

    fun callPhone(bean: PushSourceBean)

    fun showDetail(bean: PushSourceBean)
}
