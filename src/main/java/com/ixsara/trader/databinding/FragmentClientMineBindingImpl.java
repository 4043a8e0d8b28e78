/*
 * Binds the fragment_client_mine layout to its view fields and tracks whether a rebind is pending.
 * The static id table maps sixteen view ids to slots 1 through 16. mapBindings walks the root view
 * and fills a bindings array with the root LinearLayout in slot 0, and the private constructor
 * casts each slot into the parent constructor's parameters. A single long of dirty bits, guarded
 * by synchronizing on this, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsara.trader.R;

public class FragmentClientMineBindingImpl extends FragmentClientMineBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Each slot number must match the index cast in the private constructor; for example,
     * R.id.account_status goes to slot 10, which becomes the accountStatus argument.
     */
    @Nullable
    private static final SparseIntArray idViewMap;
    static {
        includedLayouts = null;
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.toolbar, 1);
        idViewMap.put(R.id.right_btn, 2);
        idViewMap.put(R.id.refresh_layout, 3);
        idViewMap.put(R.id.user_info, 4);
        idViewMap.put(R.id.user_image, 5);
        idViewMap.put(R.id.name, 6);
        idViewMap.put(R.id.trading_volume, 7);
        idViewMap.put(R.id.evaluate_rate, 8);
        idViewMap.put(R.id.check_in, 9);
        idViewMap.put(R.id.account_status, 10);
        idViewMap.put(R.id.account_type, 11);
        idViewMap.put(R.id.bank_status_layout, 12);
        idViewMap.put(R.id.banner_view, 13);
        idViewMap.put(R.id.system, 14);
        idViewMap.put(R.id.transaction, 15);
        idViewMap.put(R.id.service, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentClientMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, idViewMap));
    }
    private FragmentClientMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing here is observed for changes; the casts fix the
        // slot-to-field wiring, for example slot 16 becomes service and slot 14 becomes system.
        super(bindingComponent, root, 0
            , (com.ixsara.basic.widget.DrawableTextView) bindings[10]
            , (com.ixsara.basic.widget.DrawableTextView) bindings[11]
            , (com.ixsara.basic.widget.NetBankStatusLayout) bindings[12]
            , (com.ixsara.basic.widget.BannerView) bindings[13]
            , (com.ixsara.basic.widget.DrawableTextView) bindings[9]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixsara.basic.widget.MineItemLayout) bindings[16]
            , (com.ixsara.basic.widget.MineItemLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.ixsara.basic.widget.edittextview.CommonHorizonItemView) bindings[7]
            , (com.ixsara.basic.widget.MineItemLayout) bindings[15]
            , (com.ixsara.basic.widget.imageview.RoundImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag left from inflation and then calling setRootTag leaves the root tagged
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment, unlike an OR, replaces all
                // bits with the single 0x1 bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked; this binding holds no contained bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change is registered, so this reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that invalidateAll uses, so an
        // invalidation after this point sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
