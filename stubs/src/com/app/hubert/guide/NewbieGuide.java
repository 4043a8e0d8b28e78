// Stand-in for NewbieGuide (com.app.hubert.guide, not served): guide pages shown once per label as overlays.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    /** Forgets that the guide with this label was shown, so it shows again. */
    public static void resetLabel(Context context, String label) {
        context.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE).edit().remove(label).apply();
    }
}
