/*
 * Address-entry roles, mapped from stored integers.
 */
package com.ixsara.basic.widget.address

enum class OrderAddressInfoAddType {
    //起始地
    STARTLOCATION,
    //途径地
    MIDDLE,
    //目的地
    ENDLOCATION;

    companion object{
        /**
         * 0, 1 and 2 map in order; any other value yields STARTLOCATION.
         */
        fun fromValue(type: Int):OrderAddressInfoAddType{
            return when(type){
                0->STARTLOCATION
                1->MIDDLE
                2->ENDLOCATION
                else->STARTLOCATION
            }
        }
    }
}
