/*
 * Typed view binding for the activity_delete_account layout, exposing the NestedScrollView root,
 * the id-bearing child views and a nested binding for the included toolbar. Both inflate overloads
 * produce a root view and pass it to bind, which is also the entry point for a root built
 * elsewhere. bind resolves the views one by one in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final ImageButton btnPhoneDelete;

  @NonNull
  public final AppCompatEditText etInputCode;

  @NonNull
  public final AppCompatEditText etInputPhone;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding for the toolbar include, not a plain view.
   */
  @NonNull
  public final ToolbarCustomBinding myToolbar;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeleteAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnComplete, @NonNull ImageButton btnPhoneDelete,
      @NonNull AppCompatEditText etInputCode, @NonNull AppCompatEditText etInputPhone,
      @NonNull ImageView imageview, @NonNull ImageView ivClose,
      @NonNull ToolbarCustomBinding myToolbar, @NonNull AppCompatTextView tvSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnPhoneDelete = btnPhoneDelete;
    this.etInputCode = etInputCode;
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
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout
    // root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves the failing id behind.
    // For example, if etInputPhone is absent, btnComplete, btnPhoneDelete and etInputCode resolve,
    // id ends as R.id.etInputPhone, and that name goes into the exception.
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
      // The toolbar's own binding is created only after its root view is confirmed present.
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

      // The given root must be a NestedScrollView; a different root class fails this cast with a
      // ClassCastException.
      return new ActivityDeleteAccountBinding((NestedScrollView) rootView, btnComplete,
          btnPhoneDelete, etInputCode, etInputPhone, imageview, ivClose, binding_myToolbar,
          tvSendCode, tvTitle);
    }
    // Runs only when a lookup broke out of the block. The resource name gives a readable
    // package:type/name label instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
