/*
 * Shows car item, distance and exp_fee text in a layout inflated into this ConstraintLayout. Each
 * constructor inflates it and caches the three TextViews, and the setters then write straight into
 * them.
 */
package com.ixsara.basic.widget.quotation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsara.basic.R

class QuotationContentLayout : ConstraintLayout {

    /**
     * These fields are public and nullable, so outside code can replace them, and the setters use
     * !!, which throws NullPointerException if one is null.
     */
    var mExpFee: TextView? = null
    var mDistance : TextView? = null
    var mCarItemView : TextView? = null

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
        ViewGroup.inflate(context,R.layout.quotation_content_layout,this)
        mCarItemView = findViewById(R.id.car_item)
        mDistance = findViewById(R.id.distance)
        mExpFee = findViewById(R.id.exp_fee)
    }

    /**
     * Writes into the exp_fee view. The argument is shown as given.
     */
    fun setExpFee(expFee:String?){
        mExpFee!!.text = expFee
    }

    fun setDistance(distance:String?){
        // A null argument is shown by TextView as empty text.
        mDistance!!.text = distance
    }

    fun setCarItem(carItem:String?){
        mCarItemView!!.text = carItem
    }

}
