/*
 * A section header row with an icon-font glyph and a title on the left and a tappable right title.
 * Texts come from XML attributes at construction or later from setHeaderTexts. initView inflates
 * the layout into this view, finds the three text views and applies each attribute string that is
 * present. It then routes taps on the right title to the header interface. The icon font is
 * applied only when the icon attribute is set, so setHeaderTexts alone leaves the icon in the
 * default typeface.
 */
package com.ixsara.basic.widget.group

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixsara.basic.R

/**
 * section标题分割线
 * 左侧图标和标题，右侧标题可点击
 */
class CommonSectionHeaderView : LinearLayout {

    private lateinit var mTitle: TextView
    private lateinit var mRightTitle: TextView
    private lateinit var mLeftIcon: TextView
    private var title: String? = null
    private var rightTitle: String? = null
    private var icon: String? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defaultType: Int) : super(
        context,
        attrs,
        defaultType
    ) {
        initView(attrs)
    }

    /**
     * Replaces any earlier callback; it is read at tap time, so it can be set after construction.
     */
    fun setWidgetSectionHeaderInterface(widgetSectionHeaderInterface: IWidgetSectionHeaderInterface) {
        this.headerInterface = widgetSectionHeaderInterface
    }

    private var headerInterface: IWidgetSectionHeaderInterface? = null

    /**
     * Assigns all three texts as given, null included, and does not change the icon typeface.
     */
    fun setHeaderTexts(icon: String?, title: String?, rightString: String?) {
        mLeftIcon.text = icon
        mTitle.text = title
        mRightTitle.text = rightString
    }

    private fun initView(attrs: AttributeSet?) {
        var root: View = inflate(
            context,
            R.layout.widget_view_setction_header_common,
            this
        )
        // createFromAsset throws if the font asset cannot be loaded, which would fail
        // construction.
        val typeface = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
        mLeftIcon = root.findViewById(R.id.left_icon)
        mTitle = root.findViewById(R.id.title)
        mRightTitle = root.findViewById(R.id.right_title)

        // This also runs with null attrs; a string not found comes back null, and the layout's own
        // text is kept below.
        context.obtainStyledAttributes(attrs, R.styleable.WidgetSectionHeaderCommonView, 0, 0).apply {
            icon = getString(R.styleable.WidgetSectionHeaderCommonView_widget_section_header_icon)
            title = getString(R.styleable.WidgetSectionHeaderCommonView_widget_section_header_title)
            rightTitle =
                getString(R.styleable.WidgetSectionHeaderCommonView_widget_section_header_right_title)
            recycle()
        }
        title?.let {
            mTitle.text = it
        }
        rightTitle?.let {
            mRightTitle.text = it
        }
        icon?.let {
            mLeftIcon.text = it
            mLeftIcon.typeface = typeface
        }
        // Without a header interface, taps on the right title do nothing.
        mRightTitle.setOnClickListener { headerInterface?.rightItemClicked() }
    }
}
