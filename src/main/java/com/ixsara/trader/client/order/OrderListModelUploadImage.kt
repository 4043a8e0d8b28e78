/*
 * Uploads the images one by one and, after each one, pushes the comma-joined URLs gathered so far
 * to the order through updateOrderPic.
 */
package com.ixsara.trader.client.order

import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.utils.ImagePnBean

private suspend fun OrderListModel.uploadImageUrls(
        imagePnBeans: MutableList<ImagePnBean>,
        oid: Long
    ) {
        // 循环上传
        val sb = StringBuilder()
        val list = mutableListOf<String>()
        imagePnBeans.forEach { imagePnBean ->
            val result = repository.uploadImage(60003, imagePnBean)
            if (result?.isSuccess == true) {
                list.add(((result as ServiceItemResult<*>).body!! as ImageUploadRpBean).url)
            }
            // The string is rebuilt from the whole list on every pass, so with URLs a and b the
            // order receives "a" and then "a,b". A failed upload still triggers an update with the
            // earlier URLs.
            sb.setLength(0)
            list.forEach {
                sb.append(it).append(",")
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            // 上传订单图片地址
            updateOrderPic(oid, sb.toString())
        }
    }
