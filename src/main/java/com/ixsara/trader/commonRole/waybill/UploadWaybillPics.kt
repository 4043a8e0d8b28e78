/*
 * Uploads up to three picture groups for one waybill, sending one request through the repository
 * for each non-empty list and writing each request's success into the caller's matching Ref flag.
 * The picture strings are only read from their Ref holders, so the caller must fill them first. A
 * group whose list is empty is skipped and its flag keeps the caller's value. Once the requests
 * finish, loading is cleared on the main thread and one toast is posted, chosen from the three
 * flags.
 */
package com.ixsara.trader.commonRole.waybill

import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.model.waybill.WayBillPicRequestBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import event.Resource
import event.SessionTimeoutEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal suspend fun WaybillImageUploadViewModel.uploadWaybillPics(
    zpcs: MutableList<ImagePicBean>,
    userInfoBean: UserInfoBean,
    mBean: Waybill30018Bean,
    zpcString: Ref.ObjectRef<String>,
    zpcSuccess: Ref.BooleanRef,
    xpcs: MutableList<ImagePicBean>,
    xpcString: Ref.ObjectRef<String>,
    xpcSuccess: Ref.BooleanRef,
    hpcs: MutableList<ImagePicBean>,
    hpcString: Ref.ObjectRef<String>,
    hpcSuccess: Ref.BooleanRef,
) {
    // Each picture group is sent with its own opt value
    if (zpcs.size != 0) {
        val req = WayBillPicRequestBean().apply {
            this.tid = userInfoBean.tid
            this.wid = mBean.wid.toString()
            this.pc = zpcString.element
            this.opt = zpcIndex
        }
        // This overwrites the flag from the request's result, and the next group is sent only
        // after this call returns.
        zpcSuccess.element = repository.queryData<ServiceResultBean>(20017, req, false).isSuccess
    }

    if (xpcs.size != 0) {
        val req = WayBillPicRequestBean().apply {
            this.tid = userInfoBean.tid
            this.wid = mBean.wid.toString()
            this.pc = xpcString.element
            this.opt = xpcIndex
        }
        xpcSuccess.element = repository.queryData<ServiceResultBean>(20017, req, false).isSuccess
    }

    if (hpcs.size != 0) {
        val req = WayBillPicRequestBean().apply {
            this.tid = userInfoBean.tid
            this.wid = mBean.wid.toString()
            this.pc = hpcString.element
            this.opt = hpcIndex
        }
        hpcSuccess.element = repository.queryData<ServiceResultBean>(20017, req, false).isSuccess
    }

    // LiveData.value must be set on the main thread, and this suspend function may resume
    // elsewhere. The toasts below use postValue, which works from any thread.
    viewModelScope.launch(Dispatchers.Main) {
        loadingLiveData.value = false
    }

    // Failure only when all three flags are false. For example, if the first group fails and the
    // second succeeds, the success toast is shown.
    if (!zpcSuccess.element && !xpcSuccess.element && !hpcSuccess.element) {
        toastMessage.postValue(Resource("上传失败，请重试"))
    } else {
        toastMessage.postValue(Resource("图片已上传"))
        // This is posted only on the success branch, so at least one flag is true.
        EventBus.getDefault().post(SessionTimeoutEvent("waybill_image_upload"))
    }

}
