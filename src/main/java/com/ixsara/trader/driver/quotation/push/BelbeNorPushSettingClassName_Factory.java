/*
 * Supplies the BelbeNorPushSettingViewModel class-name string from BelbeNorPushSettingHiltModule
 * through one shared, stateless factory instance.
 */
package com.ixsara.trader.driver.quotation.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class BelbeNorPushSettingClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static BelbeNorPushSettingClassName_Factory create() {
    return BelbeNorPushSettingClassNameSingletonHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(BelbeNorPushSettingHiltModule.BelbeNorPushSettingClassNameModule.provideViewModelClassName());
  }

  public static final class BelbeNorPushSettingClassNameSingletonHolder {
    /**
     * Built when the holder class first loads, on the first create call; class initialization
     * keeps it to one instance.
     */
    private static final BelbeNorPushSettingClassName_Factory INSTANCE = new BelbeNorPushSettingClassName_Factory();

    private BelbeNorPushSettingClassNameSingletonHolder() {
    }

    public static BelbeNorPushSettingClassName_Factory getInstance() {
      return INSTANCE;
    }
  }
}
