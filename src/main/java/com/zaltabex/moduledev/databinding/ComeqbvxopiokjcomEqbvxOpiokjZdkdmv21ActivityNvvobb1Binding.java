/*
 * Gives typed access to an inflated layout made of a LinearLayout root and the one TextView inside
 * it. Both inflate overloads inflate the layout and pass its root to bind, which finds the text
 * view by ID and builds the binding; bind also works on a view inflated elsewhere.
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

public final class ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding(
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
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below attaches only when asked; parent must
    // then be non-null, while the one-argument overload passes null with false.
    View root = inflater.inflate(R.layout.comeqbvxopiokjcom_eqbvx_opiokj_zdkdmv21_activity_nvvobb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block and skips the return, and id still holds the failing
    // ID for the error message.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ComeqbvxopiokjcomEqbvxOpiokjZdkdmv21ActivityNvvobb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
