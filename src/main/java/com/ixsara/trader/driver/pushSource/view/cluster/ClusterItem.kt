/*
 * Map clustering item that supplies its coordinates and an untyped payload.
 */
package com.ixsara.trader.driver.pushSource.view.cluster

import com.amap.api.maps.model.LatLng

interface ClusterItem {
    /**
     * 返回聚合元素的地理位置
     */
    fun getPosition(): LatLng

    fun getBean(): Any
}
