/*
 * Maps the phone-code login layout onto its views and keeps them in step with a LoginViewModel.
 * Observers on two loading LiveData values and on the phone-input observer set bits in
 * mDirtyFlags; requestRebind then leads to executeBindings, which snapshots and clears the flags,
 * re-reads only the sources whose bits are set, and pushes visibility, enabled state, colour and
 * text to the views. Three click callbacks route by id through _internalCallbackOnClick to the
 * view model, and an inverse text listener writes edits of phoneNo back into the phone-input
 * observer. After construction, mDirtyFlags is changed only inside blocks synchronized on the
 * binding.
 */
package com.ixsara.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsara.trader.R;

/**
 * Implements the click-callback Listener so the three OnClickListener instances can report back
 * here with their numeric source id.
 */
public class FragmentPhoneCodeLoginBindingImpl extends FragmentPhoneCodeLoginBinding implements com.ixsara.trader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 7 to 13 of the bindings array to views found by layout id; slots 0 to 6 are
        // the views that carry expressions, and the constructor reads them from the array and
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.other_login, 8);
        sViewsWithIds.put(R.id.checkbox_agree, 9);
        sViewsWithIds.put(R.id.text_license, 10);
        sViewsWithIds.put(R.id.first_protocol, 11);
        sViewsWithIds.put(R.id.middle, 12);
        sViewsWithIds.put(R.id.second_protocol, 13);
    }
    // views
    @NonNull
    private final com.ixsara.basic.widget.imageview.BindingVisibleImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentPhoneCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each indexed view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources: the two loading LiveData values and the phone-input
        // observer, matching localFieldId 0 to 2 in onFieldChange. Each array index here must
        // agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.ixsara.basic.widget.button.VerticalImageButton) bindings[5]
            , (com.ixsara.basic.widget.button.VerticalImageButton) bindings[6]
            );
        // Tags on these views served only to locate them, so they are reset to null once the
        // references are stored.
        this.coordinatorLayout.setTag(null);
        this.getPhoneCode.setTag(null);
        // Slot 2 has no public field in the base class, so it is held privately; it gets callback
        // 1 and a visibility that follows whether the phone number is non-empty.
        this.mboundView2 = (com.ixsara.basic.widget.imageview.BindingVisibleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNo.setTag(null);
        this.progressIndicator.setTag(null);
        this.turnPhoneCode.setTag(null);
        this.turnPhonePwd.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixsara.trader.generated.callback.OnClickListener(this, 2);
        // The number passed with each listener is its source id: _internalCallbackOnClick maps 1
        // to clearPhone, 2 to postShowVerifyEvent and 3 to postToRegisterEvent.
        mCallback3 = new com.ixsara.trader.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixsara.trader.generated.callback.OnClickListener(this, 1);
        // Needed for the first pass: it sets the initial bit 0x20, which lies inside every section
        // mask, so all sources are read and the listeners and text watcher get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just the
                // initial bit; executeBindings still refreshes everything because 0x20 is part of
                // masks 0x29, 0x2a and 0x3c.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a field change not yet executed, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4, so callers can tell the variable does not belong
        // to this layout; for id 4 an object that is not a LoginViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 4: id of the "viewmodel" variable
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
        // Bit 0x8 lies in masks 0x29, 0x2a and 0x3c, so a new view model makes executeBindings
        // re-read both loading values and the phone input and move the observers to the new
        // objects; notifyPropertyChanged(4) tells property listeners on this binding about the
        // change.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneCodeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneCheckLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelPhoneInput((com.ixsara.trader.login.PhoneInputObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCodeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPhoneCodeLoading, int fieldId) {
        // A LiveData change reports fieldId 0; bit 0x1 reruns only the code-loading section that
        // sets getPhoneCode visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneCheckLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPhoneCheckLoading, int fieldId) {
        // Bit 0x2 reruns only the check-loading section that shows or hides progressIndicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneInput(com.ixsara.trader.login.PhoneInputObserver ViewmodelPhoneInput, int fieldId) {
        // fieldId 0 means the whole observer changed and sets 0x4, while fieldId 2, which the flag
        // mapping lists as phoneNumber, sets 0x10; both bits lie inside mask 0x3c, so either one
        // gives the same phone-input refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids on the observer are ignored and trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewmodelPhoneInputPhoneNumber = null;
        int ViewmodelPhoneCheckLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPhoneCodeLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPhoneCheckLoading = null;
        boolean ViewmodelPhoneInputPhoneNumberLength11 = false;
        boolean ViewmodelPhoneCheckLoadingBooleanValue = false;
        com.ixsara.trader.login.PhoneInputObserver ViewmodelPhoneInput = null;
        java.lang.Boolean ViewmodelPhoneCodeLoadingValue = null;
        java.lang.Boolean ViewmodelPhoneCheckLoadingValue = null;
        boolean ViewmodelPhoneCodeLoadingBooleanValue = false;
        int ViewmodelPhoneCodeLoadingViewGONEViewVISIBLE = 0;
        int androidColorCommonTextLightBluePhoneNumberAndroidColorTextGrayColor = 0;
        int phoneNumberLength = 0;
        boolean phoneNumberIsEmpty = false;
        boolean phoneNumberNotEmpty = false;
        // Reading mViewmodel once keeps the whole pass on one instance; with a null view model
        // every derived value keeps its default, so getPhoneCode is visible but disabled and gray,
        // and progressIndicator is gone.
        com.ixsara.trader.login.LoginViewModel Viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {
        // Mask 0x29 is code loading 0x1 plus viewmodel 0x8 plus initial 0x20.
        if ((dirtyFlags & 0x29L) != 0) {

                if (Viewmodel != null) {
                    // read Viewmodel.phoneCodeLoading
                    ViewmodelPhoneCodeLoading = Viewmodel.getCodeLoadingLive();
                }
                // Re-registering on each pass moves the observer for slot 0 from any previous
                // LiveData to the current one; a null source just drops it.
                updateLiveDataRegistration(0, ViewmodelPhoneCodeLoading);


                // safeUnbox turns a null value into false, so a LiveData with no value leaves
                // getPhoneCode visible, while true hides it with GONE.
                if (ViewmodelPhoneCodeLoading != null) {
                    // read Viewmodel.phoneCodeLoading.getValue()
                    ViewmodelPhoneCodeLoadingValue = ViewmodelPhoneCodeLoading.getValue();
                }


                // read safeUnbox(Viewmodel.phoneCodeLoading.getValue())
                ViewmodelPhoneCodeLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelPhoneCodeLoadingValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(ViewmodelPhoneCodeLoadingBooleanValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(Viewmodel.phoneCodeLoading.getValue()) ? View.GONE : View.VISIBLE
                ViewmodelPhoneCodeLoadingViewGONEViewVISIBLE = ((ViewmodelPhoneCodeLoadingBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x2a is check loading 0x2 plus viewmodel plus initial; here true shows
        // progressIndicator, and null or false hides it, the reverse of the code-loading rule.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (Viewmodel != null) {
                    // read Viewmodel.phoneCheckLoading
                    ViewmodelPhoneCheckLoading = Viewmodel.getVerifyLoadingLive();
                }
                // Slot 1 routes this LiveData's changes to onChangeViewmodelPhoneCheckLoading.
                updateLiveDataRegistration(1, ViewmodelPhoneCheckLoading);


                if (ViewmodelPhoneCheckLoading != null) {
                    // read Viewmodel.phoneCheckLoading.getValue()
                    ViewmodelPhoneCheckLoadingValue = ViewmodelPhoneCheckLoading.getValue();
                }


                // read safeUnbox(Viewmodel.phoneCheckLoading.getValue())
                ViewmodelPhoneCheckLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewmodelPhoneCheckLoadingValue);
            if((dirtyFlags & 0x2aL) != 0) {
                if(ViewmodelPhoneCheckLoadingBooleanValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(Viewmodel.phoneCheckLoading.getValue()) ? View.VISIBLE : View.GONE
                ViewmodelPhoneCheckLoadingViewVISIBLEViewGONE = ((ViewmodelPhoneCheckLoadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x3c is phone input 0x4, viewmodel 0x8, phoneNumber 0x10 and initial 0x20.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (Viewmodel != null) {
                    // read Viewmodel.phoneInput
                    ViewmodelPhoneInput = Viewmodel.getPhoneInputObserver();
                }
                // updateRegistration observes an observable object rather than LiveData; slot 2
                // routes its property changes to onChangeViewmodelPhoneInput.
                updateRegistration(2, ViewmodelPhoneInput);


                if (ViewmodelPhoneInput != null) {
                    // read Viewmodel.phoneInput.phoneNumber
                    ViewmodelPhoneInputPhoneNumber = ViewmodelPhoneInput.getPhoneNumber();
                }


                // A null number leaves length 0 and isEmpty false, so getPhoneCode stays disabled
                // while phoneNumberNotEmpty comes out true. Example: "12345678901" has length 11,
                // which enables getPhoneCode in light blue, while "1234567" has length 7 and gives
                // disabled and gray.
                if (ViewmodelPhoneInputPhoneNumber != null) {
                    // read Viewmodel.phoneInput.phoneNumber.length()
                    phoneNumberLength = ViewmodelPhoneInputPhoneNumber.length();
                    // read Viewmodel.phoneInput.phoneNumber.isEmpty()
                    phoneNumberIsEmpty = ViewmodelPhoneInputPhoneNumber.isEmpty();
                }
                // read Viewmodel.phoneInput.phoneNumber.length() == 11
                ViewmodelPhoneInputPhoneNumberLength11 = (phoneNumberLength) == (11);
                // read !Viewmodel.phoneInput.phoneNumber.isEmpty()
                phoneNumberNotEmpty = !phoneNumberIsEmpty;
            if((dirtyFlags & 0x3cL) != 0) {
                if(ViewmodelPhoneInputPhoneNumberLength11) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (Viewmodel.phoneInput.phoneNumber.length() == 11) ? @color/common_text_light_blue : @color/text_gray_color
                androidColorCommonTextLightBluePhoneNumberAndroidColorTextGrayColor = ((ViewmodelPhoneInputPhoneNumberLength11) ? (getColorFromResource(getPhoneCode, R.color.common_text_light_blue)) : (getColorFromResource(getPhoneCode, R.color.text_gray_color)));
        }
        }
        // getPhoneCode visibility depends only on the code-loading section, so it is applied only
        // when that section ran.
        if ((dirtyFlags & 0x29L) != 0) {

            this.getPhoneCode.setVisibility(ViewmodelPhoneCodeLoadingViewGONEViewVISIBLE);
        }
        // Enabled state and colour both follow the length-11 check, and the colour was resolved
        // against getPhoneCode's resources.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.getPhoneCode.setEnabled(ViewmodelPhoneInputPhoneNumberLength11);
            this.getPhoneCode.setTextColor(androidColorCommonTextLightBluePhoneNumberAndroidColorTextGrayColor);
            com.ixsara.basic.widget.imageview.BindingVisibleImageView.setImageVisible(this.mboundView2, phoneNumberNotEmpty);
            // The binding adapter's setText leaves phoneNo alone when its text already matches,
            // which keeps the text watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, ViewmodelPhoneInputPhoneNumber);
        }
        // Listeners and the text watcher are attached only on the initial pass, because they read
        // mViewmodel when an event happens rather than at bind time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            // Only the after-change hook is set, and it is phoneNoandroidTextAttrChanged, which
            // copies each edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNoandroidTextAttrChanged);
            this.turnPhoneCode.setOnClickListener(mCallback2);
            this.turnPhonePwd.setOnClickListener(mCallback3);
        }
        // progressIndicator visibility is set only when the check-loading section ran.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressIndicator.setVisibility(ViewmodelPhoneCheckLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel at click time, so a click before a view model is set, or
        // after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                com.ixsara.trader.login.LoginViewModel Viewmodel = mViewmodel;
                // Viewmodel != null
                boolean Viewmodel1 = (Viewmodel) != (null);
                if (Viewmodel1) {


                    Viewmodel.clearPhone();
                }
                break;
            }
            case 2: {
                com.ixsara.trader.login.LoginViewModel Viewmodel = mViewmodel;
                // Viewmodel != null
                boolean Viewmodel1 = (Viewmodel) != (null);
                if (Viewmodel1) {


                    Viewmodel.postShowVerifyEvent();
                }
                break;
            }
            case 3: {
                com.ixsara.trader.login.LoginViewModel Viewmodel = mViewmodel;
                // Viewmodel != null
                boolean Viewmodel1 = (Viewmodel) != (null);
                if (Viewmodel1) {


                    Viewmodel.postToRegisterEvent();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in phoneNo and stores the current text in the view model's
        // phone-input observer.
        @Override
        public void onChange() {
            // Inverse of Viewmodel.phoneInput.phoneNumber
            //         is Viewmodel.phoneInput.setPhoneNumber((java.lang.String) callbackArg_0)
            // Viewmodel != null
            boolean ViewmodelJavaLangObjectNull = false;
            // Viewmodel.phoneInput
            com.ixsara.trader.login.PhoneInputObserver ViewmodelPhoneInput = null;
            // text of phoneNo
            java.lang.String phoneInputAndroidGetValue = null;


            // getTextString reads the field's text as a String before any null checks, so the read
            // happens even when the write is then skipped.
            phoneInputAndroidGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNo);
            // Viewmodel
            com.ixsara.trader.login.LoginViewModel Viewmodel = mViewmodel;
            // Viewmodel != null
            ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
            if (ViewmodelJavaLangObjectNull) {




                // Viewmodel.phoneInput
                ViewmodelPhoneInput = Viewmodel.getPhoneInputObserver();


                // A null view model or a null observer drops the edit and throws nothing.
                if (ViewmodelPhoneInput != null) {
                    // read Viewmodel.phoneInput.setPhoneNumber(text of phoneNo)
                    ViewmodelPhoneInput.setPhoneNumber(phoneInputAndroidGetValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.phoneCodeLoading
        0x2L: viewmodel.phoneCheckLoading
        0x4L: viewmodel.phoneInput
        0x8L: viewmodel
        0x10L: viewmodel.phoneInput.phoneNumber
        0x20L: initial binding (listeners and text watcher)
    */
}
