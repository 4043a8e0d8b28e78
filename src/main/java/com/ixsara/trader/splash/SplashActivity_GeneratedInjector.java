/*
 * Hilt entry point on the activity component; the activity base class casts its component to this
 * type to inject SplashActivity's fields.
 */
package com.ixsara.trader.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
