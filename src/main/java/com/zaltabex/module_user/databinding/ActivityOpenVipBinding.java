/*
 * Typed view binding for the activity_open_vip layout, holding the NestedScrollView root and each
 * id-bearing child, including a ConstraintLayout, a RecyclerView, several images and text views.
 * There is no nested binding here; every field is a plain view. The inflate overloads build the
 * root and pass it to bind, which can also wrap a root made elsewhere. bind looks up each view in
 * a fixed order and creates the instance only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView from the layout. Its adapter and layout manager are not set by this binding,
   * so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rclGoods;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBuyKnow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityOpenVipBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull ImageView image3, @NonNull ImageView imageview, @NonNull ImageView ivClose,
      @NonNull RecyclerView rclGoods, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView tvAliPay, @NonNull TextView tvBuyKnow,
      @NonNull TextView tvPrice, @NonNull TextView tvSubscribe, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.image = image;
    this.image1 = image1;
    this.image3 = image3;
    this.imageview = imageview;
    this.ivClose = ivClose;
    this.rclGoods = rclGoods;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAliPay = tvAliPay;
    this.tvBuyKnow = tvBuyKnow;
    this.tvPrice = tvPrice;
    this.tvSubscribe = tvSubscribe;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens manually after inflation, so bind always sees the layout root. A null
    // parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup means a break carries the failing id out of the block. For
    // example, if tvSubscribe is absent, the thirteen lookups before it succeed, id holds
    // R.id.tvSubscribe, and tvWechatPay is never looked up.
    missingId: {
      id = R.id.cl_price;
      ConstraintLayout clPrice = rootView.findViewById(id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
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

      id = R.id.rclGoods;
      RecyclerView rclGoods = rootView.findViewById(id);
      if (rclGoods == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvBuyKnow;
      TextView tvBuyKnow = rootView.findViewById(id);
      if (tvBuyKnow == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvWechatPay;
      TextView tvWechatPay = rootView.findViewById(id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityOpenVipBinding((NestedScrollView) rootView, clPrice, image, image1, image3,
          imageview, ivClose, rclGoods, textView, textView2, textView4, tvAliPay, tvBuyKnow, tvPrice,
          tvSubscribe, tvWechatPay);
    }
    // Reached only through a break. The resource name makes the exception message readable instead
    // of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
