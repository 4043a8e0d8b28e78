/*
 * Updates one waybill's pictures by sending request 20017 three times in turn, one per picture
 * group, each on the repository's default dispatcher. It then starts a refresh of the waybill
 * pictures and reports the result: failure only when all three requests fail, otherwise success.
 */
package com.ixsara.trader.commonRole.waybill

import androidx.lifecycle.viewModelScope
import com.ixsara.basic.model.ServiceResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.waybill.WayBillPicRequestBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.data.user.UserInfoBean
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/*
 * 更新图片（删除运单中的某一类图片）
 * */
internal suspend fun updateWaybillPicInDeleteBody(
    model: WaybillImageUploadViewModel,
    userInfoBean: UserInfoBean,
    mBean: Waybill30018Bean,
    zpcString: String,
    xpcString: String,
    hpcString: String
) {
    var zpcSuccess = false
    var xpcSuccess = false
    var hpcSuccess = false
    // The first two requests share this body, and every field is reassigned before the second
    // call; the third request builds its own body.
    val body = WayBillPicRequestBean()
    val zpcResponse: ServiceResult
    val xpcResponse: ServiceResult
    val hpcResponse: ServiceResult
    with(model) {
        body.apply {
            tid = userInfoBean.tid
            wid = mBean.wid.toString()
            pc = zpcString
            opt = zpcIndex
        }
        zpcResponse = withContext(repository.defaultDispatcher) {
            repository.queryData<ServiceResultBean>(20017, body, false)
        }
        zpcSuccess = zpcResponse.isSuccess
        body.apply {
            tid = userInfoBean.tid
            wid = mBean.wid.toString()
            pc = xpcString
            opt = xpcIndex
        }
        xpcResponse = withContext(repository.defaultDispatcher) {
            repository.queryData<ServiceResultBean>(20017, body, false)
        }
        xpcSuccess = xpcResponse.isSuccess
        val hpcBody = WayBillPicRequestBean()
        hpcBody.apply {
            tid = userInfoBean.tid
            wid = mBean.wid.toString()
            pc = hpcString
            opt = hpcIndex
        }
        hpcResponse = withContext(repository.defaultDispatcher) {
            repository.queryData<ServiceResultBean>(20017, hpcBody, false)
        }
        hpcSuccess = hpcResponse.isSuccess
        // The refresh is launched without being awaited, so the messages below may be posted
        // before it runs.
        viewModelScope.launch(Dispatchers.Main) {
            refreshWaybillPic(model)
        }
        // For example, if only the third request succeeds, this check is false and success is
        // reported.
        if (!zpcSuccess && !xpcSuccess && !hpcSuccess) {
            // 删除无效
            postInfoMessage("修改无效，必须保留一张图片")
            saveResult.postValue(false)
        } else {
            postInfoMessage("图片修改成功")
            // On success saveResult is left unchanged; an event tagged waybill_image_upload is
            // posted on the default EventBus instead.
            EventBus.getDefault().post(SessionTimeoutEvent("waybill_image_upload"))
        }
    }

}
