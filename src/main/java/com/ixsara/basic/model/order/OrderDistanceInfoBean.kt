/*
 * Immutable ServiceResultBean holding tolls, oil cost, profit, price, miles and duration, all as
 * Double values.
 */
package com.ixsara.basic.model.order

import com.ixsara.basic.model.ServiceResultBean

data class OrderDistanceInfoBean(val tolls: Double, val oilCost: Double, val profit: Double, val price: Double, val miles: Double, val duration: Double) : ServiceResultBean()
