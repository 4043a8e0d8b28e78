/*
 * Callback contract a list row uses to report an edit tap or a switch tap for its setting bean.
 */
package com.ixsara.trader.driver.quotation.push

import com.ixsara.basic.model.quotation.BelbeNorSettingBean

interface BelbeNorPushSettingItemListener {
    fun editItem(settingBean: BelbeNorSettingBean)

    fun changeState(settingBean: BelbeNorSettingBean)
}
