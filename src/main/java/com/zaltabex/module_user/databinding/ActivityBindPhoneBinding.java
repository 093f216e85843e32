/*
 * Typed view binding for the activity_bind_phone layout: it holds the NestedScrollView root, each
 * child view with an id, and a nested binding for the included toolbar. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind, and both paths end in bind.
 * bind looks up every view by id in a fixed order and builds the object only when all of them are
 * found. At the first missing view it stops and throws a NullPointerException that names that
 * view's resource entry.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final ImageButton btnPhoneDelete;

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
   * Holds the binding object of the included toolbar layout rather than a view, so the toolbar's
   * children are reached through this field.
   */
  @NonNull
  public final ToolbarCustomBinding myToolbar;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnComplete, @NonNull ImageButton btnPhoneDelete,
      @NonNull AppCompatEditText etInputCode, @NonNull AppCompatEditText etInputPassword,
      @NonNull AppCompatEditText etInputPhone, @NonNull ImageView imageview,
      @NonNull ImageView ivClose, @NonNull ToolbarCustomBinding myToolbar,
      @NonNull AppCompatTextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnPhoneDelete = btnPhoneDelete;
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added afterwards by hand, so bind
    // receives the inflated root and not the parent. When attachToParent is true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if etInputPassword is absent, the checks for
    // btnComplete through etInputCode pass, id is left as R.id.etInputPassword, and the message
    // names that entry.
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
      // The toolbar view is wrapped only after its own null check, so a missing include is
      // reported as my_toolbar.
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

      // The cast requires the root to be a NestedScrollView. Any other root type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityBindPhoneBinding((NestedScrollView) rootView, btnComplete, btnPhoneDelete,
          etInputCode, etInputPassword, etInputPhone, imageview, ivClose, binding_myToolbar,
          tvSendCode, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
