/*
 * Wraps the inflated activity_paid_success layout, keeping typed references to its root
 * LinearLayout and four child views. Both inflate overloads create the view tree and end in bind;
 * a caller holding an existing root view can call bind directly. bind looks up each child by id
 * and builds the holder only when all four are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.ixsara.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.trader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPaidSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView buttonLogin;

    @NonNull
    public final CircleImageView emptyImg;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView tips;

    private ActivityPaidSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonLogin,
            @NonNull CircleImageView emptyImg, @NonNull TextView money, @NonNull TextView tips) {
        this.root = rootView;
        this.buttonLogin = buttonLogin;
        this.emptyImg = emptyImg;
        this.money = money;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPaidSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaidSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only supplies layout params.
        // Attaching is done by addView below, which keeps the returned root the inflated view
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_paid_success, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaidSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported below.
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id, so the
        // throw below is reached only on a miss. Example: if money is absent, id equals R.id.money
        // when the block exits.
        missingId: {
            id = R.id.button_login;
            TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
            if (buttonLogin == null) {
                break missingId;
            }

            id = R.id.empty_img;
            CircleImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new ActivityPaidSuccessBinding((LinearLayout) rootView, buttonLogin, emptyImg,
                    money, tips);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
