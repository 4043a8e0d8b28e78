/*
 * Concrete binding for the order-creation layout: a static table maps each view id to a slot in a
 * 23-element array, mapBindings fills that array from the inflated hierarchy, and the private
 * constructor casts each slot into the matching parent field. The included toolbar sits in slot 1
 * and is observed as local field 0, so its changes mark this binding dirty. No layout variables
 * are bound; executeBindings clears the dirty bits and runs the toolbar's pending bindings.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 23 slots passed to mapBindings; slot 0 is the root view, whose single
    // include places common_tool_bar in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"common_tool_bar"},
        new int[] {1},
        new int[] {com.ixsara.trader.R.layout.common_tool_bar});
    // Slots 2 to 22 come from view ids; for example R.id.add_middle_location maps to 17 and the
    // constructor reads bindings[17] into addMiddleLocation, so an id and its cast index must
    // change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixsara.trader.R.id.sliding_tabs, 2);
    sViewsWithIds.put(com.ixsara.trader.R.id.info_scroll_view, 3);
    sViewsWithIds.put(com.ixsara.trader.R.id.choose_car, 4);
    sViewsWithIds.put(com.ixsara.trader.R.id.weight_vol_view, 5);
    sViewsWithIds.put(com.ixsara.trader.R.id.goods_weight, 6);
    sViewsWithIds.put(com.ixsara.trader.R.id.load_vol, 7);
    sViewsWithIds.put(com.ixsara.trader.R.id.location_view, 8);
    sViewsWithIds.put(com.ixsara.trader.R.id.start_location, 9);
    sViewsWithIds.put(com.ixsara.trader.R.id.middle_location, 10);
    sViewsWithIds.put(com.ixsara.trader.R.id.end_location, 11);
    sViewsWithIds.put(com.ixsara.trader.R.id.load_price_info, 12);
    sViewsWithIds.put(com.ixsara.trader.R.id.distance, 13);
    sViewsWithIds.put(com.ixsara.trader.R.id.time, 14);
    sViewsWithIds.put(com.ixsara.trader.R.id.price_suggest_view, 15);
    sViewsWithIds.put(com.ixsara.trader.R.id.price, 16);
    sViewsWithIds.put(com.ixsara.trader.R.id.add_middle_location, 17);
    sViewsWithIds.put(com.ixsara.trader.R.id.goods_name, 18);
    sViewsWithIds.put(com.ixsara.trader.R.id.load_time, 19);
    sViewsWithIds.put(com.ixsara.trader.R.id.price_input, 20);
    sViewsWithIds.put(com.ixsara.trader.R.id.sendOrder, 21);
    sViewsWithIds.put(com.ixsara.trader.R.id.all_car, 22);
  }
  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1L sets every bit, so
   * the binding counts as pending even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (com.ixsara.basic.databinding.CommonToolBarBinding) bindings[1]
        , (com.ixsara.trader.client.createOrder.view.CreateOrderChooseCarView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.ixsara.trader.client.createOrder.view.CreateOrderAddressView) bindings[11]
        , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[18]
        , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[6]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[19]
        , (com.ixsara.basic.widget.edittextview.UnderLineEditTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (com.ixsara.trader.client.createOrder.view.OrderEditInfoView) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
        , (com.ixsara.trader.client.createOrder.view.CreateOrderAddressView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        );
    // Routes rebind requests from the toolbar binding through this binding.
    setContainedBinding(this.appbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on the root view so it can
    // be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the toolbar so a full rebind refreshes both bindings.
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending toolbar work counts as pending here too, because this binding's executeBindings is
    // what runs it.
    if (appbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding receives the same owner so its observers follow the same lifecycle.
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar binding, is observed; any other id returns false and sets no
    // dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeAppbar((com.ixsara.basic.databinding.CommonToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(com.ixsara.basic.databinding.CommonToolBarBinding AppbarObj, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other field ids of the toolbar are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so changes arriving during this pass stay for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(appbar);
  }
}
