/*
 * Wraps one MediaPlayer in a view. start opens the address from setUrl, and later calls move
 * playState between the STATE_* values. Every play-state change goes through setPlayState, which
 * tells the controller first and then the listeners; full-screen changes go through setPlayerState
 * the same way. The surface and controller sit in an inner container, so full screen can move that
 * container into the window's decor view while this view keeps its place in the layout. The
 * surface may appear before or after the player exists, so whichever comes second attaches the
 * display.
 */
package com.jalrolio.xiuzcommonlibrary.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalrolio.xiuzcommonlibrary.videoplayer.controller.StandardVideoController;
import com.jalrolio.xiuzcommonlibrary.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one address with Android's MediaPlayer on a surface of its own, under a controller overlay. A source that
 * can't be opened or played puts the view in STATE_ERROR and tells the controller and the listeners; no call
 * throws.
 */
public class IjkVideoView extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /**
     * Holds the surface and the controller; in full screen it moves to the window's decor view.
     */
    private final FrameLayout container;
    private final SurfaceView surfaceView;
    private final List<OnVideoViewStateChangeListener> listeners = new ArrayList<>();
    private StandardVideoController controller;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private int playState = STATE_IDLE;
    private boolean fullScreen;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(0xFF000000);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Kept so that a player built later in start can be given this surface.
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        container.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoController(StandardVideoController videoController) {
        // Only one controller sits in the container at a time.
        if (controller != null) {
            container.removeView(controller);
        }
        controller = videoController;
        if (controller != null) {
            // Added after the surface, so it is drawn above the video. It is synced to the current
            // playState at once; for example, a controller set during STATE_PAUSED hides its
            // thumbnail straight away.
            container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(playState);
        }
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        listeners.add(listener);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Opens the address and plays it once prepared; resumes when paused; does nothing while it is already
     * preparing or playing, or with no address.
     */
    public void start() {
        if (url == null || playState == STATE_PREPARING || playState == STATE_PLAYING) {
            return;
        }
        // These states still hold a prepared MediaPlayer, so it is resumed rather than rebuilt.
        // For example, PAUSED (4) goes straight to PLAYING (3) with no new preparation.
        if (playState == STATE_PAUSED || playState == STATE_PREPARED || playState == STATE_PLAYBACK_COMPLETED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        // Reached from IDLE or ERROR: any old player is freed and a new one is built, so after an
        // error a tap starts over with a fresh player.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            // Prepared is reported before playing, so listeners see both steps; playback then
            // begins without another start call.
            mediaPlayer.setOnPreparedListener(mp -> {
                setPlayState(STATE_PREPARED);
                mp.start();
                setPlayState(STATE_PLAYING);
            });
            mediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                setPlayState(STATE_ERROR);
                return true;
            });
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // Set before STATE_PREPARING is reported, so an address that can't be opened goes from
            // its previous state straight to ERROR through the catch.
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            setPlayState(STATE_ERROR);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        // Only PAUSED goes on to start; resume does not open an idle or errored view.
        if (playState == STATE_PAUSED) {
            start();
        }
    }

    /**
     * Stops and frees the player; start() opens the address again.
     */
    public void release() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    public void stopPlayback() {
        release();
    }

    /**
     * Leaves playState alone; callers set the state they need afterwards.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // An IllegalStateException from reset is ignored, so release and the nulling below
                // still run.
                mediaPlayer.reset();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        // Iterates over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    /**
     * Read from playState rather than asked of MediaPlayer, so PREPARING and PREPARED count as not
     * playing.
     */
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void startFullScreen() {
        Activity activity = findActivity();
        // Does nothing when already in full screen or when no Activity is found in the context
        // chain.
        if (fullScreen || activity == null) {
            return;
        }
        // The container must leave this view before the decor view can take it, because a view has
        // only one parent.
        removeView(container);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hides the status and navigation bars; with immersive sticky, a swipe shows them for a
        // moment without leaving this mode.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setPlayerState(true);
    }

    public void stopFullScreen() {
        Activity activity = findActivity();
        if (!fullScreen || activity == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(container);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(false);
    }

    private void setPlayerState(boolean full) {
        fullScreen = full;
        int state = full ? PLAYER_FULL_SCREEN : PLAYER_NORMAL;
        if (controller != null) {
            controller.setPlayerState(state);
        }
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
    }

    /**
     * Leaves full screen; true when back was used for that.
     */
    public boolean onBackPressed() {
        // Returns false when not in full screen, so the caller handles back itself.
        if (fullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps wrappers such as a ContextThemeWrapper until an Activity turns up. A chain
        // ending in a plain context, as the application context's does, gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
