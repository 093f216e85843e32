/*
 * Same pattern for a second layout, a LinearLayout root with one TextView, reached through typed
 * fields. The inflate overloads inflate and forward to bind, which is the only path to the private
 * constructor, so a built binding always has its text view set.
 */
package com.zaltabex.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.moduledev.R;

public final class ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply the root's layout
    // parameters, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.comeqbvxopiokjcom_eqbvx_opiokj_zdkdmv21_activity_rwmuja0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view makes it throw
      // ClassCastException.
      return new ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityRwmuja0Binding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName turns the int ID into its full resource name, so the exception shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
