/*
 * Connects layout resource ids to binding objects for this module, where the only bound layout is
 * layout_plate_input_keyboard. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number, and the root view's tag is checked before the binding is built. getLayoutId
 * runs the other way, from tag string to resource id, and collectDependencies lists the base
 * adapters mapper as its one dependency.
 */
package com.lorvotia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_LAYOUTPLATEINPUTKEYBOARD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvotia.common.R.layout.layout_plate_input_keyboard, LAYOUT_LAYOUTPLATEINPUTKEYBOARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id that was never put into the lookup yields 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPLATEINPUTKEYBOARD: {
          // The tag has to equal this exact string. A tagged view whose tag differs raises
          // IllegalArgumentException instead of returning null.
          if ("layout/layout_plate_input_keyboard_0".equals(tag)) {
            return new com.lorvotia.common.databinding.FragmentPlateInputKeyboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_plate_input_keyboard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. For the known layout a null tag on the
    // first view still throws, but the empty switch means every other path returns null.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, so every other BR id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_plate_input_keyboard_0", com.lorvotia.common.R.layout.layout_plate_input_keyboard);
    }
  }
}
