/*
 * Entry-point interface in the fragment component; casting the component to it and calling its
 * method injects NoticeFragment's members.
 */
package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NoticeFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
