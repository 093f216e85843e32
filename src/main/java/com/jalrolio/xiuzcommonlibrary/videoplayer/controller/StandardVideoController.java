/*
 * Inflates the control overlay and forwards taps to the IjkVideoView given through setMediaPlayer.
 * The thumbnail, play/pause and full-screen buttons do nothing until that player is set. The
 * player pushes its state back through setPlayState and setPlayerState, which decide what is
 * visible. The controller keeps no playback state of its own.
 */
package com.jalrolio.xiuzcommonlibrary.videoplayer.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrolio.xiuzcommonlibrary.R;
import com.jalrolio.xiuzcommonlibrary.videoplayer.player.IjkVideoView;

/**
 * The overlay on an IjkVideoView: the thumbnail shown before playing (a tap on it starts playback unless the
 * caller set its own listener), the title, play/pause, full screen with a back button, and an error line.
 */
public class StandardVideoController extends FrameLayout {
    private final ImageView thumb;
    private final TextView title;
    private final TextView back;
    private final TextView playPause;
    private final TextView fullScreen;
    private final TextView error;
    private IjkVideoView player;
    private OnBackListener onBackListener;

    public interface OnBackListener {
        void onBack();
    }

    public StandardVideoController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_standard_controller, this, true);
        thumb = findViewById(R.id.thumb);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        playPause = findViewById(R.id.iv_play);
        fullScreen = findViewById(R.id.fullscreen);
        error = findViewById(R.id.tv_error);
        thumb.setOnClickListener(v -> {
            if (player != null) {
                player.start();
            }
        });
        playPause.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            // Asks the player's own state, so a tap while preparing counts as not playing and
            // calls start, which the player ignores while preparing.
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        fullScreen.setOnClickListener(v -> doStartStopFullScreen());
        // Back is visible only in full screen (see setPlayerState), so with no listener a tap on
        // it leaves full screen.
        back.setOnClickListener(v -> {
            if (onBackListener != null) {
                onBackListener.onBack();
            } else {
                doStartStopFullScreen();
            }
        });
    }

    public void setMediaPlayer(IjkVideoView player) {
        this.player = player;
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnBackListener(OnBackListener listener) {
        onBackListener = listener;
    }

    public void doStartStopFullScreen() {
        if (player == null) {
            return;
        }
        if (player.isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }

    /**
     * The thumbnail shows only while idle or in error, and the label offers pause only while
     * playing. For example, STATE_PAUSED hides both the thumbnail and the error line and shows the
     * play label.
     */
    public void setPlayState(int playState) {
        boolean started = playState != IjkVideoView.STATE_IDLE && playState != IjkVideoView.STATE_ERROR;
        thumb.setVisibility(started ? GONE : VISIBLE);
        error.setVisibility(playState == IjkVideoView.STATE_ERROR ? VISIBLE : GONE);
        playPause.setText(playState == IjkVideoView.STATE_PLAYING ? R.string.dkplayer_pause : R.string.dkplayer_play);
    }

    public void setPlayerState(int playerState) {
        // Any value other than PLAYER_FULL_SCREEN counts as normal size.
        boolean full = playerState == IjkVideoView.PLAYER_FULL_SCREEN;
        back.setVisibility(full ? VISIBLE : GONE);
        fullScreen.setText(full ? R.string.dkplayer_exit_fullscreen : R.string.dkplayer_fullscreen);
    }
}
