/*
 * Gives typed, non-null references to the views of the activity_guitar layout. inflate loads the
 * layout and hands its root to bind. bind looks up each of the five required children by id in a
 * fixed order and builds the binding only if all are found. Otherwise it throws, naming the first
 * id that was absent.
 */
package com.jalrolio.chords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrolio.chords.R;

public final class ActivityGuitarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBo;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView tvRecord;

  private ActivityGuitarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivBo, @NonNull ImageView ivHome, @NonNull ImageView ivStop,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.container = container;
    this.ivBo = ivBo;
    this.ivHome = ivHome;
    this.ivStop = ivStop;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. When attachToParent is true, the view is added here, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_guitar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuitarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so a break leaves it pointing at the missing view.
    // For example, if iv_home is absent, id is R.id.iv_home and the message names that entry.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bo;
      ImageView ivBo = rootView.findViewById(id);
      if (ivBo == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ActivityGuitarBinding((ConstraintLayout) rootView, container, ivBo, ivHome,
          ivStop, tvRecord);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
