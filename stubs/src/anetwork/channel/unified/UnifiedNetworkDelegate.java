// Stand-in for ANet's UnifiedNetworkDelegate (the network layer under Umeng push, not served and
// not usable here): keeps the context and the channel type that subclasses set.
package anetwork.channel.unified;

import android.content.Context;

public class UnifiedNetworkDelegate {

    protected final Context context;

    /** Channel type; subclasses set their own after the constructor. */
    protected int type = 1;

    public UnifiedNetworkDelegate(Context context) {
        this.context = context;
    }
}
