package com.jalrolio.xiuzcommonlibrary.videoplayer.listener;

/**
 * Told when the player enters or leaves full screen (IjkVideoView.PLAYER_*) and when playback changes state
 * (IjkVideoView.STATE_*, 3 = playing).
 */
public interface OnVideoViewStateChangeListener {
    /**
     * PLAYER_NORMAL (10) or PLAYER_FULL_SCREEN (11).
     */
    void onPlayerStateChanged(int playerState);

    /**
     * From -1 (error) to 5 (playback completed).
     */
    void onPlayStateChanged(int playState);
}
