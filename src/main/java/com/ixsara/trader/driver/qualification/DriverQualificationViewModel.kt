/*
 * Uploads a driver's identity and vehicle document photos, then submits a qualification request
 * that carries the resulting URLs. Each upload compresses the picked image into a cache file and
 * sends it through the repository. On success it stores the returned URL in the field matching the
 * image type. The submit call reads those five fields, so uploads must finish before submitting;
 * an image never uploaded is sent as an empty string. Both calls raise the shared loading flag and
 * clear it on the main thread when the background work ends.
 */
package com.ixsara.trader.driver.qualification

import com.ixsara.basic.model.ServiceItemResult
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.model.qualification.DriverAddCarRequestBean
import com.ixsara.basic.model.qualification.DriverQualificationResponse
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import appcontext.AppContextHolder
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

@HiltViewModel
class DriverQualificationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * 身份证正面
     */
    var idCardFrontUrl = ""

    /**
     * 身份证反面
     */
    var idCardBackUrl = ""

    /**
     * 驾驶证
     */
    var driverCardUrl = ""

    /**
     * 行驶证正面
     */
    var driverLicenseFrontUrl = ""

    /**
     * 行驶证反面
     */
    var driverLicenseBackUrl = ""
    /**
     * Each type string is both passed to the upload as the image title and used to choose which
     * URL field receives the result; any other string still uploads but stores no URL.
     */
    companion object{
        const val idCardFrontType = "image_id_card_up"//身份证正面
        const val idCardBackType = "image_id_card_back" //身份证反面
        const val driverCardType = "image_driver_card" //驾驶证
        const val driverLicenseFrontType = "image_driver_license_front" //行驶证正面
        const val driverLicenseBackType = "image_driver_license_back" //行驶证反面
    }


    val urlLiveData = MutableLiveData<String>()

    /**
     * Must be called on the main thread, because loading is set through value rather than
     * postValue before the coroutine starts.
     */
    fun uploadImage(uploadFilePath: String?,type:String) {
        // Without a logged-in user, a session event is broadcast and nothing is compressed or
        // uploaded.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val imageBean = ImagePnBean(uploadFilePath, ImagePnBean.ImageSendType.NO_WATER_MARK.setTitle(type))

        // Naming the cache file by the current time in milliseconds gives each upload its own
        // temporary file.
        val tempImage = File(AppContextHolder.getContext().cacheDir, System.currentTimeMillis().toString())
        val realImage = File(imageBean.imageUrl)
        try {
            FileUtil.compressImageFile(realImage, tempImage)
        } catch (e: Exception) {
            toastMessage.postValue(Resource("图片文件读取错误"))
            tempImage.delete()
            return
        }
        // The upload sends the compressed copy, not the picked file.
        imageBean.imageUrl = tempImage.absolutePath
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.uploadImage(60003, imageBean)
            // A null result and an unsuccessful result both take the failure path and keep the
            // previous URL.
            if (returnData != null && returnData.isSuccess) {
                val imageUploadRpBean = (returnData as ServiceItemResult<*>).body as ImageUploadRpBean
                if (type == idCardFrontType){
                    idCardFrontUrl = imageUploadRpBean.url
                }else if(type == idCardBackType){
                    idCardBackUrl = imageUploadRpBean.url
                }else if(type == driverCardType){
                    driverCardUrl = imageUploadRpBean.url
                }else if(type == driverLicenseFrontType){
                    driverLicenseFrontUrl = imageUploadRpBean.url
                }else if(type == driverLicenseBackType){
                    driverLicenseBackUrl = imageUploadRpBean.url
                }

                // The temp file is deleted on both success and failure.
                tempImage.delete()

            } else{
                tempImage.delete()
                postErrorMessage("图片上传失败，请重新尝试")
            }
            // Loading is reset on the main thread, and this runs whatever the upload result was.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }

    fun qualificationInfo(qualificationBean:DriverAddCarRequestBean){
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // Filling these fields overwrites whatever the caller set on the bean.
        qualificationBean.tid= userManager.userInfoBean.tid.toLong()
        qualificationBean.cu= idCardFrontUrl
        qualificationBean.cb= idCardBackUrl
        qualificationBean.jpc= driverCardUrl
        qualificationBean.xpcf= driverLicenseFrontUrl
        qualificationBean.xpcb= driverLicenseBackUrl
        // 未填写车牌号时清空车辆相关信息
        if (qualificationBean.rpc.isNullOrEmpty()){
            // A null plate number becomes an empty string, along with the other vehicle fields.
            qualificationBean.rpc = ""
            qualificationBean.rne = ""
            qualificationBean.rcd = ""
            qualificationBean.rop = ""
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.queryData<DriverQualificationResponse>(40021, qualificationBean, false)
            if (returnData.isSuccess) {
                val response = (returnData as ServiceItemResult<*>).body as DriverQualificationResponse
                // A status of 1 shows a wait message and 2 shows an approval message, both through
                // the error-message channel. Any other status shows nothing, but the update event
                // below is still posted.
                if (response.cst == 1) {
                    postErrorMessage("请等待审核")
                } else if(response.cst == 2) {
                    postErrorMessage("审核通过")
                }
                EventBus.getDefault().post(SessionTimeoutEvent("update_qualification_info"))
            } else {
                // Failures are passed whole to postResultError rather than given a fixed message.
                postResultError(returnData)
            }
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }
    }
}
