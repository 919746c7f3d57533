/*
 * A page that loads the url from its arguments into a VideoView once, when its view is set up, and
 * starts or pauses playback in onResume and onPause. Looping is switched on when the video is
 * prepared, so a video replays until the page pauses.
 */
package com.jallenia.wallpaper.dialog.fragment

import androidx.core.os.bundleOf
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentVideoBrowseBinding

/** One page of the video browser: plays its video, looping, while the page is shown. */
class VideoBrowseFragment : BaseFragment<BaseViewModel<*>, FragmentVideoBrowseBinding>() {
    override fun getLayoutId() = R.layout.fragment_video_browse

    override fun initView() {
        mDataBinding.videoView.setOnPreparedListener { it.isLooping = true }
        mDataBinding.videoView.setVideoPath(requireArguments().getString(KEY_URL))
    }

    override fun initDataObserver() {}

    override fun onResume() {
        super.onResume()
        // Playback follows the fragment's resumed state, not the creation of its view.
        mDataBinding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.videoView.pause()
    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String) = VideoBrowseFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
