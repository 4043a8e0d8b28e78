/*
 * Clears the view model's loading flag once the banner query finishes.
 */
package com.ixsara.trader.driver.mine

/**
 * 查询banner结束后，关闭加载状态。
 */
internal suspend fun queryBannerCallback(model: MineViewModel) {
	model.loading.value = false
}
