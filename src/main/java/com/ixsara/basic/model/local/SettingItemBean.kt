package com.ixsara.basic.model.local

/**
 * One row of the settings and account-security lists: icon, title, and the action id passed back
 * when the row is clicked.
 */
class SettingItemBean {
    var drawableid: Int = 0
    var title: String = ""
    var position: Int = 0
}
