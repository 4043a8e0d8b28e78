/*
 * Binds layout_mine_item, a LinearLayout root holding a GridLayout and a title TextView. inflate
 * always hands the new tree to bind, which requires both children and throws naming the first one
 * missing. The GridLayout is checked before the title.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class LayoutMineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the androidx GridLayout, not android.widget.GridLayout, so a framework GridLayout
     * under item_grid_layout fails the cast in bind.
     */
    @NonNull
    public final GridLayout itemGridLayout;

    @NonNull
    public final TextView title;

    private LayoutMineItemBinding(@NonNull LinearLayout rootView,
            @NonNull GridLayout itemGridLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.itemGridLayout = itemGridLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
        // The tree is inflated with attach set to false and added here, so parent is needed only
        // when attachToParent is true. A null parent in that case throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.item_grid_layout;
            GridLayout itemGridLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemGridLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups succeed, and the cast requires the root view to be a
            // LinearLayout.
            return new LayoutMineItemBinding((LinearLayout) rootView, itemGridLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
