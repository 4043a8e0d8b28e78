/*
 * Shows a paged, pull-to-refresh list of BelbeNorSettingBean entries and sends row actions either
 * to the view model or to BelbeNorPushSettingActivity. initContentView creates the binding, then
 * builds the refresh layout, the sectioned list and the LiveData observers, in that order, because
 * each later step reads fields that an earlier one set. Refresh and load-more gestures call the
 * view model's page queries. The results come back as LiveData and are applied through updateList
 * and the finish helpers.
 */
package com.ixsara.trader.driver.quotation.push

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsara.basic.model.quotation.BelbeNorSettingBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityBelbeNorPushSettingListBinding
import dagger.hilt.android.AndroidEntryPoint
import event.SessionTimeoutEvent

@AndroidEntryPoint
class BelbeNorPushSettingListActivity : Hilt_BelbeNorPushSettingListActivity() {
   /**
    * The single section that holds the rows; setupList creates it and updateList reads it, so
    * setupList must run before any list LiveData is delivered.
    */
   private lateinit var belbeNorSection: BelbeNorPushSettingSection

   private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter

   private lateinit var linearLayoutManager: LinearLayoutManager
   private val viewModel: BelbeNorPushSettingListViewModel by viewModels()

   private lateinit var viewDataBinding: ActivityBelbeNorPushSettingListBinding
   override fun initStatusBar() {
      ImmersionBar.with(this).titleBar(
         viewDataBinding.appbar.toolbar
      ).statusBarDarkFont(false)
         .statusBarColor(R.color.common_color_primary)
         .fitsSystemWindows(true)
         .navigationBarEnable(true)
         .statusBarColor(R.color.common_color_primary)
         .navigationBarColor(R.color.common_color_primary)
         .init()

      viewDataBinding.appbar.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back)
      viewDataBinding.appbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_primary))
      setSupportActionBar(viewDataBinding.appbar.toolbar)
      // supportActionBar is non-null only after the setSupportActionBar call above, which these !!
      // calls rely on; the built-in title is hidden because toolbarTitle shows the text.
      supportActionBar!!.setDisplayShowTitleEnabled(false)
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
      viewDataBinding.appbar.toolbarTitle.setText("关注路线")
   }

   override fun getLayoutId(): Int {
      return R.layout.activity_goods_source_push_setting_list
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   override fun handleEventAction(eventAction: SessionTimeoutEvent) {
      super.handleEventAction(eventAction)
      // An event with this action string reloads the list from page one, using the same delayed
      // auto refresh as at start-up.
      if (eventAction.action == "goods_source_push_setting_refresh") {
         viewDataBinding.refreshLayout.autoRefresh(800)
      }
   }


   override fun initContentView() {
      viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
      setupRefreshLayout()
      setupList()
      bindObservers()
   }

   private fun bindObservers() {
      observeToast(viewModel)
      // A null list is handled like an empty one, so it shows the empty section.
      viewModel.listLiveData.observe(this) { updateList(it ?: emptyList()) }
      viewModel.loadStatusLive.observe(this) { finishRefreshState(it) }
      viewModel.hasMoreLive.observe(this) { finishLoadMoreState(it) }
      // Any emission, whatever its value, ends load-more with the no-more-data footer until the
      // next refresh clears it.
      viewModel.noMoreDataLive.observe(this) { finishLoadMoreNoMoreData() }
   }


   private fun setupRefreshLayout() {
      // The refresh starts after an 800 ms delay, by which time the listener below is installed,
      // so it runs onRefresh and loads the first page.
      viewDataBinding.refreshLayout.autoRefresh(800)
      viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
      viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
      viewDataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
         override fun onLoadMore(refreshLayout: RefreshLayout) {
            viewModel.queryNextPageGoodsSettingsList()
         }

         override fun onRefresh(refreshLayout: RefreshLayout) {
            // Clears a no-more-data state left by an earlier load-more; otherwise the footer would
            // stay locked after the reload.
            viewDataBinding.refreshLayout.setNoMoreData(false)
            viewModel.queryGoodsSettingsList()
         }
      })
   }

   private fun setupList() {
      belbeNorSection = BelbeNorPushSettingSection(this)
      belbeNorSection.setItemListener(object : BelbeNorPushSettingItemListener {
         override fun editItem(settingBean: BelbeNorSettingBean) {
            val intent = Intent(
               this@BelbeNorPushSettingListActivity, BelbeNorPushSettingActivity::class.java
            )
            // Edit mode: the bean itself goes along as the "item" extra, which compiles only
            // because the bean is Parcelable or Serializable.
            intent.putExtra("isUpdate", true)
            intent.putExtra("item", settingBean)
            startActivity(intent)
         }

         override fun changeState(settingBean: BelbeNorSettingBean) {
            viewModel.changeBelbeNorPushStatus(settingBean)
         }

      })

      // The button opens the same editor in create mode, with no item extra.
      viewDataBinding.btnSure.setOnClickListener {
         val intent = Intent(this, BelbeNorPushSettingActivity::class.java)
         intent.putExtra("isUpdate", false)
         startActivity(intent)
      }
      mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
      mSectionedRecyclerViewAdapter.addSection(belbeNorSection)
      linearLayoutManager = LinearLayoutManager(this)
      viewDataBinding.recycleView.layoutManager = linearLayoutManager
      viewDataBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
      val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
      val drawable = ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider_10dp)
      // Throws if the divider drawable cannot be loaded.
      dividerItemDecoration.setDrawable(drawable!!)
      viewDataBinding.recycleView.addItemDecoration(dividerItemDecoration)
   }

   private fun updateList(orderBeans: List<BelbeNorSettingBean>) {
      // An empty result switches to the empty section; a non-empty one replaces the section's
      // items and redraws the whole adapter.
      if (orderBeans.isEmpty()) {
         mSectionedRecyclerViewAdapter.showEmptySection()
      } else {
         belbeNorSection.setItems(orderBeans)
         mSectionedRecyclerViewAdapter.hideEmptySection()
         mSectionedRecyclerViewAdapter.notifyDataSetChanged()
      }
   }


   /**
    * isSuccess comes from loadStatusLive and ends the header animation as a success or a failure.
    */
   private fun finishRefreshState(isSuccess: Boolean) {
      viewDataBinding.refreshLayout.finishRefresh(isSuccess)
   }

   private fun finishLoadMoreState(isSuccess: Boolean) {
      viewDataBinding.refreshLayout.finishLoadMore(isSuccess)
   }

   private fun finishLoadMoreNoMoreData() {
      viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
   }


}
