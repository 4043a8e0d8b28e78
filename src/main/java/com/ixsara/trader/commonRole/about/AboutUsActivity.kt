/*
 * Shows an about screen with the app name, version and a sectioned list whose rows check for
 * updates or open an introduction page. initContentView binds the layout and observes the view
 * model's aboutUsItems, then onCreate fills the header, builds the RecyclerView and requests a
 * version query. Each emission of aboutUsItems replaces the single list section, and row clicks
 * return through itemListener to onItemClick. Row 0 uses the view model's cached update response
 * to re-query, download an APK or report being current, and row 1 opens ZXJYIntroduceActivity.
 */
package com.ixsara.trader.commonRole.about

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.UpdateResponseBean
import com.ixsara.basic.model.local.AboutUsItemBean
import com.ixsara.basic.utils.AppInfoUtils
import com.ixsara.trader.R
import com.ixsara.trader.commonRole.section.SettingAboutUsSection
import com.ixsara.trader.databinding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

@AndroidEntryPoint
class AboutUsActivity:Hilt_AboutUsActivity(){
    /**
     * Activity-scoped; its cached update response is read on each click of row 0, so a click
     * before any response arrives triggers another query.
     */
    private val viewModel by viewModels<AboutUsViewModel>()

    /**
     * Assigned in initContentView, and onCreate reads it after super.onCreate, so the layout must
     * already be bound by then.
     */
    private lateinit var viewBinding: ActivityAboutUsBinding

    /**
     * Created in initRecyclerView; showSections dereferences it with !!, so it must exist before
     * aboutUsItems first emits.
     */
    private var adapter: SectionedRecyclerViewAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initStatusBar() {
        // immersive status bar bound to the toolbar, using the primary color
        ImmersionBar.with(this)
            .titleBar(viewBinding.appbar.toolbar)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()

        viewBinding.appbar.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        viewBinding.appbar.toolbar.setBackgroundColor(resources.getColor(R.color.common_color_primary))
        setSupportActionBar(viewBinding.appbar.toolbar)

        // setSupportActionBar just above makes supportActionBar non-null here; the built-in title
        // is hidden because toolbarTitle shows the text instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        viewBinding.appbar.toolbarTitle.text = "关于我们"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.appName.text = AppInfoUtils.getAppName(this)
        viewBinding.appVersion.text = AppInfoUtils.getVersionName(this)
        viewBinding.appSlogan.text = "广东省城乡物流一体化配送"

        initRecyclerView()

        // Starts the version check early so that row 0 can usually act on a cached response when
        // tapped.
        viewModel.queryVersionUpdate()

        viewBinding.imageIcon.setImageDrawable(
            resources.getDrawable(R.drawable.app_icon_driver)
        )

        // Dials whatever text the phone view shows at the moment of the click.
        viewBinding.phone.setOnClickListener { dialPhoneDirect(viewBinding.phone.text.toString()) }
    }

    override fun initContentView() {
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Each new list fully rebuilds the section through showSections.
        viewModel.aboutUsItems.observe(this,{
            showSections(it)
        })
    }

    private fun initRecyclerView(){
        adapter = SectionedRecyclerViewAdapter()
        viewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewBinding.recycleView.adapter = adapter
        val itemDecoration = DividerItemDecoration(this,DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.drawable_recycleview_item_divider))
        viewBinding.recycleView.addItemDecoration(itemDecoration)
    }

    private fun showSections(beans:List<AboutUsItemBean>){
        // Clearing first keeps exactly one section however many times the list is emitted.
        adapter!!.removeAllSections()
        adapter!!.addSection(SettingAboutUsSection(this,beans,itemListener))

        // A full refresh is used because the whole section was replaced.
        adapter!!.notifyDataSetChanged()
    }

    private val itemListener = object :SettingAboutUsSection.IAboutUsInterface{
        override fun itemClicked(position: Int) {
            this@AboutUsActivity.onItemClick(position = position)
        }
    }

    /**
     * position is the row index reported by the section, and any index other than 0 or 1 does
     * nothing.
     */
    private fun onItemClick(position:Int){
        when(position){
            0->{
                val updateResponseBean = viewModel.getUpdateResponseBean()
                if(updateResponseBean == null){
                    viewModel.queryVersionUpdate()
                }else{
                    // For example, a uurl of "" has length 0 and shows the up-to-date toast, while
                    // any non-empty URL starts a download.
                    if(updateResponseBean.uurl!!.length > 0){
                        startUpdate(updateResponseBean = updateResponseBean)
                    }else{
                        showToast("已经是最新版本了")
                    }
                }
            }
            1 ->{
                val intent = Intent(this,ZXJYIntroduceActivity::class.java)
                // Passes a page bundled in the app assets, with a title for the target screen.
                intent.putExtra("baseUrl","file:///android_asset/ZXJY_ABOUT_US.html")
                intent.putExtra("title","公司介绍")
                startActivity(intent)
            }

            else ->{

            }
        }
    }

    private fun startUpdate(updateResponseBean: UpdateResponseBean){
        // download configuration; the button click listener does nothing
        val config = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogButtonTextColor(-1)
            .setShowNotification(true)
            .setShowBgdToast(false)
            .setForcedUpgrade(false)
            .setButtonClickListener {
            }
        //android 8.0以上的, 如果想要在弹出的时候自定义通知的弹出, 需要设置一个NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later the download notification goes through this
            // minimum-importance channel, and older versions set no channel.
            val channel = NotificationChannel("notice", "下载通知", NotificationManager.IMPORTANCE_MIN)
            config.setNotificationChannel(channel)
        }

        // Downloads the APK from uurl into an AppUpdate folder under the external storage root,
        // with the driver icon and the configuration built above.
        DownloadManager.getInstance(this)
            .setApkName("zxjy.apk")
            .setApkUrl(updateResponseBean.uurl)
            .setSmallIcon(R.drawable.app_icon_driver)
            .setShowNewerToast(true)
            .setConfiguration(config)
            .setApkVersionCode(100)
            .setApkDescription("有新的功能更新！！")
            .setDownloadPath(Environment.getExternalStorageDirectory().toString() + "/AppUpdate")
            .download()
    }
}
