/*
 * Pairs a groupName with its startIndex; being a data class, it gives value equality.
 */
package com.ixsara.trader.client.createOrder.map

data class GroupInfo(val startIndex: Int, val groupName: String)
