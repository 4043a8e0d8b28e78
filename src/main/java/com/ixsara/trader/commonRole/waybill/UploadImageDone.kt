/*
 * Turns off the upload view model's loading flag once uploading ends.
 */
package com.ixsara.trader.commonRole.waybill

/*
* 结束上传加载状态
* */
private fun resetUploadLoading(model: WaybillImageUploadViewModel) {
    model.loading.value = false
}
