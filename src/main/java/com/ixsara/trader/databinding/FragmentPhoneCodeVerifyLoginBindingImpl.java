/*
 * Binds a phone-code verification login layout to a LoginViewModel through the Android data
 * binding library. setViewmodel and the observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model's
 * phone input observer and input listener, and pushes the phone number text and the listener into
 * the views. The phone input observer is registered as local field 0, so its property changes come
 * back through onFieldChange. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.ixsara.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsara.trader.R;

public class FragmentPhoneCodeVerifyLoginBindingImpl extends FragmentPhoneCodeVerifyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id-to-slot entry lets mapBindings put phone_view at index 3 of the bindings array,
        // which the private constructor then casts to LinearLayout.
        sViewsWithIds.put(R.id.phone_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPhoneCodeVerifyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 to 3, the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeVerifyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings fills
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.ixsara.basic.widget.codeInput.PhoneCodeVerifyView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.phoneNumber.setTag(null);
        this.phoneVerifyCodeView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first bind has all views available; it
        // also replaces the field's all-ones start value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still passes both masks in executeBindings (0x8 & 0xf and 0x8 &
                // 0xa are nonzero), so a full invalidate rewrites both the text and the listener.
                mDirtyFlags = 0x8L;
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
        // Variable id 4 is the view model; any other id returns false so the caller knows nothing
        // was stored.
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
            // The field is assigned before the flag is set, so the bind this triggers reads the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        // Property id 4 matches the id accepted in setVariable, so listeners on this binding's
        // viewmodel property are told of the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the phone input observer registered in executeBindings; changes
                // from any other slot are ignored.
                return onPhoneInputChanged((com.ixsara.trader.login.PhoneInputObserver) object, fieldId);
        }
        return false;
    }
    private boolean onPhoneInputChanged(com.ixsara.trader.login.PhoneInputObserver ViewmodelPhoneInput, int fieldId) {
        // Property id 0 sets flag 0x1 and property id 2 sets 0x4, and both return true to request
        // a rebind; any other property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // binding runs sets new bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsara.trader.login.PhoneInputObserver viewmodelPhoneInput = null;
        java.lang.String viewmodelPhoneInputPhone = null;
        com.ixsara.basic.widget.codeInput.PhoneCodeVerifyView.OnInputListener viewmodelVerifyCodeListener = null;
        com.ixsara.trader.login.LoginViewModel viewmodel = mViewmodel;

        // The 0xf mask covers all four flags, so any change re-reads the observer and its phone
        // number.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.phoneInput
                    viewmodelPhoneInput = viewmodel.getPhoneInputObserver();
                }
                // Re-registers slot 0 to the current observer, or to null when there is no view
                // model, so changes from an observer that was replaced no longer reach
                // onFieldChange.
                updateRegistration(0, viewmodelPhoneInput);


                if (viewmodelPhoneInput != null) {
                    // read viewmodel.phoneInput.phoneNumber
                    viewmodelPhoneInputPhone = viewmodelPhoneInput.getPhoneNumber();
                }
                // The listener is re-read only for flags 0x2 or 0x8; for example, a phone-field
                // change alone gives 0x4 & 0xa = 0 and leaves the listener untouched.
                if (((dirtyFlags & 0xaL) != 0) && (viewmodel != null)) {
                    // read viewmodel.phoneInputListener
                    viewmodelVerifyCodeListener = viewmodel.getPhoneInputListener();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // When the view model or its observer is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewmodelPhoneInputPhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.phoneVerifyCodeView.setOnInputListener(viewmodelVerifyCodeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneInput
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.phoneInput field 2
        flag 3 (0x8L): null
    flag mapping end*/
}
