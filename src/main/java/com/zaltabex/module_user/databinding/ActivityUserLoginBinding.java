/*
 * Binds the views of the login layout, whose root is a NestedScrollView, to typed final fields.
 * Callers either inflate R.layout.activity_user_login through an inflate overload or pass an
 * existing view to bind. Both paths end in bind, which looks up sixteen required children in a
 * fixed order and builds the binding only when every one is found. If any is missing, bind throws
 * instead of returning a partly filled binding.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnOneKeyLogin;

  /**
   * These two ids also appear in the register layout, but each binding searches only under its own
   * root, so the two bindings never share these views.
   */
  @NonNull
  public final ImageButton btnPhoneDelete;

  @NonNull
  public final ImageButton btnPswDelete;

  /**
   * Typed as plain View, so any view class under this id is accepted and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final AppCompatEditText etInputPassword;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout layoutXieyi;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and it supplies non-null views only.
   */
  private ActivityUserLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnOneKeyLogin,
      @NonNull ImageButton btnPhoneDelete, @NonNull ImageButton btnPswDelete,
      @NonNull View checkView, @NonNull AppCompatEditText etInputPassword,
      @NonNull AppCompatEditText etInputPhone, @NonNull ImageView imageview,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxLogin, @NonNull LinearLayout layoutXieyi,
      @NonNull AppCompatTextView tvForgetPassword, @NonNull TextView tvLoginOther,
      @NonNull TextView tvPrivacy, @NonNull AppCompatTextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.btnPhoneDelete = btnPhoneDelete;
    this.btnPswDelete = btnPswDelete;
    this.checkView = checkView;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.imageview = imageview;
    this.ivClose = ivClose;
    this.ivWxLogin = ivWxLogin;
    this.layoutXieyi = layoutXieyi;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginOther = tvLoginOther;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created; attachment is decided by the flag
    // below, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    // The first null lookup jumps out of this block with id still set, so only the first missing
    // view in this order is named.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOneKeyLogin;
      AppCompatButton btnOneKeyLogin = rootView.findViewById(id);
      if (btnOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.btn_phone_delete;
      ImageButton btnPhoneDelete = rootView.findViewById(id);
      if (btnPhoneDelete == null) {
        break missingId;
      }

      id = R.id.btn_psw_delete;
      ImageButton btnPswDelete = rootView.findViewById(id);
      if (btnPswDelete == null) {
        break missingId;
      }

      id = R.id.checkView;
      // Because the target type is View, a view of any class passes here and only an absent id
      // breaks out.
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      AppCompatEditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      AppCompatEditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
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

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.layout_xieyi;
      LinearLayout layoutXieyi = rootView.findViewById(id);
      if (layoutXieyi == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      AppCompatTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = rootView.findViewById(id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; another root class throws ClassCastException here
      // once all the lookups have passed.
      return new ActivityUserLoginBinding((NestedScrollView) rootView, btnLogin, btnOneKeyLogin,
          btnPhoneDelete, btnPswDelete, checkView, etInputPassword, etInputPhone, imageview,
          ivClose, ivWxLogin, layoutXieyi, tvForgetPassword, tvLoginOther, tvPrivacy, tvRegister,
          tvTitle);
    }
    // Turns the failing int id into its resource name, so a missing tvPrivacy gives a message
    // ending in id/tvPrivacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
