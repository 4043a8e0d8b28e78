/*
 * Supplies the ClientQualificationInfoViewModel key-set name to Dagger. get() and
 * provideClassName() both read the name module's provider, and create() always returns one shared
 * instance, since the factory keeps no state.
 */
package com.ixsara.trader.client.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ClientQualificationInfoViewModelNameFactory implements Factory<String>
 {

  @Override
  public String get() {
    return provideClassName();
  }

  public static ClientQualificationInfoViewModelNameFactory create() {
    return ClientQualificationInfoViewModelNameFactoryHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the provider returns null, so a null name never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(ClientQualificationInfoViewModelHiltModule.ClientQualificationInfoViewModelNameModule.provideViewModelName());
  }

  public static final class ClientQualificationInfoViewModelNameFactoryHolder {
    /**
     * Class initialization of the holder creates this lazily, on the first getInstance() call.
     */
    private static final ClientQualificationInfoViewModelNameFactory INSTANCE = new ClientQualificationInfoViewModelNameFactory();

    private ClientQualificationInfoViewModelNameFactoryHolder() {
    }

    public static ClientQualificationInfoViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
