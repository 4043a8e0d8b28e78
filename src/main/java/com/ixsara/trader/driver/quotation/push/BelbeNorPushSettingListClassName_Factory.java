/*
 * Supplies the BelbeNorPushSettingListViewModel class-name string from
 * BelbeNorPushSettingListHiltModule through one shared, stateless factory instance.
 */
package com.ixsara.trader.driver.quotation.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class BelbeNorPushSettingListClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static BelbeNorPushSettingListClassName_Factory create() {
    return BelbeNorPushSettingListClassNameSingletonHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(BelbeNorPushSettingListHiltModule.BelbeNorPushSettingListClassNameModule.provideViewModelClassName());
  }

  public static final class BelbeNorPushSettingListClassNameSingletonHolder {
    /**
     * Built when the holder class first loads, on the first create call; class initialization
     * keeps it to one instance, which every create returns.
     */
    private static final BelbeNorPushSettingListClassName_Factory INSTANCE = new BelbeNorPushSettingListClassName_Factory();

    private BelbeNorPushSettingListClassNameSingletonHolder() {
    }

    public static BelbeNorPushSettingListClassName_Factory getInstance() {
      return INSTANCE;
    }
  }
}
