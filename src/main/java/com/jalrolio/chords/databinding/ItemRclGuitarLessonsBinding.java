/*
 * Data binding for a lesson row. setItemLessons stores a VideoClass, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then passes the lesson's picResid to BindingKt.setImageSrc
 * for the cover and its itemNameStr to the title view. Dirty bits are swapped out under the object
 * lock, and bit 0x2 from invalidateAll forces the same refresh.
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
import com.jalrolio.xiuzcommonlibrary.bean.VideoClass;

/**
 * Binds R.layout.item_rcl_guitar_lessons: itemLessons' cover through the image_src binding adapter and its title.
 */
public class ItemRclGuitarLessonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLessonCover;

  @NonNull
  public final TextView tvLessonTitle;

  @Nullable
  private VideoClass mItemLessons;

  /**
   * Every bit is set until the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRclGuitarLessonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ivLessonCover = root.findViewById(R.id.iv_lesson_cover);
    this.tvLessonTitle = root.findViewById(R.id.tv_lesson_title);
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
    // Only BR.itemLessons is accepted; the value is cast to VideoClass, so an object of another
    // type throws ClassCastException here, while null is accepted.
    if (BR.itemLessons == variableId) {
      setItemLessons((VideoClass) variable);
      return true;
    }
    return false;
  }

  public void setItemLessons(@Nullable VideoClass ItemLessons) {
    this.mItemLessons = ItemLessons;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemLessons);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing under the lock means a setter called during binding sets a fresh bit
    // rather than being cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With no lesson set, the cover adapter gets 0 and the title is set to null. A VideoClass
    // whose setPicResid was never called also yields 0, because picResid is an int field left at
    // its default.
    int itemLessonsPicResid = 0;
    String itemLessonsItemNameStr = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (mItemLessons != null) {
        itemLessonsPicResid = mItemLessons.getPicResid();
        itemLessonsItemNameStr = mItemLessons.getItemNameStr();
      }
      BindingKt.setImageSrc(this.ivLessonCover, itemLessonsPicResid);
      this.tvLessonTitle.setText(itemLessonsItemNameStr);
    }
  }
}
