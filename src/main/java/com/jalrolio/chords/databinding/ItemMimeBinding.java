/*
 * Data binding for a row whose title text comes from one String variable. setItemMime, or
 * setVariable with BR.itemMime, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and writes the text.
 * Bit 0x2, set by invalidateAll, forces the same update.
 */
package com.jalrolio.chords.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolio.chords.BR;
import com.jalrolio.chords.R;

/**
 * Binds R.layout.item_mime: itemMime is the row's title.
 */
public class ItemMimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMimeTitle;

  @Nullable
  private String mItemMime;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with the single
   * full-refresh bit 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvMimeTitle = root.findViewById(R.id.tv_mime_title);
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
    // Any other id returns false, so the caller can tell that this layout does not use that
    // variable.
    if (BR.itemMime == variableId) {
      setItemMime((String) variable);
      return true;
    }
    return false;
  }

  public void setItemMime(@Nullable String ItemMime) {
    this.mItemMime = ItemMime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemMime);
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
      // The flags are copied and zeroed in one locked step, so a set that arrives during binding
      // raises a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvMimeTitle.setText(mItemMime);
    }
  }
}
