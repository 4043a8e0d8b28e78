/*
 * Dagger factory that supplies the list view model's class name from
 * SystemFeedbackListViewModelNameModule. It holds no state, so create() always returns the one
 * shared instance, which the holder class builds on first access.
 */
package com.ixsara.trader.commonRole.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SystemFeedbackListViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static SystemFeedbackListViewModelNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideName() {
    // checkNotNullFromProvides throws on a null result, which cannot occur for this constant
    // string.
    return Preconditions.checkNotNullFromProvides(SystemFeedbackListViewModelHiltModule.SystemFeedbackListViewModelNameModule.viewModelClassName());
  }

  public static final class InstanceHolder {
    private static final SystemFeedbackListViewModelNameFactory INSTANCE = new SystemFeedbackListViewModelNameFactory();

    private InstanceHolder() {
    }

    public static SystemFeedbackListViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
