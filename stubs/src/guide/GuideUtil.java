// Stand-in: the short-package name this app imports for NewbieGuide (com.app.hubert.guide.NewbieGuide).
package guide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;

public class GuideUtil {
    public static Builder with(Fragment fragment) {
        return NewbieGuide.with(fragment);
    }

    public static void clear(Context context, String label) {
        NewbieGuide.resetLabel(context, label);
    }
}
