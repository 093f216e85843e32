/*
 * Lists numbered cells for the entries, with playIndex marking the selected one. A click plays
 * that entry through the activity and then moves the selection with notifyPosition, which is
 * public for outside callers as well.
 */
package com.jalrolio.chords.video;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolio.chords.databinding.ItemRclVideoNumBinding;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Numbered episode buttons (1-based labels), where the entry at playIndex is shown as selected.
 */
public class VideoNumListAdapter extends RecyclerView.Adapter<VideoNumListAdapter.ViewHolder> {
    private static final String TAG = "VideoNumListAdapter";
    private List<VideoClassData.DataBean.SearchListsBean> mList = new ArrayList<>();
    private final WeakReference<VideoPlayActivity> mActivityWeakReference;
    /**
     * Starts at 0, so the first cell is selected until notifyPosition moves it; updateList does
     * not reset it.
     */
    private int playIndex;

    public VideoNumListAdapter(VideoPlayActivity mActivity) {
        mActivityWeakReference = new WeakReference<>(mActivity);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRclVideoNumBinding inflate = ItemRclVideoNumBinding.inflate(mActivityWeakReference.get().getLayoutInflater(), parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Labels are 1-based: position 0 shows "1".
        holder.mItemView.tvNum.setText(String.valueOf(position + 1));
        holder.mItemView.tvNum.setSelected(playIndex == position);
        holder.itemView.setOnClickListener(v -> toPlay(holder));
    }

    private void toPlay(@NonNull ViewHolder holder) {
        mActivityWeakReference.get().play(mList.get(holder.getAdapterPosition()));
        // The selection is moved here directly, without going through the activity.
        notifyPosition(holder.getAdapterPosition());
    }

    public void updateList(List<VideoClassData.DataBean.SearchListsBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Rebinds both the old and the new cell so only one shows as selected. With playIndex 2 and a
     * click on 5, items 2 and 5 are redrawn; the same position twice just redraws that cell.
     */
    public void notifyPosition(int position) {
        int oldIndex = playIndex;
        playIndex = position;
        notifyItemChanged(oldIndex);
        notifyItemChanged(playIndex);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRclVideoNumBinding mItemView;

        public ViewHolder(ItemRclVideoNumBinding inflate) {
            super(inflate.getRoot());
            mItemView = inflate;
        }
    }
}
