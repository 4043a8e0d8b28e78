/*
 * Supplies the ForgetViewModel key string to the dependency graph from one shared factory object.
 * get and the static provideKey both delegate to the module's provideKey. A null result stops in
 * checkNotNullFromProvides instead of entering the graph.
 */
package com.ixsara.trader.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ForgetViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ForgetViewModelKey_Factory create() {
    return ForgetViewModelKey_InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ForgetViewModelHiltModule.ForgetViewModelKeyModule.provideKey());
  }

  /**
   * The holder class is initialized only when create first calls getInstance, and the JVM runs
   * that initialization once, so every caller gets the same factory.
   */
  public static final class ForgetViewModelKey_InstanceHolder {
    private static final ForgetViewModelKey_Factory INSTANCE = new ForgetViewModelKey_Factory();

    private ForgetViewModelKey_InstanceHolder() {
    }

    public static ForgetViewModelKey_Factory getInstance() {
      return INSTANCE;
    }
  }
}
