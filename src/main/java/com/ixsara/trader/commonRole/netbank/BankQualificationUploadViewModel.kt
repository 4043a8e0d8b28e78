/*
 * Uploads two identity card photos and bank card details for a bank qualification request.
 * uploadImage compresses a picked image into a cache file, uploads it, then passes the returned
 * URL to uploadBankImage, which registers it under a pht code and keeps the returned burl in
 * frontBurl or backBurl. checkBankBin later looks up the card number, accepts only a validated
 * debit card, fills in the bank name and calls uploadQualificationInfo. That call submits only
 * when both burls are non-empty, so both image uploads must have finished first.
 */
package com.ixsara.trader.commonRole.netbank

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.bank.AliBankBinBean
import com.ixsara.basic.model.capital.BankQualificationRequestBean
import com.ixsara.basic.model.capital.BankQualificationResponseBean
import com.ixsara.basic.model.capital.BankQualificationUploadRequestBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import event.Resource
import event.SessionTimeoutEvent

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class BankQualificationUploadViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel() {
    /**
     * URLs returned by the first upload step, set only on success for the matching image type.
     */
    var frontImageUrl = ""
    var backImageUrl = ""
    /**
     * Values returned by the registration step; uploadQualificationInfo treats null or empty as a
     * failed upload for that side.
     */
    var frontBurl: String? = ""
    var backBurl: String? = ""

    /**
     * Carries the image type (for example "image_id_card_up") when compression or the first upload
     * fails, but the pht code ("01" or "02") when registration fails, so observers get either
     * form.
     */
    val uploadFailure = MutableLiveData<String>()

    fun uploadImage(idCardImageFile: String?, imageUploadType: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val imageBean = ImagePnBean(idCardImageFile, ImagePnBean.ImageSendType.NO_WATER_MARK.setTitle(imageUploadType))
        // The compressed copy goes to a cache file named by the current time in milliseconds, and
        // every branch below deletes it once it is no longer needed.
        val tempImage = File(context.cacheDir, System.currentTimeMillis().toString())
        val realImage = File(imageBean.imageUrl)
        try {
            FileUtil.compressImageFile(realImage, tempImage)
        } catch (e: Exception) {
            toastMessage.postValue(Resource("图片文件读取错误"))
            tempImage.delete()
            uploadFailure.postValue(imageUploadType)
            return
        }
        // Points the bean at the compressed copy so the repository uploads that file instead of
        // the picked one.
        imageBean.imageUrl = tempImage.absolutePath
        loading.value = true
        viewModelScope.launch(context = Dispatchers.IO) {
            val returnData = repository.uploadImage(60003, imageBean)
            // LiveData.setValue must run on the main thread, so the reset is posted there; it
            // happens before the result is checked, so loading clears on success and on failure
            // alike.
            viewModelScope.launch(context = Dispatchers.Main) {
                loading.value = false
            }
            if (returnData?.isSuccess == true) {
                val imageUploadRpBean = (returnData as ServiceItemResult<*>).body!! as ImageUploadRpBean
                // Only the two companion types start the registration step; any other type string
                // leaves both URLs unchanged but still deletes the temp file.
                if (imageUploadType == frontImageType) {
                    frontImageUrl = imageUploadRpBean.url!!
                    uploadBankImage(frontImageUrl, frontPhtCode)
                } else if (imageUploadType == backImageType) {
                    backImageUrl = imageUploadRpBean.url!!
                    uploadBankImage(backImageUrl, backPhtCode)
                }
                tempImage.delete()
            } else {
                tempImage.delete()
                postErrorMessage("图片上传失败，请重新尝试")
                uploadFailure.postValue(imageUploadType)
            }
        }
    }

    /**
     * Sends the uploaded URL with the user's tid and the pht code to service 41006, and stores the
     * returned burl for the side that matches the code.
     */
    private fun uploadBankImage(imageUrl: String?, type: String?) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val mRequestBean = BankQualificationRequestBean()
        mRequestBean.tid = userManager.userInfoBean.tid.toLong()
        mRequestBean.pht = type
        mRequestBean.url = imageUrl
        // Called from the IO coroutine in uploadImage, so the loading flag is set through a
        // main-thread launch.
        viewModelScope.launch(context = Dispatchers.Main) {
            loading.value = true
        }
        viewModelScope.launch(context = Dispatchers.IO) {
            val returnData = repository.queryData<BankQualificationResponseBean>(41006, mRequestBean, false)
            viewModelScope.launch(context = Dispatchers.Main) {
                loading.value = false
            }
            if (returnData.isSuccess) {
                val responseBean = (returnData as ServiceItemResult<*>).body!! as BankQualificationResponseBean
                // "01" fills frontBurl and "02" fills backBurl; any other code is accepted by the
                // server but its burl is dropped.
                if ((type == frontPhtCode)) {
                    frontBurl = responseBean.burl!!
                } else if ((type == backPhtCode)) {
                    backBurl = responseBean.burl!!
                }
            } else {
                postErrorMessage("图片上传失败，请重新尝试")
                uploadFailure.postValue(type)
            }
        }
    }

    /**
     * Uses setValue directly, so it must be called on the main thread; cdno must be non-null or
     * the card lookup throws.
     */
    fun checkBankBin(mRequestBean: BankQualificationUploadRequestBean) {
        val bankMap = BaseConfig.getBankMap()
        loading.setValue(true)
        viewModelScope.launch(context = Dispatchers.IO) {
            val returnData = repository.queryCardInfo(mRequestBean.cdno!!)
            viewModelScope.launch(context = Dispatchers.Main) {
                loading.value = false
            }
            if (returnData?.isSuccess == true) {
                val binBean = (returnData as ServiceItemResult<*>).body!! as AliBankBinBean
                var bankName = ""
                if (binBean.validated) {
                    var isDebitCard = false
                    // The comparison is case-sensitive, so only exactly "DC" counts as a debit
                    // card; "CC" or "dc" stops with the bind-a-debit-card message.
                    if (binBean.cardType.equals("DC", ignoreCase = false)) {
                        isDebitCard = true
                    }
                    if (!isDebitCard) {
                        postErrorMessage("请绑定借记卡")
                        return@launch
                    } else {
                        // Scans every entry for the bank code; if none matches, bankName stays
                        // empty and the request is still submitted with an empty bank name.
                        for ((key, value) in bankMap.entries) {
                            if (key == binBean.bank) {
                                bankName = value
                            }
                        }
                        mRequestBean.bkne = bankName
                        uploadQualificationInfo(mRequestBean)
                    }
                } else {
                    postErrorMessage("请输入有效银行卡")
                }
            } else {
                postErrorMessage("银行卡信息查询失败，请重新尝试")
            }
        }
    }

    private fun uploadQualificationInfo(mRequestBean: BankQualificationUploadRequestBean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // The front side is checked first, so when both sides are missing only the front failure
        // message is shown.
        if (frontBurl != null && frontBurl!!.isNotEmpty()) {
            mRequestBean.cdf = frontBurl
            if (backBurl != null && backBurl!!.isNotEmpty()) {
                mRequestBean.cdb = backBurl
                // Fills in the fields this submission needs before sending it to service 41002.
                mRequestBean.tid = userManager.userInfoBean.tid.toLong()
                mRequestBean.bcd = "MyBank"
                mRequestBean.ct = 1
                viewModelScope.launch(context = Dispatchers.Main) {
                    loading.value = true
                }
                viewModelScope.launch(context = Dispatchers.IO) {
                    val returnData = repository.queryData<ServiceResultBean>(41002, mRequestBean, false)
                    viewModelScope.launch(context = Dispatchers.Main) {
                        loading.value = false
                    }
                    if (returnData.isSuccess) {
                        // An application context is not an Activity, so starting an Activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK; the current screen is then asked to
                        // finish.
                        context.startActivity(Intent(context, UploadBankQualificationSuccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        postActivityFinish()
                    } else {
                        postResultError(returnData)
                    }
                }
            } else {
                viewModelScope.launch(context = Dispatchers.Main) {
                    toastMessage.postValue(Resource("身份证反面上传失败，请重试"))
                }
            }
        } else {
            viewModelScope.launch(context = Dispatchers.Main) {
                toastMessage.postValue(Resource("身份证正面上传失败，请重试"))
            }
        }
    }

    /**
     * These are mutable and shared by every instance, and uploadImage and uploadBankImage compare
     * incoming strings against them by value.
     */
    companion object {
        var frontImageType = "image_id_card_up"
        var backImageType = "image_driver_back"
        var frontPhtCode = "01"
        var backPhtCode = "02"
    }
}
