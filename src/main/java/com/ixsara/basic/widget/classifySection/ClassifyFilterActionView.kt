/*
 * Renders a tappable filter header: a text value between an optional left icon and an arrow, both
 * drawn with an icon font. Each tap rotates the arrow by 180 degrees and flips normalStatus. The
 * registered listener hears the new state when the rotation starts. The animating flag drops taps
 * that arrive mid-rotation, and collapse lets callers return the view to normal, with or without a
 * notice. Colours, gravity, title and click handling come from XML attributes read once in
 * initView.
 */
package com.ixsara.basic.widget.classifySection

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixsara.basic.R
import com.ixsara.basic.databinding.ViewClassifyFilterActionBinding
import com.ixsara.basic.model.CityModel
import com.ixsara.basic.utils.DensityUtil

class ClassifyFilterActionView : LinearLayout {

    /**
     * True while the arrow is in its starting orientation; toggle flips it before the rotation
     * begins, so listeners see the new value.
     */
    private var normalStatus = true
    /**
     * Set for the length of the 300 ms rotation, so a second tap cannot flip the state again while
     * the arrow is still turning.
     */
    private var animating = false


    var cityModel: CityModel? = null
        set(value) {
            field = value
            // A null model is stored but leaves the displayed text unchanged. A model whose fId
            // equals fPId, or is "0", shows fName; any other model shows fSName.
            value?.run {
                if (fId == fPId || fId == "0"){
                    binding.selectValue.text = value.fName
                }else{
                    binding.selectValue.text = value.fSName
                }
            }

        }

    /**
     * Called after each notifying toggle with the state just entered; false means the arrow has
     * turned away from its starting orientation.
     */
    interface IWidgetFilterGoodsOrderInterface {
        fun itemStatusChanged(actionView: ClassifyFilterActionView, isNormalStatus: Boolean)
    }
    private var titleColor: Int = 0
    private var selectedTitleColor: Int = 0
    var mIWidgetFilterGoodsOrderInterface: IWidgetFilterGoodsOrderInterface? = null

    private lateinit var binding: ViewClassifyFilterActionBinding

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(attributeSet)
    }

    /**
     * Returns the view to normal state without telling the listener; does nothing if it is already
     * normal.
     */
    fun collapse() {
        if (isNormalStatus()) {
            return
        }
        toggle(false)
    }

    /**
     * Same early return as collapse(), but the listener is told when needNotice is true.
     */
    fun collapse(needNotice: Boolean) {
        if (isNormalStatus()) {
            return
        }
        toggle(needNotice)
    }

    fun isNormalStatus(): Boolean {
        return normalStatus
    }

    fun setTitle(title: String) {
        binding.selectValue.text = title
    }

    private fun initView(attrs: AttributeSet?) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = ViewClassifyFilterActionBinding.inflate(inflater, this, true)
        // Runs only for XML inflation; the one-argument constructor passes null, so such a view
        // gets no attribute colours, icon font or click listener.
        attrs?.run {
            val typedArray = context.theme.obtainStyledAttributes(this, R.styleable.ClassifyFilterActionView,
                    0, 0)
            try {
                // Attributes that are not set fall back to the module's colour resources.
                titleColor = typedArray.getColor(R.styleable.ClassifyFilterActionView_widget_filter_action_title_color,
                        typedArray.resources.getColor(R.color.widget_filter_action_view_text_color))
                selectedTitleColor = typedArray.getColor(R.styleable.ClassifyFilterActionView_widget_filter_action_title_selecte_color,
                        typedArray.resources.getColor(R.color.widget_color_text_selected_orienge))
                val hidden = typedArray.getBoolean(R.styleable.ClassifyFilterActionView_widget_filter_action_left_icon_hidden,
                        false)
                val title = typedArray.getString(R.styleable.ClassifyFilterActionView_widget_filter_action_title)
                // A missing gravity attribute defaults to 1, the centred layout.
                val gravity = typedArray.getInt(R.styleable.ClassifyFilterActionView_widget_filter_gravity,
                        1)
                // 0: start, 1: center, anything else: end
                when(gravity) {
                    0 -> {
                        binding.linearView.gravity = Gravity.CENTER_VERTICAL
                        // Fresh LayoutParams replace whatever the layout file gave the left icon,
                        // adding a 15 dp left margin.
                        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        lp.leftMargin = DensityUtil.dip2px(context, 15f)
                        binding.leftIcon.layoutParams = lp
                    }
                    1 -> binding.linearView.gravity = Gravity.CENTER
                    else -> {
                        binding.linearView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        // Fresh LayoutParams replace the arrow's layout params, adding a 15 dp
                        // right margin.
                        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        lp.rightMargin = DensityUtil.dip2px(context, 15f)
                        binding.imageArrow.layoutParams = lp
                    }
                }

                binding.leftIcon.setTextColor(titleColor)
                binding.leftIcon.visibility = if (hidden) GONE else VISIBLE

                // An absent or empty title keeps whatever text the inflated layout already holds.
                if (title != null && title.isNotEmpty()) {
                    binding.selectValue.text = title
                }

                //字体图标
                val typeface: Typeface = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
                // The arrow and the left icon both render their glyphs from this asset font.
                binding.imageArrow.typeface = typeface
                binding.leftIcon.typeface = typeface
                rootView.setOnClickListener { toggle(true) }
            }finally {
                // Recycled in finally, so the TypedArray is released even if a lookup throws.
                typedArray.recycle()
            }
        }
    }

    private fun toggle(needNotice: Boolean) {
        // Taps during a running rotation are ignored entirely: no state change and no notice.
        if (animating) {
            return
        }
        animating = true
        normalStatus = !normalStatus
        // rotationBy adds to the current rotation, so two toggles turn the arrow from 0 to 180 to
        // 360 degrees, back to its starting look. setListener replaces the previous toggle's
        // listener. The notice is sent from onAnimationStart, so the listener runs before the
        // arrow has finished turning.
        binding.imageArrow.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animating = false
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                mIWidgetFilterGoodsOrderInterface?.let { listener ->
                    if (needNotice) {
                        // normalStatus was already flipped above, so this reports the state being
                        // entered.
                        listener.itemStatusChanged(this@ClassifyFilterActionView, normalStatus)
                    }
                }
            }
        }).rotationBy(180f).setDuration(300).start()
    }
}
