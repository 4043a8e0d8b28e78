/*
 * Collects a client's identity card photos, name and ID number and submits them as a qualification
 * request through the view model. Tapping either card view checks permissions and opens the camera
 * with a fresh output file path. In onActivityResult the front photo goes through OCR, which fills
 * the name and number fields before the image is uploaded, while the back photo is shown and
 * uploaded directly. The submit button checks the view model's idCardUpUrl and idCardBackUrl and
 * the inputs, then sends a request bean. outputFilePath is shared between startCamera and
 * onActivityResult, and the native OCR model is initialised in onCreate and released in onDestroy.
 */
package com.ixsara.trader.client.qualification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.megvii.facepp.api.bean.OcrIdCardResponse
import com.ixsara.basic.model.qualification.ClientQualificationRequestBean
import com.ixsara.basic.utils.FileUtil
import com.ixsara.basic.utils.ImagePathUtils
import com.ixsara.basic.utils.OCRServicesUtil
import com.ixsara.basic.utils.RegexValidationUtil
import com.ixsara.trader.R
import com.ixsara.trader.basic.ZXBaseActivity
import com.ixsara.trader.databinding.ActivityClientQualificationBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * 【添加资质】
 */
@AndroidEntryPoint
class ClientQualificationManageActivity : Hilt_ClientQualificationManageActivity() {
    /** 绑定对象 */
    private lateinit var viewBinding: ActivityClientQualificationBinding

    /** 当前VM */
    private val viewModel by viewModels<ClientQualificationManageViewModel>()

    /** 输出文件路径 */
    private var outputFilePath: String = ""

    /** [activity_client_qualification] */
    override fun getLayoutId(): Int = R.layout.activity_client_qualification

    override fun initContentView() {
        // viewBinding is lateinit, so every later access, including those in initStatusBar and
        // onCreate, depends on this assignment having run first.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        observeToast(viewModel)

        observeLoading(viewModel)

        // The emitted value is an image type key such as "image_id_card_up". A null value becomes
        // an empty string, which matches neither branch of updateImageState, so no card view is
        // reset.
        viewModel.uploadFailedLiveData.observe(this) { updateImageState(it ?: "") }
    }

    override fun initStatusBar() {

        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewBinding.appbar.toolbar.navigationIcon =
            resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(
            resources.getColor(R.color.common_color_primary)
        )
        setSupportActionBar(viewBinding.appbar.toolbar)
        // The non-null assertions rely on setSupportActionBar on the line above having installed
        // the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "实名认证"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera screen can outlive this activity's instance. Restoring the path saved in
        // onSaveInstanceState lets onActivityResult still find the captured file after recreation;
        // without it the path would be the empty default.
        savedInstanceState?.getString("outputFilePath")?.let { outputFilePath = it }

        // 初始化OCR
        initOcr();
        viewBinding.idCardUp.setOnClickListener(clickListener);
        viewBinding.idCardBack.setOnClickListener(clickListener);

        // cardType is later sent both as the bean's ct and as the second argument to
        // uploadQualificationInfo.
        cardType = cardTypeFront

        // A request is built only after validateInput passes, so an incomplete form never reaches
        // the view model.
        viewBinding.btnSure.setOnClickListener { view ->
            if (validateInput()) {
                val qualificationBean = ClientQualificationRequestBean()
                qualificationBean.let {
                    it.ct = cardType
                    // Both text values are trimmed before sending, so surrounding spaces typed by
                    // the user are not submitted.
                    it.idc = viewBinding.idCardNoInput.getInputValue().trim()
                    it.ne = viewBinding.nameInput.getInputValue().trim()
                }
                viewModel.uploadQualificationInfo(qualificationBean, cardType)
            }
        }


        viewBinding.idCardUp.setDrawableHint(R.drawable.qualification_hint)
        viewBinding.idCardBack.setDrawableHint(R.drawable.qualification_hint)
        viewBinding.idCardUp.setImageBackground(R.drawable.qualification_idcard_front)
        viewBinding.idCardBack.setImageBackground(R.drawable.qualification_idcard_back)
        viewBinding.idCardUp.setTip("正面")
        viewBinding.idCardBack.setTip("反面")
        // The HTML red asterisk marks both photo uploads as required fields.
        viewBinding.idCardMainTitle.text = Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证正面")
        viewBinding.idCardBackTitle.text = Html.fromHtml("<font color=\"#FF3636\">*</font>请上传身份证背面")

    }

    /**
     * Only the "activity_finish" action closes this screen; every other action is left to the base
     * class handler.
     */
    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        when (eventAction.action) {
            "activity_finish" -> {
                this@ClientQualificationManageActivity.finish()
            }
        }
    }

    /**
     * 初始化OCR
     */
    private fun initOcr() {
        // 初始化本地质量控制模型,释放代码在onDestory中
        CameraNativeHelper.init(
            this, OCRServicesUtil.getOCRLincense(this)
        ) { errorCode: Int, e: Throwable? ->
            when (errorCode) {
                10 -> {

                }

                11 -> {

                }

                12 -> {

                }

                else -> {
                    // The callback only maps the native model's init result code; none of its
                    // branches change state.
                    errorCode.toString()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreate, or the capture path is lost on
        // recreation.
        outState.putString("outputFilePath", outputFilePath)
    }

    override fun onDestroy() {
        // This pairs with CameraNativeHelper.init in initOcr. The camera is launched with
        // nativeEnableManual set, so it does not release the model itself.
        CameraNativeHelper.release()
        super.onDestroy()
    }

    private var cardType: Int = cardTypeFront

    // 打开相机拍摄
    private fun startCamera(requestCode: Int, imageSide: String) {
        // A new save file is chosen for each capture and stored before the camera starts, so
        // onActivityResult always reads the path of the latest capture.
        outputFilePath = FileUtil.getSaveFile(application).absolutePath
        val intent = Intent(this, CameraActivity::class.java)
        intent.putExtra("outputFilePath", outputFilePath)
        intent.putExtra("nativeEnable", false)
        // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra("nativeEnableManual", true)
        // imageSide is "IDCardFront" or "IDCardBack", as passed from clickListener.
        intent.putExtra("contentType", imageSide)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 处理选择的图片
     *
     * @param data
     */
    private fun handleSelectedImage(data: Uri?) {
        // The loading indicator is hidden later by the OCR listener in recognizeIdCard, either on
        // a result or on an error.
        showLoading()
        if (data != null) {
            val realPath = ImagePathUtils.getPath(this, data)
            // The resolved path is handed over on the main thread, so recognizeIdCard starts from
            // the UI thread.
            Observable.just(realPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { imgPath: String ->
                    Observable.just(
                        imgPath
                    )
                }
                .subscribe { filePath: String ->
                    // 识别身份证
                    recognizeIdCard(filePath)
                }
        }
    }


    // 上传到OCR以及更新UI显示
    private fun recognizeIdCard(idCardFilePath: String) {

        OCRServicesUtil.recognizeIDCard(this, idCardFilePath,
            object : OCRServicesUtil.ServiceListener {
                // The JSON reply is parsed into OcrIdCardResponse. A null response, a null or
                // empty card list, or an exception while filling the views all end with the same
                // "invalid photo" toast. Only the first recognised card is used.
                override fun onResult(result: String) {
                    hideLoading()
                    val gson = Gson()
                    val ocrIdCardResponse = gson.fromJson(result, OcrIdCardResponse::class.java)
                    runOnUiThread {
                        if (ocrIdCardResponse != null) {
                            val cardList = ocrIdCardResponse.cards
                            if (cardList != null) {
                                if (cardList.size > 0) {
                                    val card = cardList[0]
                                    try {
                                        viewBinding.nameInput.setInputValue(card.name)
                                        viewBinding.idCardNoInput.setInputValue(card.id_card_number)
                                        viewBinding.idCardUp.loadImage(idCardFilePath)
                                        // The front image is uploaded only after recognition
                                        // succeeds. Its type key matches the branch in
                                        // updateImageState that resets the front view if the
                                        // upload fails.
                                        viewModel.uploadImage(idCardFilePath, "image_id_card_up")
                                    } catch (e: Exception) {
                                        showToast("请选择有效的身份证照片，并保持照片清晰")
                                    }
                                } else {
                                    showToast("请选择有效的身份证照片，并保持照片清晰")

                                }
                            } else {
                                showToast("请选择有效的身份证照片，并保持照片清晰")

                            }
                        } else {
                            showToast("请选择有效的身份证照片，并保持照片清晰")

                        }
                    }
                }

                // A recognition error leaves the fields and images unchanged and asks the user to
                // retake the photo.
                override fun onError(error: String) {
                    runOnUiThread {
                        showToast("识别失败，请重新拍照并确保图像清晰、完整")
                        hideLoading()
                    }
                }
            })

    }

    /**
     * 动态权限申请
     */
    private fun requestCameraPermission(requestCode: Int, imageSide: String) {
        // 检查存储和相机权限
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 允许使用
            startCamera(requestCode, imageSide)
        } else {
            // 申请权限
            requestPermissionsForType(
                1, this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), object : ZXBaseActivity.RequestPermissionCallBack {
                    // Once permission is granted, the capture proceeds with the same request code
                    // and side as the original tap.
                    override fun granted() {
                        // 允许使用
                        startCamera(requestCode, imageSide)
                    }

                    // On denial the camera is not opened, and the card view keeps its previous
                    // state.
                    override fun denied() {
                        // 拒绝使用
                        Toast.makeText(
                            this@ClientQualificationManageActivity,
                            "部分权限获取失败，可能无法选择照片",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        }
    }

    // 点击事件
    private val clickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v == viewBinding.idCardUp) {
            // The request code passed here comes back in onActivityResult and decides whether OCR
            // runs on the photo.
            requestCameraPermission(requestCodeFront, "IDCardFront")
        } else if (v == viewBinding.idCardBack) {
            requestCameraPermission(requestCodeBack, "IDCardBack")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 拍照或者选张结果处理
        if (resultCode != RESULT_OK) {
            // A cancelled capture is ignored; outputFilePath keeps the path of the abandoned
            // capture until the next tap replaces it.
            return
        }
        if (requestCode == requestCodeFront) {
            // The front photo is wrapped as a file Uri and resolved back to a path in
            // handleSelectedImage before recognition.
            val fileUri = Uri.fromFile(File(outputFilePath))
            handleSelectedImage(fileUri)
        } else if (requestCode == requestCodeBack) {
            val fileUri = Uri.fromFile(File(outputFilePath))
            // The back photo skips OCR: it is displayed and uploaded right away under
            // "image_id_card_back".
            viewBinding.idCardBack.loadImage(outputFilePath)
            viewModel.uploadImage(outputFilePath, "image_id_card_back")
        }
    }

    /**
     * 提交前校验输入内容
     */
    private fun validateInput(): Boolean {
        // 1.验证身份证正面是否为空
        if (viewModel.idCardUpUrl.isEmpty()) {
            // Checks run in a fixed order and stop at the first failure, so only one toast is
            // shown per tap. Both uploaded image URLs are checked before any text field.
            showToast("请上传身份证正面")
            return false
        }
        // 2.验证身份证反面是否为空
        if (viewModel.idCardBackUrl.isEmpty()) {
            showToast("请上传身份证反面")
            return false
        }
        // 3.验证姓名
        if (viewBinding.nameInput.getInputValue().trim().isEmpty()) {
            showToast("请输入姓名")
            return false
        }
        // 4.验证姓名
        if (!RegexValidationUtil.isValidUserName(viewBinding.nameInput.getInputValue().trim())) {
            // The name must be non-empty and pass RegexValidationUtil.isValidUserName; the toast
            // states the rule as 2 to 16 characters.
            showToast("姓名为2-16位")
            return false
        }
        // 5.验证身份证
        if (!RegexValidationUtil.isValidIDCardNumber(viewBinding.idCardNoInput.getInputValue())) {
            // Unlike the name, the ID number is checked here without trimming, although the
            // submitted value is trimmed.
            showToast("请输入有效身份证")
            return false
        }

        return true
    }

    /**
     * 根据上传状态更新UI显示
     */
    private fun updateImageState(type: String) {
        // Resets the failed card view to its placeholder: the hint drawable and side tip are
        // restored, the image is cleared and the add icon is shown. An unknown type changes
        // nothing.
        if (type == "image_id_card_up") {
            viewBinding.idCardUp.setDrawableHint(R.drawable.qualification_hint)
            viewBinding.idCardUp.clearImage()
            viewBinding.idCardUp.setTip("正面")
            viewBinding.idCardUp.showCenterAddIcon()
        } else if (type == "image_id_card_back") {
            viewBinding.idCardBack.setDrawableHint(R.drawable.qualification_hint)
            viewBinding.idCardBack.clearImage()
            viewBinding.idCardBack.setTip("反面")
            viewBinding.idCardBack.showCenterAddIcon()
        }
    }

    // 拍摄身份证正面请求码
    private val requestCodeFront = 0x01
    /**
     * Front is 1 and back is 2; onActivityResult compares against these values to tell the two
     * captures apart.
     */
    private val requestCodeBack = 0x02

    /**
     * ENTERPRISE_TYPE and cardTypeBack share the value 2. The getters expose the private card type
     * constants to other classes.
     */
    companion object {
        /** ct of an enterprise account (the info screen shows the company part for ct == 2). */
        const val ENTERPRISE_TYPE = 2
        private const val cardTypeFront = 1

        fun getCardTypeFront(): Int {
            return cardTypeFront
        }

        private const val cardTypeBack = 2

        fun getCardTypeBack(): Int {
            return cardTypeBack
        }
    }
}
