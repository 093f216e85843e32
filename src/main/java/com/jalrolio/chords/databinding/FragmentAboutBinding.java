/*
 * Binds the fragment_about layout, exposing an image view, a view named toolbar2 typed only as
 * View, and three text views. bind looks up all five by id in order and builds the binding only
 * when none is null. Otherwise it throws with the first missing id's resource name.
 */
package com.jalrolio.chords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrolio.chords.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcLaunch;

  /**
   * Typed as plain View, so callers get no subclass methods without casting it themselves.
   */
  @NonNull
  public final View toolbar2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcLaunch, @NonNull View toolbar2, @NonNull TextView tvName,
      @NonNull TextView tvQQ, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcLaunch = ivIcLaunch;
    this.toolbar2 = toolbar2;
    this.tvName = tvName;
    this.tvQQ = tvQQ;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_QQ is absent, id equals R.id.tv_QQ when the break runs. The message then names tv_QQ,
    // even though iv_ic_launch, toolbar2 and tv_name were found.
    missingId: {
      id = R.id.iv_ic_launch;
      AppCompatImageView ivIcLaunch = rootView.findViewById(id);
      if (ivIcLaunch == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      View toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_QQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, so a layout whose root is another type fails with
      // ClassCastException after the child lookups succeed.
      return new FragmentAboutBinding((ConstraintLayout) rootView, ivIcLaunch, toolbar2, tvName,
          tvQQ, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
