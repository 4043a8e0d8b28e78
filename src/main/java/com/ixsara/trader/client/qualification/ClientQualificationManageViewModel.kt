/*
 * Uploads a client's qualification images and details for the client-qualification screen.
 * uploadImage compresses a picked image into the cache directory, uploads it through the
 * repository, and stores the returned URL in a field for the two ID-card types. On failure it
 * posts the type to uploadFailedLiveData so the screen can retry that slot.
 * uploadQualificationInfo copies the stored URLs and the user's tid into the request bean, so it
 * should run after the image uploads succeed. Both methods first check login and post a
 * session-timeout event when the user is logged out.
 */
package com.ixsara.trader.client.qualification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.model.qualification.ClientQualificationRequestBean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import event.Resource
import event.SessionTimeoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

@HiltViewModel
class ClientQualificationManageViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {

    /**
     * Type keys passed as the image title, and matched in uploadImage to choose which URL field
     * receives the result.
     */
    companion object {
        const val ID_CARD_UP_TYPE = "image_id_card_up"
        const val ID_CARD_BACK_TYPE = "image_id_card_back"
        const val BUSINESS_LICENCE_TYPE = "image_business_licence"
    }

    /**
     * These stay empty until a matching upload succeeds; uploadQualificationInfo sends whatever
     * value they hold when it is called.
     */
    var idCardUpUrl = "";
    var idCardBackUrl = "";
    var businessLicenceUrl = "";

    //需要重试的type
    val uploadFailedLiveData = MutableLiveData<String?>()

    /**
     * 上传图片
     */
    fun uploadImage(uploadFilePath: String?, type: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val imageBean = ImagePnBean(uploadFilePath, ImagePnBean.ImageSendType.NO_WATER_MARK.setTitle(type))
        // Naming the file by the current milliseconds gives each compression its own cache file.
        // The file is deleted after the upload succeeds or fails, or when compression throws.
        val compressedImageFile = File(context.cacheDir, System.currentTimeMillis().toString())
        val oldImageFile = File(imageBean.imageUrl)
        // 进行压缩
        try {
            FileUtil.compressImageFile(oldImageFile, compressedImageFile)
        } catch (e: Exception) {
            toastMessage.postValue(Resource("图片文件读取错误"))
            compressedImageFile.delete()
            return
        }

        // The bean now points at the compressed copy, so the original file is not uploaded.
        imageBean.imageUrl = compressedImageFile.absolutePath

        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            //访问网络
            val returnData = repository.uploadImage(60003, imageBean)

            // The loading flag is set on the main dispatcher, because this block runs on IO.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData?.isSuccess == true) {
                // A successful result is cast to an ImageUploadRpBean body. Any type other than
                // the two ID-card keys leaves every URL field unchanged.
                val rpBean = (returnData as ServiceItemResult<*>).body!! as ImageUploadRpBean

                when (type) {
                    ID_CARD_UP_TYPE -> idCardUpUrl = rpBean.url
                    ID_CARD_BACK_TYPE -> idCardBackUrl = rpBean.url
                }

                compressedImageFile.delete()
            }else{
                compressedImageFile.delete()
                postErrorMessage("图片上传失败，请重新尝试")

                // Posting the failed type lets the observer start the upload again for that slot.
                uploadFailedLiveData.postValue(type)
            }
        }
    }

    /**
     * 上传客户资质信息
     */
    fun uploadQualificationInfo(
            qualificationBean: ClientQualificationRequestBean,
            requestType: Int
    ) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        qualificationBean.tid = userManager.userInfoBean.tid
        qualificationBean.cb = idCardBackUrl
        qualificationBean.cu = idCardUpUrl
        qualificationBean.ct = requestType
        // The business licence URL is attached only to enterprise requests.
        if (requestType == ClientQualificationManageActivity.ENTERPRISE_TYPE) {
            qualificationBean.blpc = businessLicenceUrl
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val returnData = repository.queryData<ServiceResultBean>(40008, qualificationBean)

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
                postErrorMessage("资质信息已上传，请等待审核")
                postActivityFinish()
                // This event is posted under a different key so listeners can refresh the
                // qualification info.
                EventBus.getDefault().post(SessionTimeoutEvent("update_qualification_info"))
            } else {
                postResultError(returnData)
            }
        }
    }
}
