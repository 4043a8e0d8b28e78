/*
 * Stateless Dagger factory that returns the key string from SplashViewModelKeyModule. One shared
 * instance is held lazily in InstanceHolder.
 */
package com.ixsara.trader.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SplashViewModelKey_Factory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static SplashViewModelKey_Factory create(){
        return InstanceHolder.getInstance();
    }

    public static String provideKey(){
        // Throws NullPointerException if the module method returns null, because a @Provides
        // method may not return null.
        return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKeyModule.provideSplashViewModelKey());
    }

    public static final class InstanceHolder{
        private static final SplashViewModelKey_Factory INSTANCE = new SplashViewModelKey_Factory();

        private InstanceHolder(){

        }

        public static SplashViewModelKey_Factory getInstance(){
            return INSTANCE;
        }
    }
}
