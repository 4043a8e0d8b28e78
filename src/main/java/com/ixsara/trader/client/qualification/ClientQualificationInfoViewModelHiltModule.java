package com.ixsara.trader.client.qualification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link ClientQualificationInfoViewModel}.
 */
@i3.a_2(topLevelClass = ClientQualificationInfoViewModel.class)
public final class ClientQualificationInfoViewModelHiltModule {
  /**
   * Private constructor, because this class only groups the nested modules and is never
   * instantiated.
   */
  private ClientQualificationInfoViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link ClientQualificationInfoViewModel}.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ViewModelComponent.class)
  public abstract static class ClientQualificationInfoViewModelBindingModule {
    private ClientQualificationInfoViewModelBindingModule() {
    }

    /**
     * The string is the fully qualified name of ClientQualificationInfoViewModel. It must stay
     * identical to provideViewModelName below, so change both when the class moves.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(value = "com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(ClientQualificationInfoViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link ClientQualificationInfoViewModel} to hold the name of the view model class.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ActivityRetainedComponent.class)
  public static final class ClientQualificationInfoViewModelNameModule {
    private ClientQualificationInfoViewModelNameModule() {
    }

    @a3.d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideViewModelName() {
      // This must match the binding module's string exactly. A rename or package move of the view
      // model requires updating both.
      return "com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel";
    }
  }
}
