/*
 * Builds a new UserManager on each call from preference storage on the context held by
 * AppContextHolder, a fresh Gson and a new UserDataRepository; nothing is cached.
 */
package com.ixsara.basic.utils;

import com.google.gson.Gson;
import com.ixsara.basic.data.user.UserDataRepository;
import com.ixsara.basic.data.user.UserManager;

import app.storage.PrefsUserStorage;

public class KotlinConstructorForJavaUtil {

    public static UserManager getUserManager(){


        return new UserManager(new PrefsUserStorage(appcontext.AppContextHolder.getContext()), new Gson(), new UserDataRepository());
    }

}
