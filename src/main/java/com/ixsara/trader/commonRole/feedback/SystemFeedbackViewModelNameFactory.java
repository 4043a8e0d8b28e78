/*
 * Dagger factory that returns the SystemFeedbackViewModel class name from
 * SystemFeedbackViewModelNameModule. It is stateless, so create() hands out one shared instance,
 * which the holder class builds lazily.
 */
package com.ixsara.trader.commonRole.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SystemFeedbackViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static SystemFeedbackViewModelNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideName() {
    // checkNotNullFromProvides throws on a null return, which this constant never gives.
    return Preconditions.checkNotNullFromProvides(SystemFeedbackViewModelHiltModule.SystemFeedbackViewModelNameModule.viewModelClassName());
  }

  public static final class InstanceHolder {
    private static final SystemFeedbackViewModelNameFactory INSTANCE = new SystemFeedbackViewModelNameFactory();

    private InstanceHolder() {
    }

    public static SystemFeedbackViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
