package app.channel;

import android.content.Context;

public class UnifiedChannel extends anetwork.channel.unified.UnifiedNetworkDelegate {
    public UnifiedChannel(Context context) {
        super(context);
        // Sets inherited field type to 0 after super(context), replacing whatever the superclass
        // constructor stored there.
        type = 0;
    }
}
