package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.e_2;

/**
 * Hilt_NoticeFragment casts its component to this interface; keep the method name in step.
 */
@e_2(FragmentComponent.class)
@j3.b_2
@i3.a_2(topLevelClass = NoticeFragment.class)
public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
