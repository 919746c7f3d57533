/*
 * Plays a stored video as a live wallpaper. The system creates one VideoEngine per wallpaper
 * instance. Surface creation, visibility changes and the user unlocking the device all lead into
 * update. update rebuilds the MediaPlayer only when the path in KvStore differs from the one
 * already prepared, then starts or pauses it by visibility and lock state. release is the only
 * teardown path, and it clears playing so the next update loads the video again.
 */
package com.jallenia.wallpaper.service

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.view.Surface
import android.view.SurfaceHolder
import unnamed.KvStore

/**
 * The live wallpaper: plays the video that WallpaperSetter stored, looping and muted, while the
 * wallpaper is visible; on the lock screen only if the user chose so.
 */
class WallpaperService : android.service.wallpaper.WallpaperService() {
    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set
        // Path the current player was prepared with; release resets it so that the next update
        // prepares a fresh player.
        private var playing = ""
        private var surface: Surface? = null
        // Unlocking changes the lock state that update checks, so play or pause is decided again
        // with the current visibility.
        private val unlocked = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = update(isVisible)
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            registerReceiver(unlocked, IntentFilter(Intent.ACTION_USER_PRESENT))
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            surface = holder.surface
            update(isVisible)
        }

        override fun onVisibilityChanged(visible: Boolean) = update(visible)

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            // The player renders into this surface, so it is released before the surface goes
            // away.
            release()
            surface = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            unregisterReceiver(unlocked)
            release()
            super.onDestroy()
        }

        /** Loads the stored video when it changed, then plays it or pauses it. */
        private fun update(visible: Boolean) {
            // There is nothing to draw into until a surface exists; onSurfaceCreated calls update
            // again once it does.
            val target = surface ?: return
            val path = KvStore[KEY_VIDEO_PATH, ""] as String
            try {
                // Comparing paths keeps visibility changes from recreating the player, while a
                // newly stored path is picked up at the next event.
                if (path != playing) {
                    release()
                    val next = MediaPlayer()
                    // Stored before setDataSource and prepare, so if either throws, the next
                    // release still frees this player.
                    player = next
                    next.setSurface(target)
                    next.setDataSource(path)
                    next.isLooping = true
                    next.setVolume(0f, 0f)
                    next.prepare()
                    // Set only after prepare succeeds, so a failed load is tried again on the next
                    // update.
                    playing = path
                }
                val locked = (getSystemService(KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
                // Plays when visible and either unlocked or the lock-screen option is on; an unset
                // option counts as on.
                val play = visible && (!locked || KvStore[KEY_ON_LOCK_SCREEN, true] as Boolean)
                player?.run { if (play) start() else if (isPlaying) pause() }
            } catch (e: Exception) {
                // A failure is only logged, and the wallpaper stays blank until a later event
                // retries.
                e.printStackTrace()
            }
        }

        // Called before a new video loads and when the surface or the engine goes away.
        private fun release() {
            player?.release()
            player = null
            playing = ""
        }
    }

    companion object {
        const val KEY_VIDEO_PATH = "live_wallpaper_path"
        const val KEY_ON_LOCK_SCREEN = "live_wallpaper_lock"
    }
}
