/*
 * Stacks an image above an optional caption, both sized and filled from XML attributes once at
 * construction. init inflates the layout into this view and looks up both children. It then reads
 * the styled attributes and applies the text color, image size, image and caption visibility.
 * btnWidth and btnHeight are read only inside init.
 */
package com.ixsara.basic.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsara.basic.R

open class VerticalImageButton : LinearLayout {
    private var btnText:String? = null

    lateinit var textView:TextView

    /**
     * Image size in pixels: 50 unless XML sets a dimension, which getDimension converts to pixels.
     */
    var btnWidth=50f

    var btnHeight = 50f

    /**
     * -1 means no image was given, and the image is then left unset here.
     */
    private var imageResId = -1

    private var textColor = -1

    lateinit var imageButton:ImageView

    constructor(context: Context):super(context){
        init(null)
    }

    constructor(context: Context,attributes: AttributeSet): super(context,attributes){
        init(attributes)
    }

    constructor(context: Context,attrs:AttributeSet?,defStyleAttr:Int):super(context, attrs, defStyleAttr){
        init(attrs)
    }

    private fun init(attrs:AttributeSet?){
        val view = LayoutInflater.from(context).inflate(R.layout.button_vertical_image,this)
        imageButton = view.findViewById(R.id.btn_image)
        textView = view.findViewById(R.id.btn_text)


        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it,
                R.styleable.VerticalImageButton,0,0)
            try{
                btnText = typedArray.getString(R.styleable.VerticalImageButton_btnText)
                imageResId = typedArray.getResourceId(R.styleable.VerticalImageButton_imageResId,-1)
                btnWidth = typedArray.getDimension(R.styleable.VerticalImageButton_btnWidth,50f)
                btnHeight = typedArray.getDimension(R.styleable.VerticalImageButton_btnHeight,50f)

                textColor = typedArray.getColor(R.styleable.VerticalImageButton_btnTextColor,context.resources.getColor(
                    R.color.common_text_gray_color))
            }finally {
                typedArray.recycle()
            }
        } ?:run{
            textColor = context.resources.getColor(R.color.common_text_gray_color)
        }

        textView.setTextColor(textColor)
        // Writes the sizes into the existing params and reassigns them so the change takes effect;
        // toInt truncates, so 52.5 becomes 52.
        imageButton.layoutParams.apply {
            width= btnWidth.toInt()
            height= btnHeight.toInt()
            imageButton.layoutParams=this
        }

        if(imageResId != -1){
            imageButton.setImageResource(imageResId)
        }
        // Null or empty text hides the caption so that only the image remains.
        if(btnText.isNullOrEmpty()){
            textView.visibility=View.GONE
        }else{
            textView.text=btnText
            textView.visibility=View.VISIBLE
        }

    }

}
