/*
 * Backs a waybill picture screen by turning the waybill's comma-separated picture strings for
 * three groups into slot beans and writing edits and deletions back one group at a time. There are
 * two zpc slots, two xpc slots and one hdpc slot. The get*PicBeans methods add the user's murl to
 * stored paths for display, while updateWaybillPic and updateWaybillPicInDelete strip it, rebuild
 * each group string with mergeImageUrl or removeImageUrl and send it from an IO coroutine.
 * uploadImage compresses a local file into the cache directory, uploads it and publishes the
 * returned url through urlLiveData. Each public action first checks login and, when logged out,
 * only posts a SessionTimeoutEvent.
 */
package com.ixsara.trader.commonRole.waybill

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.SessionTimeoutEvent
import event.Resource
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.model.local.ImageType
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

@HiltViewModel
class WaybillImageUploadViewModel @Inject constructor(private val userManager: UserManager, internal val repository: ZXBaseRepository, @ApplicationContext private val context: Context) : BasicViewModel() {

    /**
     * Group codes passed to updateCarPic to say which picture string is replaced: 1 for zpc, 2 for
     * xpc, 3 for hdpc.
     */
    internal val zpcIndex = 1
    internal val xpcIndex = 2
    internal val hpcIndex = 3

    //图片上传,返回url
    val urlLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData<Boolean>()

    // Result of a picture update or delete: true when at least one group was saved.
    val saveResult = MutableLiveData<Boolean>()

    /**
     * Always returns two slots in order. For a string such as "a.jpg,b.jpg" each present path is
     * prefixed with murl, and a missing path gives an empty bean of that slot's type. Paths after
     * the second are ignored.
     */
    fun getZpcPicBeans(waybill30018Bean: Waybill30018Bean): List<ImagePicBean> {
        val picBeans = mutableListOf<ImagePicBean>()
        val userInfoBean = userManager.userInfoBean
        if (waybill30018Bean.zpc != null && waybill30018Bean.zpc!!.isNotEmpty()) {
            val images = waybill30018Bean.zpc!!.split(",")
            picBeans.add(ImagePicBean(ImageType.IMAGETYPELOAD1, userInfoBean.murl.toString() + images[0]))
            if (images.size > 1) {
                picBeans.add(ImagePicBean(ImageType.IMAGETYPELOAD2, userInfoBean.murl.toString() + images[1]))
            } else {
                picBeans.add(ImagePicBean(ImageType.IMAGETYPELOAD2))
            }
        } else {
            picBeans.add(ImagePicBean(ImageType.IMAGETYPELOAD1))
            picBeans.add(ImagePicBean(ImageType.IMAGETYPELOAD2))
        }
        return picBeans
    }

    /**
     * Same rules as getZpcPicBeans, applied to the xpc string with the unload slot types.
     */
    fun getXpcPicBeans(waybill30018Bean: Waybill30018Bean): List<ImagePicBean> {
        val picBeans = mutableListOf<ImagePicBean>()
        val userInfoBean = userManager.userInfoBean
        if (waybill30018Bean.xpc != null && waybill30018Bean.xpc!!.isNotEmpty()) {
            val images = waybill30018Bean.xpc!!.split(",")
            picBeans.add(ImagePicBean(ImageType.IMAGETYPEUNLOAD1, userInfoBean.murl.toString() + images[0]))
            if (images.size > 1) {
                picBeans.add(ImagePicBean(ImageType.IMAGETYPEUNLOAD2, userInfoBean.murl.toString() + images[1]))
            } else {
                picBeans.add(ImagePicBean(ImageType.IMAGETYPEUNLOAD2))
            }
        } else {
            picBeans.add(ImagePicBean(ImageType.IMAGETYPEUNLOAD1))
            picBeans.add(ImagePicBean(ImageType.IMAGETYPEUNLOAD2))
        }
        return picBeans
    }

    /**
     * hdpc has one slot, so only the first comma-separated path is shown and the list always holds
     * exactly one bean.
     */
    fun getHdpcPicBeans(waybill30018Bean: Waybill30018Bean): List<ImagePicBean> {
        val picBeans = mutableListOf<ImagePicBean>()
        val userInfoBean = userManager.userInfoBean
        if (waybill30018Bean.hdpc != null && waybill30018Bean.hdpc!!.isNotEmpty()) {
            val images = waybill30018Bean.hdpc!!.split(",")
            picBeans.add(ImagePicBean(ImageType.IMAGETYPEHD, userInfoBean.murl.toString() + images[0]))
        } else {
            picBeans.add(ImagePicBean(ImageType.IMAGETYPEHD))
        }
        return picBeans
    }

    /**
     * 更新运单图片信息
     */
    fun updateWaybillPic(imagePicBeans: List<ImagePicBean>, mBean: Waybill30018Bean) {
        // When logged out nothing is rebuilt or sent.
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        var zpcUrl = ""
        var xpcUrl = ""
        var hdpcUrl = ""

        val zpcs = mutableListOf<ImagePicBean>()
        val xpcs = mutableListOf<ImagePicBean>()
        val hpcs = mutableListOf<ImagePicBean>()
        val userInfoBean = userManager.userInfoBean

        // Beans are grouped by imageType.index: 2 or less is zpc, 3 to 4 is xpc, anything higher
        // is hdpc. The first bean of a group merges against the waybill's stored string and later
        // beans against the string built so far. For example, with zpc "a,b", an odd-index bean
        // "c" gives "c,b", and a following even-index bean "d" gives "c,d".
        imagePicBeans.forEach { imagePicBean ->
            if (imagePicBean.imageType.index <= 2) {
                // Removing murl turns the display url made by getZpcPicBeans back into the stored
                // relative path; this changes replaceImage on the caller's own bean.
                imagePicBean.replaceImage = imagePicBean.replaceImage.replace(userInfoBean.murl!!, "")
                zpcUrl = mergeImageUrl(imagePicBean, if (zpcs.isEmpty()) mBean.zpc else zpcUrl)
                zpcs.add(imagePicBean)
            } else if (imagePicBean.imageType.index <= 4) {
                imagePicBean.replaceImage = imagePicBean.replaceImage.replace(userInfoBean.murl!!, "")
                xpcUrl = mergeImageUrl(imagePicBean, if (xpcs.isEmpty()) mBean.xpc else xpcUrl)
                xpcs.add(imagePicBean)
            } else {
                imagePicBean.replaceImage = imagePicBean.replaceImage.replace(userInfoBean.murl!!, "")
                hdpcUrl = mergeImageUrl(imagePicBean, if (hpcs.isEmpty()) mBean.hdpc else hdpcUrl)
                hpcs.add(imagePicBean)
            }
        }
        // A group with no beans is marked as succeeded, so it never holds back the checks below.
        var zpcSuccess = false
        var xpcSuccess = false
        var hdpcSuccess = false
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }

        // The three updates run one after another on a single IO coroutine, each only when its
        // group has beans, and each sends the whole rebuilt string for its group.
        viewModelScope.launch(Dispatchers.IO) {
            //提交zpc修改
            if (zpcs.isNotEmpty()) {
                val returnData = repository.updateCarPic(userInfoBean, mBean.wid!!, zpcIndex, zpcUrl)
                if (returnData.isSuccess) {
                    zpcSuccess = true
                } else {
                    toastMessage.postValue(Resource(""))
                }
            } else {
                zpcSuccess = true
            }

            //提交xpc修改
            if (xpcs.isNotEmpty()) {
                val returnData = repository.updateCarPic(userInfoBean, mBean.wid!!, xpcIndex, xpcUrl)
                if (returnData.isSuccess) {
                    xpcSuccess = true
                }
            } else {
                xpcSuccess = true
            }

            //提交hdpc修改
            if (hpcs.isNotEmpty()) {
                val returnData = repository.updateCarPic(userInfoBean, mBean.wid!!, hpcIndex, hdpcUrl)
                if (returnData.isSuccess) {
                    hdpcSuccess = true
                }
            } else {
                hdpcSuccess = true
            }
            // The reload is requested on the main thread whatever the outcome, because
            // refreshWaybillPic sets saveResult with value rather than postValue.
            viewModelScope.launch(Dispatchers.Main) { refreshWaybillPic(this@WaybillImageUploadViewModel) }
            // The upload event is posted only when at least one group that actually had beans was
            // saved. Untouched groups count as succeeded but cannot trigger it on their own.
            if ((zpcs.isNotEmpty() && zpcSuccess) || (xpcs.isNotEmpty() && xpcSuccess) || (hpcs.isNotEmpty() && hdpcSuccess)) EventBus.getDefault().post(SessionTimeoutEvent("waybill_image_upload"))

            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }


    }

    /**
     * 删除运单图片信息
     */
    fun updateWaybillPicInDelete(imagePicBean: ImagePicBean, mBean: Waybill30018Bean) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean

        var zpcUrl = ""
        var xpcUrl = ""
        var hdpcUrl = ""
        // Only the group holding the removed bean gets a non-empty string. The other two are sent
        // empty, which the server refuses, so they stay as they are.
        if (imagePicBean.imageType.index <= 2) {
            zpcUrl = removeImageUrl(imagePicBean, mBean.zpc)
        } else if (imagePicBean.imageType.index <= 4) {
            xpcUrl = removeImageUrl(imagePicBean, mBean.xpc)
        } else {
            hdpcUrl = removeImageUrl(imagePicBean, mBean.hdpc)
        }
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
        }
        // The three strings are handed to updateWaybillPicInDeleteBody, and loading is cleared
        // only after that call returns.
        viewModelScope.launch(Dispatchers.IO) {
            updateWaybillPicInDeleteBody(this@WaybillImageUploadViewModel, userInfoBean, mBean, zpcUrl, xpcUrl, hdpcUrl)
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
        }


    }

    /**
     * zpc1,zpc2
     * xpc1,xpc2
     * hdpc
     */
    private fun mergeImageUrl(imagePicBean: ImagePicBean, oldImageUrl: String?): String {
        var newImageUrl = ""
        // An odd index marks the first slot and an even index the second. For old "a", an odd bean
        // "c" gives "c" and an even bean gives "a,c". A null or empty old string gives the new
        // path alone.
        if (!oldImageUrl.isNullOrEmpty()) {
            val images = oldImageUrl.split(",".toRegex()).toTypedArray()
            if (images.size == 1) {
                //根据index判定是第一张或第二张
                newImageUrl = if (imagePicBean.imageType.index % 2 == 1) {
                    //原长度为1，此时为第一张，直接替换
                    imagePicBean.replaceImage
                } else {
                    //原长度为1，此时为第二张新增
                    oldImageUrl + "," + imagePicBean.replaceImage
                }
            } else {
                // With two or more paths only the first two are kept, and the path in the bean's
                // slot is replaced; old "a,b" with an even bean "c" gives "a,c".
                if (imagePicBean.imageType.index % 2 == 1) {
                    //更新第一张
                    newImageUrl = imagePicBean.replaceImage + "," + images[1]
                } else {
                    //更新第二张
                    newImageUrl = images[0] + "," + imagePicBean.replaceImage
                }
            }
        } else {
            //新增
            newImageUrl = imagePicBean.replaceImage
        }
        return newImageUrl
    }

    /**
     * Returns the group string with the bean's slot taken out. For "a,b", an odd index gives "b"
     * and an even index gives "a", and a single stored path gives an empty string. When the old
     * string is null or empty it returns the bean's replaceImage.
     */
    private fun removeImageUrl(imagePicBean: ImagePicBean, oldImageUrl: String?): String {
        var newImageUrl = ""
        if (!oldImageUrl.isNullOrEmpty()) {
            val images = oldImageUrl.split(",".toRegex()).toTypedArray()
            if (images.size == 1) {
                //原长度为1，如果删除那么直接置空
                newImageUrl = ""
            } else {
                if (imagePicBean.imageType.index %2 == 1) {
                    //删除第一张
                    newImageUrl = images[1]
                }else{
                    newImageUrl = images[0]
                }
            }
        } else {
            newImageUrl = imagePicBean.replaceImage
        }
        return newImageUrl
    }

    /**
     * 先压缩图片，后上传图片
     */
    fun uploadImage(imageFile: String?, imageUploadType: ImagePnBean.ImageSendType) {
        if (!userManager.isUserLogin()) {
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }

        val imageBean = ImagePnBean(imageFile, imageUploadType)
        // The compressed copy goes to a cache file named by the current time in milliseconds, and
        // imageBean is then pointed at that file so the compressed copy is what gets uploaded.
        val tempImage: File = File(context.cacheDir, System.currentTimeMillis().toString())
        val realImage = File(imageBean.imageUrl)

        // If compression fails, a toast is shown and the method returns before loading is turned
        // on or any upload starts.
        try {
            FileUtil.compressImageFile(realImage, tempImage)
        } catch (e: Exception) {
            toastMessage.postValue(Resource("图片文件读取错误"))
            return
        }
        imageBean.setImageUrl(tempImage.absolutePath)

        loading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            //上传图片
            val returnData = repository.uploadImage(60003, imageBean)
            // Loading is cleared on the main thread before the result is checked, on success and
            // failure alike.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
            }
            if (returnData?.isSuccess == true) {
                // A successful result is assumed to be a ServiceItemResult whose body is an
                // ImageUploadRpBean. Its url is published with postValue because this code runs
                // off the main thread.
                val imageUploadRpBean = (returnData as ServiceItemResult<*>).body!! as ImageUploadRpBean
                //获取到图片的新绝对路径名称
                urlLiveData.postValue(imageUploadRpBean.url)
                // The temporary file is deleted on both branches once the upload call has
                // returned.
                tempImage.delete()
            } else {
                tempImage.delete()

                val value = returnData as ServiceItemResult<ServiceResultBean>
                // On failure the user sees a fixed retry message rather than any text from the
                // server result.
                postErrorMessage("上传失败，请重试")
            }

        }
    }

    // Has the screen reload the waybill's pictures (it reloads on any saveResult).
    internal fun refreshWaybillPic(model: WaybillImageUploadViewModel) {
        // Uses value, so it must run on the main thread; updateWaybillPic ensures this by
        // launching it on Dispatchers.Main. It always sets true, so the screen reloads even when
        // no update succeeded.
        model.saveResult.value = true
    }
}
