/*
 * Forwards a single call to SoundPlayer.release. Nothing else is freed here.
 */
package com.cn.bravetro.helper.common;

import com.cn.bravetro.helper.sound.SoundPlayer;

/**
 * Frees what the reading screens hold beyond their own life: the page sound player.
 */
public final class ResourceManager {
	public static void release() {
		SoundPlayer.release();
	}
}
