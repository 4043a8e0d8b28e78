/*
 * Binds the common_phone_view layout, a ConstraintLayout root, to nine typed child views:
 * TextViews, a CircleImageView, an ImageView, an inner ConstraintLayout and two LinearLayouts.
 * inflate() creates the tree and passes its root to bind(). bind() looks up every child by id in a
 * fixed order and builds the binding only when all nine are found; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsara.basic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommonPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final CircleImageView image;

  /**
   * Despite its name this field holds a ConstraintLayout, and the circular image is held in image;
   * code that changes the layout must keep each id's view type in step with the field type.
   */
  @NonNull
  public final ConstraintLayout imageView;

  /**
   * line is a LinearLayout here, whereas a view with the same id name is a plain View in another
   * layout; each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout nameView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView roleTitle;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind() creates instances, and every field is non-null when
   * a binding exists.
   */
  private CommonPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull CircleImageView image,
      @NonNull ConstraintLayout imageView, @NonNull LinearLayout line,
      @NonNull LinearLayout nameView, @NonNull TextView phone, @NonNull ImageView phoneIcon,
      @NonNull TextView roleTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.image = image;
    this.imageView = imageView;
    this.line = line;
    this.nameView = nameView;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.roleTitle = roleTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can produce fitting layout params, while attaching
    // waits for the explicit addView. attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.common_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPhoneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the nine lookups. A break therefore leaves it naming the
    // view not found, and the code after the block converts it to a resource name for the
    // exception.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_view;
      ConstraintLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The lookup order is company_name, image, image_view, line, name_view, phone, phone_icon,
      // role_title, title. Only the first missing one is reported: if phone and title are both
      // absent, the message names phone and the later ids are never searched.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_view;
      LinearLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.role_title;
      TextView roleTitle = ViewBindings.findChildViewById(rootView, id);
      if (roleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is never looked up, only cast. A root that is not a ConstraintLayout throws
      // ClassCastException here even after all nine lookups succeed.
      return new CommonPhoneViewBinding((ConstraintLayout) rootView, companyName, image, imageView,
          line, nameView, phone, phoneIcon, roleTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
