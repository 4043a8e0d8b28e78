/*
 * A full-height pop view that lets the user pick filter options in grouped sections and then
 * reports the picks. On construction it wires a four-column grid to a sectioned adapter. It then
 * builds one ClassifySection per group from the data factory on a background coroutine and adds
 * the sections on the main thread. Item callbacks from the sections are mapped to adapter-wide
 * positions so only one row is refreshed. Clear empties every section's selection, while confirm
 * gathers each section's selected items into models, hands them to the listener and dismisses.
 */
package com.ixsara.basic.widget.popview.quotation

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsara.basic.R
import com.ixsara.basic.data.user.UserManager
import com.ixsara.basic.databinding.WidgetViewQutationFilterClassifyBinding
import com.ixsara.basic.widget.classifySection.ClassifyFilterDataFactory
import com.ixsara.basic.widget.classifySection.ClassifyItemInterface
import com.ixsara.basic.widget.classifySection.ClassifySection
import com.ixsara.basic.widget.classifySection.QutationFilterType
import com.ixsara.basic.widget.popview.BasePopView
import app.quotation.filter.DefaultClassifyFilterDataFactory
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuotationFilterPopView : BasePopView {

    /**
     * Optional receiver of the confirmed selections and of dismissal; every call on it is
     * null-safe.
     */
    private val listener: QuotationFilterPopViewInterface?

    var filterType: QutationFilterType = QutationFilterType.QUTATION_FILTER_TYPE_HQ

    /**
     * Inflated in initViews; anything that touches it before then, including setOutsideCancelable,
     * would throw because it is lateinit.
     */
    private lateinit var viewBinding: WidgetViewQutationFilterClassifyBinding

    private lateinit var mSectionedRecyclerViewAdapter: SectionedRecyclerViewAdapter

    /**
     * Builds the section groups for a filter type; both constructors create it from the user
     * manager.
     */
    private var dataFactory: ClassifyFilterDataFactory

    private val userManager: UserManager

    /**
     * Takes the user manager before the filter type; the second constructor takes them in the
     * opposite order and does the same work.
     */
    constructor(
        context: Context,
        userManager: UserManager,
        filterType: QutationFilterType,
        listener: QuotationFilterPopViewInterface?,
    ) : super(context) {
        this.context = context
        this.listener = listener
        // Overwrites the property's default before initViews runs, so the data load reads the
        // value passed in here.
        this.filterType = filterType
        this.userManager = userManager
        this.dataFactory = DefaultClassifyFilterDataFactory(userManager)
        // Every field above must be assigned before this call, because initViews loads data using
        // filterType and dataFactory.
        initViews()
    }

    constructor(
        context: Context,
        type: QutationFilterType,
        userManager: UserManager,
        listener: QuotationFilterPopViewInterface?,
    ) : super(context) {
        this.context = context
        this.filterType = type
        this.listener = listener
        this.userManager = userManager
        this.dataFactory = DefaultClassifyFilterDataFactory(userManager)
        initViews()
    }

    private fun initViews() {
        // Created first because both initRecyclerView and initData use it.
        this.mSectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
        this.showWithHeight(Gravity.TOP, ViewGroup.LayoutParams.MATCH_PARENT)
        this.loadAnimations()
        this.onPrepare()
        val layoutInflater = LayoutInflater.from(context)
        // Inflates the layout and attaches it to the base class content container; this must come
        // before setOutsideCancelable and the recycler setup, which both read the binding.
        this.viewBinding =
            WidgetViewQutationFilterClassifyBinding.inflate(
                layoutInflater,
                this.contentContainer,
                true,
            )
        this.setOutsideCancelable(true)
        this.initRecyclerView()
        this.initData()
        this.initListeners()
    }

    private fun initListeners() {


        viewBinding.buttonClear.setOnClickListener { resetSelections(it) }
        viewBinding.buttonSure.setOnClickListener { onConfirmClick(it) }
    }

    private fun initRecyclerView() {

        // Four columns: the lookup below lets header and footer rows span the full width while
        // each item takes one cell, so four items fit in a row.
        val mLayoutManager = GridLayoutManager(context, 4)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            //根据索引设置每一个view 所占的列数
            override fun getSpanSize(position: Int): Int {
                when (mSectionedRecyclerViewAdapter.getSectionItemViewType(position)) {
                    SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER, SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER -> return 4
                    else -> return 1
                }
            }
        }


        viewBinding.recycleView.layoutManager = mLayoutManager
        viewBinding.recycleView.adapter = mSectionedRecyclerViewAdapter
    }


    private fun initData() {
        // Empties the adapter so that loading the data again never adds duplicate sections.
        mSectionedRecyclerViewAdapter.removeAllSections()



        val itemListener = object : ClassifyItemInterface {
            override fun itemSelected(
                item: ClassifySingleItem,
                group: ClassifyGroupItem,
                section: ClassifySection,
                position: Int,
            ) {

                // Sections report positions relative to themselves, so the position is converted
                // to the adapter-wide index and only that row is redrawn.
                val newPos = computeAbsolutePosition(section, position)
                mSectionedRecyclerViewAdapter.notifyItemChanged(newPos)
            }

            override fun updateItem(section: ClassifySection, position: Int) {
                val newPos = computeAbsolutePosition(section, position)
                mSectionedRecyclerViewAdapter.notifyItemChanged(newPos)
            }

        }

        // Builds the groups and sections off the main thread; until the main-thread block runs,
        // the adapter holds no sections, so clear and confirm act on nothing.
        CoroutineScope(Dispatchers.Default).launch {

            val chooseSection = dataFactory.createDataFrom(this@QuotationFilterPopView.filterType)

            val sections = mutableListOf<ClassifySection>()
            for (group in chooseSection) {
                val section =
                    ClassifySection(this@QuotationFilterPopView.context, group, itemListener)

                sections.add(section)
            }

            // Adapter changes must happen on the main thread, so the prepared sections are added
            // there in one batch and the whole list is refreshed once.
            launch(Dispatchers.Main) {
                for (section in sections) {
                    mSectionedRecyclerViewAdapter.addSection(section)
                }
                mSectionedRecyclerViewAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Sums sectionItemsTotal (rows including any header and footer) over every earlier section,
     * then adds position + 1, which places item 0 one row after the section start. Example: a
     * first section of 9 rows and position 2 in the second section give 9 + 3 = 12.
     */
    private fun computeAbsolutePosition(section: ClassifySection, position: Int): Int {
        var offset = 0
        val count = position + 1

        val sectionIndex = mSectionedRecyclerViewAdapter.getSectionIndex(section)

        //遍历前面各个section，累加其内容项数量
        for (index in 0..sectionIndex - 1) {
            // Takes the section at this index from the adapter's ordered copy of its section map;
            // the copy is fetched again on each pass.
            val section = mSectionedRecyclerViewAdapter.getCopyOfSectionsMap().values.elementAt(index)
            offset += section.sectionItemsTotal
        }

        return offset + count

    }


    override fun setOutsideCancelable(isCancelable: Boolean): BasePopView? {

        // Attaches the base class outside-touch listener to the binding's container view, then
        // lets the base class apply the flag.
        viewBinding.containerView.setOnTouchListener(outsideTouchListener)

        return super.setOutsideCancelable(isCancelable)
    }


    override fun dismiss() {
        super.dismiss()

        // The listener hears of the dismissal only after the base view has handled it, including
        // when confirm triggers it.
        this.listener?.dismiss()
    }


    override fun loadEnterAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_in_right)
    }

    override fun loadExitAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.pop_view_slide_out_right)
    }

    /**
     * 点击确认按钮
     */

    private fun onConfirmClick(v: View) {

        // Collects the results on a background thread, so conditionChanged is called off the main
        // thread; the view dismisses at once without waiting, so the listener's dismiss may arrive
        // first.
        CoroutineScope(Dispatchers.Default).launch {

            val chooseClassifyTotalModels = mutableListOf<ChooseClassifySingleTotalModel>()

            for (section in mSectionedRecyclerViewAdapter.copyOfSectionsMap.values) {
                // Every section added in initData is a ClassifySection, so this cast holds.
                val chooseClassifyTypeSection = section as ClassifySection

                val chooseClassifyTypeEnum = chooseClassifyTypeSection.group.type
                val singleItemModels = chooseClassifyTypeSection.getSelectedItems()

                val chooseClassifyTotalModel = ChooseClassifySingleTotalModel(
                    classifyTypeEnum = chooseClassifyTypeEnum,
                    classifySingleItemModels = singleItemModels
                )

                // Adds one model per section, in adapter order, even when the section's selected
                // list is empty.
                chooseClassifyTotalModels.add(chooseClassifyTotalModel)
            }

            listener?.conditionChanged(chooseClassifyTotalModels)
        }

        this.dismiss()

    }


    /**
     * 重置收索条件
     */
    private fun resetSelections(v: View) {

        // Clears each section's selection, then redraws the whole list because any section may
        // have changed.
        for (section in mSectionedRecyclerViewAdapter.copyOfSectionsMap.values) {
            (section as ClassifySection).clearSelected()
        }

        mSectionedRecyclerViewAdapter.notifyDataSetChanged()
    }


}
