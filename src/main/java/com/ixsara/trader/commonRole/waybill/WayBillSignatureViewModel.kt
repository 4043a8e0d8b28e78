/*
 * Saves a drawn signature bitmap as a file, uploads it, then sends the returned image URL with the
 * waybill's wid and the user's te and tid in a second request. uploadSignImage runs the upload on
 * an IO coroutine and calls updateOrderSign only when it succeeds. Each step first checks login
 * and posts a "login_out" SessionTimeoutEvent instead of continuing. The shared loading flag is
 * raised before each request and cleared on the main dispatcher when its response returns.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.model.waybill.WayBillSendSignRequestBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.BitmapUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.SessionTimeoutEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class WayBillSignatureViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    fun uploadSignImage(signBitmap: Bitmap, waybill30018Bean: Waybill30018Bean) {
        // Checked before the bitmap is saved, so a logged-out user never causes a file to be
        // written.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Null when the PNG could not be written; nothing is uploaded then.
        val bitmapFile = BitmapUtil.saveBitmapFile(signBitmap)
        if (bitmapFile == null) {
            postErrorMessage("签名失败，请重新尝试")
            return
        }
        val imageBean = ImagePnBean(bitmapFile.absolutePath, ImagePnBean.ImageSendType.DIGIALSIGN)
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val imageResult = repository.uploadImage(60003, imageBean)
            // Cleared as soon as the upload returns, whatever the outcome; updateOrderSign raises
            // it again for the second request.
            viewModelScope.launch(Dispatchers.Main) { loading.value = false }
            // A null result is treated the same as an unsuccessful one.
            if (imageResult?.isSuccess == true) {
                val userInfoBean = userManager.userInfoBean
                val waybillDigitalSignBean = WayBillSendSignRequestBean()
                waybillDigitalSignBean.wid = waybill30018Bean.wid
                waybillDigitalSignBean.tp = userInfoBean.te
                waybillDigitalSignBean.tid = userInfoBean.tid
                // The upload response's url is what the update request carries as sg.
                val imageResultBean = (imageResult as ServiceItemResult<*>).body!! as ImageUploadRpBean

                waybillDigitalSignBean.sg = imageResultBean.url //签名信息
                updateOrderSign(waybillDigitalSignBean)
            } else {
                postErrorMessage("签名失败，请重新尝试")
            }
        }
    }

    /**
     * 订单电子签名更新
     */
    private fun updateOrderSign(signRequestBean: WayBillSendSignRequestBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Switched to Main because this is called from the upload's IO coroutine.
        viewModelScope.launch(Dispatchers.Main) { loading.value = true }
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.queryData<ServiceResultBean>(20041, signRequestBean)
            viewModelScope.launch(Dispatchers.Main) { loading.value = false }
            // On failure nothing is posted, so this step shows no message.
            if (result.isSuccess) {
                postErrorMessage("电子签名已上传")
                EventBus.getDefault().post(SessionTimeoutEvent("waybill_digital_sign"))
            }
        }
    }
}
