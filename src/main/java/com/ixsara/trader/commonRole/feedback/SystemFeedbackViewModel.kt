/*
 * Collects images and text for a feedback submission. uploadImages compresses each picked image
 * into a cache file, uploads it and publishes the comma-joined URLs through imageUrls, but only
 * when every image succeeded. submitFeedback sends a picture string, a type and text with the
 * logged-in user's tid and reports the outcome through submitResult. Both methods check login
 * first and post a SessionTimeoutEvent instead of working when logged out. Both also set the
 * shared loading flag around their background work on Dispatchers.IO.
 */
package com.ixsara.trader.commonRole.feedback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsara.basic.data.network.bean.FeedbackSubmitReq
import com.ixsara.basic.data.source.repository.ZXBaseRepository
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.ServiceItemResult
import com.ixsara.basic.model.ServiceResultBean
import com.ixsara.basic.model.file.ImageUploadRpBean
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.model.local.ImageType
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.trader.basic.BasicViewModel
import event.Resource
import event.SessionTimeoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import javax.inject.Inject

@HiltViewModel
class SystemFeedbackViewModel @Inject constructor(
    private val userManager: UserManager,
    private val repository: ZXBaseRepository,
    @ApplicationContext private val context: Context
) : BasicViewModel(){

    val imageUrls = MutableLiveData<String>()
    val submitResult = MutableLiveData<Boolean>()
    /**
     * Each call builds a new list holding a single feedback-type bean.
     */
    fun getDefaultPicBeans() :MutableList<ImagePicBean>{
        return arrayListOf<ImagePicBean>().also {
            //默认展示一张占位图，里面已经配置好了
            it.add(ImagePicBean(ImageType.IMAGETYPEFEEDBACK))
        }
    }

    fun uploadImages(imagePicBeans: List<ImagePicBean>){
        if(!userManager.isUserLogin()){
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        // This list is filled inside the IO coroutine and later compared with the input size, so
        // one failed image means imageUrls gets no value.
        val uploadedUrls = mutableListOf<String>()
        loading.value = true

        viewModelScope.launch(Dispatchers.IO){
            for(imagePicBean in imagePicBeans){
                val imageBean = ImagePnBean(imagePicBean.replaceImage,ImagePnBean.ImageSendType.FEEDBACK)
                //使用了原文件的，不要删除
                val tempImage = File(context.cacheDir,"${System.currentTimeMillis()}")
                val realImage = File(imageBean.imageUrl)
                try {
                    FileUtil.compressImageFile(realImage,tempImage)
                }catch (e:Exception){
                    toastMessage.postValue(Resource("图片文件读取错误"))
                    tempImage.delete()
                    // Skipping the image leaves uploadedUrls shorter than the input, so the size
                    // check below fails.
                    continue
                }
                // The bean is pointed at the compressed copy so that the compressed file is the
                // one uploaded.
                imageBean.imageUrl = tempImage.absolutePath
                val returnData = repository.uploadImage(60003,imageBean)
                if(returnData?.isSuccess == true){
                    val imageUploadRpBean = (returnData as ServiceItemResult<*>).body!! as ImageUploadRpBean
                    uploadedUrls.add(imageUploadRpBean.url)
                    tempImage.delete()
                }else{
                    tempImage.delete()
                    returnData as ServiceItemResult<*>
                    postErrorMessage("图片上传失败，请重新尝试")
                }
            }//for循环已经结束，判断是否所有的图片都上传完毕
            // With three images and two uploads, 2 is not 3 and nothing is posted. An empty input
            // gives 0 equals 0 and posts an empty string.
            if(uploadedUrls.size == imagePicBeans.size){
                //将集合中的值，用逗号拼接起来，然后提交
                val imageUrlBuilder = StringBuilder()
                for(url in uploadedUrls){
                    imageUrlBuilder.append(url)
                    imageUrlBuilder.append(",")
                }
                // This drops the trailing separator, so "a,b," becomes "a,b".
                if(imageUrlBuilder.isNotEmpty()) imageUrlBuilder.deleteCharAt(imageUrlBuilder.length - 1)
                imageUrls.postValue(imageUrlBuilder.toString())
            }
            // loading is set with value rather than postValue, so this write is switched to
            // the main thread.
            viewModelScope.launch(Dispatchers.Main){
                loading.value = false
            }
        }
    }

    fun submitFeedback(picString:String , feedbackType: Int, feedbackString:String){
        if(!userManager.isUserLogin()){
            EventBus.getDefault().post(SessionTimeoutEvent("login_out"))
            return
        }
        val userInfoBean = userManager.userInfoBean

        // The request is built on the calling thread from the current user before the coroutine
        // starts.
        val requestBean = FeedbackSubmitReq(userInfoBean.tid,feedbackType,feedbackString,picString)

        loading.value = true

        viewModelScope.launch(Dispatchers.IO){

            val result = repository.queryData<ServiceResultBean>(40019,requestBean,false)

            // The loading flag is cleared before the result is checked, whatever the outcome.
            viewModelScope.launch(Dispatchers.Main){
                loading.value = false
            }

            if(result.isSuccess){
                postErrorMessage("上传反馈完成")
                submitResult.postValue(true)
            }else{
                // Observers receive false whenever the call reports no success.
                submitResult.postValue(false)
            }

        }
    }
}
