/*
 * Shows a waybill's photos in three groups: load, unload and goods. Each new photo is uploaded and
 * the waybill record is then updated to match. The waybill detail is fetched by id, and showDetail
 * fills the groups from it. Tapping a slot stores that slot (mChooseBean, chooseIndex), asks for
 * permissions and opens a picker popup. A quick pick, album choice or camera shot becomes file
 * paths for uploadImages. Each returned URL goes into the stored slot, and every slot with a
 * replaceImage is sent to updateWaybillPic. The save result then triggers a fresh detail fetch,
 * which redraws the groups, so showDetail must have run before any upload or delete.
 */
package com.ixsara.trader.commonRole.waybill

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.ixsara.basic.data.user.UserInfoBean
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.model.local.ImageType
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.utils.AlbumUtil
import com.ixsara.basic.utils.ImagePathUtils
import com.ixsara.basic.utils.ImagePnBean
import com.ixsara.basic.widget.imageview.CommonUploadImageLayout
import com.ixsara.basic.widget.popview.photoPop.PhotoPickerPopView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityUploadWaybillImageBinding
import app.image.GlideImageEngine
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class WaybillImageUploadActivity : Hilt_WaybillImageUploadActivity() {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Stays 0 when the intent has no "wid" extra, and that 0 is still sent to queryWaybillDetailBean.
     */
    private var waybillId : Long = 0L
    /**
     * Set only in showDetail. removeImage and onUploadUrlReady read it, so they depend on a detail
     * having arrived first.
     */
    private lateinit var mDetailBean: Waybill30018Bean
    /**
     * The slot last tapped. Its imageType.index picks the group: 0–2 is load, 3–4 is unload,
     * anything higher is goods. For example, index 3 goes to unload.
     */
    private lateinit var mChooseBean: ImagePicBean
    /**
     * Position inside the tapped group, not across all groups. replaceImageAt uses it to find the
     * slot.
     */
    private var chooseIndex: Int = 0
    private lateinit var viewBinding: ActivityUploadWaybillImageBinding
    private val imageUploadViewModel: WaybillImageUploadViewModel by viewModels()
    private val transferringDetailViewModel: WaybillTransferringDetailViewModel by viewModels()

    /**
     * Built on the first popup request and reused after that, with the callback fixed at creation.
     */
    private var photoPickerPopView: PhotoPickerPopView? = null
    private lateinit var mAlbumUtil: AlbumUtil
    // Where the camera was asked to write. Kept in the saved state, as mAlbumUtil is not.
    private var capturePath: String? = null
    /**
     * onActivityResult tells album results apart from camera results by these two codes.
     */
    private val pickRequestCode = 0x11
    private val captureRequestCode = 0x12
    /**
     * One image per pick, for both Matisse and the popup, so each pick fills only the single slot
     * at chooseIndex.
     */
    private val maxNum = 1

    /**
     * Reads viewBinding, so it relies on initContentView having already set it.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolBar.toolbar)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.common_color_primary)
                .navigationBarColor(R.color.common_color_primary)
                .init()

        viewBinding.toolBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.toolBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.toolBar.toolbar)
        // Not null here, because setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        //设置header
        viewBinding.toolBar.toolbarTitle.text = "上传图片"
    }

    override fun getLayoutId(): Int = R.layout.activity_upload_waybill_image

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Only this action reloads the waybill. Other session events get just the base handling.
        if(eventAction.action == "waybill_image_upload"){
            transferringDetailViewModel.queryWaybillDetailBean(waybillId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0L)
        // A camera or album result may come back to a screen rebuilt meanwhile (rotation, process
        // restore): the tapped slot and the photo's path are taken back from the saved state.
        savedInstanceState?.let {
            capturePath = it.getString("capturePath")
            chooseIndex = it.getInt("chooseIndex")
            it.getString("chooseType")?.let { type -> mChooseBean = ImagePicBean(ImageType.valueOf(type)) }
        }
        // The answer arrives through mMutableLiveData, which initContentView hooks to showDetail.
        transferringDetailViewModel.queryWaybillDetailBean(waybillId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("capturePath", capturePath)
        outState.putInt("chooseIndex", chooseIndex)
        // When no slot has been tapped yet, the lateinit is unset and nothing is saved. On
        // restore, the bean is rebuilt from its type alone.
        if (::mChooseBean.isInitialized) outState.putString("chooseType", mChooseBean.imageType.name)
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView<ActivityUploadWaybillImageBinding>(this, getLayoutId())

        // Every new detail emission redraws all three groups, including the refetch after each
        // save.
        transferringDetailViewModel.mMutableLiveData.observe(this, ::showDetail)

        // Upload URL replies lead to updateWaybillPic, and its save result leads to a detail
        // refetch.
        imageUploadViewModel.urlLiveData.observe(this, ::onUploadUrlReady)
        imageUploadViewModel.saveResult.observe(this, ::onUploadResult)

        observeToast(transferringDetailViewModel)
        observeToast(imageUploadViewModel)

        observeLoading(transferringDetailViewModel)
        observeLoading(imageUploadViewModel)
    }

    /**
     * Shared by all three groups, so the index passed in is relative to the group that raised the
     * event.
     */
    private val uploadImageCallback = object : CommonUploadImageLayout.IUploadImageSingleInterface {
        override fun previewImage(imagePicBean: ImagePicBean) {
            // Swaps the list for a full-size preview. Tapping imageLayout (set in showDetail)
            // swaps back.
            viewBinding.imageLayout.visibility = View.VISIBLE
            viewBinding.operationLayout.visibility = View.GONE

            // DiskCacheStrategy.RESOURCE caches the decoded, transformed image rather than the
            // original source data.
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(this@WaybillImageUploadActivity).load(imagePicBean.pic).apply(options).into(viewBinding.selectedImage)
        }

        override fun itemViewClicked(imagePicBean: ImagePicBean, index: Int) {
            requestPermissionsAndPreview(imagePicBean)
            chooseIndex = index
        }

        override fun itemViewDelete(imagePicBean: ImagePicBean, index: Int) {
            // Must be set before removeImage, which reads chooseIndex to blank the slot.
            chooseIndex = index
            removeImage(imagePicBean)
        }
    }

    private val photoPickerCallback = object : PhotoPickerPopView.IPhotoPickerInterface {
        override fun chooseQuickPic(imageBeans: List<PhotoPickerPopView.PhotoImageBean>, oid: Long) {
            // fromArray given one List emits that list as a single item, so the flatMap runs once
            // and builds all the paths together.
            Observable.fromArray(imageBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    val imagePaths = mutableListOf<String>()
                    for (imageBean: PhotoPickerPopView.PhotoImageBean in it) {
                        imagePaths.add(imageBean.path)
                    }
                    Observable.fromArray(imagePaths)
                }
                .subscribe {
                    uploadImages(it)
                }
        }

        // The selection comes back in onActivityResult under pickRequestCode.
        override fun checkFromAlbum(oid: Long) {
            Matisse.from(this@WaybillImageUploadActivity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxNum)
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.keyboard_btn_height))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(GlideImageEngine())
                .forResult(pickRequestCode)
        }

        override fun tackPhoto(oid: Long) {
            // A new AlbumUtil is made for each capture. onActivityResult reads the photo path it
            // chose, kept in capturePath, for captureRequestCode.
            mAlbumUtil = AlbumUtil(this@WaybillImageUploadActivity)
            mAlbumUtil.request_code_action_image_capture = captureRequestCode
            mAlbumUtil.doActionImageCapture()
            // Recorded right after the capture intent starts. Both the cancel branch and the
            // success branch of onActivityResult depend on it.
            capturePath = mAlbumUtil.getPhotoPath()
        }
    }

    /**
     * Each group gets its beans from the view model, has its item indexes refreshed, shows its
     * buttons and gets the shared callback.
     */
    private fun showDetail(detailBean: Waybill30018Bean) {
        this.mDetailBean = detailBean
        viewBinding.loadPics.setImagesWithTypeIcons(imageUploadViewModel.getZpcPicBeans(detailBean))
        viewBinding.loadPics.updateItemIndexes()
        viewBinding.loadPics.showOperationButton()

        viewBinding.unloadPics.setImagesWithTypeIcons(imageUploadViewModel.getXpcPicBeans(detailBean))
        viewBinding.unloadPics.updateItemIndexes()
        viewBinding.unloadPics.showOperationButton()

        viewBinding.goodsPic.setImagesWithTypeIcons(imageUploadViewModel.getHdpcPicBeans(detailBean))
        viewBinding.goodsPic.updateItemIndexes()
        viewBinding.goodsPic.showOperationButton()

        viewBinding.loadPics.setImageSingleInterface(uploadImageCallback)
        viewBinding.unloadPics.setImageSingleInterface(uploadImageCallback)
        viewBinding.goodsPic.setImageSingleInterface(uploadImageCallback)

        // When te is 1, the unload and goods groups are hidden, leaving only the load group.
        if(userManager.userInfoBean.te == 1){
            viewBinding.unloadPics.visibility = View.GONE
            viewBinding.goodsPic.visibility = View.GONE
        }

        viewBinding.imageLayout.setOnClickListener {
            viewBinding.imageLayout.visibility = View.GONE
            viewBinding.operationLayout.visibility = View.VISIBLE
            // Clears the preview target so Glide can release the loaded image.
            Glide.with(this).clear(viewBinding.selectedImage)
        }
    }

    private fun requestPermissionsAndPreview(imagePicBean: ImagePicBean){
        // Permission type 4 covers the camera and storage permissions. On denial nothing happens,
        // so the photo popup is never shown.
        requestPermissionsInternal(4, arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE), object : ZXBaseActivity.RequestPermissionCallBack {
            override fun granted() {
                showPhotoPopup(imagePicBean)
            }

            override fun denied() {
            }
        })
    }

    private fun showPhotoPopup(imagePicBean: ImagePicBean){
        // The slot is stored only once permission is granted. Any upload result after this uses
        // this slot's type.
        mChooseBean = imagePicBean

        if(photoPickerPopView == null){
            photoPickerPopView = PhotoPickerPopView(this@WaybillImageUploadActivity, photoPickerCallback)
        }
        photoPickerPopView!!.setMaxNum(maxNum)
        // The target id is the slot's type index. For example, index 3 gives 3L.
        photoPickerPopView!!.setTargetId(imagePicBean.imageType.index.toLong())
        photoPickerPopView!!.showPopup()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture leaves the file prepared for the camera behind. It is deleted, then
        // retried through the canonical path, then by name in the app's private files directory.
        if (requestCode == captureRequestCode && resultCode == Activity.RESULT_CANCELED) {
            //文件取消后删除改文件
            val photoPath: String = capturePath!!
            val file = File(photoPath)
            file.delete()
            if (file.exists()) {
                try {
                    file.canonicalFile.delete()
                    if (file.exists()) {
                        // Context.deleteFile only removes a file with this name in the app's
                        // private files directory.
                        applicationContext.deleteFile(file.name)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            // Each chosen Uri is turned into a file path on the io scheduler. The upload then
            // starts on the main thread.
            if (requestCode == pickRequestCode) {
                val mSelected: List<Uri> = Matisse.obtainResult(data)
                Observable.fromArray(mSelected)
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        val imagePaths = mutableListOf<String>()
                        for (uri: Uri in it) {
                            imagePaths.add(ImagePathUtils.getPath(this, uri))
                        }
                        Observable.fromArray(imagePaths)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadImages(it)
                    }
            }
            if (requestCode == captureRequestCode) {
                val photoPath: String = capturePath!!

                var selectedUri = Uri.fromFile(File(photoPath))

                if(selectedUri == null){
                    val extras = data!!.extras
                    val imageBitmap = extras!!["data"] as Bitmap?
                    selectedUri = Uri.parse(MediaStore.Images.Media.insertImage(baseContext.contentResolver, imageBitmap, null, null))
                }

                // The path lookup runs off the main thread, and uploadImages gets a one-item list.
                Observable.just(selectedUri)
                    .subscribeOn(Schedulers.io())
                    .flatMap { uri ->
                        Observable.just(ImagePathUtils.getPath(this, uri))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadImages(listOf(it))
                    }
            }
        }
    }

    /**
     * Gathers, in order load, unload, goods, every bean whose replaceImage is set. A null or empty
     * group adds nothing, and the result can be empty.
     */
    private fun collectUpdateImages() : List<ImagePicBean>{
        val updateImages = mutableListOf<ImagePicBean>()
        if(viewBinding.loadPics.imagePicBeans != null && viewBinding.loadPics.imagePicBeans.isNotEmpty()){
            for (imagePicBean in viewBinding.loadPics.imagePicBeans){
                if(imagePicBean.replaceImage != null){
                    updateImages.add(imagePicBean)
                }
            }
        }

        if(viewBinding.unloadPics.imagePicBeans != null && viewBinding.unloadPics.imagePicBeans.isNotEmpty()){
            for (imagePicBean in viewBinding.unloadPics.imagePicBeans){
                if(imagePicBean.replaceImage != null){
                    updateImages.add(imagePicBean)
                }
            }
        }

        if(viewBinding.goodsPic.imagePicBeans != null && viewBinding.goodsPic.imagePicBeans.isNotEmpty()){
            for (imagePicBean in viewBinding.goodsPic.imagePicBeans){
                if(imagePicBean.replaceImage != null){
                    updateImages.add(imagePicBean)
                }
            }
        }
        return updateImages
    }

    /**
     * An empty list does nothing. Each path is uploaded under the group of the tapped slot, and
     * each reply comes back through urlLiveData to onUploadUrlReady.
     */
    private fun uploadImages(imagePaths: List<String>) {
        if (imagePaths.isNotEmpty()) {
            for (imageUrl in imagePaths) {
                // the chosen slot's type decides which image group the upload belongs to
                if(mChooseBean.imageType.index <= 2){
                    imageUploadViewModel.uploadImage(imageUrl, ImagePnBean.ImageSendType.LOADGOODS)
                }else if(mChooseBean.imageType.index <= 4){
                    imageUploadViewModel.uploadImage(imageUrl, ImagePnBean.ImageSendType.UNLOADGOODS)
                }else{
                    imageUploadViewModel.uploadImage(imageUrl, ImagePnBean.ImageSendType.GOODSPIC)
                }
            }
        }
    }

    //删除图片后在回调数据列表,更新数据，等待上传
    private fun removeImage(imagePicBean: ImagePicBean) {
        val userInfoBean: UserInfoBean = userManager.userInfoBean
        // Uses the deleted bean's own type, not mChooseBean, to find the group. It writes an empty
        // URL at chooseIndex.
        if(imagePicBean.imageType.index <= 2){
            viewBinding.loadPics.replaceImageAt("", chooseIndex, imagePicBean)
        }else if(imagePicBean.imageType.index <= 4){
            viewBinding.unloadPics.replaceImageAt("", chooseIndex, imagePicBean)
        }else{
            viewBinding.goodsPic.replaceImageAt("", chooseIndex, imagePicBean)
        }
        // The delete is sent straight away with the current detail. It does not wait for
        // collectUpdateImages.
        imageUploadViewModel.updateWaybillPicInDelete(imagePicBean, mDetailBean)
    }


    /**
     * A null URL skips the slot update, but the pending updates are still sent.
     */
    private fun onUploadUrlReady(uploadUrl: String?) {
        if(uploadUrl != null){
            val userInfoBean: UserInfoBean = userManager.userInfoBean
            if(mChooseBean.imageType.index <= 2){
                // The stored URL is murl followed by the returned path. For example, murl "base/"
                // and uploadUrl "p/1.jpg" give "base/p/1.jpg".
                viewBinding.loadPics.replaceImageAt(userInfoBean.murl + uploadUrl, chooseIndex, mChooseBean)
            }else if(mChooseBean.imageType.index <= 4){
                viewBinding.unloadPics.replaceImageAt(userInfoBean.murl + uploadUrl, chooseIndex, mChooseBean)
            }else{
                viewBinding.goodsPic.replaceImageAt(userInfoBean.murl + uploadUrl, chooseIndex, mChooseBean)
            }
        }
        // Sends every slot with a replaceImage, not only the one just uploaded.
        imageUploadViewModel.updateWaybillPic(collectUpdateImages(), mDetailBean)
    }

    private fun onUploadResult(isSuccess: Boolean){
        // isSuccess is not read. The detail is refetched after every save result, which redraws
        // the groups.
        transferringDetailViewModel.queryWaybillDetailBean(waybillId)
    }
}
