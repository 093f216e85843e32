/*
 * Keeps typed references to the views of the user info layout, whose root is a ConstraintLayout
 * with a NestedScrollView among its children. The inflate overloads inflate
 * R.layout.activity_user_info and hand the root to bind. bind finds fifteen required children by
 * id and passes them to the private constructor, or throws an error naming the first one it could
 * not find. The result does not change after creation: every field is final and is assigned once.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Unlike the register and login bindings, the root here is a ConstraintLayout; scrollView below
   * is a child of it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteUser;

  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlVipContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInfoDownload;

  /**
   * Despite the tv prefix this field holds a RelativeLayout, and bind looks it up as one, so code
   * using it as a TextView would not compile.
   */
  @NonNull
  public final RelativeLayout tvOpenVip;

  @NonNull
  public final TextView tvShardId;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final RelativeLayout vipDayContainer;

  @NonNull
  public final RelativeLayout vipLevelContainer;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteUser, @NonNull AppCompatButton btnLoginOut,
      @NonNull ImageView imageview, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlVipContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvInfoDownload, @NonNull RelativeLayout tvOpenVip,
      @NonNull TextView tvShardId, @NonNull TextView tvTips, @NonNull TextView tvUserId,
      @NonNull TextView tvVipDay, @NonNull TextView tvVipLevel,
      @NonNull RelativeLayout vipDayContainer, @NonNull RelativeLayout vipLevelContainer) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.btnLoginOut = btnLoginOut;
    this.imageview = imageview;
    this.ivClose = ivClose;
    this.rlVipContainer = rlVipContainer;
    this.scrollView = scrollView;
    this.tvInfoDownload = tvInfoDownload;
    this.tvOpenVip = tvOpenVip;
    this.tvShardId = tvShardId;
    this.tvTips = tvTips;
    this.tvUserId = tvUserId;
    this.tvVipDay = tvVipDay;
    this.tvVipLevel = tvVipLevel;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent is applied by hand below, so
    // the value passed on is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    // Children are checked in a fixed order and the first null one ends the block, so only that id
    // appears in the error even if later ones are missing too.
    missingId: {
      id = R.id.btnDeleteUser;
      AppCompatButton btnDeleteUser = rootView.findViewById(id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      AppCompatButton btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlVipContainer;
      RelativeLayout rlVipContainer = rootView.findViewById(id);
      if (rlVipContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view under this id that is not a NestedScrollView throws ClassCastException on
      // assignment instead of producing the missing-view message.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvInfoDownload;
      TextView tvInfoDownload = rootView.findViewById(id);
      if (tvInfoDownload == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      RelativeLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvShardId;
      TextView tvShardId = rootView.findViewById(id);
      if (tvShardId == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVipDay;
      TextView tvVipDay = rootView.findViewById(id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.vipDayContainer;
      RelativeLayout vipDayContainer = rootView.findViewById(id);
      if (vipDayContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      RelativeLayout vipLevelContainer = rootView.findViewById(id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root class throws
      // ClassCastException here, after all fifteen lookups.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnDeleteUser, btnLoginOut,
          imageview, ivClose, rlVipContainer, scrollView, tvInfoDownload, tvOpenVip, tvShardId,
          tvTips, tvUserId, tvVipDay, tvVipLevel, vipDayContainer, vipLevelContainer);
    }
    // id still holds the value that failed, so a missing tvUserId produces a message ending in
    // id/tvUserId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
