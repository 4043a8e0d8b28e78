/*
 * Collects a feedback entry and submits it through SystemFeedbackViewModel: a type picked from
 * three checkable views, up to 100 characters of text, and up to MAXPICCOUNT images. Images come
 * from a quick-pick popup, the Matisse album picker or the camera through AlbumUtil. Picked
 * results are turned into file paths on an io thread and handed to CommonUploadImageLayout at the
 * slot the user tapped. On send, picked images are uploaded first, and the imageUrls LiveData then
 * triggers the real submission; with no images the text goes straight out with an empty picture
 * string. viewBinding is assigned only in initContentView, so every use after super.onCreate
 * relies on that having run first.
 */
package com.ixsara.trader.commonRole.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.image.GlideImageEngine
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.utils.AlbumUtil
import com.ixsara.basic.utils.ImagePathUtils
import com.ixsara.basic.widget.imageview.CommonUploadImageLayout
import com.ixsara.basic.widget.popview.photoPop.PhotoPickerPopView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivitySystemFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SystemFeedbackActivity : Hilt_SystemFeedbackActivity() {
    private lateinit var viewBinding: ActivitySystemFeedbackBinding
    /**
     * Index of the slot last tapped in the image layout; showPickedImages hands it to
     * replaceImagesAt together with selectedImagePicBean.
     */
    private var currentPicIndex = 0
    /**
     * Created on the first showPhotoPicker call and reused afterwards, with refresh called before
     * each later showing.
     */
    private var photoPickerPopView: PhotoPickerPopView? = null
    /**
     * Created on the first camera request and kept, because onActivityResult reads its photoPath
     * to load or delete the captured file.
     */
    private var albumUtil: AlbumUtil? = null
    /**
     * Bean of the slot that opened the picker, recorded in showPhotoPicker and passed on in
     * showPickedImages.
     */
    private var selectedImagePicBean: ImagePicBean? = null
    /**
     * 1, 2 and 3 are set by the complaint, suggestion and consult listeners; starting at 1 makes
     * complaint the default type.
     */
    private var feedbackType = 1
    /**
     * viewModels() scopes the view model to this activity, so observers registered in
     * initContentView receive its results.
     */
    private val viewModel: SystemFeedbackViewModel by viewModels()

    /**
     * An InputFilter that returns null keeps the typed text unchanged, so this filter accepts
     * every input and only the LengthFilter beside it limits length.
     */
    var textFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return null
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_system_feedback
    }

    /**
     * Reads viewBinding, so it can run only after initContentView has set it up; the toolbar
     * becomes the support action bar with the up arrow shown and its built-in title hidden.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.appBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.appBar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appBar.toolbar)
        // supportActionBar is non-null here because setSupportActionBar was called on the line
        // before.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appBar.toolbarTitle.text="投诉建议"
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Fires once the view model has finished uploading, and the submission then reads type and
        // text at that moment rather than when send was tapped.
        viewModel.imageUrls.observe(this) { picString: String ->
            submitFeedbackWithPic(picString)
        }
        // Only a true result closes the screen; on false the user stays on the form with their
        // input intact.
        viewModel.submitResult.observe(this){isSuccess->
            onFeedbackSaved(isSuccess)
        }
        observeToast(viewModel)
        observeLoading(viewModel)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default beans fill the empty slots, and updateItemIndexes numbers them so the click
        // callbacks report the right index.
        viewBinding.feedbackPics.addImageItems(viewModel.getDefaultPicBeans())
        viewBinding.feedbackPics.updateItemIndexes()
        viewBinding.feedbackPics.setImageSingleInterface(uploadImageInterface)
        viewBinding.feedbackPics.setTitle("上传图片(0/" + MAXPICCOUNT + ")")
        viewBinding.feedbackPics.setTitleSize(12)
        viewBinding.btnSend.setOnClickListener {
            // The trim drops every char at or below a space, such as spaces and newlines, so 98
            // letters plus a trailing newline count as 98.
            if (viewBinding.systemFeedbackEdit.editText.text.toString().trim { it <= ' ' }.length <= 100) {
                val updateImagePicBeans = selectedImages
                // With picked images, validation happens before uploading; submission then
                // continues through the imageUrls observer, not here.
                if (!updateImagePicBeans.isEmpty()) {
                    if (validateForm()){
                        viewModel.uploadImages(updateImagePicBeans)
                    }
                } else {
                    // submitFeedbackText runs validateForm itself, so this branch needs no check
                    // of its own.
                    submitFeedbackText()
                }
            } else {
                showToast("已超过限定字数")
            }
        }
        viewBinding.complaint.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // The three views are kept mutually exclusive by hand, each listener setting all
                // three states and the matching feedbackType.
                viewBinding.complaint.isChecked = true
                viewBinding.suggestion.isChecked = false
                viewBinding.consult.isChecked = false
                feedbackType = 1
            }

        })
        viewBinding.suggestion.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                viewBinding.complaint.isChecked = false
                viewBinding.suggestion.isChecked = true
                viewBinding.consult.isChecked = false
                feedbackType = 2
            }

        })
        viewBinding.consult.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                viewBinding.complaint.isChecked = false
                viewBinding.suggestion.isChecked = false
                viewBinding.consult.isChecked = true
                feedbackType = 3
            }

        })
        viewBinding.systemFeedbackEdit.editText.minLines=10
        viewBinding.systemFeedbackEdit.editText.maxLines=15
        // LengthFilter(100) truncates typed or pasted text past 100 characters, so the field never
        // holds more than 100.
        viewBinding.systemFeedbackEdit.editText.filters=arrayOf(textFilter, InputFilter.LengthFilter(100))
        viewBinding.systemFeedbackEdit.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The counter shows the raw length including whitespace, while the send check
                // counts the trimmed length.
                viewBinding.systemFeedbackEdit.lengthIndicator.setText("${s.length}/100")
                if (s.length > 100) {
                    showToast("已超过限定字数")
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 取消拍照时删除预先创建的照片文件
        if (requestCode == CAMERAREQUESTCODE && resultCode == 0) {
            // albumUtil is created only in tackPhoto and is null after the activity is recreated,
            // in which case there is no known photo file to delete.
            val photoPath = albumUtil?.photoPath
            if (photoPath != null) {
                val file = File(photoPath)
                file.delete()
            }
            return
        }
        // Handles two successful results, told apart by request code: the album picker and the
        // camera.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MATISSEREQUESTCODE) {
                // Matisse.obtainResult returns the Uris the user selected in the album picker.
                val mSelected = Matisse.obtainResult(data)
                // The whole list is emitted as one item. The path lookups run on the io thread,
                // and showPickedImages is called once on the main thread with every path.
                Observable.fromArray(mSelected)
                    .subscribeOn(Schedulers.io())
                    .flatMap { imageBeans: List<Uri?> ->
                        val imageurls = ArrayList<String>()
                        for (bean in imageBeans) {
                            // ImagePathUtils.getPath resolves each Uri to a file path; it runs
                            // here on the io scheduler, off the main thread.
                            val path: String = ImagePathUtils.getPath(this@SystemFeedbackActivity, bean)
                            imageurls.add(path)
                        }
                        Observable.fromArray(imageurls)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { strings: List<String> -> showPickedImages(strings) }
            }
            if (requestCode == CAMERAREQUESTCODE) {
                // If albumUtil is null, as after the activity is recreated, there is no known
                // photo path and nothing is added.
                val photoPath = albumUtil?.photoPath ?: return
                var photoUri: Uri? = Uri.fromFile(File(photoPath))
                if (photoUri == null) {
                    val bundle = data!!.extras
                    val bitmap = bundle!!["data"] as Bitmap?
                    photoUri = Uri.parse(
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            bitmap,
                            null,
                            null
                        )
                    )
                }
                // The single camera Uri takes the same path lookup on io and arrives as a
                // one-element list, so showPickedImages handles both sources alike.
                Observable.just(photoUri)
                    .subscribeOn(Schedulers.io())
                    .flatMap { uri ->
                        Observable.just(
                            ImagePathUtils.getPath(
                                this@SystemFeedbackActivity,
                                uri
                            )
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {imagePath: String ->
                        showPickedImages(Arrays.asList(imagePath))
                    }
            }
        }
    }

    /**
     * Called from the imageUrls observer with the string the view model built from the uploaded
     * images.
     */
    private fun submitFeedbackWithPic(picString: String) {
        viewModel.submitFeedback(
            picString,
            feedbackType,
            viewBinding.systemFeedbackEdit.getEditText().trim { it <= ' ' }.toString()
        )
    }

    private fun submitFeedbackText() {
        if (validateForm()) {
            // An empty picture string marks a submission without images.
            viewModel.submitFeedback("",feedbackType,viewBinding.systemFeedbackEdit.getEditText().trim { it <= ' ' }.toString())
        }

    }

    /**
     * On success, EventBus posts SessionTimeoutEvent tagged "feedback_update" for any subscribers
     * before the activity finishes.
     */
    private fun onFeedbackSaved(isSuccess: Boolean) {
        if (isSuccess) {
            EventBus.getDefault().post(SessionTimeoutEvent("feedback_update"))
            finish()
        }
    }

    /**
     * Returns false and shows a toast at the first failed rule; a type of 0 and empty or
     * all-whitespace text are rejected.
     */
    private fun validateForm(): Boolean {
        if (feedbackType==0) {
            showToast("请选择反馈类型")
            return false
        }
        if (viewBinding.systemFeedbackEdit.getEditText() == null
            || viewBinding.systemFeedbackEdit.getEditText().isEmpty()
            || viewBinding.systemFeedbackEdit.getEditText().trim { it <= ' ' }.isEmpty()
        ) {
            showToast("请输入反馈内容")
            return false
        }
        return true
    }

    /**
     * Places the paths starting at the tapped slot, then recounts the selected images for the
     * title, as in "上传图片(2/3)".
     */
    private fun showPickedImages(strings: List<String>) {
        viewBinding.feedbackPics.replaceImagesAt(strings, currentPicIndex, selectedImagePicBean)
        viewBinding.feedbackPics.setTitle("上传图片(" + selectedImages.size + "/" + MAXPICCOUNT + ")")
    }

    private val uploadImageInterface: CommonUploadImageLayout.IUploadImageSingleInterface =
        object : CommonUploadImageLayout.IUploadImageSingleInterface {
            // Previewing does nothing on this screen.
            override fun previewImage(imagePicBean: ImagePicBean) {}
            override fun itemViewClicked(imagePicBean: ImagePicBean, index: Int) {
                // The index is stored before the permission request because granted() may run
                // later and needs to know which slot to fill.
                currentPicIndex = index
                checkPermissionsAndPick(imagePicBean)
            }

            override fun itemViewDelete(imagePicBean: ImagePicBean, index: Int) {
                // The layout has already removed the image, so only the count in the title needs
                // refreshing.
                viewBinding.feedbackPics.setTitle("上传图片(" + selectedImages.size + "/" + MAXPICCOUNT + ")")
            }
        }

    /**
     * Only beans whose replaceImage is set count as selected. A new list is built on each read, so
     * callers get a snapshot of the layout at that moment.
     */
    private val selectedImages: List<ImagePicBean>
        get() {
            val updateImages = ArrayList<ImagePicBean>()
            val imagePicBeans = viewBinding.feedbackPics.imagePicBeans
            if (imagePicBeans != null && !imagePicBeans.isEmpty()) {
                for (imagePicBean in imagePicBeans) {
                    if (imagePicBean.replaceImage != null) {
                        updateImages.add(imagePicBean)
                    }
                }
            }
            return updateImages
        }

    /**
     * Requests camera and storage permissions with request code 4; on denial nothing happens and
     * the picker stays closed.
     */
    private fun checkPermissionsAndPick(imagePicBean: ImagePicBean) {
        requestPermissionsInternal(
            4, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            ), object : ZXBaseActivity.RequestPermissionCallBack {
                override fun granted() {
                    showPhotoPicker(imagePicBean)
                }

                override fun denied() {}
            }
        )
    }

    private fun showPhotoPicker(imagePicBean: ImagePicBean) {
        selectedImagePicBean = imagePicBean
        if (photoPickerPopView == null) {
            photoPickerPopView = PhotoPickerPopView(this, photoPickerInterface)
        } else {
            photoPickerPopView!!.refresh()
        }
        // The popup's selection limit comes from remainingPicCount and is reset on every showing,
        // since the count changes as images are added or removed.
        photoPickerPopView!!.setMaxNum(remainingPicCount)
        photoPickerPopView!!.showPopup()
    }

    private val photoPickerInterface: PhotoPickerPopView.IPhotoPickerInterface = object : PhotoPickerPopView.IPhotoPickerInterface {
        // Quick-pick beans already carry file paths, so no Uri lookup is needed before showing
        // them.
        override fun chooseQuickPic(imageBeans: List<PhotoPickerPopView.PhotoImageBean>, oid: Long) {
            Observable.fromArray(imageBeans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { beans: List<PhotoPickerPopView.PhotoImageBean> ->
                    val imageurls = ArrayList<String>()
                    for (bean in beans) {
                        imageurls.add(bean.path)
                    }
                    Observable.fromArray(imageurls)
                }
                .subscribe { strings: List<String> -> showPickedImages(strings) }
        }

        override fun checkFromAlbum(oid: Long) {
            // The album picker's selection cap is remainingPicCount; its result comes back to
            // onActivityResult under MATISSEREQUESTCODE.
            Matisse.from(this@SystemFeedbackActivity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(remainingPicCount)
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.keyboard_btn_height))
                // 1 为竖屏
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(GlideImageEngine())
                .forResult(MATISSEREQUESTCODE)
        }

        // The request code is set only when AlbumUtil is created, so every capture result comes
        // back as CAMERAREQUESTCODE for onActivityResult.
        override fun tackPhoto(oid: Long) {
            if (albumUtil == null) {
                albumUtil = AlbumUtil(this@SystemFeedbackActivity)
                albumUtil!!.request_code_action_image_capture = CAMERAREQUESTCODE
            }
            albumUtil!!.doActionImageCapture()
        }
    }

    /**
     * With 1 image selected this gives 3 - 1 = 2; with all 3 selected it gives 1 instead of 0, so
     * the pickers never get a limit of zero.
     */
    private val remainingPicCount: Int
        get() = if (MAXPICCOUNT - selectedImages.size == 0) {
            1
        } else {
            MAXPICCOUNT - selectedImages.size
        }

    companion object {
        /**
         * The two request codes let onActivityResult tell album results from camera results.
         */
        private const val MATISSEREQUESTCODE = 17
        private const val CAMERAREQUESTCODE = 18
        /**
         * Caps the number of images and is the denominator in the upload title.
         */
        private const val MAXPICCOUNT = 3
    }
}
