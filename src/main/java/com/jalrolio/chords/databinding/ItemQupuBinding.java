/*
 * Data binding for a score list row. setGuitarTab stores a GuitarQupu, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then writes the item's title to tvQupuTitle and passes the
 * first entry of its picture array to BindingKt.setImageSrc for the cover. Dirty bits are read and
 * cleared under the object lock, and bit 0x2 from invalidateAll triggers the same update.
 */
package com.jalrolio.chords.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolio.chords.BR;
import com.jalrolio.chords.R;
import com.jalrolio.chords.binding.BindingKt;
import com.jalrolio.chords.ui.tabcenterleft.GuitarQupu;

/**
 * Binds R.layout.item_qupu: guitarTab's title, and its first page as the cover through the image_src binding
 * adapter.
 */
public class ItemQupuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQupuCover;

  @NonNull
  public final TextView tvQupuTitle;

  @Nullable
  private GuitarQupu mGuitarTab;

  /**
   * Every bit is set until the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemQupuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ivQupuCover = root.findViewById(R.id.iv_qupu_cover);
    this.tvQupuTitle = root.findViewById(R.id.tv_qupu_title);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.guitarTab == variableId) {
      setGuitarTab((GuitarQupu) variable);
      return true;
    }
    return false;
  }

  public void setGuitarTab(@Nullable GuitarQupu GuitarTab) {
    this.mGuitarTab = GuitarTab;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.guitarTab);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the values the views receive when no GuitarQupu is set: resource id 0 for the
    // cover and a null title.
    int guitarTabQupuPic0 = 0;
    String guitarTabQupuTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (mGuitarTab != null) {
        // Only index 0 is read, so the picture array needs at least one entry or this throws
        // ArrayIndexOutOfBoundsException.
        guitarTabQupuPic0 = mGuitarTab.getQupu_pic()[0];
        guitarTabQupuTitle = mGuitarTab.getQupu_title();
      }
      // This runs even when the item is null, in which case the adapter is given 0.
      BindingKt.setImageSrc(this.ivQupuCover, guitarTabQupuPic0);
      this.tvQupuTitle.setText(guitarTabQupuTitle);
    }
  }
}
