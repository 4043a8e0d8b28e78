package app.channel;

import android.content.Context;

public class UnifiedChannel extends anetwork.channel.unified.a_2 {
    public UnifiedChannel(Context context) {
        super(context);
        // Sets inherited field e to 0 after super(context), replacing whatever the superclass
        // constructor stored there.
        e = 0;
    }
}
