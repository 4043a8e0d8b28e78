/*
 * Groups the items into clusters each time the camera settles and puts one marker per cluster on
 * the map, with a bitmap icon cached by item count. The constructor takes over the map's camera
 * and marker-click listeners and builds the first clusters straight away. Markers are rebuilt from
 * scratch on every pass, and destroy() releases the listeners and removes the markers.
 */
package cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterClickListener
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterItem
import com.ixsara.trader.driver.pushSource.view.cluster.ClusterRender
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.StandInPlaces

/**
 * Grid clustering of map items: items closer than [gridSizePx] screen pixels share one marker, whose
 * icon comes from the [ClusterRender] with the count drawn on it; tapping a marker reports its items.
 * Clusters are rebuilt whenever the camera stops moving.
 */
class ClusterOverlay(
    private val map: AMap,
    items: List<ClusterItem>,
    private val gridSizePx: Int,
    private val context: Context
) : AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * center is the position of the item that opened the cluster and never moves, so members may
     * lie up to one grid distance from it in any direction.
     */
    private class Cluster(val center: LatLng) {
        val items = mutableListOf<ClusterItem>()
        var marker: Marker? = null
    }

    /**
     * A copy, so later changes to the caller's list are never seen here.
     */
    private val items = items.toList()
    private val clusters = mutableListOf<Cluster>()
    private var clickListener: ClusterClickListener? = null
    private var renderer: ClusterRender? = null
    private val iconCache = HashMap<Int, Bitmap>()

    init {
        map.setOnCameraChangeListener(this)
        map.setOnMarkerClickListener(this)
        assignClusters()
    }

    fun setOnClusterClickListener(listener: ClusterClickListener) {
        clickListener = listener
    }

    fun setClusterRenderer(render: ClusterRender) {
        renderer = render
        // Cached icons were drawn with the previous renderer, or with none during the
        // constructor's first pass, so they are dropped before the rebuild.
        iconCache.clear()
        assignClusters()
    }

    fun destroy() {
        map.setOnCameraChangeListener(null)
        map.setOnMarkerClickListener(null)
        clusters.forEach { it.marker?.remove() }
        clusters.clear()
        iconCache.clear()
    }

    override fun onCameraChange(position: CameraPosition) {}

    override fun onCameraChangeFinish(position: CameraPosition) = assignClusters()

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers not made here carry no Cluster, and returning false lets the map handle their
        // click as usual.
        val cluster = marker.getObject() as? Cluster ?: return false
        clickListener?.onClick(marker, cluster.items)
        return true
    }

    private fun assignClusters() {
        clusters.forEach { it.marker?.remove() }
        clusters.clear()
        // scalePerPixel is metres per screen pixel at the current zoom; for example 100 px at 2
        // m/px gives 200 m, so zooming in shrinks the radius and splits clusters.
        val gridMetres = gridSizePx * map.scalePerPixel.toDouble()
        for (item in items) {
            val p = item.getPosition()
            // Each item joins the first cluster whose centre is closer than gridMetres, or else
            // starts a new one, so the result depends on item order and takes items × clusters
            // distance checks.
            val near = clusters.firstOrNull {
                StandInPlaces.metres(LatLonPoint(it.center.latitude, it.center.longitude), LatLonPoint(p.latitude, p.longitude)) < gridMetres
            }
            (near ?: Cluster(p).also { clusters.add(it) }).items.add(item)
        }
        for (cluster in clusters) {
            val options = MarkerOptions().position(cluster.center).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(iconFor(cluster.items.size)))
            cluster.marker = map.addMarker(options).also { it.setObject(cluster) }
        }
    }

    private fun iconFor(count: Int): Bitmap = iconCache.getOrPut(count) {
        // The icon is a 40 dp square and never smaller than 1 px, since createBitmap rejects a
        // zero size; at density 2 it is 80 px, with text 26.7 px high.
        val size = (context.resources.displayMetrics.density * 40).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable: Drawable? = renderer?.getDrawAble(count)
        drawable?.setBounds(0, 0, size, size)
        drawable?.draw(canvas)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size / 3f
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the digits are centred vertically.
        canvas.drawText(count.toString(), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint)
        bitmap
    }
}
