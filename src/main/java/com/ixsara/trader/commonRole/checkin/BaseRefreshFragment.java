package com.ixsara.trader.commonRole.checkin;

import com.ixsara.trader.basic.ZXBaseFragment;

/**
 * @Description 需要刷新功能的 Fragment 基类
 */
public abstract class BaseRefreshFragment extends ZXBaseFragment {

    /**
     * 刷新页面
     */
    public abstract void refresh();
}
