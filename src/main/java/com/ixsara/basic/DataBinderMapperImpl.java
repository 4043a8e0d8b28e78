/*
 * Maps this module's thirteen layout resources and the tags on their root views to the
 * data-binding classes that wrap them. A static SparseIntArray turns each R.layout id into a local
 * code from 1 to 13. Each getDataBinder overload switches on that code, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId does
 * the reverse lookup from tag to layout id through InnerLayoutIdLookup, and convertBrIdToString
 * resolves binding variable ids through InnerBrLookup. collectDependencies returns one further
 * mapper, from the androidx base adapters library.
 */
package com.ixsara.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsara.basic.databinding.CommonToolBarBindingImpl;
import com.ixsara.basic.databinding.CommonTypeLayoutBindingImpl;
import com.ixsara.basic.databinding.EdittextUnderlineBindingImpl;
import com.ixsara.basic.databinding.LayoutDriverBelbeNorBottomViewBindingImpl;
import com.ixsara.basic.databinding.LayoutViewRouteDistanceBindingImpl;
import com.ixsara.basic.databinding.LayoutViewRouteInfoBindingImpl;
import com.ixsara.basic.databinding.LayoutViewRouteSingleBindingImpl;
import com.ixsara.basic.databinding.LayoutWaybillOperationBottomBtnBindingImpl;
import com.ixsara.basic.databinding.ViewClassifyCombineFilterBindingImpl;
import com.ixsara.basic.databinding.ViewClassifyFilterActionBindingImpl;
import com.ixsara.basic.databinding.ViewOrderAddressInfoAddBindingImpl;
import com.ixsara.basic.databinding.ViewWidgetCommonPhoneBindingImpl;
import com.ixsara.basic.databinding.WidgetViewQutationFilterClassifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout id does not belong to this module.
   */
  private static final int LAYOUT_COMMONTOOLBAR = 1;

  private static final int LAYOUT_COMMONTYPELAYOUT = 2;

  private static final int LAYOUT_EDITTEXTUNDERLINE = 3;

  private static final int LAYOUT_LAYOUTDRIVERGOODSSOURCEBOTTOMVIEW = 4;

  private static final int LAYOUT_LAYOUTVIEWROUTEDISTANCE = 5;

  private static final int LAYOUT_LAYOUTVIEWROUTEINFO = 6;

  private static final int LAYOUT_LAYOUTVIEWROUTESINGLE = 7;

  private static final int LAYOUT_LAYOUTWAYBILLOPERATIONBOTTOMBTN = 8;

  private static final int LAYOUT_VIEWCLASSIFYCOMBINEFILTER = 9;

  private static final int LAYOUT_VIEWCLASSIFYFILTERACTION = 10;

  private static final int LAYOUT_VIEWORDERADDRESSINFOADD = 11;

  private static final int LAYOUT_VIEWWIDGETCOMMONPHONE = 12;

  private static final int LAYOUT_WIDGETVIEWQUTATIONFILTERCLASSIFY = 13;

  /**
   * Keyed by the R.layout resource id, with one entry for each of the thirteen local codes. Its
   * initial capacity of 13 matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout registered here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. Without the case, a tagged view of that layout would come back as null
    // and never be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.common_tool_bar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.common_type_layout, LAYOUT_COMMONTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.edittext_underline, LAYOUT_EDITTEXTUNDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.layout_driver_goods_source_bottom_view, LAYOUT_LAYOUTDRIVERGOODSSOURCEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.layout_view_route_distance, LAYOUT_LAYOUTVIEWROUTEDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.layout_view_route_info, LAYOUT_LAYOUTVIEWROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.layout_view_route_single, LAYOUT_LAYOUTVIEWROUTESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.layout_waybill_operation_bottom_btn, LAYOUT_LAYOUTWAYBILLOPERATIONBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.view_classify_combine_filter, LAYOUT_VIEWCLASSIFYCOMBINEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.view_classify_filter_action, LAYOUT_VIEWCLASSIFYFILTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.view_order_address_info_add, LAYOUT_VIEWORDERADDRESSINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.view_widget_common_phone, LAYOUT_VIEWWIDGETCOMMONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsara.basic.R.layout.widget_view_qutation_filter_classify, LAYOUT_WIDGETVIEWQUTATIONFILTERCLASSIFY);
  }

  /**
   * Single-root binding. For example, R.layout.edittext_underline looks up to code 3, and the tag
   * "layout/edittext_underline_0" then yields an EdittextUnderlineBindingImpl. Ids missing from
   * the lookup return null. A known layout whose view has no tag throws RuntimeException, and a
   * wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be set on the root view passed in. A tag set only on a child view is not seen
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code put into the lookup has a case below, so for a registered layout the switch
      // either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_tool_bar_0".equals(tag)) {
            // This binding's constructor takes a View array, the same one the array overload uses,
            // so the single root is wrapped in a one-element array.
            return new CommonToolBarBindingImpl(component, new View[]{view});
          }
          // A tag that is present but different, such as one naming another layout, is rejected
          // rather than bound to the wrong class.
          throw new IllegalArgumentException("The tag for common_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTYPELAYOUT: {
          if ("layout/common_type_layout_0".equals(tag)) {
            return new CommonTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTUNDERLINE: {
          if ("layout/edittext_underline_0".equals(tag)) {
            return new EdittextUnderlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edittext_underline is invalid. Received: " + tag);
        }
        // The binding class for layout_driver_goods_source_bottom_view is
        // LayoutDriverBelbeNorBottomViewBindingImpl. The match is made on the tag string, not on
        // the class name.
        case  LAYOUT_LAYOUTDRIVERGOODSSOURCEBOTTOMVIEW: {
          if ("layout/layout_driver_goods_source_bottom_view_0".equals(tag)) {
            return new LayoutDriverBelbeNorBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_goods_source_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWROUTEDISTANCE: {
          if ("layout/layout_view_route_distance_0".equals(tag)) {
            return new LayoutViewRouteDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_route_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWROUTEINFO: {
          if ("layout/layout_view_route_info_0".equals(tag)) {
            return new LayoutViewRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_route_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWROUTESINGLE: {
          if ("layout/layout_view_route_single_0".equals(tag)) {
            return new LayoutViewRouteSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_route_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWAYBILLOPERATIONBOTTOMBTN: {
          if ("layout/layout_waybill_operation_bottom_btn_0".equals(tag)) {
            return new LayoutWaybillOperationBottomBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_waybill_operation_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSIFYCOMBINEFILTER: {
          if ("layout/view_classify_combine_filter_0".equals(tag)) {
            return new ViewClassifyCombineFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_classify_combine_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSIFYFILTERACTION: {
          if ("layout/view_classify_filter_action_0".equals(tag)) {
            return new ViewClassifyFilterActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_classify_filter_action is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERADDRESSINFOADD: {
          if ("layout/view_order_address_info_add_0".equals(tag)) {
            return new ViewOrderAddressInfoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_address_info_add is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIDGETCOMMONPHONE: {
          if ("layout/view_widget_common_phone_0".equals(tag)) {
            return new ViewWidgetCommonPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_widget_common_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETVIEWQUTATIONFILTERCLASSIFY: {
          if ("layout/widget_view_qutation_filter_classify_0".equals(tag)) {
            return new WidgetViewQutationFilterClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_qutation_filter_classify is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup, so the caller can try other mappers.
    return null;
  }

  /**
   * Multi-root binding, where only views[0] carries the tag. A null or empty array returns null.
   * Only common_tool_bar has a case here, so every other known layout falls through to null
   * instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_tool_bar_0".equals(tag)) {
            return new CommonToolBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a tag such as "layout/common_tool_bar_0". A null or unknown tag
   * gives 0, the same value the lookup uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0 and 1 are registered. Any other id returns null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single element, the mapper from the base adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables by their numeric id, where 0 is "_all" and 1 is "editView".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "editView");
    }

    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must equal the tag string tested there,
   * or getLayoutId and getDataBinder would disagree about which layout a tag belongs to.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/common_tool_bar_0", com.ixsara.basic.R.layout.common_tool_bar);
      sKeys.put("layout/common_type_layout_0", com.ixsara.basic.R.layout.common_type_layout);
      sKeys.put("layout/edittext_underline_0", com.ixsara.basic.R.layout.edittext_underline);
      sKeys.put("layout/layout_driver_goods_source_bottom_view_0", com.ixsara.basic.R.layout.layout_driver_goods_source_bottom_view);
      sKeys.put("layout/layout_view_route_distance_0", com.ixsara.basic.R.layout.layout_view_route_distance);
      sKeys.put("layout/layout_view_route_info_0", com.ixsara.basic.R.layout.layout_view_route_info);
      sKeys.put("layout/layout_view_route_single_0", com.ixsara.basic.R.layout.layout_view_route_single);
      sKeys.put("layout/layout_waybill_operation_bottom_btn_0", com.ixsara.basic.R.layout.layout_waybill_operation_bottom_btn);
      sKeys.put("layout/view_classify_combine_filter_0", com.ixsara.basic.R.layout.view_classify_combine_filter);
      sKeys.put("layout/view_classify_filter_action_0", com.ixsara.basic.R.layout.view_classify_filter_action);
      sKeys.put("layout/view_order_address_info_add_0", com.ixsara.basic.R.layout.view_order_address_info_add);
      sKeys.put("layout/view_widget_common_phone_0", com.ixsara.basic.R.layout.view_widget_common_phone);
      sKeys.put("layout/widget_view_qutation_filter_classify_0", com.ixsara.basic.R.layout.widget_view_qutation_filter_classify);
    }

    private InnerLayoutIdLookup() {}
  }
}
