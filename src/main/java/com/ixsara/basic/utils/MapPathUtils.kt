/*
 * Thins a route polyline with the Douglas-Peucker method and builds a bounding box around it.
 * douglasPeucker writes each point's list index into its key, then compressLine recursively picks
 * the interior points that lie at least dMax metres from the chord. The first and last points are
 * added afterwards, and a sort by key restores route order. Distances use a spherical haversine
 * formula, and the distance from a point to a chord is a triangle height from Heron's formula.
 */
package com.ixsara.basic.utils

import com.amap.api.maps.model.LatLng as AMapLatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * @ClassName: MapPathUtils
 * @Description: 地图工具类
 */
class MapPathUtils {


    companion object {


        /**
         * 两个经纬度点之间的距离(米)
         */
        fun calculationDistance(
            point1: LatLng,
            point2: LatLng,
        ): Double {
            // The result is this radius times the central angle, so it is in metres.
            val EARTH_RADIUS = 6370996.81 //地球半径(单位米)
            val lat1 = point1.latitude
            val lat2 = point2.latitude
            val lng1 = point1.longitude
            val lng2 = point2.longitude
            val radLat1: Double = lat1 * PI / 180
            val radLat2 = lat2 * PI / 180
            val a: Double = radLat1 - radLat2
            val b: Double = (lng1 * PI / 180 - lng2 * PI / 180)
            // Haversine with a and b as the latitude and longitude differences in radians; points
            // one degree apart on one meridian give a = 0.01745, so s is about 111.2 km.
            var s = 2 * asin(
                sqrt(
                    sin(a / 2).pow(2.0)
                            + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)
                )
            )
            s *= EARTH_RADIUS
            return s

        }

        /**
         * 求点到直线距离(海伦公式求面积后求高)
         */
        fun distToSegment(
            start: LatLng,
            end: LatLng,
            center: LatLng,
        ): Double {
            val a = abs(calculationDistance(start, end))//a
            val b = abs(calculationDistance(start, center))//b
            val c = abs(calculationDistance(end, center))//c
            //半周长
            val p = (a + b + c) / 2
            // abs keeps rounding from making the product negative when the three points are almost
            // collinear.
            val s = sqrt(abs(p * (p - a) * (p - b) * (p - c)))
            // Height = 2·area/base; for sides a=5, b=3, c=4, p=6 and s=√(6·1·3·2)=6, so the height
            // is 2.4.
            return 2 * s / a
        }


        /**
         * 道格拉斯-普克算法: 递归找出 start 到 end 之间需保留的点
         */
        fun compressLine(
            coordinate: List<LatLng>,
            result: List<LatLng>,
            start: Int,
            end: Int,
            dMax: Double,
        ): List<LatLng> {
            // Works on a copy, so the caller's list is never changed and the picks made so far are
            // passed down the recursion.
            val newResult = ArrayList<LatLng>()
            newResult.addAll(result)
            var compressed: List<LatLng> = newResult
            if (start < end) {
                var maxDist = 0.0
                var currentIndex = 0
                val startPoint = coordinate[start]
                val endPoint = coordinate[end]

                // Only interior points are tested; start and end are never added here.
                for (i in start + 1 until end) {
                    val currentDist = distToSegment(startPoint, endPoint, coordinate[i])
                    if (currentDist > maxDist) {
                        maxDist = currentDist
                        currentIndex = i
                    }
                }
                // The farthest point is kept only at or beyond dMax, and then both halves are
                // split again.
                if (maxDist >= dMax) {
                    newResult.add(coordinate[currentIndex])
                    // compressed still points at newResult here, so the point just added goes into
                    // the left half's copy.
                    compressed = compressLine(coordinate, compressed, start, currentIndex, dMax)
                    compressed = compressLine(coordinate, compressed, currentIndex, end, dMax)
                }
            }
            return compressed
        }


        fun douglasPeucker(coordinate: List<LatLng>, dMax: Double): PeuckerResult? {
            if (coordinate.size <= 2) return null
            // Each extreme starts from a seed value that route points replace by comparison;
            // copies keep later edits off the route points.
            var left = LatLng(0.0, 180.0)
            var right = LatLng(0.0, 0.0)
            var top = LatLng(0.0, 0.0)
            var bottom = LatLng(90.0, 0.0)
            coordinate.forEachIndexed { index, latLng ->
                latLng.key = index
                if (latLng.latitude > top.latitude) {
                    top = latLng.copy()
                }
                if (latLng.latitude < bottom.latitude) {
                    bottom = latLng.copy()
                }
                if (latLng.longitude < left.longitude) {
                    left = latLng.copy()
                }
                if (latLng.longitude > right.longitude) {
                    right = latLng.copy()
                }
            }
            // Turns the extremes into box corners: bottom-right, top-left, bottom-left and
            // top-right.
            bottom.longitude = right.longitude
            top.longitude = left.longitude
            left.latitude = bottom.latitude
            right.latitude = top.latitude

            // left and bottom share a latitude, so this is the box width in metres; left and top
            // share a longitude, so the next call gives its height.
            val lRDistance = MapPathUtils.calculationDistance(left, bottom)
            val tBDistance = MapPathUtils.calculationDistance(left, top)
            if (lRDistance > tBDistance) {
                // With a latitude span of 1° and a longitude span of 3°, d = −1, so left moves
                // east and right moves west by 1°, and both spans become 1°.
                val d = (top.latitude - bottom.latitude - (right.longitude - left.longitude)) / 2
                left.longitude -= d
                right.longitude += d
            }

            val compressLine = compressLine(
                coordinate, ArrayList(),
                0, coordinate.size - 1, dMax
            )

            val newCoors:MutableList<LatLng> = compressLine.toMutableList()

            // The endpoints are added here because compressLine never returns them.
            newCoors.add(coordinate[0])
            newCoors.add(coordinate[coordinate.size - 1])
            // The picks come in recursion order, so the sort by key puts them back in route order.
            newCoors.sortWith { t1, t2 ->
                t1.key.compareTo(t2.key)
            }

            return PeuckerResult(newCoors,left, right, top, bottom)
        }

        /**
         * AMap route points thinned by douglasPeucker to within dMax metres; two or fewer points
         * come back as given.
         */
        fun compressRouteLineWithLatLng(points: List<AMapLatLng>, dMax: Int): List<AMapLatLng> {
            val result = douglasPeucker(points.map { LatLng(it.latitude, it.longitude) }, dMax.toDouble())
                ?: return points
            // Only the thinned list is used; the box corners are dropped.
            return result.list.map { AMapLatLng(it.latitude, it.longitude) }
        }
    }
}
