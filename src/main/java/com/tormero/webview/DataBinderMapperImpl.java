/*
 * Maps this module's two layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local number, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected tag string before the matching binding
 * implementation is built. Layout ids and tags that are not listed give null or 0.
 * InnerLayoutIdLookup handles the tag-to-layout direction, and InnerBrLookup turns property ids
 * back into names.
 */
package com.tormero.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormero.webview.databinding.ActivityWebviewModuleBindingImpl;
import com.tormero.webview.databinding.FragmentWebviewModuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * localizedLayoutId of 0 therefore means the layout is not one of these two.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWMODULE = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEWMODULE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_module, LAYOUT_ACTIVITYWEBVIEWMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_module, LAYOUT_FRAGMENTWEBVIEWMODULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from one of these layouts that has no tag cannot be matched, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEWMODULE: {
          // Only this exact tag string is accepted; any other non-null tag falls through to the
          // exception below.
          if ("layout/activity_webview_module_0".equals(tag)) {
            return new ActivityWebviewModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWMODULE: {
          if ("layout/fragment_webview_module_0".equals(tag)) {
            return new FragmentWebviewModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_module is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. Otherwise only the first view's tag is
    // checked, and the method still returns null for both layouts.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value that means no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so every other BR id gives null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvotia.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_webview_module_0", com.tormero.webview.R.layout.activity_webview_module);
      sKeys.put("layout/fragment_webview_module_0", com.tormero.webview.R.layout.fragment_webview_module);
    }
  }
}
