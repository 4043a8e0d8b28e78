package com.ixsara.trader.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import codegen.OriginatingElement;

import entrypoint.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
