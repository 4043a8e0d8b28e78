// Stand-in for agoo's Huawei push channel (Huawei's push service can't run here): registration
// does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
