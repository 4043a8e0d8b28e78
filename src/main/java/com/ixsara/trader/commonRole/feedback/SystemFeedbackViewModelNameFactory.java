package com.ixsara.trader.commonRole.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;

/**
 * Supplies the feedback view model's class name from the name module. It holds no state, so one
 * shared instance serves all callers.
 */
@e_2
public final class SystemFeedbackViewModelNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static SystemFeedbackViewModelNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideName() {
    return Preconditions.f(SystemFeedbackViewModelHiltModule.SystemFeedbackViewModelNameModule.viewModelClassName());
  }

  public static final class InstanceHolder {
    /**
     * The holder class creates the single instance only when create() is first called.
     */
    private static final SystemFeedbackViewModelNameFactory INSTANCE = new SystemFeedbackViewModelNameFactory();

    private InstanceHolder() {
    }

    public static SystemFeedbackViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
