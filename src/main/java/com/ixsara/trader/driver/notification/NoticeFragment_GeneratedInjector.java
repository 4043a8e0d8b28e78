package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component so Hilt can inject NoticeFragment through this method.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = NoticeFragment.class
)
@j3.b_2
public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
