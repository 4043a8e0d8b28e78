/*
 * Shows a searchable list of PushSourceBean items in a pop-up held 80dp above the bottom. Init
 * inflates the layout, puts one section into a sectioned adapter on a vertical list, then attaches
 * a text watcher; filtering reads the section and adapter, so they must exist first. Each edit of
 * the search field replaces the section's data with the matching subset and shows or hides the
 * adapter's empty section.
 */
package app.belbenor.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ixsara.basic.model.pushsource.PushSourceBean
import com.ixsara.basic.section.EmptyRecycleViewSectionAdapter
import com.ixsara.basic.utils.DensityUtil
import com.ixsara.basic.widget.popview.BasePopView
import com.ixsara.trader.databinding.PopPushBelbeNorRecycleBinding
import com.ixsara.trader.driver.pushSource.view.source.BelbeNorPopBarSection
import com.ixsara.trader.driver.pushSource.view.source.IBelbeNorListener
import com.ixsara.ycp.R

/**
 * 推送货源
 */
class BelbeNorListPopup(context: Context, bean: List<PushSourceBean>, listener: IBelbeNorListener? = null) :
    BasePopView(context) {

    private lateinit var viewBinding: PopPushBelbeNorRecycleBinding
    /**
     * The full, unfiltered list; filtering never changes it, so clearing the search brings back
     * every item.
     */
    private lateinit var bean: List<PushSourceBean>
    var listener: IBelbeNorListener? = null

    private lateinit var mSectionedRecyclerViewAdapter: EmptyRecycleViewSectionAdapter
    private lateinit var belbeNorSection: BelbeNorPopBarSection
    private lateinit var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager

    init {
        this.context = context
        this.bean = bean
        this.listener = listener
        initView()
        setupRecycler()
        // Attached last so no text change can reach filterText before the section and adapter are
        // set.
        watchFilterText()
    }

    private fun initView() {
        showWithMargin(Gravity.BOTTOM, DensityUtil.dip2px(context, 80f))
        loadAnimations()
        onPrepare()
        val mInflater = LayoutInflater.from(context)
        viewBinding = PopPushBelbeNorRecycleBinding.inflate(mInflater, contentContainer, true)
        setOutsideCancelable(true)
    }

    private fun watchFilterText() {
        viewBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit filters again from the full list, not from the previous result.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                filterText(text)
            }

        })
    }

    private fun filterText(text: String) {
        // Empty text shows the whole list; the empty section appears only when the list itself has
        // no items.
        if (text.isEmpty()) {
            belbeNorSection.setSourceBeans(bean)
            if (bean.isEmpty()) {
                mSectionedRecyclerViewAdapter.showEmptySection()
            } else {
                mSectionedRecyclerViewAdapter.hideEmptySection()
            }
        } else {
            val filterBeans = ArrayList<PushSourceBean>()
            bean.forEach {
                // Items with a null or empty xct never match. A match is a case-sensitive
                // substring test: with text "ab", xct "xabc" is kept, while "AB" and null are
                // dropped.
                if (!it.xct.isNullOrEmpty()) {
                    if (it.xct!!.contains(text)) {
                        filterBeans.add(it)
                    }
                }
            }

            belbeNorSection.setSourceBeans(filterBeans)
            if (filterBeans.isEmpty()) {
                mSectionedRecyclerViewAdapter.showEmptySection()
            } else {
                mSectionedRecyclerViewAdapter.hideEmptySection()
            }
        }
        // Runs in both branches, redrawing all rows after the data and empty-section state change.
        mSectionedRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun setupRecycler() {
        belbeNorSection = BelbeNorPopBarSection(context)
        // The section starts with the full list, the same as an empty search would show.
        belbeNorSection.setSourceBeans(bean)
        belbeNorSection.setListener(listener)

        mSectionedRecyclerViewAdapter = EmptyRecycleViewSectionAdapter()
        mSectionedRecyclerViewAdapter.addSection(belbeNorSection)

        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        viewBinding.recycleView.layoutManager = linearLayoutManager
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter

        val itemDecorationView = androidx.recyclerview.widget.DividerItemDecoration(
            context,
            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
        )
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.drawable_recycleview_item_divider_10dp)
        // Sets the given drawable as the divider between rows of the vertical list.
        itemDecorationView.setDrawable(drawable!!)
        viewBinding.recycleView.addItemDecoration(itemDecorationView)
    }

}
