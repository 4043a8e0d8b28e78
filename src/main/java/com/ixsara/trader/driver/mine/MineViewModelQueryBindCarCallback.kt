/*
 * Clears the view model's loading flag once the bind-car query finishes.
 */
package com.ixsara.trader.driver.mine

/**
 * 查询绑车车辆信息结束后，关闭加载状态。
 */
internal suspend fun queryBindCarCallback(model: MineViewModel) {
	model.loading.value = false
}
