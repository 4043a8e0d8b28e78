/*
 * Binds the car_plate_view layout, a RelativeLayout root, to typed fields: two LinearLayouts and
 * eight TextViews named tvCode1 to tvCode8. inflate() creates the view tree and passes its root to
 * bind(). bind() searches the tree for each required id in turn and builds the binding only when
 * all ten are found; otherwise it throws with the resource name of the first one missing.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

public final class CarPlateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lastInput;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvCode7;

  @NonNull
  public final TextView tvCode8;

  /**
   * The constructor is private, so bind() is the only way to obtain an instance, and every public
   * field is therefore non-null.
   */
  private CarPlateViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lastInput,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull TextView tvCode7, @NonNull TextView tvCode8) {
    this.rootView = rootView;
    this.lastInput = lastInput;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvCode7 = tvCode7;
    this.tvCode8 = tvCode8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPlateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPlateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching
    // happens afterwards through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.car_plate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPlateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just searched. The
    // code after the block turns that id into a readable name for the exception. Reaching the
    // return inside the block means all ten views were found.
    missingId: {
      id = R.id.last_input;
      LinearLayout lastInput = ViewBindings.findChildViewById(rootView, id);
      if (lastInput == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // The eight code cells are checked in numeric order after the two layouts. If several are
      // absent, only the first is reported: with tv_code3 and tv_code7 both missing, the exception
      // names tv_code3 and tv_code4 onward are never searched.
      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_code7;
      TextView tvCode7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode7 == null) {
        break missingId;
      }

      id = R.id.tv_code8;
      TextView tvCode8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode8 == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast. A root of any other type makes this line
      // throw ClassCastException after all the lookups have passed.
      return new CarPlateViewBinding((RelativeLayout) rootView, lastInput, llCode, tvCode1, tvCode2,
          tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvCode8);
    }
    // getResourceName returns the full resource name for the recorded id, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
