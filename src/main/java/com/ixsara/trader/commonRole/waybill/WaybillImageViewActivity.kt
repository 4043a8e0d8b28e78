/*
 * Shows the images attached to one waybill in three image lists and a full-size preview. onCreate
 * reads the waybill id from the intent and asks the detail view model to fetch it. Each value that
 * view model's LiveData emits is drawn by showDetail, which fills the lists through the upload
 * view model's per-list getters. An image-upload session event starts the same fetch again, so the
 * redraw goes through the same observer. Tapping a thumbnail swaps the operation layout for the
 * preview layout, and tapping the preview swaps them back.
 */
package com.ixsara.trader.commonRole.waybill

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.model.local.ImagePicBean
import com.ixsara.basic.model.waybill.Waybill30018Bean
import com.ixsara.basic.widget.imageview.CommonUploadImageLayout
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityUploadWaybillImageBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent
import javax.inject.Inject

@AndroidEntryPoint
class WaybillImageViewActivity : Hilt_WaybillImageViewActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_waybill_image
    }
    /**
     * The toolbar is the action bar, with a back arrow but no built-in title, because the title is
     * written into toolbarTitle instead.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.toolBar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.toolBar.toolbar.setNavigationIcon(resources.getDrawable(R.drawable.ic_back))
        viewBinding.toolBar.toolbar.setBackgroundColor(resources.getColor(R.color.common_white))
        setSupportActionBar(viewBinding.toolBar.toolbar)
        // The !! cannot fail here, since setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.toolBar.toolbarTitle.text = "查看图片"
    }

    @Inject
    lateinit var userManager: UserManager



    private val imageUploadViewModel by viewModels<WaybillImageUploadViewModel>()
    private val transferringDetailViewModel by viewModels<WaybillTransferringDetailViewModel>()

    /**
     * Filled from the "wid" extra. It stays 0 when the extra is absent, and 0 is then still passed
     * to the detail query.
     */
    private var waybillId = 0L
    private var waybillDetail: Waybill30018Bean? = null
    private lateinit var viewBinding: ActivityUploadWaybillImageBinding


    /**
     * All three image lists share this listener, so a preview from any of them opens the same
     * overlay.
     */
    private val uploadImageListener = object : CommonUploadImageLayout.IUploadImageSingleInterface {
        // Shows the tapped picture full-size over the lists
        override fun previewImage(imagePicBean: ImagePicBean) {
            viewBinding.imageLayout.visibility = View.VISIBLE
            viewBinding.operationLayout.visibility = View.GONE
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(this@WaybillImageViewActivity)
                .load(imagePicBean.pic)
                .apply(options)
                .into(viewBinding.selectedImage)
        }

        override fun itemViewClicked(imagePicBean: ImagePicBean, index: Int) {
        }

        override fun itemViewDelete(imagePicBean: ImagePicBean, index: Int) {
        }

    }

    override fun handleEventAction(eventAction: SessionTimeoutEvent) {
        super.handleEventAction(eventAction)
        // Reload the waybill after its images were uploaded
        if (eventAction.action == "waybill_image_upload") {
            // The new detail reaches the screen through the mMutableLiveData observer, not here.
            transferringDetailViewModel.queryWaybillDetailBean(waybillId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        waybillId = intent.getLongExtra("wid", 0)
        transferringDetailViewModel.queryWaybillDetailBean(waybillId)
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Every emission, including the reload after an upload event, redraws all three lists. A
        // null emission would throw at the !! below.
        transferringDetailViewModel.mMutableLiveData.observe(this) { detailBean: Waybill30018Bean? ->
            showDetail(
                detailBean!!
            )
        }
        observeToast(transferringDetailViewModel)
        observeToast(imageUploadViewModel)
        observeLoading(transferringDetailViewModel)
        observeLoading(imageUploadViewModel)
    }

    /**
     * This runs on every detail emission, so each list's images are replaced and renumbered each
     * time. It relies on viewBinding having been assigned in initContentView.
     */
    private fun showDetail(detailBean: Waybill30018Bean) {
        waybillDetail = detailBean
        viewBinding.loadPics.setImagesWithTypeIcons(imageUploadViewModel.getZpcPicBeans(detailBean))
        viewBinding.loadPics.updateItemIndexes()
        viewBinding.loadPics.setImageSingleInterface(uploadImageListener)
        viewBinding.loadPics.showItemDeleteButtons()
        viewBinding.unloadPics.setImagesWithTypeIcons(imageUploadViewModel.getXpcPicBeans(detailBean))
        viewBinding.unloadPics.updateItemIndexes()
        viewBinding.unloadPics.setImageSingleInterface(uploadImageListener)
        viewBinding.unloadPics.showItemDeleteButtons()
        viewBinding.goodsPic.setImagesWithTypeIcons(imageUploadViewModel.getHdpcPicBeans(detailBean))
        viewBinding.goodsPic.updateItemIndexes()
        viewBinding.goodsPic.setImageSingleInterface(uploadImageListener)
        viewBinding.goodsPic.showItemDeleteButtons()
        // Tapping the preview closes it and releases the loaded image
        viewBinding.imageLayout.setOnClickListener {
            viewBinding.imageLayout.visibility = View.GONE
            viewBinding.operationLayout.visibility = View.VISIBLE
            Glide.with(this@WaybillImageViewActivity).clear(viewBinding.selectedImage)
        }
    }
}
