/*
 * Declares the entry point, installed in Hilt's ActivityComponent. Hilt_AboutUsActivity.inject()
 * casts its component to this type to inject an AboutUsActivity.
 */
package com.ixsara.trader.commonRole.about;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutUsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    value = ActivityComponent.class
)
public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
