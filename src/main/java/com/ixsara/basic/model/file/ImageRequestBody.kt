/*
 * Carries an image file together with its pn, pi and pte values for upload.
 */
package com.ixsara.basic.model.file

import com.ixsara.basic.model.ServiceResultBean

import java.io.File

/**
 *  上传图片的参数
 */

class ImageRequestBody: ServiceResultBean() {
    var imageFile:File?=null
    var pn:String?=null
    var pi:Int=0
    var pte:Int=0
}
