/*
 * Holds the address values shown for one entry: top and bottom address text, user info text, an
 * AddressType and an optional CityModel. Every constructor property is private, so they are read
 * only through the getters, and data class equality compares all five.
 */
package app.address

import com.ixsara.basic.model.CityModel
import com.ixsara.trader.client.createOrder.view.AddressType

data class AddressInfo constructor(private val topAdd : String,
                                   private val bottomAdd : String, private val userInfo : String,
                                   private  val type: AddressType,
                                   private  val city : CityModel ?= null) {


    fun getBottomAddressText() : String{
        return bottomAdd
    }

    fun getCityModel() : CityModel ?{
        return city
    }

    fun getTopAddressText() : String{
        return topAdd
    }

    fun  getAddressTypeValue() : AddressType{
        return  type
    }

    fun getUserInfoText() : String{
        return userInfo
    }


}
