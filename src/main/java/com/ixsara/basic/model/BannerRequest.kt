package com.ixsara.basic.model

import com.ixsara.basic.data.network.bean.ServiceRequestBean

/**
 * Banner query (30070): the user's tid and the terminal type te (1 client, 3 driver).
 */
class BannerRequest: ServiceRequestBean() {
    var tid: Int = 0
    var te: Int = 0
}
