/*
 * Supplies the LoginViewModel key string to the dependency graph from a single shared factory. get
 * and the static provideKey both call the module's provideKey. A null from it fails at once in
 * checkNotNullFromProvides.
 */
package com.ixsara.trader.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LoginViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static LoginViewModelKey_Factory create() {
    return LoginViewModelKey_InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelHiltModule.LoginViewModelKeyModule.provideKey());
  }

  /**
   * Lazy holder idiom: INSTANCE is created when getInstance first runs, and class initialization
   * makes that happen once.
   */
  public static final class LoginViewModelKey_InstanceHolder {
    private static final LoginViewModelKey_Factory INSTANCE = new LoginViewModelKey_Factory();

    private LoginViewModelKey_InstanceHolder() {
    }

    public static LoginViewModelKey_Factory getInstance() {
      return INSTANCE;
    }
  }
}
