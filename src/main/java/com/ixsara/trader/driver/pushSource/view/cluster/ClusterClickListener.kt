/*
 * Callback for a tapped map marker and the cluster items it groups.
 */
package com.ixsara.trader.driver.pushSource.view.cluster

import com.amap.api.maps.model.Marker

interface ClusterClickListener {
    fun onClick(marker: Marker, clusterItems: List<ClusterItem>)
}
