/*
 * Entry point installed in the activity component. Casting that component to this interface and
 * calling its single method injects UploadBankQualificationSuccessActivity's @Inject fields, such
 * as userManager.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UploadBankQualificationSuccessActivity.class
)
@GeneratedEntryPoint
public interface UploadBankQualificationSuccessActivity_GeneratedInjector {
  void injectUploadBankQualificationSuccessActivity(
      UploadBankQualificationSuccessActivity uploadBankQualificationSuccessActivity);
}
