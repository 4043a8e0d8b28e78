/*
 * Binds the user-register layout to a LoginViewModel through two clickable option layouts. Each
 * option gets a callback OnClickListener whose source id (1 or 2) brings clicks back to
 * _internalCallbackOnClick, which calls the view model's userRegister with true or false.
 * executeBindings attaches the listeners only when flag 0x2 is set, which happens on a full
 * invalidate. Replacing the view model sets 0x1 and changes no view, because the click handler
 * reads mViewmodel at the time of the click. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public class FragmentUserRegisterBindingImpl extends FragmentUserRegisterBinding implements com.ixsara.trader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts phone_view at bindings slot 3; slots 1 and 2 are the option layouts and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.phone_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstOptionLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondOptionLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstOptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondOptionClickListener;

    public FragmentUserRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondOptionLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstOptionClickListener = new com.ixsara.trader.generated.callback.OnClickListener(this, 1);
        secondOptionClickListener = new com.ixsara.trader.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewmodel((com.ixsara.trader.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ixsara.trader.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // executeBindings never tests flag 0x1, so a new view model starts a pass that updates
            // no view; clicks still reach the new model through mViewmodel.
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the variable id accepted in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsara.trader.login.LoginViewModel viewmodel = mViewmodel;
        // For example, after setViewmodel alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so the
        // listeners are not re-set; only invalidateAll sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstOptionLayout.setOnClickListener(firstOptionClickListener);
            this.secondOptionLayout.setOnClickListener(secondOptionClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other value
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.ixsara.trader.login.LoginViewModel viewmodel = mViewmodel;



                // The view model is read once into a local, so the null check and the call use the
                // same instance; a click with no view model is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The first option calls userRegister with true.
                    viewmodel.userRegister(true);
                }
                break;
            }
            case 2: {
                // viewmodel
                com.ixsara.trader.login.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The second option calls userRegister with false, the only difference from
                    // case 1.
                    viewmodel.userRegister(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
