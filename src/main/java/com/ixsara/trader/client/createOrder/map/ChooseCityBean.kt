/*
 * Holds a city name and groupId, plus an optional CityModel defaulting to null.
 */
package com.ixsara.trader.client.createOrder.map

import com.ixsara.basic.model.CityModel

data class ChooseCityBean(
    val name: String,
    val groupId: String,
    val cityModel: CityModel? = null
)
