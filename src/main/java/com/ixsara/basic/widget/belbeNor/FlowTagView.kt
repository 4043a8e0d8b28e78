/*
 * A row view with a title and a colored tag text, plus an optional bottom divider, configured from
 * XML attributes. initView inflates the layout into this view and finds the three children. It
 * then reads the styleable attributes over the field defaults and pushes the resulting values to
 * the children once.
 */
package com.ixsara.basic.widget.belbeNor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixsara.basic.R
import com.ixsara.basic.widget.textView.WidgetCornerBgTextView

class FlowTagView : LinearLayout {

    private lateinit var tagTextView:WidgetCornerBgTextView
    private lateinit var titleTextView: TextView
    private lateinit var bottomLine:View
    private var title = ""
    /**
     * Reading context here works because property initializers run after the superclass
     * constructor and before the constructor body calls initView.
     */
    private var titleColor = ContextCompat.getColor(context, R.color.common_light_blue)
    private var value = ""
    private var bgColor = ContextCompat.getColor(context, R.color.common_gray_text)
    private var hiddenBottomLine = false

    constructor(context: Context):super(context){
        initView(null)
    }

    constructor(context: Context,attributeSet:AttributeSet?):super(context,attributeSet){
        initView(attributeSet)
    }
    constructor(context: Context,attributeSet:AttributeSet?,defaultType:Int):super(context,attributeSet,defaultType){
        initView(attributeSet)
    }

     fun initView(attributeSet:AttributeSet?){
         inflate(context, R.layout.view_flow_tag, this)
         tagTextView = findViewById(R.id.tag)
         titleTextView = findViewById(R.id.tag_title)
         bottomLine = findViewById(R.id.bottom_line)

         // The one-argument constructor passes null, so the default empty texts, colors and
         // visible divider are shown.
         if (attributeSet != null) {
             context.theme.obtainStyledAttributes(attributeSet,R.styleable.FlowTagView,0,0).apply {
                 try {
                     // A missing string attribute becomes empty text rather than null.
                     title = getString(R.styleable.FlowTagView_flowTagTitle) ?: ""
                     titleColor = getColor(R.styleable.FlowTagView_flowTagTitleColor, ContextCompat.getColor(context, R.color.common_light_blue))
                     bgColor = getColor(R.styleable.FlowTagView_flowTagColor, ContextCompat.getColor(context, R.color.common_gray_text))
                     value = getString(R.styleable.FlowTagView_flowTagValue) ?: ""
                     hiddenBottomLine = getBoolean(R.styleable.FlowTagView_hiddenBottomLine, false)
                 } finally {
                     // Recycling in finally returns the TypedArray even if a read throws.
                     recycle()
                 }
             }
         }
         tagTextView.setBgColor(bgColor)
         tagTextView.text = value
         titleTextView.text = title
         titleTextView.setTextColor(titleColor)
         // GONE removes the divider from layout entirely, so it takes no space.
         bottomLine.visibility = if(hiddenBottomLine){
             View.GONE
         }else{
             View.VISIBLE
         }

     }
}
