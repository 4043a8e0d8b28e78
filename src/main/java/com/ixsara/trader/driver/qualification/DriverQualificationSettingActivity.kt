/*
 * Runs a form in which a driver photographs an ID card (both sides), a driving licence and a
 * vehicle licence (both pages), then fills in plate, vehicle type, length, plate colour, VIN and
 * weights before submitting. Each photo tap checks permissions and launches the OCR camera with a
 * fresh output path held in imagePath. onActivityResult then routes the saved file, by request
 * code, either to an OCR pass that fills form fields and uploads the image through the view model,
 * or straight to upload. The view model's urlLiveData drives updateImagePreview, and its stored
 * upload URLs gate validateForm. Submitting builds a DriverAddCarRequestBean from trimmed field
 * text and the picker ids and hands it to viewModel.qualificationInfo.
 */
package com.ixsara.trader.driver.qualification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.megvii.facepp.api.bean.OcrIdCardResponse
import com.ixsara.basic.data.BaseConfig
import com.ixsara.basic.model.BaseConfigModel
import com.ixsara.basic.model.qualification.DriverAddCarRequestBean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePathUtils
import com.ixsara.basic.utils.OCRServicesUtil
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.basic.utils.UiUtils
import com.ixsara.basic.widget.popview.carPopView.CarNoChoosePopView
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityDriverQualificationBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.io.File

/**
 * Hilt-injected screen built on the generated Hilt_ base class; the view model comes from
 * viewModels(), so it is scoped to this activity and survives configuration changes.
 */
@AndroidEntryPoint
class DriverQualificationSettingActivity : Hilt_DriverQualificationSettingActivity() {

    /**
     * These accessors are internal, so they stay visible only inside the module, and they give the
     * result runnables, which receive the activity as a parameter, access to otherwise private
     * members.
     */
    companion object {
        // What the OCR result runnables reach in this screen.
        internal fun bindingOf(activity: DriverQualificationSettingActivity) = activity.viewBinding
        internal fun viewModelOf(activity: DriverQualificationSettingActivity) = activity.viewModel
        internal fun checkInfoConsistencyOf(activity: DriverQualificationSettingActivity) = activity.checkInfoConsistency()
    }

    /**
     * Assigned only in initContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityDriverQualificationBinding

    /**
     * 车牌弹窗号
     */
    private var carNoPopView: CarNoChoosePopView? = null

    /**
     * 车长车型选择器
     */
    private lateinit var mOptionsPickerView: OptionsPickerView<String>

    /**
     * 车长车型ID
     */
    private var carLengthId = 0
    /**
     * Both ids start at 0 and change only when a picker selection matches an entry in the config
     * list, so 0 is what gets submitted if the user never picks or nothing matches.
     */
    private var carTypeId = 0

    private val viewModel: DriverQualificationViewModel by viewModels()

    /**
     * The five codes are distinct so that onActivityResult can tell which upload slot a camera
     * result belongs to.
     */
    private val ID_CARD_FRONT_REQUEST_CODE = 0x01
    private val ID_CARD_BACK_REQUEST_CODE = 0x02
    private val DRIVER_CARD_REQUEST_CODE = 0x03
    private val DRIVER_LICENSE_REQUEST_CODE = 0x04
    private val DRIVER_LICENSE_BACK_REQUEST_CODE = 0x05

    /**
     * Single path shared by all five capture flows: startCamera overwrites it before each launch
     * and onActivityResult reads it back, so only one capture can be in flight at a time.
     */
    private var imagePath = ""

    /**
     * Matches the clicked view against the binding's upload views by equality and pairs each one
     * with its request code and the contentType string passed to the camera; a click from any
     * other view falls through and does nothing.
     */
    private val uploadClickListener = View.OnClickListener { v ->
        when (v) {
            viewBinding.idcardUp -> {
                checkPermissionThenCamera(ID_CARD_FRONT_REQUEST_CODE, "IDCardFront")
            }
            viewBinding.idcardBack -> {
                checkPermissionThenCamera(ID_CARD_BACK_REQUEST_CODE, "IDCardBack")
            }
            viewBinding.driverLicense -> {
                checkPermissionThenCamera(DRIVER_CARD_REQUEST_CODE, "driverCard")
            }
            viewBinding.drivingLicensePicFirst -> {
                checkPermissionThenCamera(DRIVER_LICENSE_REQUEST_CODE, "driverLicense")
            }
            viewBinding.drivingLicensePicSecond -> {
                checkPermissionThenCamera(DRIVER_LICENSE_BACK_REQUEST_CODE, "driverLicenseBack")
            }

        }
    }

    /**
     * Handed to CameraNativeHelper.init in initOcr, which is where the native camera reports its
     * initialisation outcome.
     */
    private val ocrLicenseCallback: CameraNativeHelper.CameraNativeInitCallback = CameraInitErrorCallback()

    /**
     * 车牌选择监听交互
     */
    private val carNoSelectedListener: CarNoChoosePopView.IWidgetCarNoInterface = object : CarNoChoosePopView.IWidgetCarNoInterface{
        // Writes the plate picked in the pop view straight into the plate number field, replacing
        // any typed text.
        override fun carNoSelected(carNo: String) {
            viewBinding.plateNumber.inputValue = carNo
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_qualification
    }

    /**
     * Configures the immersive status bar around the toolbar, then installs the toolbar as the
     * action bar with a back arrow and a custom centred title instead of the default title.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).titleBar(viewBinding.appbar.toolbar)
                .fitsSystemWindows(false).statusBarDarkFont(true).keyboardEnable(true).statusBarColor(R.color.common_color_primary).navigationBarColor(R.color.common_color_primary).init()
        viewBinding.appbar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        // setSupportActionBar must run before the supportActionBar!! calls below; before it, the
        // action bar can be null and the !! would throw.
        setSupportActionBar(viewBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "实名认证"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera output path first, so a result delivered to a recreated activity
        // still points at the photo that was just taken.
        savedInstanceState?.getString("imagePath")?.let { imagePath = it }
        initOcr()
        adjustSquareLayout(viewBinding.driverLicense)
        // All four arrow labels share one icon font loaded from assets; their glyphs render only
        // with this typeface.
        val iconfont = Typeface.createFromAsset(baseContext.assets, "iconfont/iconfont.ttf")
        viewBinding.plateNumberRightArrowText.typeface = iconfont
        viewBinding.plateColorRightArrowText.typeface = iconfont
        viewBinding.carLongRightArrowText.typeface = iconfont
        viewBinding.carTypeRightArrowText.typeface = iconfont
        viewBinding.plateNumberRightArrowText.setOnClickListener { showCarNoPopView() }
        // Each selector field opens its picker when it gains focus and hides the soft keyboard, so
        // these edit texts behave as choosers rather than free-typed inputs.
        viewBinding.plateNumber.editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                showCarNoPopView()
                hideKeyboard()
            }
        }
        viewBinding.carTypeRightArrowText.setOnClickListener { showCarTypePicker() }
        viewBinding.carType.editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                showCarTypePicker()
                hideKeyboard()
            }
        }
        viewBinding.carLongRightArrowText.setOnClickListener { showCarLengthPicker() }
        viewBinding.carLong.editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                showCarLengthPicker()
                hideKeyboard()
            }
        }
        viewBinding.plateColorRightArrowText.setOnClickListener { showPlateColorPicker() }
        viewBinding.plateColor.editText.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                showPlateColorPicker()
                hideKeyboard()
            }
        }
        viewBinding.idcardUp.setOnClickListener(uploadClickListener)
        viewBinding.idcardUp.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.idcardUp.setTip("正面")
        viewBinding.idcardUp.setDrawableHint(R.drawable.qualification_idcard_front)
        viewBinding.idcardUp.showPlaceholder()
        viewBinding.driverLicense.setOnClickListener(uploadClickListener)
        viewBinding.driverLicense.setDrawableHint(R.drawable.qualification_driver_license)
        viewBinding.driverLicense.showPlaceholder()
        viewBinding.driverLicense.setTip("驾驶证")
        viewBinding.driverLicense.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.driverLicense.setOnClickListener(uploadClickListener)
        viewBinding.idcardBack.setOnClickListener(uploadClickListener)
        viewBinding.idcardBack.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.idcardBack.setDrawableHint(R.drawable.qualification_idcard_back)
        viewBinding.idcardBack.showPlaceholder()
        viewBinding.idcardBack.setTip("反面")
        viewBinding.drivingLicensePicFirst.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.drivingLicensePicFirst.setOnClickListener(uploadClickListener)
        viewBinding.drivingLicensePicFirst.setDrawableHint(R.drawable.qualification_driving_license_front)
        viewBinding.drivingLicensePicFirst.showPlaceholder()
        viewBinding.drivingLicensePicFirst.setTip("正页")
        viewBinding.drivingLicensePicSecond.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.drivingLicensePicSecond.setOnClickListener(uploadClickListener)
        viewBinding.drivingLicensePicSecond.setDrawableHint(R.drawable.qualification_driving_license_back)
        viewBinding.drivingLicensePicSecond.showPlaceholder()
        viewBinding.drivingLicensePicSecond.setTip("副页")
        // Nothing is sent unless validateForm passes; it stops at the first failing rule and shows
        // that rule's toast.
        viewBinding.btnSure.setOnClickListener {
            if (validateForm()) {
                val addCarInfo = DriverAddCarRequestBean()
                // trim { it <= ' ' } strips leading and trailing characters at or below the space
                // code point, including tabs and newlines, so "  京A12345\n" becomes "京A12345".
                addCarInfo.cn = viewBinding.plateNumber.inputValue.trim { it <= ' ' }
                addCarInfo.idc = viewBinding.idLicenseIdNo.inputValue.trim { it <= ' ' }
                addCarInfo.ne = viewBinding.idLicenseName.inputValue.trim { it <= ' ' }
                addCarInfo.cc = viewBinding.plateColor.inputValue.trim { it <= ' ' }
                // Type and length are sent as the ids found by the pickers, not as the displayed
                // text; plate colour, by contrast, is sent as text.
                addCarInfo.ct = carTypeId
                addCarInfo.cl = carLengthId
                // The same trimmed VIN text fills both the cuid and vin fields of the request.
                addCarInfo.cuid = viewBinding.vin.inputValue.trim { it <= ' ' }
                addCarInfo.vin = viewBinding.vin.inputValue.trim { it <= ' ' }
                addCarInfo.ws = viewBinding.carAllWeight.inputValue.trim { it <= ' ' }
                addCarInfo.wl = viewBinding.carWeight.inputValue.trim { it <= ' ' }
                viewModel.qualificationInfo(addCarInfo)
            }
        }
        // Each section title is rendered from HTML so that a red asterisk precedes the label text.
        viewBinding.driverLicenseTitle.text =
            Html.fromHtml("<font color=\"#FF3636\">*</font>上传驾驶证正面")
        viewBinding.drivingLicenseUpTitle.text =
            Html.fromHtml("<font color=\"#FF3636\">*</font>上传行驶证正页")
        viewBinding.drivingLicenseBackTitle.text =
            Html.fromHtml("<font color=\"#FF3636\">*</font>上传行驶证副页")
        viewBinding.idcardMainTitle.text =
            Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证正面")
        viewBinding.idcardBackTitle.text =
            Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证背面")

        //监听照片上传情况
        viewModel.urlLiveData.observe(this) { type: String -> updateImagePreview(type) }
    }

    /**
     * Closes the screen only for the update_qualification_info action; any other action is ignored
     * here.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        if (eventAction.action == "update_qualification_info") {
            finish()
        }
    }

    override fun initContentView() {
        // Inflates the layout through data binding and stores the binding, then wires the view
        // model's toast and loading streams to the base activity's handlers.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        observeToast(viewModel)
        observeLoading(viewModel)
    }

    /**
     * Initialises the native OCR camera with a licence obtained from OCRServicesUtil; onDestroy
     * releases it again, so the two must stay paired.
     */
    private fun initOcr() {
        CameraNativeHelper.init(applicationContext, OCRServicesUtil.getOCRLincense(applicationContext),
                ocrLicenseCallback)
    }

    /**
     * Goes straight to the camera only when all three permissions are granted. If the request is
     * denied, nothing happens and the tap is dropped.
     */
    private fun checkPermissionThenCamera(requestCode: Int, imageType: String) {
        // All three checks must report PERMISSION_GRANTED for the camera to open immediately; if
        // any one is missing, the request path below runs.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) { //有权限，直接启动相机拍照
            startCamera(requestCode, imageType)
        } else { //没有权限，申请权限
            // Asks for the storage-write and camera permissions under request code 1; on a grant
            // it launches the same camera request the fast path would have used.
            requestPermissionsForType(
                1,
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                object : ZXBaseActivity.RequestPermissionCallBack {
                    override fun granted() {
                        startCamera(requestCode, imageType)
                    }

                    override fun denied() {}
                })
        }
    }

    /**
     * Creates the plate pop view once and reuses it for later opens, so it keeps its listener
     * across shows.
     */
    private fun showCarNoPopView() {
        if (carNoPopView == null) {
            carNoPopView = CarNoChoosePopView(this, carNoSelectedListener)
        }
        val oldNoStr = viewBinding.plateNumber.inputValue
        // When the field holds the literal 车牌号, the pop view starts with an empty number; any
        // other text, including empty, is passed in for editing.
        if (oldNoStr == "车牌号") {
            carNoPopView!!.setCarNo("")
        } else {
            carNoPopView!!.setCarNo(oldNoStr)
        }
        carNoPopView!!.showPopup()
    }

    /**
     * Saves the pending camera output path, which onCreate restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagePath", imagePath)
    }

    override fun onDestroy() {
        // Releases the native OCR camera before the base teardown, balancing the init call made
        // from onCreate.
        CameraNativeHelper.release()
        super.onDestroy()
    }

    private fun startCamera(requestCode: Int, imageType: String) {
        // Every launch gets its path from FileUtil.getSaveFile, and that path is recorded before
        // the camera starts so the result handler can find the file.
        imagePath = FileUtil.getSaveFile(application).absolutePath
        val intent = Intent(this@DriverQualificationSettingActivity, CameraActivity::class.java)
        // Tells the camera activity where to write the photo, disables automatic native
        // recognition while allowing the manual mode, and passes the document kind through
        // contentType.
        intent.putExtra(
            "outputFilePath",
            imagePath
        )
        intent.putExtra(
            "nativeEnable",
            false
        )
        intent.putExtra(
            "nativeEnableManual",
            true
        )
        intent.putExtra("contentType", imageType)
        // The request code comes back in onActivityResult and selects which processing path runs.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 获取身份证正面信息
     */
    private fun processIdCardFront(selectedUri: Uri?) {
        // The loading indicator is shown before the null check, so a null uri leaves it visible
        // with no recognition started.
        showLoading()
        if (selectedUri != null) {
            val imgPath = ImagePathUtils.getPath(
                this@DriverQualificationSettingActivity, selectedUri
            )
            // Observable.just receives a path already resolved on the calling thread; only the
            // emission is scheduled, and recognition starts on the main thread.
            Observable.just(imgPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imagePath -> recognizeIdCard(imagePath) } // 执行OCR识别
        }
    }

    private fun recognizeIdCard(idCardFilePath: String) {
        OCRServicesUtil.recognizeIDCard(
            this@DriverQualificationSettingActivity,
            idCardFilePath,
            object : OCRServicesUtil.ServiceListener {
                override fun onResult(result: String) {
                    // The loading indicator is hidden as soon as a result arrives, before the JSON
                    // is even parsed.
                    hideLoading()
                    val gson = Gson()
                    // Gson parses the raw OCR JSON; card stays null only if fromJson returns null,
                    // and malformed JSON throws here rather than falling through to the toast.
                    val card: OcrIdCardResponse? = gson.fromJson(result, OcrIdCardResponse::class.java)
                    runOnUiThread(Runnable {
                        // Only the first recognised card is used; a null response, a null list or
                        // an empty list all lead to the same toast.
                        if (card != null && card.getCards() != null && card.getCards().size > 0) {
                            val idCard = card.getCards()[0]
                            try {
                                viewBinding.idLicenseName.inputValue = idCard.name
                                viewBinding.idLicenseIdNo.inputValue = idCard.id_card_number
                                viewBinding.idcardUp.loadImage(idCardFilePath)
                                // The key image_id_card_up tells the view model which slot this
                                // upload fills; it is the same key updateImagePreview handles for
                                // this view.
                                viewModel.uploadImage(idCardFilePath, "image_id_card_up")
                                // Runs after the ID fields are filled, so the comparison sees the
                                // new name and number.
                                checkInfoConsistency()
                            } catch (e: java.lang.Exception) {
                                // Any exception while filling fields, loading the preview or
                                // uploading is turned into the same "invalid photo" toast.
                                showToast("请选择有效的身份证照片，并保持照片清晰")
                            }
                        } else {
                            showToast("请选择有效的身份证照片，并保持照片清晰")
                        }
                    })
                }

                // Posted to the UI thread because the toast and the loading indicator touch views.
                override fun onError(error: String) {
                    runOnUiThread(Runnable {
                        showToast("识别失败，请重新拍照并确保图像清晰、完整")
                        hideLoading()
                    })
                }
            })
    }

    private fun processDriverLicense(selectedUri: Uri?) {
        showLoading()
        if (selectedUri != null) {
            val imgPath = ImagePathUtils.getPath(
                this@DriverQualificationSettingActivity, selectedUri
            )
            Observable.just(imgPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imagePath -> recognizeDriverLicense(imagePath) } // 执行OCR识别
        }
    }

    private fun recognizeDriverLicense(driverCardFilePath: String) {
        OCRServicesUtil.recDriverLicense(this@DriverQualificationSettingActivity, driverCardFilePath, object : OCRServicesUtil.ServiceListener {
            override fun onResult(result: String) {
                hideLoading()
                // The raw result, this activity and the file path go to IdCardResultRunnable on
                // the UI thread; it reaches the binding and view model through the companion
                // accessors.
                runOnUiThread(IdCardResultRunnable(result, this@DriverQualificationSettingActivity, driverCardFilePath))
            }

            override fun onError(error: String) {
                runOnUiThread(IdCardFailRunnable(this@DriverQualificationSettingActivity))
            }
        })
    }

    private fun checkInfoConsistency() {
        // Compares only when all four fields are non-empty, so nothing is reported until both
        // documents have been read.
        if (!TextUtils.isEmpty(viewBinding.driverLicenseIdNo.inputValue) && !TextUtils.isEmpty(viewBinding.idLicenseIdNo.inputValue)
            && !TextUtils.isEmpty(viewBinding.driverLicenseName.inputValue) && !TextUtils.isEmpty(viewBinding.idLicenseName.inputValue)
        ) {
            // Comparison is exact and case-sensitive with no trimming: a number ending in X on one
            // document and x on the other triggers the toast. It is a warning only and does not
            // block submission.
            if (viewBinding.driverLicenseIdNo.inputValue != viewBinding.idLicenseIdNo.inputValue || viewBinding.driverLicenseName.inputValue != viewBinding.idLicenseName.inputValue
            ) {
                showToast("身份证信息与驾驶证信息不一致，可能会影响审核，请确保照片清晰。")
            }
        }
    }

    /**
     * Dispatches on the request code, and every branch reads the shared imagePath. Each code
     * must therefore map to exactly one upload view. The ID card back is the only image that skips
     * OCR; once a photo is taken it is previewed and uploaded straight away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera writes no photo, so there is nothing to recognise or upload.
        if (resultCode != RESULT_OK) return
        // Every branch reads the shared imagePath that startCamera set just before the launch for
        // this request.
        if (requestCode == ID_CARD_FRONT_REQUEST_CODE) {
            val imageUri = Uri.fromFile(File(imagePath))
            processIdCardFront(imageUri)
        } else if (requestCode == ID_CARD_BACK_REQUEST_CODE) {
            val imageUri = Uri.fromFile(File(imagePath))
            // Unlike the other branches, this one involves no OCR or loading indicator; the
            // preview and the upload start at once.
            viewBinding.idcardBack.loadImage(imagePath)
            viewModel.uploadImage(imagePath, "image_id_card_back")
        } else if (requestCode == DRIVER_CARD_REQUEST_CODE) {
            val imageUri = Uri.fromFile(File(imagePath))
            processDriverLicense(imageUri)
        } else if (requestCode == DRIVER_LICENSE_REQUEST_CODE) {
            val imageUri = Uri.fromFile(File(imagePath))
            processVehicleLicenseFront(imageUri)
        } else if (requestCode == DRIVER_LICENSE_BACK_REQUEST_CODE) {
            val imageUri = Uri.fromFile(File(imagePath))
            processVehicleLicenseBack(imageUri)
        }
    }

    private fun validateForm(): Boolean {
        // Upload checks use the URLs stored in the view model, so a photo counts only once its
        // upload has produced a non-empty URL.
        if (viewModel.idCardFrontUrl.length == 0) {
            showToast("请上传身份证正面")
            return false
        }
        if (viewModel.idCardBackUrl.length == 0) {
            showToast("请上传身份证反面")
            return false
        }
        if (viewBinding.idLicenseName.inputValue.trim { it <= ' ' }.length == 0) {
            showToast("请输入姓名")
            return false
        }
        // Emptiness and format are checked separately so the user gets a distinct toast for each;
        // the format rules themselves live in RegexValidationUtil.
        if (!RegexValidationUtil.isValidUserName(viewBinding.idLicenseName.inputValue.trim { it <= ' ' })) {
            showToast("姓名2-16位")
            return false
        }
        if (viewBinding.idLicenseIdNo.inputValue.trim { it <= ' ' }.length == 0) {
            showToast("请输入身份证号")
            return false
        }
        if (!RegexValidationUtil.isValidIDCardNumber(viewBinding.idLicenseIdNo.inputValue.trim { it <= ' ' })) {
            showToast("请输入合法身份证")
            return false
        }
        if (viewModel.driverCardUrl.length == 0) {
            showToast("请上传驾驶证")
            return false
        }
        if (viewModel.driverLicenseFrontUrl.length == 0) {
            showToast("请上传行驶证正面")
            return false
        }
        if (viewModel.driverLicenseBackUrl.length == 0) {
            showToast("请上传行驶证反面")
            return false
        }
        if (viewBinding.plateNumber.inputValue.length == 0){
            showToast("请输入车牌号")
            return false
        }
        // A plate passes if it matches either the normal pattern or the new-energy pattern; only a
        // plate failing both is rejected.
        if (!RegexValidationUtil.isValidNormalCarPlate(viewBinding.plateNumber.inputValue)){
            if (!RegexValidationUtil.isValidNewEnergyCarPlate(viewBinding.plateNumber.inputValue)){
                showToast("请输入有效的车牌号")
                return false
            }
        }
        // For VIN and the two weights only emptiness of the raw text is checked; no format or
        // range rule is applied.
        if (viewBinding.vin.inputValue.length == 0) {
            showToast("请输入车辆唯一识别码")
            return false
        }
        if (viewBinding.carAllWeight.inputValue.length == 0) {
            showToast("请输入总质量")
            return false
        }
        if (viewBinding.carWeight.inputValue.length == 0) {
            showToast("请输入核载质量")
            return false
        }
        // Reaching here means every rule passed; the caller then builds and submits the request.
        return true
    }

    /**
     * Same pattern as the other process* methods: show loading, resolve the uri to a file path,
     * then start recognition on the main thread.
     */
    private fun processVehicleLicenseFront(pictureUri: Uri?) {
        showLoading()
        if (pictureUri != null) {
            val mFrontCarImage = ImagePathUtils.getPath(this@DriverQualificationSettingActivity, pictureUri)
            // As with the ID card, the path is resolved before just() emits, so the scheduling
            // affects only the emission.
            Observable.just(mFrontCarImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imagePath ->
                    recognizeVehicleLicenseFront(
                        imagePath
                    )
                } // 执行OCR识别
        }
    }

    private fun processVehicleLicenseBack(imageUri: Uri?) {
        showLoading()
        if (imageUri != null) {
            val mSideCarImage = ImagePathUtils.getPath(this@DriverQualificationSettingActivity, imageUri)
            Observable.just(mSideCarImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imagePath ->
                    recognizeVehicleLicenseBack(
                        imagePath
                    )
                } // 执行OCR识别
        }
    }

    private fun recognizeVehicleLicenseFront(mFrontCarImage: String) {
        OCRServicesUtil.recVehicleLicense(
            this@DriverQualificationSettingActivity,
            mFrontCarImage,
            object : OCRServicesUtil.ServiceListener {
                override fun onResult(result: String) {
                    // The result and file path go to DriverLicenceFrontResultRunnable on the UI
                    // thread; this listener does not itself hide the loading indicator.
                    runOnUiThread(
                        DriverLicenceFrontResultRunnable(
                            result,
                            this@DriverQualificationSettingActivity,
                            mFrontCarImage
                        )
                    )
                }

                override fun onError(error: String) {
                    // Failure is handled by DriverLicenceFrontFailRunnable, which receives only
                    // the activity and no image path.
                    runOnUiThread(DriverLicenceFrontFailRunnable(this@DriverQualificationSettingActivity))
                }
            })
    }

    private fun recognizeVehicleLicenseBack(mSideCarImage: String) {
        OCRServicesUtil.recVehicleLicenseBack(
            this@DriverQualificationSettingActivity,
            mSideCarImage,
            object : OCRServicesUtil.ServiceListener {
                override fun onResult(result: String) {
                    runOnUiThread(
                        DriverLicenceBackResultRunnable(
                            result,
                            this@DriverQualificationSettingActivity,
                            mSideCarImage
                        )
                    )
                }

                override fun onError(error: String) {
                    // Unlike the front page, the back-page failure runnable also receives the
                    // image path.
                    runOnUiThread(
                        DriverLicenceBackFailRunnable(
                            this@DriverQualificationSettingActivity,
                            mSideCarImage
                        )
                    )
                }
            })
    }

    /**
     * Sizes the view from the screen width: on a 1080 px screen, width = (1080 × 0.6).toInt() =
     * 648 and height = (648 × 0.6).toInt() = 388, since 388.8 is truncated. A null view throws at
     * the !! on the first line.
     */
    private fun adjustSquareLayout(view: View?) {
        val lp = view!!.layoutParams
        lp.width = (UiUtils.getScreenWidth(this) * 0.6).toInt()
        lp.height = (lp.width * 0.6).toInt()
        view.layoutParams = lp
    }

    /**
     * A new picker is built on every open and replaces mOptionsPickerView; its single column is
     * copied from the array_car_long resource, and setSelectOptions(0, 0) starts each time at the
     * first entry.
     */
    private fun showCarLengthPicker() {
        val options1Items: MutableList<String> = ArrayList()
        val stringArray: Array<String> = resources.getStringArray(R.array.array_car_long)
        for (label in stringArray) {
            options1Items.add(label)
        }
        val list: List<BaseConfigModel> =
            BaseConfig.ConfigFormatter.getCarLengthList()
        //选项选择器
        mOptionsPickerView = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            viewBinding.carLong.inputValue = stringArray[options1]
            // The displayed label is matched to a config entry by value, and the first match's id
            // wins; with no match, carLengthId keeps its earlier value.
            for (item in list) {
                if (item.value == stringArray[options1]) {
                    carLengthId = item.id
                    break
                }
            }
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("请选择车长")
            .setSubmitColor(resources.getColor(R.color.common_text_light_blue))
            .setTitleColor(resources.getColor(R.color.text_deep_primary_color))
            .setCancelColor(resources.getColor(R.color.text_gray_color))
            .setLabels("", "", "")
            .setSelectOptions(0, 0)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()

        // The single-column list is supplied after build and before show, because the picker has
        // no data until setPicker runs.
        mOptionsPickerView.setPicker(options1Items)
        mOptionsPickerView.show()
    }

    /**
     * Built the same way as the length picker, but reads array_car_type and fills carTypeId from
     * the car type config list.
     */
    private fun showCarTypePicker() {
        val options1Items: MutableList<String> = ArrayList()
        val stringArray: Array<String> = resources.getStringArray(R.array.array_car_type)
        for (label in stringArray) {
            options1Items.add(label)
        }
        val list: List<BaseConfigModel> =
            BaseConfig.ConfigFormatter.getCarTypeList()
        //选项选择器
        mOptionsPickerView = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            viewBinding.carType.inputValue = stringArray[options1]
            // Same lookup rule as for length: the first entry whose value equals the chosen label
            // supplies carTypeId, and with no match the old id is kept.
            for (item in list) {
                if (item.value == stringArray[options1]) {
                    carTypeId = item.id
                    break
                }
            }
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setSubmitColor(resources.getColor(R.color.common_text_light_blue))
            .setTitleColor(resources.getColor(R.color.text_deep_primary_color))
            .setCancelColor(resources.getColor(R.color.text_gray_color))
            .setTitleText("请选择车辆类型")
            .setLabels("", "", "")
            .setSelectOptions(0, 0)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()

        mOptionsPickerView.setPicker(options1Items)
        mOptionsPickerView.show()
    }

    /**
     * Plate colour has no config lookup; only the chosen label is stored, and that text is what
     * the submit handler sends.
     */
    private fun showPlateColorPicker() {
        val options1Items: MutableList<String> = ArrayList()
        val stringArray: Array<String> = resources.getStringArray(R.array.array_car_plate_color)
        for (label in stringArray) {
            options1Items.add(label)
        }
        //选项选择器
        mOptionsPickerView = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            viewBinding.plateColor.inputValue = stringArray[options1]
            // After a colour is picked, focus moves on to the VIN field.
            viewBinding.vin.requestFocus()
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setSubmitColor(resources.getColor(R.color.common_text_light_blue))
            .setTitleColor(resources.getColor(R.color.text_deep_primary_color))
            .setCancelColor(resources.getColor(R.color.text_gray_color))
            .setTitleText("请选择车牌颜色")
            .setLabels("", "", "")
            .setSelectOptions(0, 0)
            .setLineSpacingMultiplier(2.5f)
            .build<String>()

        mOptionsPickerView.setPicker(options1Items)
        mOptionsPickerView.show()
    }

    /**
     * 根据类型更新样式图片
     */
    private fun updateImagePreview(type: String) {
        // For each key posted on urlLiveData, the matching upload view is put back into its
        // placeholder state with the centre add icon, its tip and full icon opacity; keys that are
        // not listed here are ignored.
        when (type) {
            "image_driver_license_back" -> {
                viewBinding.drivingLicensePicSecond.setPhotoImageResource(R.drawable.qualification_hint)
                viewBinding.drivingLicensePicSecond.showPlaceholder()
                viewBinding.drivingLicensePicSecond.showCenterAddIcon()
                viewBinding.drivingLicensePicSecond.setTip("副页")
                // Alpha is set back to 1 so the icon is fully opaque again, whatever opacity it
                // had before.
                viewBinding.drivingLicensePicSecond.imageIcon.alpha = 1f
            }
            "image_id_card_back" -> {
                viewBinding.idcardBack.setPhotoImageResource(R.drawable.qualification_hint)
                viewBinding.idcardBack.showPlaceholder()
                viewBinding.idcardBack.showCenterAddIcon()
                viewBinding.idcardBack.setTip("反面")
                viewBinding.idcardBack.imageIcon.alpha = 1f
            }
            "image_driver_card" -> {
                viewBinding.driverLicense.setPhotoImageResource(R.drawable.qualification_hint)
                viewBinding.driverLicense.showPlaceholder()
                viewBinding.driverLicense.showCenterAddIcon()
                viewBinding.driverLicense.setTip("驾驶证")
                viewBinding.driverLicense.imageIcon.alpha = 1f
            }
            "image_id_card_up" -> {
                viewBinding.idcardUp.setPhotoImageResource(R.drawable.qualification_hint)
                viewBinding.idcardUp.showPlaceholder()
                viewBinding.idcardUp.showCenterAddIcon()
                viewBinding.idcardUp.setTip("正面")
                viewBinding.idcardUp.imageIcon.alpha = 1f
            }
            "image_driver_license_front" -> {
                viewBinding.drivingLicensePicFirst.setPhotoImageResource(R.drawable.qualification_hint)
                viewBinding.drivingLicensePicFirst.showPlaceholder()
                viewBinding.drivingLicensePicFirst.showCenterAddIcon()
                viewBinding.drivingLicensePicFirst.setTip("正页")
                viewBinding.drivingLicensePicFirst.imageIcon.alpha = 1f
            }
        }
    }
}
