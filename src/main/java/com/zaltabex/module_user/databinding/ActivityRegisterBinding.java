/*
 * Holds typed references to the views of the register layout, so callers reach them through fields
 * instead of repeated lookups. An instance comes only from bind, either called directly on an
 * existing view or reached through the inflate overloads, which inflate R.layout.activity_register
 * first. bind looks up each required child by id and wraps the toolbar child in its own
 * ToolbarCustomBinding, so one bind call covers both layouts. Every field is final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to NestedScrollView; getRoot hands back this same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final ImageButton btnPhoneDelete;

  @NonNull
  public final ImageButton btnPhoneDelete2;

  @NonNull
  public final ImageButton btnPswDelete;

  @NonNull
  public final ImageButton btnPswDelete2;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatEditText etConfirmInputPassword;

  @NonNull
  public final AppCompatEditText etConfirmInputPhone;

  @NonNull
  public final AppCompatEditText etInputPassword;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final AppCompatTextView forgetText;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a view but a nested binding, so the toolbar's own children are reached as
   * myToolbar.toolbarTitle, myToolbar.toolbarBack and so on.
   */
  @NonNull
  public final ToolbarCustomBinding myToolbar;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull ImageButton btnPhoneDelete,
      @NonNull ImageButton btnPhoneDelete2, @NonNull ImageButton btnPswDelete,
      @NonNull ImageButton btnPswDelete2, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatEditText etConfirmInputPassword,
      @NonNull AppCompatEditText etConfirmInputPhone, @NonNull AppCompatEditText etInputPassword,
      @NonNull AppCompatEditText etInputPhone, @NonNull AppCompatTextView forgetText,
      @NonNull ImageView imageview, @NonNull ImageView ivClose,
      @NonNull ToolbarCustomBinding myToolbar, @NonNull AppCompatTextView registerText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatTextView8 = appCompatTextView8;
    this.btnPhoneDelete = btnPhoneDelete;
    this.btnPhoneDelete2 = btnPhoneDelete2;
    this.btnPswDelete = btnPswDelete;
    this.btnPswDelete2 = btnPswDelete2;
    this.btnRegister = btnRegister;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etConfirmInputPhone = etConfirmInputPhone;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.forgetText = forgetText;
    this.imageview = imageview;
    this.ivClose = ivClose;
    this.myToolbar = myToolbar;
    this.registerText = registerText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for it; attaching is done by hand
    // below, which makes inflate return the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and stop at the first missing id, so if several views are
    // missing only the first one in this order is reported.
    missingId: {
      id = R.id.appCompatTextView8;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another class fails this assignment with ClassCastException, not with the missing-view
      // error.
      AppCompatTextView appCompatTextView8 = rootView.findViewById(id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.btn_phone_delete;
      ImageButton btnPhoneDelete = rootView.findViewById(id);
      if (btnPhoneDelete == null) {
        break missingId;
      }

      id = R.id.btn_phone_delete2;
      ImageButton btnPhoneDelete2 = rootView.findViewById(id);
      if (btnPhoneDelete2 == null) {
        break missingId;
      }

      id = R.id.btn_psw_delete;
      ImageButton btnPswDelete = rootView.findViewById(id);
      if (btnPswDelete == null) {
        break missingId;
      }

      id = R.id.btn_psw_delete2;
      ImageButton btnPswDelete2 = rootView.findViewById(id);
      if (btnPswDelete2 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etConfirmInputPassword;
      AppCompatEditText etConfirmInputPassword = rootView.findViewById(id);
      if (etConfirmInputPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmInputPhone;
      AppCompatEditText etConfirmInputPhone = rootView.findViewById(id);
      if (etConfirmInputPhone == null) {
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

      id = R.id.forgetText;
      AppCompatTextView forgetText = rootView.findViewById(id);
      if (forgetText == null) {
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
      // Looked up as a plain View because ToolbarCustomBinding.bind does the typing: it casts the
      // view to LinearLayout and throws its own missing-view error, naming a toolbar child, if one
      // of that layout's views is absent.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_myToolbar = ToolbarCustomBinding.bind(myToolbar);

      id = R.id.registerText;
      AppCompatTextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityRegisterBinding((NestedScrollView) rootView, appCompatTextView8,
          btnPhoneDelete, btnPhoneDelete2, btnPswDelete, btnPswDelete2, btnRegister,
          etConfirmInputPassword, etConfirmInputPhone, etInputPassword, etInputPhone, forgetText,
          imageview, ivClose, binding_myToolbar, registerText, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name, so a
    // missing btnRegister gives a message ending in id/btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
