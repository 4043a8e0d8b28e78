/*
 * Supplies UserDataRepository objects, which need no dependencies. Both get() and newInstance()
 * construct a new repository on every call.
 */
package com.ixsara.basic.data.user;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
    @Override
    public UserDataRepository get() {
        return newInstance();
    }

    public static UserDataRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserDataRepository newInstance() {
        return new UserDataRepository();
    }

    /**
     * Holds the single factory that create() returns. The JVM initialises INSTANCE on first
     * access, and the factory keeps no state, so one copy serves every caller.
     */
    public static final class InstanceHolder {
        private static final UserDataRepository_Factory INSTANCE =  new UserDataRepository_Factory();

        private InstanceHolder() {}
    }
}
