/*
 * Shows a two-column goods category picker and returns the chosen leaf name to the caller. Setup
 * fills the left list with the top-level categories from the view model, and fills the right list
 * with the first category's children. Both lists share one click listener. A click in the left
 * column swaps the right column's contents. A click in the right column puts the item's value into
 * an Intent extra named "goods" and ends the screen through finishWithResult.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.trader.R
import com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel.ClassifyItem2
import com.ixsara.trader.databinding.WidgetActivityChooseGoodsClassifyBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

@AndroidEntryPoint
class WidgetChooseGoodsClassifyActivit : Hilt_WidgetChooseGoodsClassifyActivit() {
    private lateinit var dataBinding: WidgetActivityChooseGoodsClassifyBinding
    private val viewModel by viewModels<WidgetChooseGoodsClassifyViewModel>()

    private var primaryAdapter: SectionedRecyclerViewAdapter? = null
    private var secondaryAdapter: SectionedRecyclerViewAdapter? = null
    private var primarySection: ChooseGoodsClassifySection? = null
    private var secondarySection: ChooseGoodsClassifySection? = null
    /**
     * Both sections report clicks here. The listener tells the columns apart by reference identity
     * against primarySection, so any other section is handled as the right column.
     */
    private val sectionListener: ChooseGoodsClassifySection.IChooseGoodsClassifyInterface =
        object : ChooseGoodsClassifySection.IChooseGoodsClassifyInterface {
            override fun itemClicked(item: ClassifyItem2?, section: ChooseGoodsClassifySection?) {
                if (section === primarySection) {
                    val childItems = item!!.childItems
                    // If the clicked category has no child list, the right column keeps showing
                    // its previous items.
                    if (childItems != null) {
                        secondarySection!!.classifyItems = childItems
                    }
                    // Both adapters are fully refreshed, because the right column's item list was
                    // replaced as a whole and no finer change notification is sent.
                    primaryAdapter!!.notifyDataSetChanged()
                    secondaryAdapter!!.notifyDataSetChanged()
                } else {
                    val bundle = Bundle()
                    // The result carries only the item's display text, under the key "goods", so
                    // callers must read that key.
                    bundle.putString("goods", item!!.value)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    finishWithResult(intent)
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.widget_activity_choose_goods_classify
    }

    override fun initContentView() {
        // This fails at runtime if getLayoutId returns a layout other than this one.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(dataBinding.toolbar.toolbar)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        dataBinding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
        dataBinding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.common_color_primary
            )
        )
        // setSupportActionBar must run before the supportActionBar calls below, which use !! and
        // would throw if no action bar were installed.
        setSupportActionBar(dataBinding.toolbar.toolbar)
        //去除自带标题
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        //设置自带的返回按钮
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        dataBinding.toolbar.toolbarTitle.setText("货物分类")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupAdapters reads the lateinit dataBinding, so initContentView must have assigned it
        // before this call; otherwise Kotlin throws UninitializedPropertyAccessException.
        setupAdapters()
    }

    private fun setupAdapters() {
        primaryAdapter = SectionedRecyclerViewAdapter()
        dataBinding.firstRecycle.setLayoutManager(LinearLayoutManager(this))
        dataBinding.firstRecycle.setAdapter(primaryAdapter)
        secondaryAdapter = SectionedRecyclerViewAdapter()
        dataBinding.secondRecycle.setLayoutManager(LinearLayoutManager(this))
        dataBinding.secondRecycle.setAdapter(secondaryAdapter)
        // buildClassifyItems returns one item per category name, so this list is non-empty and
        // list[0] below exists.
        val list = viewModel.buildClassifyItems()
        primarySection = ChooseGoodsClassifySection(this, sectionListener)
        secondarySection = ChooseGoodsClassifySection(this, sectionListener)
        primaryAdapter!!.addSection(primarySection)
        secondaryAdapter!!.addSection(secondarySection)
        // At start the first category is marked chosen and its children (nine for the first entry)
        // fill the right column.
        primarySection!!.classifyItems = list
        primarySection!!.chosenItem = list[0]
        val childItems = list[0].childItems
        if (childItems != null) {
            secondarySection!!.classifyItems = childItems
        }
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider =
            ContextCompat.getDrawable(this, R.drawable.drawable_recycleview_item_divider)
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }
        // Only the right column gets the custom divider; if the drawable cannot be loaded, the
        // decoration keeps its default divider.
        dataBinding.secondRecycle.addItemDecoration(dividerItemDecoration)
    }
}
