package com.ixsara.trader.basic

//刷新加载状态管理
enum class RefreshLayoutStatus(success: Boolean) {
    /**
     * The constructor flag is not stored and is true for every entry.
     */
    Refreash(true),       //刷新数据
    LoadMore(true),       //加载更多
    NoData(true)          //没有更多数据
}
