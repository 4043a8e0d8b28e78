package region

import com.amap.api.maps.model.LatLng
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterItem

/**
 * One pushed goods source placed on the map for clustering; [title] names it.
 */
class PushSourceRegion(private val latLng: LatLng, val title: String, private val bean: PushSourceBean) : ClusterItem {
    override fun getPosition(): LatLng = latLng

    override fun getBean(): Any = bean
}
