/*
 * Builds an order address form whose name, phone and detail address are read and written as plain
 * text. Each constructor inflates the layout and reads the type attribute, then restyles the
 * badge, title and border for that type, then wires the contact button. setInfoType restyles the
 * view later. A click on the contact button is forwarded to the registered
 * OrderAddressInfoListener, which receives this view.
 */
package com.ixsara.basic.widget.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixsara.basic.R
import com.ixsara.basic.databinding.ViewOrderAddressInfoAddBinding

class OrderAddressInfoAddView : LinearLayout {

    /**
     * Defaults to STARTLOCATION until the XML attribute or setInfoType changes it.
     */
    private var infoType = OrderAddressInfoAddType.STARTLOCATION

    private var listener: OrderAddressInfoListener? = null

    private lateinit var viewBinding: ViewOrderAddressInfoAddBinding

    /**
     * Every constructor runs these three steps in this order because refreshTypeUi and bindClicks
     * use viewBinding, which initView assigns.
     */
    constructor(context: Context) : super(context){
        initView(null)
        refreshTypeUi()
        bindClicks()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        initView(attributeSet)
        refreshTypeUi()
        bindClicks()
    }
    constructor(
        context: Context, attributeSet: AttributeSet?, defautType: Int
    ) : super(context,attributeSet,defautType){
        initView(attributeSet)
        refreshTypeUi()
        bindClicks()
    }

    /**
     * Hides userView and line2; nothing here makes them visible again.
     */
    fun hideOptionalViews(){
        viewBinding.userView.visibility=View.GONE
        viewBinding.line2.visibility=View.GONE
    }

    //设置名称
    fun setName(name:String){
        viewBinding.accountName.setText(name)
    }

    //获取名称
    fun getName():String{
        return viewBinding.accountName.text.toString()
    }

    //设置手机号
    fun setPhone(phone:String){
        // Keeps only ASCII digits, so "138-0013 8000" is stored as "13800138000".
        val newPhone = phone.replace(Regex("[^0-9]"), "")
            .replace(" ","")
            .replace("-","")
        viewBinding.accountPhone.setText(newPhone)
    }
    //获取手机号
    fun getPhone():String{
        return viewBinding.accountPhone.text.toString()
    }
    //设置详细地址
    fun setDetailAddress(detail:String){
        viewBinding.address.setText(detail)
    }

    //获取详细地址
    fun getDetailAddress():String{
        return viewBinding.address.text.toString()
    }

    fun setListener(l:OrderAddressInfoListener){
        this.listener=l
    }

    fun setInfoType(type:OrderAddressInfoAddType){
        infoType=type
        refreshTypeUi()
    }

    private fun initView(attributeSet: AttributeSet?){
        val inflater = LayoutInflater.from(context)
        // Attaching the inflated layout to this view creates the bindings before any other setup
        // step runs.
        viewBinding = ViewOrderAddressInfoAddBinding.inflate(inflater,this,true)

        // Without attributes, as in code construction, infoType keeps its default.
        attributeSet?.let {
            val typedArray = context.theme.obtainStyledAttributes(it,
                R.styleable.OrderAddressInfoAddView,0,0)
            try{
                // A missing attribute reads as 0, which gives STARTLOCATION.
                val type = typedArray.getInt(R.styleable.OrderAddressInfoAddView_addressInfoType,0)
                infoType = OrderAddressInfoAddType.fromValue(type)
            }finally {
                // Recycling in finally releases the TypedArray even if reading throws.
                typedArray.recycle()
            }
        }

    }

    /**
     * Sets the badge text and color, the title and the border for the current role; MIDDLE reuses
     * the green border of STARTLOCATION.
     */
    private fun refreshTypeUi(){
        when(infoType){
            OrderAddressInfoAddType.STARTLOCATION->{
                viewBinding.tag.text="发"
                viewBinding.tag.setBgColor(resources.getColor(R.color.common_green))
                viewBinding.tipTitle.text="发货人信息"
                viewBinding.containerView.background= ContextCompat.getDrawable(context,R.drawable.bg_view_square_green_stroke)
            }
            OrderAddressInfoAddType.MIDDLE->{
                viewBinding.tag.text="途"
                viewBinding.tag.setBgColor(resources.getColor(R.color.common_gray_text))
                viewBinding.tipTitle.text="途径地址信息"
                viewBinding.containerView.background= ContextCompat.getDrawable(context,R.drawable.bg_view_square_green_stroke)
            }
            OrderAddressInfoAddType.ENDLOCATION->{
                viewBinding.tag.text="收"
                viewBinding.tag.setBgColor(resources.getColor(R.color.common_jiuhong_red))
                viewBinding.tipTitle.text="收货人信息"
                viewBinding.containerView.background= ContextCompat.getDrawable(context,R.drawable.bg_view_square_red_stroke)
            }
        }
    }

    private fun bindClicks(){
        viewBinding.contract.setOnClickListener {
            // Does nothing until setListener has been called.
            listener?.chooseContract(this)
        }
    }
}
