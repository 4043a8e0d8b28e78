/*
 * Collects the identity and bank details for opening an account and hands the finished form to the
 * view model's bank bin check. Tapping a card view or the photo button checks the permissions,
 * records a fresh capture file path and opens the camera activity. onActivityResult then routes by
 * request code: the ID front goes through OCR before it is shown and uploaded, the back is shown
 * and uploaded at once, and a bank card only fills the account number. frontPath and backPath mark
 * the sides that were accepted; isFormReady needs both, and an upload failure from the view model
 * clears the matching one. The region comes from a city popup fed by ChooseCityViewModel search
 * results, and paths and field texts survive recreation through the saved instance state.
 */
package com.ixsara.trader.commonRole.netbank

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.megvii.facepp.api.bean.BankCard
import com.megvii.facepp.api.bean.BankCardResponse
import com.megvii.facepp.api.bean.Card
import com.megvii.facepp.api.bean.OcrIdCardResponse
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.model.capital.BankQualificationUploadRequestBean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePathUtils
import com.ixsara.basic.utils.OCRServicesUtil
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityPopView
import com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityBankUploadQualificationBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

@AndroidEntryPoint
class BankQualificationUploadActivity : Hilt_BankQualificationUploadActivity() {
    private val viewModel: BankQualificationUploadViewModel by viewModels()
    private val chooseCityViewModel: ChooseCityViewModel by viewModels()
    /**
     * File path the camera writes the latest capture to. All three capture kinds share it, so each
     * result reads the file of the most recently started capture, whichever card it was for.
     */
    private var capturedImagePath = ""

    private lateinit var viewBinding: ActivityBankUploadQualificationBinding

    /**
     * Non-empty once a side has been accepted and sent for upload. isFormReady rejects the form
     * while either is empty, and updateImageHint sets it back to "" when that side's upload or
     * registration fails.
     */
    private var frontPath = ""
    private var backPath = ""

    /**
     * The front path held before the current OCR run; a failed run puts it back, so a front side
     * already uploaded stays accepted (its preview is still shown).
     */
    private var frontPathBeforeOcr = ""

    /**
     * A new popup is built on every showCityPicker call. The search-results observer in
     * initContentView pushes results into whichever instance was built last.
     */
    private lateinit var chooseCityPopView: ChooseCityPopView

    /**
     * Makes the toolbar the status-bar title bar, colours both system bars, and sets up the back
     * arrow and the title text. It reads viewBinding, so the binding must already exist when this
     * runs.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).run {
            titleBar(viewBinding.appbar.toolbar)
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            keyboardEnable(true)
            statusBarColor(R.color.common_color_primary)
            navigationBarColor(R.color.common_color_primary)
            init()
        }
        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appbar.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "开户"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_upload_qualification
    }

    override fun initContentView() {
        // onCreate reads viewBinding straight after super.onCreate, so the binding has to be
        // assigned here before that code runs.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        viewBinding.viewModel = viewModel

        observeToast(viewModel)

        observeLoading(viewModel)

//        用于处理地址选择

        chooseCityViewModel.searchResultsData.observe(this) { cityModelList ->
            chooseCityPopView.setCityModels(cityModelList)
        }

        // uploadFailure carries the image type or the pht code, and only the matching card view is
        // reset to its hint.
        viewModel.uploadFailure.observe(this) { updateImageHint(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

//        右箭头使用iconfont字体
        val iconfont = Typeface.createFromAsset(this.assets, "iconfont/iconfont.ttf")
        // The right-arrow text gets its glyph from the bundled icon font, so it shows the arrow
        // only with this typeface set.
        viewBinding.rightArrowText.typeface = iconfont

//    点击事件
//      获取焦点时弹出地区选择
        viewBinding.bankRegion.editText.onFocusChangeListener = object: View.OnFocusChangeListener {
            // The picker opens only when the region field gains focus. chosenCity then moves focus
            // to the detail address, so focusing the region field again reopens the picker.
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) showCityPicker()
            }
        }

//        按卡片比例调整身份证图片控件大小
        viewBinding.idcardUp.post {
            // Posted so it runs after layout, when the parent has a real width. During onCreate
            // that width is still 0, which would give a 0×0 view.
            resizeViewToCardRatio(viewBinding.idcardUp)
        }
        viewBinding.idcardBack.post(object : Runnable {
            override fun run() {
                resizeViewToCardRatio(viewBinding.idcardBack)
            }
        })

        viewBinding.idcardUp.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.idcardUp.setDrawableHint(R.drawable.qualification_idcard_front)
        viewBinding.idcardUp.showPlaceholder()
        viewBinding.idcardUp.setTip("正面")
        viewBinding.idcardUp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The content type string goes to the camera activity with the request code. The
                // request code later decides how onActivityResult handles the file.
                checkPermissionAndCapture(frontRequestCode, "IDCardFront")
            }
        })
        viewBinding.idcardBack.setPhotoImageResource(R.drawable.qualification_hint)
        viewBinding.idcardBack.setDrawableHint(R.drawable.qualification_idcard_back)
        viewBinding.idcardBack.showPlaceholder()
        viewBinding.idcardBack.setTip("反面")
        viewBinding.idcardBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                checkPermissionAndCapture(backRequestCode, "IDCardBack")
            }
        })


        viewBinding.btnSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Nothing is built or sent unless every check in isFormReady passes.
                if (isFormReady()) {
                    val mRequestBean = BankQualificationUploadRequestBean()
                    // trim { it <= ' ' } strips spaces and any control characters at both ends,
                    // not only plain spaces.
                    mRequestBean.lid = viewBinding.bankIdNumber.inputValue.trim { it <= ' ' }
                    mRequestBean.ne = viewBinding.bankName.inputValue.trim { it <= ' ' }
                    // ne and lne are both filled from the same trimmed name.
                    mRequestBean.lne = viewBinding.bankName.inputValue.trim { it <= ' ' }
                    mRequestBean.ctph = viewBinding.bankPhone.inputValue.trim { it <= ' ' }
                    mRequestBean.cdno = viewBinding.bankAccount.inputValue.trim { it <= ' ' }
                    val regionText = viewBinding.bankRegion.inputValue.trim { it <= ' ' }
                    // Region and detail address are joined with no separator. For example, region
                    // "A" and detail "B 12" give cdadd "AB 12".
                    mRequestBean.cdadd = regionText + viewBinding.bankDetailAddress.inputValue.trim { it <= ' ' }
                    // The images are not part of this bean; each one was uploaded on its own right
                    // after capture.
                    viewModel.checkBankBin(mRequestBean)
                }
            }
        })
//        拍摄银行卡图片
        viewBinding.takePhotoButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                checkPermissionAndCapture(bankCardRequestCode, "bankCard")
            }
        })
        viewBinding.idcardMainTitle.text = Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证正面")
        viewBinding.idcardBackTitle.text = Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证背面")
    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Only the "activity_finish" action closes the screen; other actions are left to the base
        // handler.
        if (eventAction.action == "activity_finish") {
            finish()
        }
    }
    /**
     * These only need to differ from each other; onActivityResult uses them to tell front, back
     * and bank-card captures apart.
     */
    private val frontRequestCode = 0x01
    private val backRequestCode = 0x02
    private val bankCardRequestCode = 0x03
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture returns early, so the paths and previews already accepted stay as
        // they are.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            frontRequestCode -> {
                // The front side is not accepted yet; recognizeIdCardFromUri sets frontPath, and
                // only a recognized card leads to the preview and upload.
                val imageUri = Uri.fromFile(File(capturedImagePath))
                recognizeIdCardFromUri(imageUri)
            }
            backRequestCode -> {
                // The back side gets no OCR: it is accepted, shown and uploaded at once, and a
                // failed upload comes back through uploadFailure and clears it again.
                backPath = capturedImagePath
                viewBinding.idcardBack.loadImage(capturedImagePath)
                viewModel.uploadImage(capturedImagePath, BankQualificationUploadViewModel.backImageType)

            }
            bankCardRequestCode -> {
                // A bank-card capture only fills the account field; no path is kept and nothing is
                // uploaded.
                recognizeBankCard(capturedImagePath)
            }
        }
    }

    private fun checkPermissionAndCapture(requestCode: Int, imageType: String) {
        // Both storage write and camera permissions must already be granted to go straight to the
        // camera.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCameraCapture(requestCode, imageType)
        } else {
            // If either one is missing, both are requested. granted() starts the same capture, and
            // denied() leaves the screen as it is.
            requestPermissionsForType(
                1, this,
                arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                object : ZXBaseActivity.RequestPermissionCallBack {
                    override fun granted() {
                        startCameraCapture(requestCode, imageType)
                    }

                    override fun denied() {
                    }
                }
            )
        }
    }

    private fun startCameraCapture(requestCode: Int, imageType: String) {
        // A new save file is chosen before each launch and stored here, because onActivityResult
        // and the saved state read it from this field rather than from the result intent.
        capturedImagePath = FileUtil.getSaveFile(application).absolutePath

        val intent = Intent(this, CameraActivity::class.java).apply {
            putExtra("outputFilePath", capturedImagePath)
            putExtra("nativeEnable", false)
            putExtra("nativeEnableManual", true)
            putExtra("contentType", imageType)
        }
        startActivityForResult(intent, requestCode)
    }

    private fun showCityPicker() {
        // chosenCity writes the city's fMName into the region field, moves focus on and dismisses
        // the popup. searchCity forwards the typed text to the view model, whose results return
        // through the observer in initContentView.
        chooseCityPopView =
            ChooseCityPopView(this, object : ChooseCityPopView.ICityModelChosenInterface {
                override fun chosenCity(cityModel: CityModel) {
                    viewBinding.bankRegion.editText.setText(cityModel.fMName)
                    viewBinding.bankDetailAddress.editText.requestFocus()
                    chooseCityPopView.dismiss()
                }

                override fun searchCity(city: String) {
                    chooseCityViewModel.searchDistricts(city)
                }

            })
        chooseCityPopView.showPopup()
    }

    private fun recognizeIdCardFromUri(selectedUri: Uri?) {
        // The loading indicator started here is hidden in recognizeIdCard's result or error
        // callback.
        showLoading()
        if (selectedUri != null) {
//            拼接图片地址
            val imagePath = ImagePathUtils.getPath(this, selectedUri)
            // frontPath is assigned from the resolved path before OCR runs. If recognition fails
            // or finds no card, it goes back to the earlier front path ("" when none was taken).
            frontPathBeforeOcr = frontPath
            frontPath = imagePath!!
            // The path is emitted on an io thread and delivered on the main thread, so
            // recognizeIdCard is always started from the main thread.
            Observable.just(frontPath).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Consumer<String> {
                override fun accept(imagePath: String) {
                    recognizeIdCard(imagePath)
                }
            })
        }
    }

    /**
     * Runs ID-card OCR on the file and reads the JSON reply with Gson. Only the first card in the
     * reply is used.
     */
    private fun recognizeIdCard(filePath: String) {
        OCRServicesUtil.recognizeIDCard(
            this,
            filePath,
            object : OCRServicesUtil.ServiceListener {
                override fun onResult(result: String?) {
                    // 处理识别结果
                    hideLoading()
                    val gson = Gson()
                    val ocrIdCardResponse =
                        gson.fromJson(result, OcrIdCardResponse::class.java)

                    // A null reply, a missing cards list or an empty list all count as no card.
                    // For example, "{}" parses with cards null and takes the else branch, which
                    // restores the earlier front path.
                    if (ocrIdCardResponse != null && ocrIdCardResponse.cards != null && ocrIdCardResponse.cards
                            .size > 0
                    ) {
//                            姓名、身份证号
                        val card: Card = ocrIdCardResponse.cards[0]
                        // Fills the name and ID number fields, shows the front preview and uploads
                        // the captured file as the front image type. An exception anywhere in
                        // these steps only shows the toast.
                        this@BankQualificationUploadActivity.runOnUiThread(object : Runnable {
                            override fun run() {
                                try {
                                    viewBinding.bankName.inputValue = card.getName()
                                    viewBinding.bankIdNumber.inputValue = card.getId_card_number()
                                    viewBinding.idcardUp.loadImage(frontPath)

                                    viewModel.uploadImage(capturedImagePath, BankQualificationUploadViewModel.frontImageType)

                                } catch (e: Exception) {
                                    showToast("请选择有效的身份证照片，并保持照片清晰")
                                }
                            }
                        })
                    } else {
                        frontPath = frontPathBeforeOcr
                        showToast("请选择有效的身份证照片，并保持照片清晰")
                    }
                }

                // A recognition error restores the front path held before this run, so an earlier
                // accepted front still counts for isFormReady.
                override fun onError(error: String?) {
                    // 处理识别错误
                    this@BankQualificationUploadActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            frontPath = frontPathBeforeOcr
                            showToast("识别失败，请重新拍照并确保图像清晰、完整")
                            hideLoading()
                        }
                    })
                }
            })
    }

    private fun recognizeBankCard(bankCardPath: String) {
        hideLoading()
        OCRServicesUtil.recBankCard(
            this,
            bankCardPath,
            object : OCRServicesUtil.ServiceListener {
                override fun onResult(result: String?) {
                    this@BankQualificationUploadActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            hideLoading()
                            val gson = Gson()
                            val bankCardResult =
                                gson.fromJson(result, BankCardResponse::class.java)
                            // Gson parsing and filling the field both happen inside the UI-thread
                            // runnable, so the field is always written on the main thread.
                            fillBankCardNumber(bankCardResult)
                        }
                    })
                }

                override fun onError(error: String?) {
                    this@BankQualificationUploadActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            showToast("识别失败，请重新拍照并确保图像清晰、完整")
                            hideLoading()
                        }
                    })
                }
            })
    }

    /**
     * Only the first recognized card is read. A null reply or an empty card list changes nothing
     * and shows no toast, and an empty number shows the failure toast.
     */
    private fun fillBankCardNumber(bankCardResult: BankCardResponse?) {
        if (bankCardResult != null && bankCardResult.bank_cards != null && bankCardResult.bank_cards
                .size > 0
        ) {
//    取第一条

            val card: BankCard = bankCardResult.bank_cards[0]
            if (card.number == null || card.number.length <= 0) {
                showToast("识别失败，请重新拍照并确保图像清晰、完整")
            } else {
                viewBinding.bankAccount.inputValue = card.number
            }
        }
    }

    /**
     * Checks run in a fixed order (front, back, name, ID number, account, phone, region, detail
     * address, detail format). The first failure shows its own toast and returns false, so the
     * user sees one message at a time. The account is only checked for being non-empty.
     */
    private fun isFormReady(): Boolean {
        if (frontPath.isEmpty()){
            showToast("请上传身份证正面")
            return false
        }
        if (backPath.isEmpty()){
            showToast("请上传身份证反面")
            return false
        }
        if (!RegexValidationUtil.isValidUserName(viewBinding.bankName.inputValue)) {
            showToast("姓名是中英文2-16位字符")
            return false
        }
        if (!RegexValidationUtil.isValidIDCardNumber(viewBinding.bankIdNumber.inputValue)) {
            showToast("身份证一共18位数字")
            return false
        }
        if (viewBinding.bankAccount.inputValue.trim { it <= ' ' }.isEmpty()) {
            showToast("请输入银行卡号")
            return false
        }
        if (!RegexValidationUtil.isValidPhoneNumber(viewBinding.bankPhone.inputValue)) {
            showToast("手机号11位数字")
            return false
        }
        if (viewBinding.bankRegion.inputValue.trim { it <= ' ' }.isEmpty()) {
            showToast("请输入开户行地区")
            return false
        }
        if (viewBinding.bankDetailAddress.inputValue.trim { it <= ' ' }.isEmpty()) {
            showToast("请输入详细地址")
            return false
        }
        if (!RegexValidationUtil.isValidAddress(
                viewBinding.bankDetailAddress.inputValue
                    .trim { it <= ' ' })
        ) {
            showToast("地址最长32位中英文字符")
            return false
        }
        return true
    }

    private fun resizeViewToCardRatio(view: View) {
        val lp = view.layoutParams
        val parent = view.parent as ViewGroup
        // Width is 85% of the parent and height 70% of that width. For a 1000 px parent this gives
        // 850 × 595.
        lp.width = (parent.width * 0.85).toInt() // 使用85%的宽度
        lp.height = (lp.width * 0.7).toInt() // 根据比例计算的高度
        view.layoutParams = lp
    }

    /**
     * capturedImagePath is saved too, so a pending capture result can still be read.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putString("front", frontPath)
        bundle.putString("back", backPath)
        bundle.putString("captured", capturedImagePath)

        bundle.putString("name", viewBinding.bankName.inputValue)
        bundle.putString("idcard", viewBinding.bankIdNumber.inputValue)
        bundle.putString("bank", viewBinding.bankAccount.inputValue)
        bundle.putString("phone", viewBinding.bankPhone.inputValue)
        bundle.putString("region", viewBinding.bankRegion.inputValue)
        bundle.putString("detail", viewBinding.bankDetailAddress.inputValue)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        frontPath = savedInstanceState.getString("front").toString()
        backPath = savedInstanceState.getString("back").toString()
        // A missing key gives an empty capture path instead of null.
        capturedImagePath = savedInstanceState.getString("captured") ?: ""
        viewBinding.bankName.inputValue = savedInstanceState.getString("name")
        viewBinding.bankIdNumber.inputValue = savedInstanceState.getString("idcard")
        viewBinding.bankAccount.inputValue = savedInstanceState.getString("bank")
        viewBinding.bankPhone.inputValue = savedInstanceState.getString("phone")
        viewBinding.bankRegion.inputValue = savedInstanceState.getString("region")
        viewBinding.bankDetailAddress.inputValue = savedInstanceState.getString("detail")
    }

    private fun updateImageHint(type: String) {
        // The image type comes from the upload step, the pht code from the registration step. Any
        // other value leaves both views unchanged.
        if (type == BankQualificationUploadViewModel.frontImageType || type == BankQualificationUploadViewModel.frontPhtCode) {
            // Clearing the path makes isFormReady reject the form until a new front image is
            // accepted. The view is then returned to its placeholder state with the add icon.
            frontPath = ""
            viewBinding.idcardUp.setPhotoImageResource(R.drawable.qualification_hint)
            viewBinding.idcardUp.clearImage()
            viewBinding.idcardUp.setTip("正面")
            viewBinding.idcardUp.showPlaceholder()
            viewBinding.idcardUp.showCenterAddIcon()
        } else if (type == BankQualificationUploadViewModel.backImageType || type == BankQualificationUploadViewModel.backPhtCode) {
            // Same reset as the front: the path is cleared and the view goes back to its
            // placeholder, tip and add icon.
            backPath = ""
            viewBinding.idcardBack.setPhotoImageResource(R.drawable.qualification_hint)
            viewBinding.idcardBack.clearImage()
            viewBinding.idcardBack.setTip("反面")
            viewBinding.idcardBack.showPlaceholder()
            viewBinding.idcardBack.showCenterAddIcon()
        }
    }
}
