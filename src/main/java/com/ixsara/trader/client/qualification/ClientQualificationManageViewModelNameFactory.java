/*
 * Supplies the ClientQualificationManageViewModel key-set name to Dagger. get() and
 * provideClassName() both call the name module's provider, and create() always returns one shared
 * instance, because the factory holds no state.
 */
package com.ixsara.trader.client.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ClientQualificationManageViewModelNameFactory implements Factory<String>
 {

  @Override
  public String get() {
    return provideClassName();
  }

  public static ClientQualificationManageViewModelNameFactory create() {
    return ClientQualificationManageViewModelNameFactoryHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the provider returns null, so a null name fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ClientQualificationManageViewModelHiltModule.ClientQualificationManageViewModelNameModule.provideViewModelName());
  }

  public static final class ClientQualificationManageViewModelNameFactoryHolder {
    /**
     * Created lazily through the holder's class initialization, on the first getInstance() call.
     */
    private static final ClientQualificationManageViewModelNameFactory INSTANCE = new ClientQualificationManageViewModelNameFactory();

    private ClientQualificationManageViewModelNameFactoryHolder() {
    }

    public static ClientQualificationManageViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
