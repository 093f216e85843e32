/*
 * Shows one video's detail screen. onCreate reads the "pid" extra and wires the player, the
 * horizontal episode strip and the two-column list. loadData fetches that pid's episodes, filters
 * and sorts them, fills both adapters and passes the first one to play. play finds or makes the
 * LitePal VideoRecord that the favourite checkbox and the player's state listener write to.
 * playingVideo then fetches the stream address and hands it to the player through the cache proxy.
 */
package com.jalrolio.chords.video;

import static com.jalrolio.chords.constant.ConstantKt.SUCCESS_CODE;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolio.chords.R;
import com.jalrolio.chords.databinding.ActivityVideoPlayBinding;
import com.jalrolio.chords.extension.VideoExtKt;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassData;
import com.jalrolio.xiuzcommonlibrary.bean.VideoClassDetail;
import com.jalrolio.xiuzcommonlibrary.bean.VideoRecord;
import com.jalrolio.xiuzcommonlibrary.net.ApiService;
import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil;
import com.jalrolio.xiuzcommonlibrary.videoplayer.VideoCacheManager;
import com.jalrolio.xiuzcommonlibrary.videoplayer.controller.StandardVideoController;
import com.jalrolio.xiuzcommonlibrary.videoplayer.listener.OnVideoViewStateChangeListener;
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView;

import java.util.List;
import java.util.Random;

import me.leefeng.promptlibrary.PromptDialog;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  详情页
 */
public class VideoPlayActivity extends AppCompatActivity {

    private ActivityVideoPlayBinding mBinding;

    private static final String TAG = "VideoPlayActivity";
    private VideoListAdapter mAdapter;
    private VideoNumListAdapter mNumAdapter;
    private StandardVideoController mController;
    private PromptDialog mPromptDialog;
    /**
     * Episodes from the last successful detail load, after filtering and sorting; both adapters
     * get this same list.
     */
    private List<VideoClassData.DataBean.SearchListsBean> mList;
    /**
     * LitePal row for the episode now shown. It stays null until the first play call, so the
     * checkbox and state listeners ignore events before then.
     */
    private VideoRecord videoRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        StatusBarUtil.setLightMode(this);

        String pid = getIntent().getStringExtra("pid");

        mPromptDialog = new PromptDialog(this);
        mController = new StandardVideoController(this);
        mBinding.player.setVideoController(mController);

        mBinding.rclVideoNum.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mNumAdapter = new VideoNumListAdapter(this);
        mBinding.rclVideoNum.setAdapter(mNumAdapter);

        mBinding.rclVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new VideoListAdapter(this);
        mBinding.rclVideoList.setAdapter(mAdapter);


        // play calls setChecked for each episode. When that changes the box's state, this listener
        // runs and saves the record, so switching episodes can write a row before anything plays.
        mBinding.cbStart.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(videoRecord!=null) {
                videoRecord.setCollect(isChecked);
                videoRecord.saveOrUpdate();
            }
        });


        loadData(pid);

        mBinding.player.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Every change into the playing state saves the record again, so pausing and
                // resuming writes it each time.
                if(playState==IjkVideoView.STATE_PLAYING){
                    if(videoRecord==null){
                        return;
                    }
                    videoRecord.setRecord(true);
                    videoRecord.saveOrUpdate();
                }
            }
        });


    }

    /**
     * Builds a new Retrofit client on each call. The answer comes back through the enqueued
     * callback, not as a return value.
     */
    private void loadData(String pid) {
        // 获取Retrofit实例
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://media-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // 获取ApiService实例
        ApiService apiService = retrofit.create(ApiService.class);
        apiService.getVideoDetails(pid).enqueue(new Callback<VideoClassData>() {
            @Override
            public void onResponse(Call<VideoClassData> call, Response<VideoClassData> response) {
                // A screen closed before the answer came shows and plays nothing.
                if (isDestroyed()) {
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        VideoClassData result = response.body();
                        if (result != null && result.getCode() == SUCCESS_CODE) {
                            mList = result.getData().getSearch_lists();
                            // Filtering runs before sorting, so the episode played first is the
                            // first one left after both steps.
                            mList = VideoExtKt.removeUselessVideo(mList);
                            mList = VideoExtKt.sortVideo(mList);
                            // An empty list after filtering returns quietly, with no error dialog
                            // and nothing played.
                            if(mList.size()<1){
                                return;
                            }
                            mAdapter.updateList(mList);
                            mNumAdapter.updateList(mList);
                            // Thumbnail loading is switched on only after the adapter has a list.
                            mAdapter.setEnableLoadThumb(true);

                            // Always starts with the first sorted episode. Other episodes are
                            // played when play is called again.
                            VideoClassData.DataBean.SearchListsBean listsBean = mList.get(0);

                            play(listsBean);
                        } else {
                            mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                        }
                    } else {
                        mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                }
            }

            @Override
            public void onFailure(Call<VideoClassData> call, Throwable t) {
                // A network failure is not checked against isDestroyed here, unlike onResponse.
                mPromptDialog.showError(getString(R.string.dkplayer_error_message));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In full screen, back leaves full screen instead of closing the activity.
        if (mBinding.player.isFullScreen()) {
            mBinding.player.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the player after onPause. The stream address itself is set later, by
        // playingVideo.
        mBinding.player.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            // The list adapter is released before the player pauses. onDestroy calls destroy on
            // it.
            mAdapter.release();
        }
        mBinding.player.pause();
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter.destroy();
        }
        // The player is released before super.onDestroy.
        mBinding.player.release();
        super.onDestroy();
    }

    public void play(VideoClassData.DataBean.SearchListsBean item) {
        mBinding.tvName.setText(item.getTitle());
        mBinding.tvDescription.setText(item.getDesc());
        mController.setTitle(item.getTitle());

        // Looks for a record in two steps. First it tries a collected record for this vid, then
        // any record for the vid, so a favourite is preferred when several rows match.
        List<VideoRecord> videos = findVideoCollects(item.getVid());
        // An episode that was only watched has a record too, which is used again.
        if (videos.size() < 1) {
            videos = LitePal.where("vid = ?", item.getVid()).find(VideoRecord.class);
        }

        // A new record is made only for an episode with none. The random value is passed without
        // any uniqueness check.
        if(videos.size()<1){
            // The three false values begin the record as not collected and not watched. The
            // checkbox and the playing listener later set collect and record on this object.
            videoRecord = new VideoRecord(false, false, false, item.getBadge(), item.getTitle(), item.getVid(), new Random().nextInt(100000), item.getPid());
        }else{
            videoRecord = videos.get(0);
        }
        // Shows the stored favourite state. A newly made record shows unchecked.
        mBinding.cbStart.setChecked(videoRecord.isCollect());
        playingVideo(item.getVid());

    }

    /**
     * Asks the API for the playable address of one vid, using a new Retrofit client like loadData.
     */
    private void playingVideo(String vid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://media-host.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        // 创建Call对象
        Call<VideoClassDetail> call = apiService.getVideo(vid);
        call.enqueue(new Callback<VideoClassDetail>() {
            @Override
            public void onResponse(Call<VideoClassDetail> call, Response<VideoClassDetail> response) {
                if (isDestroyed()) {
                    return;
                }
                try {
                    if (response.isSuccessful()) {
                        VideoClassDetail detailsData = response.body();
                        if (detailsData != null && detailsData.getCode() == SUCCESS_CODE) {
                            // Stops the current stream before setting a new address, so switching
                            // episodes does not leave the old one playing.
                            mBinding.player.stopPlayback();
                            // The server's address goes through the cache server's proxy URL, so
                            // the player fetches through the local cache rather than directly.
                            mBinding.player.setUrl(VideoCacheManager.getInstance(VideoPlayActivity.this).getCacheServer().getProxyUrl(detailsData.getData()));
                            mBinding.player.start();
                        } else {
                            mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                        }
                    } else {
                        mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mPromptDialog.showError(getString(R.string.dkplayer_error_message));
                }
            }

            @Override
            public void onFailure(Call<VideoClassDetail> call, Throwable t) {
                mPromptDialog.showError(getString(R.string.dkplayer_error_message));
            }

        });
    }

    public List<VideoRecord> findVideoCollects(String vid) {
        // The collect column is compared with the string "1", so only rows saved as collected
        // match.
        return LitePal.where("vid = ? and collect = ? ", vid, "1").find(VideoRecord.class);
    }

    public void loadFailed() {
        // Same error dialog as the failed-request paths, available to callers outside this class.
        mPromptDialog.showError(getString(R.string.dkplayer_error_message));
    }

    /**
     * Highlights the given index in the episode strip and scrolls the strip so that item is
     * visible.
     */
    public void notifyPosition(int position) {
        mNumAdapter.notifyPosition(position);
        mBinding.rclVideoNum.scrollToPosition(position);
    }
}
