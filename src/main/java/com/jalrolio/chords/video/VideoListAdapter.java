/*
 * Binds a list of video entries to rows that show a title, a description and a thumbnail. A row
 * uses a local PNG for the entry when one exists and otherwise a stock picture chosen by position.
 * While thumbnail loading is enabled, such a row also requests the video's details from the server
 * and queues a thumbnail job on a single background thread. Jobs are tracked per adapter position
 * in map, so recycling a row, release, disabling thumbnails or destroy can cancel them. Row clicks
 * hand the entry to the owning VideoPlayActivity through a weak reference.
 */
package com.jalrolio.chords.video;

import static com.jalrolio.chords.constant.ConstantKt.SUCCESS_CODE;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrolio.chords.data.GlobalDataKt;
import com.jalrolio.chords.databinding.ItemRclVideoListBinding;
import com.jalrolio.xiuzcommonlibrary.LoadThumbTask;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassDetail;
import com.jalrolio.xiuzcommonlibrary.net.ApiService;
import com.jalrolio.xiuzcommonlibrary.utils.VideoUtil;
import com.jalrolio.xiuzcommonlibrary.videoplayer.VideoCacheManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    /**
     * False by default; while false, rows show only local files or stock pictures and make no
     * requests.
     */
    private boolean mEnableLoadThumb;
    private List<VideoClassData.DataBean.SearchListsBean> mList = new ArrayList<>();
    private final WeakReference<VideoPlayActivity> mActivityWeakReference;
    /**
     * Thumbnail task per adapter position. The entry is replaced when the position is requested
     * again and removed on recycle or release.
     */
    private SparseArray<LoadThumbTask> map = new SparseArray<>();
    /**
     * One worker thread, so thumbnail jobs run one at a time in the order queued.
     */
    private ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    public VideoListAdapter(VideoPlayActivity mActivity) {
        mActivityWeakReference = new WeakReference<>(mActivity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRclVideoListBinding inflate = ItemRclVideoListBinding.inflate(LayoutInflater.from(mActivityWeakReference.get()), parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoClassData.DataBean.SearchListsBean bean = mList.get(position);
        holder.mItemView.tvName.setText(bean.getTitle());
        holder.mItemView.tvDescription.setText(bean.getDesc());
        String vid = bean.getVid();
        // Example: pid 7 and vid "clip.mp4" give "7-clip.png". vid must contain a dot, otherwise
        // lastIndexOf returns -1 and substring throws.
        String name = vid.substring(0, vid.lastIndexOf("."));
        String path = bean.getPid() + "-" + name+".png";
        File file = VideoUtil.getFile(mActivityWeakReference.get(), path);
        // Stock picture chosen by position modulo the list size, so with four pictures position 5
        // uses index 1; the list must not be empty or the modulo throws.
        int i = GlobalDataKt.getPicList().get(position % GlobalDataKt.getPicList().size());
        if (file.exists()) {
            Glide.with(mActivityWeakReference.get())
                    .load(file)
                    .error(i)
                    .placeholder(i)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mItemView.ivPic);
        } else {
            Glide.with(mActivityWeakReference.get())
                    .load(i)
                    .error(i)
                    .placeholder(i)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mItemView.ivPic);
            // Only rows without a local file fetch; once a file exists at path, later binds load
            // it directly.
            if (mEnableLoadThumb) {
                loadVideo(holder, true, path);
            }
        }

        // The click reads the holder's position at click time, so it follows moves made after this
        // bind.
        holder.itemView.setOnClickListener(v -> toPlay(holder));
    }

    /**
     * Plays the entry at the holder's current position and has the activity mark that same
     * position.
     */
    private void toPlay(@NonNull ViewHolder holder) {
        mActivityWeakReference.get().play(mList.get(holder.getAdapterPosition()));
        mActivityWeakReference.get().notifyPosition(holder.getAdapterPosition());
    }

    /**
     * Builds a client for each call and asks for the details of the bound entry's vid. A
     * successful response queues the thumbnail job, and a network failure is reported to the
     * activity instead.
     */
    private void loadVideo(@NonNull ViewHolder holder, boolean needCreateThumb, String path) {
        VideoClassData.DataBean.SearchListsBean bean = mList.get(holder.getAdapterPosition());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://media-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService videoService = retrofit.create(ApiService.class);
        Call<VideoClassDetail> call = videoService.getVideo(bean.getVid());
        call.enqueue(new Callback<VideoClassDetail>() {
            @Override
            public void onResponse(Call<VideoClassDetail> call, Response<VideoClassDetail> response) {

                try {
                    // Only an HTTP success whose body carries SUCCESS_CODE starts a job; any other
                    // response is dropped, and exceptions are printed.
                    if (response.isSuccessful()) {
                        VideoClassDetail body = response.body();
                        if (body != null && body.getCode() == SUCCESS_CODE) {
                            if (needCreateThumb) {
                                // Keyed by adapter position. An earlier task for the same position
                                // is cancelled, and the new job gets a task of its own, since a
                                // task runs only once.
                                LoadThumbTask loadThumbTask = map.get(holder.getAdapterPosition());
                                if (loadThumbTask != null) {
                                    loadThumbTask.cancel(true);
                                }
                                loadThumbTask = new LoadThumbTask();
                                map.put(holder.getAdapterPosition(), loadThumbTask);
                                singleThreadExecutor.execute(() -> {
                                    String proxyUrl = VideoCacheManager.getInstance(mActivityWeakReference.get()).getCacheServer().getProxyUrl(body.getData());
                                    // The task is looked up in map when the job runs, not when it
                                    // was queued, and the view size is read at that same moment.
                                    VideoUtil.loadBitmap(map.get(holder.getAdapterPosition()), mActivityWeakReference.get(), proxyUrl, holder.mItemView.ivPic, holder.mItemView.ivPic.getWidth(), holder.mItemView.ivPic.getHeight(),path);
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VideoClassDetail> call, Throwable t) {
                // A failure after the activity is collected has no screen to tell.
                VideoPlayActivity activity = mActivityWeakReference.get();
                if (activity != null) {
                    activity.loadFailed();
                }
            }
        });


    }


    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels the task stored for this row's position and drops the entry, so map holds no
        // task for a row that has been recycled.
        LoadThumbTask loadThumbTask = map.get(holder.getAdapterPosition());
        if (loadThumbTask != null) {
            loadThumbTask.cancel(true);
            map.remove(holder.getAdapterPosition());
        }
    }

    /**
     * Cancels every pending thumbnail task. The executor stays alive until destroy().
     */
    public void release() {
        for (int i = 0; i < map.size(); i++) {
            int key = map.keyAt(i);
            map.get(key).cancel(true);
        }
        map.clear();
    }


    /**
     * Also ends the thumbnail thread, for a screen that is destroyed.
     */
    public void destroy() {
        release();
        singleThreadExecutor.shutdownNow();
    }

    @Override
    public int getItemCount() {
        // mList starts empty and updateList only refills it, so this is the list size, 0 when
        // empty.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public void setEnableLoadThumb(boolean enableLoadThumb) {
        this.mEnableLoadThumb = enableLoadThumb;
        if (!enableLoadThumb) {
            // Disabling cancels all pending jobs; enabling rebinds every row so rows without a
            // local file start their fetch.
            release();
        } else {
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemRclVideoListBinding mItemView;

        public ViewHolder(ItemRclVideoListBinding inflate) {
            super(inflate.getRoot());
            mItemView = inflate;
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next call.
     */
    public void updateList(List<VideoClassData.DataBean.SearchListsBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
