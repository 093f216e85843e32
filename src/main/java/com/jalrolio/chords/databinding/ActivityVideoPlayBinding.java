/*
 * Binds the activity_video_play layout, giving typed access to a check box, a plain View, an
 * IjkVideoView player, two RecyclerViews and three text views. inflate loads the layout and passes
 * its root to bind, which looks up all eight children by id in a fixed order. The binding is built
 * only when every lookup succeeds; the first null result stops the search and raises an exception
 * naming that id. The root must be a ConstraintLayout because bind casts it.
 */
package com.jalrolio.chords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolio.chords.R;
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appcompattextview;

  @NonNull
  public final AppCompatCheckBox cbStart;

  @NonNull
  public final View line1;

  /**
   * The player type comes from a separate library package. If the layout's view with id player is
   * not an IjkVideoView, the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final IjkVideoView player;

  @NonNull
  public final RecyclerView rclVideoList;

  @NonNull
  public final RecyclerView rclVideoNum;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appcompattextview, @NonNull AppCompatCheckBox cbStart,
      @NonNull View line1, @NonNull IjkVideoView player, @NonNull RecyclerView rclVideoList,
      @NonNull RecyclerView rclVideoNum, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appcompattextview = appcompattextview;
    this.cbStart = cbStart;
    this.line1 = line1;
    this.player = player;
    this.rclVideoList = rclVideoList;
    this.rclVideoNum = rclVideoNum;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching, when requested, goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break reports the right view. For example, if rcl_video_num
    // is missing, the five earlier lookups have passed and id equals R.id.rcl_video_num, which is
    // the name reported.
    missingId: {
      id = R.id.appcompattextview;
      AppCompatTextView appcompattextview = rootView.findViewById(id);
      if (appcompattextview == null) {
        break missingId;
      }

      id = R.id.cb_start;
      AppCompatCheckBox cbStart = rootView.findViewById(id);
      if (cbStart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.player;
      IjkVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rcl_video_list;
      RecyclerView rclVideoList = rootView.findViewById(id);
      if (rclVideoList == null) {
        break missingId;
      }

      id = R.id.rcl_video_num;
      RecyclerView rclVideoNum = rootView.findViewById(id);
      if (rclVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a wrong root type surfaces only
      // once every child lookup has passed.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, appcompattextview, cbStart,
          line1, player, rclVideoList, rclVideoNum, tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
