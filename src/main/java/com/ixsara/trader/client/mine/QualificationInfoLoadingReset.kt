/*
 * Sets the view model's loading flag to false, ending its loading state.
 */
package com.ixsara.trader.client.mine

/**
 * 请求资质信息 重置加载状态
 */
class QualificationInfoLoadingReset constructor(private val model: MineViewModel) {

    suspend operator fun invoke() {
        model.loading.value = false
    }
}
