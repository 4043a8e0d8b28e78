/*
 * Binds item_banner_section, a LinearLayout root that holds a Banner. Only the banner is looked up
 * by id; bannerLayout is the root itself, so rootView and bannerLayout refer to the same object.
 */
package com.ixsara.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.ixsara.basic.R;

public final class ItemBannerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLayout;

  private ItemBannerSectionBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bannerLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.item_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.banner;
      // A missing banner is the only way to reach the throw below.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The child lookup searches below the root, so the root is taken directly instead of being
      // found by its id.
      LinearLayout bannerLayout = (LinearLayout) rootView;

      return new ItemBannerSectionBinding((LinearLayout) rootView, banner, bannerLayout);
    }
    // Only R.id.banner can be named here, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
