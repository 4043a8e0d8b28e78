/*
 * A car-type picker that keeps a TabLayout of car names in step with a horizontal, page-snapping
 * RecyclerView built from the same list, and shows a row of tag chips built from a string array.
 * Selecting a tab scrolls the list, updates the arrow buttons, resets the all-cars icon and
 * notifies the listener. Scrolling the list selects the matching tab, which runs that same tab
 * path. Tabs and pages stay empty until setCarInfoList is called, and the chosen tag titles are
 * kept in selectedTags.
 */
package com.ixsara.trader.client.createOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixsara.basic.model.order.CreateOrderCarInfoBean
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.trader.R
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import toast.ToastUtil
import app.address.TagView

class CreateOrderChooseCarView : LinearLayout {

    private lateinit var tabLayout: TabLayout
    private lateinit var recycleView: RecyclerView
    private lateinit var scrollView: HorizontalScrollView
    private lateinit var leftArrow: ImageView
    private lateinit var rightArrow: ImageView
    private lateinit var classifyImage: ImageView
    private lateinit var tagView: LinearLayout

    private lateinit var carTypeSection: CreateOrderCarTypeSection
    private lateinit var adapter: SectionedRecyclerViewAdapter

    private var carInfoList: List<CreateOrderCarInfoBean>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var listener: CreateOrderChooseCarInterface? = null
    /**
     * Flipped by the classify image and reset by collapseAllCars on every tab selection; here it
     * only picks which icon is shown.
     */
    private var showingAllCars = false

    /**
     * Titles of the chosen tags in the order they were picked; toggleTag caps this at three, but
     * selectTags adds every match without a cap.
     */
    private val selectedTags = arrayListOf<String>()

    fun setListener(listener: CreateOrderChooseCarInterface) {
        this.listener = listener
    }

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    fun getSelectedTags(): MutableList<String> {
        // Returns the same list object, so a caller that changes it also changes this view's
        // selection state.
        return selectedTags
    }

    //抖动效果
    fun shakeScrollView() {
        // Moves 8 px left and back, 100 ms per pass; repeatCount 3 with REVERSE plays four passes,
        // about 400 ms in all.
        val animation: Animation = TranslateAnimation(0f, -8f, 0f, 0f)
        animation.interpolator = OvershootInterpolator()
        animation.duration = 100
        animation.repeatCount = 3
        animation.repeatMode = Animation.REVERSE
        scrollView.startAnimation(animation)
    }

    fun selectTab(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
    }

    fun collapseAllCars() {
        showingAllCars = false
        updateClassifyIcon()
    }

    // 获取当前选中的车型信息
    fun getSelectedCarInfo(): CreateOrderCarInfoBean? {
        val position = tabLayout.selectedTabPosition
        // Gives null when no list was set, the list is empty, no tab is selected (-1) or the index
        // is past the end.
        return carInfoList?.takeIf { it.isNotEmpty() && position >= 0 }?.getOrNull(position)
    }

    // 清除所有选中状态
    fun clearSelection() {
        selectedTags.clear()
        // The cast holds because createTagViews adds only TagView children to this container.
        for (i in 0 until tagView.childCount) {
            (tagView.getChildAt(i) as TagView).updateSelectedState(false)
        }
        // If tab 0 was not already selected, this runs onTabSelected, which scrolls the list and
        // notifies the listener.
        tabLayout.getTabAt(0)?.select() // 默认选中第一个车型
    }

    fun selectTags(tags: List<String>) {
        selectedTags.clear()
        for (i in 0 until tagView.childCount) {
            val tag = tagView.getChildAt(i) as TagView
            // Tags are matched by title; titles in the argument with no matching chip are ignored.
            if (tags.contains(tag.getTagTitle())) {
                tag.updateSelectedState(true)
                selectedTags.add(tag.getTagTitle())
            } else {
                tag.updateSelectedState(false)
            }
        }
    }

    // 设置车型列表数据
    fun setCarInfoList(carInfoList: List<CreateOrderCarInfoBean>) {
        this.carInfoList = carInfoList
        // Once the tabs are cleared, TabLayout selects the first tab it adds, so the tab listener
        // runs before the section gets the new cars.
        populateTabs(carInfoList)
        carTypeSection.setCars(carInfoList)
        adapter.notifyDataSetChanged()
        // Resets the arrows for position 0, since the arrows are not updated when tabs are
        // rebuilt.
        setArrowVisibility(0)
    }

    private fun populateTabs(carInfoList: List<CreateOrderCarInfoBean>) {
        tabLayout.removeAllTabs()
        // Tab index equals list index, which getSelectedCarInfo and the scroll-to-tab sync depend
        // on.
        carInfoList.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.cln)) }
    }

    private fun initView(attrs: AttributeSet?) {
        // The layout is attached to this view, so lookups through the returned view search this
        // view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_create_order_choose_car_view, this)

        tabLayout = view.findViewById(R.id.choose_car_sliding_tabs)
        recycleView = view.findViewById(R.id.recycle_view)
        scrollView = view.findViewById(R.id.scroll_view)
        leftArrow = view.findViewById(R.id.left_arrow)
        rightArrow = view.findViewById(R.id.right_arrow)
        tagView = view.findViewById(R.id.tag_view)
        classifyImage = view.findViewById(R.id.classify_img)

        // Listeners go last because they use linearLayoutManager, which is created in
        // setupRecyclerView.
        createTagViews()
        setupRecyclerView()
        setupListeners()

        // 隐藏滚动条
        scrollView.isHorizontalScrollBarEnabled = false

    }

    private fun createTagViews() {
        val carTypes = context.resources.getStringArray(R.array.array_create_order_car_type)
        tagView.removeAllViews()

        for (carType in carTypes) {
            // This local tagView shadows the field, so the container is reached as this.tagView
            // below.
            val tagView = TagView(context).apply {
                setTagTitle(carType)
                setCornerRadius(DensityUtil.dip2px(context, 15f).toFloat())
                setBackgroundColor(ContextCompat.getColor(context, R.color.common_white))
                val padding = DensityUtil.dip2px(context, 8f)
                val width = DensityUtil.dip2px(context, 60f)
                val height = DensityUtil.dip2px(context, 30f)
                layoutParams = LinearLayout.LayoutParams(width, height).apply {
                    // Horizontal margins are 8 dp converted to pixels, but the vertical margins
                    // are 10 raw pixels.
                    setMargins(padding, 10, padding, 10)
                }
            }

            this.tagView.addView(tagView)

            tagView.setOnClickListener {
                toggleTag(tagView)
            }
        }
    }

    /**
     * A tag already chosen is removed. Otherwise it is added only while fewer than three are
     * chosen; with A, B and C chosen, tapping D shows the toast and changes nothing.
     */
    fun toggleTag(tag: TagView) {
        val tagTitle = tag.getTagTitle()
        if (selectedTags.contains(tagTitle)) {
            selectedTags.remove(tagTitle)
            tag.updateSelectedState(false)
        } else {
            if (selectedTags.size < 3) {
                selectedTags.add(tagTitle)
                tag.updateSelectedState(true)
            } else {
                ToastUtil.show(context, "最多可选择3项")
            }
        }
    }

    private fun setupRecyclerView() {
        carTypeSection = CreateOrderCarTypeSection(context)

        adapter = SectionedRecyclerViewAdapter().apply { addSection(carTypeSection) }

        linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycleView.layoutManager = linearLayoutManager
        recycleView.adapter = adapter

        // Snapping settles one item in place, so after a fling the first fully visible item
        // matches a tab index.
        PagerSnapHelper().attachToRecyclerView(recycleView)
    }

    private fun setupListeners() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skips the scroll when the list already shows this item, for example when the
                // selection came from the scroll listener.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != tab.position) {
                    recycleView.scrollToPosition(tab.position)
                }
                setArrowVisibility(tab.position)

                //收起所有车辆选择界面
                collapseAllCars()

                listener?.tabCarClicked()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is -1 while no item is fully visible; getTabAt(-1) then yields null and no
                // tab changes.
                val firstVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (tabLayout.selectedTabPosition != firstVisiblePosition) {
                    tabLayout.getTabAt(firstVisiblePosition)?.select()
                }
            }
        })

        leftArrow.setOnClickListener { moveTab(toRight = false) }
        rightArrow.setOnClickListener { moveTab(toRight = true) }

        classifyImage.setOnClickListener {
            listener?.showAllCarClicked()
            showingAllCars = !showingAllCars
            updateClassifyIcon()
        }
    }

    private fun updateClassifyIcon() {
        if (showingAllCars) {
            classifyImage.setImageResource(R.drawable.ic_car_classifiy_close)
        } else {
            classifyImage.setImageResource(R.drawable.ic_classify)
        }
    }

    /**
     * The new index is clamped to the tab range. With 5 tabs, Right at index 4 stays at 4 and Left
     * at index 0 stays at 0; with no tab selected (-1), both arrows go to 0.
     */
    private fun moveTab(toRight: Boolean) {
        val currentIndex = tabLayout.selectedTabPosition
        val newIndex = if (toRight) {
            (tabLayout.tabCount - 1).coerceAtMost(currentIndex + 1)
        } else {
            0.coerceAtLeast(currentIndex - 1)
        }
        // Arrows are set here directly because selecting the tab that is already selected does not
        // call onTabSelected.
        setArrowVisibility(newIndex)
        tabLayout.getTabAt(newIndex)?.select()
    }

    private fun setArrowVisibility(position: Int) {
        leftArrow.visibility = if (position <= 0) View.GONE else View.VISIBLE
        // With a single tab both arrows are hidden; with no tabs tabCount - 1 is -1, so position 0
        // hides both.
        rightArrow.visibility = if (position >= tabLayout.tabCount - 1) View.GONE else View.VISIBLE
    }
}
