/*
 * Turns off the view model's loading indicator by writing false to its value.
 */
package com.ixsara.trader.client.mine

fun MineViewModel.resetLoading(){
	this.loading.value = false
}
