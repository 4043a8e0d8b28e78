/*
 * Shows a city picker with two lists: a grouped city list with a letter side bar, and a search
 * list that appears while the search box has text. The view model supplies both lists through
 * LiveData, and their observers refill the matching section and adapter. Touching a side-bar
 * letter scrolls the main list to that group's start index and briefly shows the letter. The
 * list's header decoration also moves the side bar's highlight to match the visible group. Picking
 * a city in either list saves it through the view model and finishes with that city as the result.
 */
package com.ixsara.trader.client.createOrder.map

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.trader.R
import com.ixsara.trader.databinding.ActivityChooseCityBinding
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class ChooseCityActivity : Hilt_ChooseCityActivity() {

    /**
     * Set in initContentView; initStatusBar and every later setup step read it, so it must be
     * assigned before they run.
     */
    private lateinit var viewBinding: ActivityChooseCityBinding
    /**
     * Backs the grouped main list; updateCitySections replaces its cities whenever chooseCity
     * changes.
     */
    private lateinit var section: ChooseCitySection
    private lateinit var adapter: SectionedRecyclerViewAdapter

    private val viewModel: ChooseCityViewModel by viewModels()

    private lateinit var searchAdapter: EmptyRecycleViewSectionAdapter
    /**
     * A second section for search results, so filtering never touches the main list's data.
     */
    private lateinit var searchSection: ChooseCitySection

    /**
     * Holds only the latest hide timer, so a new side-bar touch can cancel a pending hide.
     */
    private var timer: Timer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_city
    }

    override fun initContentView() {
        viewBinding =
            DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding.toolbar)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.common_color_primary)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .statusBarColor(R.color.common_color_primary)
            .navigationBarColor(R.color.common_color_primary)
            .init()
        viewBinding.toolbar.navigationIcon = getDrawableCompat(R.drawable.ic_back)
        viewBinding.toolbar.setBackgroundColor(getColorCompat(R.color.common_color_primary))
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * Sections are built before observeViewModel, because the observers write into the lateinit
     * section fields and would fail if these were not yet set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLetterSideBar()
        initSections()
        initSearchInput()
        observeViewModel()

        // The incoming "city" extra may be null; it goes to initCityData as it is.
        val city = intent.getParcelableExtra<CityModel>("city")
        viewModel.initCityData(city)
    }

    private fun initLetterSideBar() {
        viewBinding.sideSlideBar.setOnTouchingLetterChangedListener(object :
            SideSlideBarView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                viewBinding.sidebarTv.text = s
                viewBinding.sidebarTv.alpha = 1f
                s?.let { scrollToGroup(it) }
                showTipThenHide()
            }
        })
    }

    /**
     * Each touch restarts a 500 ms countdown: the old timer is cancelled, the tip fades in, and a
     * fresh timer fades it out. If the finger moves through letters quickly, the tip therefore
     * hides only 500 ms after the last change.
     */
    private fun showTipThenHide() {
        if (timer != null) {
            timer!!.cancel()
        }

        val showAnim = AnimationUtils.loadAnimation(this, R.anim.address_tv_show)
        // fillAfter keeps the view in the animation's end state instead of snapping back when the
        // animation finishes.
        showAnim.fillAfter = true
        viewBinding.sidebarTv.startAnimation(showAnim)

        val hideTimer = Timer()
        timer = hideTimer
        // The task runs on the timer's own thread, so the animation is started through
        // runOnUiThread.
        hideTimer.schedule(object : TimerTask() {
            override fun run() {
                val hiddenAnim = AnimationUtils.loadAnimation(
                    this@ChooseCityActivity, R.anim.address_tv_hidden
                )
                hiddenAnim.fillAfter = true
                runOnUiThread { viewBinding.sidebarTv.startAnimation(hiddenAnim) }
            }
        }, 500)
    }

    /**
     * Looks up the group's first row in groupIndex and puts it at the top of the list with offset
     * 0. An unknown letter, or a groupIndex that has not loaded yet, leaves the list where it is.
     */
    private fun scrollToGroup(groupId: String) {
        val groupInfo = viewModel.groupIndex.value?.get(groupId)

        if (groupInfo != null) {
            (viewBinding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                groupInfo.startIndex, 0
            )
        }
    }

    private fun initSections() {
        section = ChooseCitySection(this, object : ChooseCitySectionClick {
            override fun itemClicked(bean: ChooseCityBean) {
                selectCity(bean)
            }
        })

        adapter = SectionedRecyclerViewAdapter()
        adapter.addSection(section)

        viewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        viewBinding.recycleView.adapter = adapter

        // The decorator's positions are read as indexes into chooseCity. getGroupName also moves
        // the side-bar highlight, so drawing the headers keeps the side bar in step with
        // scrolling.
        val headerDecor = GroupTitleHeaderDecorator(this, object :
            GroupTitleHeaderDecorator.TitleDecorationCallback {
            override fun getGroupId(position: Int): String {
                return viewModel.chooseCity.value?.get(position)?.groupId ?: ""
            }

            override fun getGroupName(position: Int): String {
                val groupId = viewModel.chooseCity.value?.get(position)?.groupId ?: ""
                val groupName = viewModel.groupIndex.value?.get(groupId)?.groupName ?: ""

                // The history and current-city groups use a single letter on the side bar
                when (groupName) {
                    "历史搜索" -> viewBinding.sideSlideBar.scrollToLetter("搜")
                    "当前城市" -> viewBinding.sideSlideBar.scrollToLetter("定")
                    else -> viewBinding.sideSlideBar.scrollToLetter(groupName)
                }
                return groupName
            }
        })

        viewBinding.recycleView.addItemDecoration(headerDecor)

        searchSection =
            ChooseCitySection(this, object : ChooseCitySectionClick {
                override fun itemClicked(bean: ChooseCityBean) {
                    selectCity(bean)
                }
            })

        searchAdapter = EmptyRecycleViewSectionAdapter(SearchEmptySection())
        searchAdapter.addSection(searchSection)

        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            resources.getDrawable(R.drawable.drawable_recycleview_item_divider)
        )
        viewBinding.searchRecycle.addItemDecoration(itemDecoration)
        viewBinding.searchRecycle.layoutManager = LinearLayoutManager(this)
        viewBinding.searchRecycle.adapter = searchAdapter
    }

    /**
     * The keyboard is hidden first. The rest runs only when the bean has a cityModel, so a bean
     * without a city closes nothing.
     */
    private fun selectCity(chooseCity: ChooseCityBean) {
        hideKeyboard()

        chooseCity.cityModel?.let {
            viewModel.saveChosenCity(it)
            val intent = Intent()
            val bundle = Bundle()
            // The result goes back under the same "city" key that onCreate reads from the incoming
            // intent.
            bundle.putParcelable("city", it)
            intent.putExtras(bundle)
            finishWithResult(intent)
        }
    }

    private fun initSearchInput() {
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                // Clearing the box only hides the panel and does not call filterCityByKey, so the
                // last results stay in searchSection until the next search.
                if (keyword.isEmpty()) {
                    setSearchPanelVisible(false)
                    return
                }
                setSearchPanelVisible(true)
                viewModel.filterCityByKey(keyword)
            }
        })
    }

    private fun observeViewModel() {
        // A null list from either LiveData is treated as empty.
        viewModel.chooseCity.observe(this) { updateCitySections(it ?: mutableListOf()) }

        viewModel.filteredCity.observe(this) { updateSearchResults(it ?: mutableListOf()) }
    }

    private fun updateCitySections(list: List<ChooseCityBean>) {
        section.setCities(list.toMutableList())
        adapter.notifyDataSetChanged()
    }

    private fun updateSearchResults(list: List<ChooseCityBean>) {
        // An empty result shows SearchEmptySection in place of rows. This is toggled before the
        // cities are replaced.
        if (list.isEmpty()) {
            searchAdapter.showEmptySection()
        } else {
            searchAdapter.hideEmptySection()
        }
        searchSection.setCities(list.toMutableList())
        searchAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Cancelling here stops a pending hide task from running after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    /**
     * Only switches between GONE and VISIBLE; if the view is INVISIBLE, neither branch changes it.
     */
    private fun setSearchPanelVisible(show: Boolean) {
        if (show) {
            if (viewBinding.searchRecycle.visibility == View.GONE) {
                viewBinding.searchRecycle.visibility = View.VISIBLE
            }
        } else {
            if (viewBinding.searchRecycle.visibility == View.VISIBLE) {
                viewBinding.searchRecycle.visibility = View.GONE
            }
        }
    }

}
