package com.jalrolio.chords;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolio.chords.databinding.ItemMimeBinding;
import com.jalrolio.chords.databinding.ItemQupuBinding;
import com.jalrolio.chords.databinding.ItemRclGuitarLessonsBinding;
import com.jalrolio.chords.databinding.ItemTopFuncBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes, as the data-binding compiler generates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMMIME = 1;

  private static final int LAYOUT_ITEMQUPU = 2;

  private static final int LAYOUT_ITEMRCLGUITARLESSONS = 3;

  private static final int LAYOUT_ITEMTOPFUNC = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mime, LAYOUT_ITEMMIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qupu, LAYOUT_ITEMQUPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcl_guitar_lessons, LAYOUT_ITEMRCLGUITARLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_func, LAYOUT_ITEMTOPFUNC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    switch (localizedLayoutId) {
      case LAYOUT_ITEMMIME:
        return new ItemMimeBinding(component, view);
      case LAYOUT_ITEMQUPU:
        return new ItemQupuBinding(component, view);
      case LAYOUT_ITEMRCLGUITARLESSONS:
        return new ItemRclGuitarLessonsBinding(component, view);
      case LAYOUT_ITEMTOPFUNC:
        return new ItemTopFuncBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.guitarTab, "guitarTab");
      sKeys.put(BR.imgRes, "imgRes");
      sKeys.put(BR.itemLessons, "itemLessons");
      sKeys.put(BR.itemMime, "itemMime");
    }
  }
}
