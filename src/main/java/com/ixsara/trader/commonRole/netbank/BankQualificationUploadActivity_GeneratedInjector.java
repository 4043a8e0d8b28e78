package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt entry point for injecting BankQualificationUploadActivity. It is called once, from
 * Hilt_BankQualificationUploadActivity.injectMembers.
 */
@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = BankQualificationUploadActivity.class
)
@b_2
public interface BankQualificationUploadActivity_GeneratedInjector {
  void injectBankQualificationUploadActivity(
      BankQualificationUploadActivity bankQualificationUploadActivity);
}
