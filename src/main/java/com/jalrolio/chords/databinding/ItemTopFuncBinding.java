/*
 * Data binding for a button image chosen by a resource id. setImgRes stores the boxed value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and passes
 * the id to BindingKt.setImageSrc whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.jalrolio.chords.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolio.chords.BR;
import com.jalrolio.chords.R;
import com.jalrolio.chords.binding.BindingKt;

/**
 * Binds R.layout.item_top_func: imgRes is shown through the image_src binding adapter.
 */
public class ItemTopFuncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopFunc;

  /**
   * Boxed, so it stays null until a value is set.
   */
  @Nullable
  private Integer mImgRes;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTopFuncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ivTopFunc = root.findViewById(R.id.iv_top_func);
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
    if (BR.imgRes == variableId) {
      // A non-Integer value throws ClassCastException here; null is accepted and later binds as 0.
      setImgRes((Integer) variable);
      return true;
    }
    return false;
  }

  public void setImgRes(@Nullable Integer ImgRes) {
    this.mImgRes = ImgRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imgRes);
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
    // safeUnbox turns a null Integer into 0, so until setImgRes is called the adapter is handed
    // resource id 0.
    int imgRes = ViewDataBinding.safeUnbox(mImgRes);
    if ((dirtyFlags & 0x3L) != 0) {
      BindingKt.setImageSrc(this.ivTopFunc, imgRes);
    }
  }
}
