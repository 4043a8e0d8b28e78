/*
 * Wraps the activity_setting_main layout, holding its root LinearLayout, a RecyclerView and a
 * plain banner view. The inflate overloads create the tree and pass it to bind. bind finds both
 * children by id and throws with the resource name of the first one that is missing.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

public final class ActivitySettingMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final View smallBannerView;

    private ActivitySettingMainBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull View smallBannerView) {
        this.root = rootView;
        this.recycleView = recycleView;
        this.smallBannerView = smallBannerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attaching is done by addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_setting_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // A miss breaks out with id still set to the failed lookup; for example, a missing banner
        // leaves id equal to R.id.small_banner_view.
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.small_banner_view;
            View smallBannerView = ViewBindings.findChildViewById(rootView, id);
            if (smallBannerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivitySettingMainBinding((LinearLayout) rootView, recycleView,
                    smallBannerView);
        }
        // Converts the id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
