/*
 * Upload result bean; url defaults to an empty string, not null.
 */
package com.ixsara.basic.model.file

import com.ixsara.basic.model.ServiceResultBean

class ImageUploadRpBean: ServiceResultBean() {
    var url:String=""
    var pn:Int=0
    var pte:Int=0
}
