/*
 * Typed view binding for the activity_forget_password layout. It gathers the NestedScrollView
 * root, two clear buttons, four text inputs, the images, the send-code and title texts, and a
 * nested toolbar binding. The inflate overloads create the root and pass it to bind, which can
 * also be called directly on a root that already exists. bind checks each id in a fixed order and
 * returns an instance only when none is missing. The first absent view ends the lookup with a
 * NullPointerException that carries that view's resource name.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final ImageButton btnPhoneDelete;

  @NonNull
  public final ImageButton btnPswDelete;

  @NonNull
  public final AppCompatEditText etConfirmInputPassword;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final AppCompatEditText etInputPassword;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the toolbar include as its own binding object, so its inner views are reached through
   * it.
   */
  @NonNull
  public final ToolbarCustomBinding myToolbar;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where every argument has already passed a null
   * check.
   */
  private ActivityForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnComplete, @NonNull ImageButton btnPhoneDelete,
      @NonNull ImageButton btnPswDelete, @NonNull AppCompatEditText etConfirmInputPassword,
      @NonNull AppCompatEditText etInputCode, @NonNull AppCompatEditText etInputPassword,
      @NonNull AppCompatEditText etInputPhone, @NonNull ImageView imageview,
      @NonNull ImageView ivClose, @NonNull ToolbarCustomBinding myToolbar,
      @NonNull AppCompatTextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnPhoneDelete = btnPhoneDelete;
    this.btnPswDelete = btnPswDelete;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.imageview = imageview;
    this.ivClose = ivClose;
    this.myToolbar = myToolbar;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added manually when asked, so bind always gets
    // the layout's own root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its id before the lookup, so a break leaves the failing id in place. For
    // example, if btn_psw_delete is absent, btnComplete and btnPhoneDelete resolve, id stays
    // R.id.btn_psw_delete, the remaining lookups are skipped, and that entry is named in the
    // error.
    missingId: {
      id = R.id.btnComplete;
      AppCompatButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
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

      id = R.id.etConfirmInputPassword;
      AppCompatEditText etConfirmInputPassword = rootView.findViewById(id);
      if (etConfirmInputPassword == null) {
        break missingId;
      }

      id = R.id.etInputCode;
      AppCompatEditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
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

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The include is wrapped only once its root view has passed the null check above, so a
      // missing include is reported as my_toolbar.
      ToolbarCustomBinding binding_myToolbar = ToolbarCustomBinding.bind(myToolbar);

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a NestedScrollView root; a root of another type raises a
      // ClassCastException here after every child was found.
      return new ActivityForgetPasswordBinding((NestedScrollView) rootView, btnComplete,
          btnPhoneDelete, btnPswDelete, etConfirmInputPassword, etInputCode, etInputPassword,
          etInputPhone, imageview, ivClose, binding_myToolbar, tvSendCode, tvTitle);
    }
    // Only a break reaches this line. getResourceName maps the stored id to its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
