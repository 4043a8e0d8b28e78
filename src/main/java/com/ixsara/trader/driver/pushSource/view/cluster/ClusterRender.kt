/*
 * Gives the drawable for a cluster of a given size, or null.
 */
package com.ixsara.trader.driver.pushSource.view.cluster

import android.graphics.drawable.Drawable

interface ClusterRender {
    fun getDrawAble(clusterNum: Int): Drawable?
}
