/*
 * Registers InvoiceViewModel with Hilt in two parts. The key module puts the class name into a
 * string set in the activity-retained component, and the binding module maps the same name to the
 * view model in the view-model component. Both strings must match the class's fully qualified name
 * for the name lookup to succeed.
 */
package com.ixsara.trader.client.invoice;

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

@OriginatingElement(
    topLevelClass = InvoiceViewModel.class
)
public final class InvoiceViewModelModule {
  private InvoiceViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class InvoiceViewModelKeyModule {
    private InvoiceViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      // Must stay identical to the StringKey below and to the class's package and name.
      return "com.ixsara.trader.client.invoice.InvoiceViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InvoiceViewModelBindingModule {
    private InvoiceViewModelBindingModule() {
    }

    /**
     * No body is needed: dagger constructs InvoiceViewModel through its injectable constructor and
     * exposes it as a ViewModel under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.invoice.InvoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InvoiceViewModel viewModel);
  }
}
