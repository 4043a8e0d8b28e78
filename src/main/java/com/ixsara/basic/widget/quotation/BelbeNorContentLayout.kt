/*
 * Shows a car item and a goods item as text in a layout inflated into this ConstraintLayout. Every
 * constructor inflates it and looks up both TextViews, so the setters can be called right after
 * construction.
 */
package com.ixsara.basic.widget.quotation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsara.basic.R

class BelbeNorContentLayout : ConstraintLayout {

    private lateinit var mCarItemView : TextView
    private lateinit var mGoodsItem: TextView

    constructor(context: Context) : super(context){
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet, defautType: Int) : super(context, attributeSet, defautType){
        initViews()
    }

    private fun initViews() {
        ViewGroup.inflate(context,R.layout.goods_resource_content_layout,this)
        mCarItemView = findViewById(R.id.car_item)
        mGoodsItem = findViewById(R.id.goods_item)
    }

    /**
     * A null argument is shown by TextView as empty text.
     */
    fun setGoodsItem(goodsItem:String?){
        mGoodsItem.text = goodsItem
    }

    fun setCarItem(carItem:String?){
        mCarItemView.text = carItem
    }

}
