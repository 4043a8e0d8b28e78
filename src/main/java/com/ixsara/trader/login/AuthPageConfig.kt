/*
 * Contract to configure an auth page, switch pages, resume, and release it.
 */
package com.ixsara.trader.login

interface AuthPageConfig {
    fun configAuthPage()

    fun changePage(type: PageChangeType)

    fun onResume()

    fun release()
}
