/*
 * Fragment-component entry point; Hilt_NoticeFragment casts its component to this type and calls
 * injectNoticeFragment to inject NoticeFragment.
 */
package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NoticeFragment.class)
public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
