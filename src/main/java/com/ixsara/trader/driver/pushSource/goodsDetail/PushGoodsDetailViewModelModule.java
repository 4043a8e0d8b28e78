/*
 * Registers PushGoodsDetailViewModel with Hilt's view-model lookup in two parts. The key module
 * adds the class name to the key set in the activity-retained component. The binds module maps
 * that same name to the view model in the view-model component. The two strings name one entry, so
 * they must stay identical.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = PushGoodsDetailViewModel.class)
public final class PushGoodsDetailViewModelModule {
  private PushGoodsDetailViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PushGoodsDetailViewModelKeyModule {
    private PushGoodsDetailViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PushGoodsDetailViewModelBindsModule {
    private PushGoodsDetailViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.driver.pushSource.goodsDetail.PushGoodsDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PushGoodsDetailViewModel vm);
  }
}
