/*
 * Declares the entry point through which the activity component injects
 * BankQualificationUploadActivity; Hilt_BankQualificationUploadActivity casts its component to
 * this interface.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BankQualificationUploadActivity.class
)
@GeneratedEntryPoint
public interface BankQualificationUploadActivity_GeneratedInjector {
  /**
   * Called once per activity instance, from injectMembers.
   */
  void injectBankQualificationUploadActivity(
      BankQualificationUploadActivity bankQualificationUploadActivity);
}
