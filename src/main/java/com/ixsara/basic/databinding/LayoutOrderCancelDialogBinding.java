/*
 * Binds layout_order_cancel_dialog, a ConstraintLayout root with two TextViews, an
 * AppCompatEditText and two Buttons. inflate creates the tree and passes it to bind, which locates
 * all five children by id. bind either builds the binding with final fields or throws naming the
 * first id not found. The Button under id no is exposed as noButton, and the one under id yes as
 * yesButton.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutOrderCancelDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView detail;

    /**
     * Typed as AppCompatEditText so callers reach the editable field without casting. bind fails
     * with ClassCastException if input_value is another view class.
     */
    @NonNull
    public final AppCompatEditText inputValue;

    @NonNull
    public final Button noButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button yesButton;

    private LayoutOrderCancelDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView detail, @NonNull AppCompatEditText inputValue,
            @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
        this.rootView = rootView;
        this.detail = detail;
        this.inputValue = inputValue;
        this.noButton = no;
        this.title = title;
        this.yesButton = yes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nowhere to build layout params from, so the root's
        // layout_ attributes are ignored. Callers that need them should pass a parent through the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCancelDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookup order is detail, input_value, no, title, yes. For example, with only title
        // missing, the three earlier lookups succeed and the exception names title.
        missingId: {
            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.input_value;
            AppCompatEditText inputValue = ViewBindings.findChildViewById(rootView, id);
            if (inputValue == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            return new LayoutOrderCancelDialogBinding((ConstraintLayout) rootView, detail,
                    inputValue, no, title, yes);
        }
        // Only reached through a break, so id is always one of the five ids just searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
