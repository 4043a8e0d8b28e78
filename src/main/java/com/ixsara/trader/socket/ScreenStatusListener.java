package com.ixsara.trader.socket;

/**
 * 锁屏监听接口
 */
public interface ScreenStatusListener {
    /**
     * 屏幕解锁
     */
    void userPresent();

    /**
     * 屏幕打开
     */
    void onScreenOn();

    /**
     * 屏幕关闭
     */
    void onScreenOff();
}
