/*
 * Plays audio files one at a time through a single static MediaPlayer. Both methods are
 * synchronized, so a play on one thread cannot interleave with a release on another. The rule that
 * play releases first keeps at most one player alive.
 */
package com.cn.bravetro.helper.sound;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one sound file at a time.
 */
public final class SoundPlayer {
	private static MediaPlayer player;

	/**
	 * Stops any sound still playing, then plays the file at path once. A file that cannot be played
	 * is logged and skipped.
	 */
	public static synchronized void play(String path) {
		release();
		player = new MediaPlayer();
		try {
			player.setDataSource(path);
			// prepare() is synchronous and blocks the calling thread until the file is ready to
			// start.
			player.prepare();
			player.start();
		} catch (Exception e) {
			Log.e("SoundPlayer", "cannot play " + path, e);
			// The half-built player is released, so the field never keeps one that failed to
			// start.
			release();
		}
	}

	/**
	 * Frees the current player, if there is one, and clears the field. A second call does nothing.
	 */
	public static synchronized void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
