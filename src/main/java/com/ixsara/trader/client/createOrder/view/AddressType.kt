/*
 * Three positions an address can hold in an order route; fromType turns 0 into Start, 1 into
 * Middle, and any other integer into End.
 */
package com.ixsara.trader.client.createOrder.view

/**
 * 创建订单
 * 地址信息View
 * 地址的类型
 *  起始地址
 *  途径地址
 *  结束地址
 */
enum class AddressType {
     Start, Middle, End;

     companion object{
          fun fromType(type:Int):AddressType{
               return when(type){
                    0 -> Start
                    1 -> Middle
                    else -> End
               }
          }
     }
}
