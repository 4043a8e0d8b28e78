package com.ixsara.trader.client.waybill.waybillMain

/**
 * 运单列表状态
 */
enum class ClientWaybillStatus {
    /**
     * 待派车
     */
    DISPATCHING,

    /**
     * 运输中
     */
    TRANSFERRING,

    /**
     * 待结算
     */
    CLOSING,

    /**
     * 已完成
     */
    COMPLETE,

    /**
     * 已撤销
     */
    WITHDRAWN,
}
