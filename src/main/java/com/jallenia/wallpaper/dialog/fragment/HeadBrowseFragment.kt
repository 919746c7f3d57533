package com.jallenia.wallpaper.dialog.fragment

import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentHeadBrowseBinding
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * A simple [Fragment] subclass.
 * Use the [HeadBrowseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HeadBrowseFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHeadBrowseBinding>() {
    /**
     * Stays empty until initView reads the arguments; lazyLoadData treats empty as bad input and
     * shows a toast instead of loading.
     */
    private var imageUrl = ""
    companion object {
        private const val INDEX_PATH = "INDEX_PATH"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param imageUrl Path of the image to show.
         * @return A new instance of fragment HeadBrowseFragment.
         */

        fun newInstance(imageUrl: String): HeadBrowseFragment {
            // The path goes into the arguments Bundle so it is still there when Android recreates
            // the fragment.
            val fragment = HeadBrowseFragment()
            val args = Bundle()
            args.putString(INDEX_PATH, imageUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_head_browse
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (arguments != null) {
            // The "" default means a missing key gives an empty string, never null.
            imageUrl = requireArguments().getString(INDEX_PATH,"")
        }
    }

    override fun lazyLoadData() {
        if(!TextUtils.isEmpty(imageUrl))
            // Disk caching with ALL keeps both the source and the transformed image, and the image
            // cross-fades in.
            Glide.with(binding.imageView)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .centerCrop().centerInside()
                        .transform(CenterCrop(), RoundedCorners(10))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)
        else
            ToastUtils.showShort("数据传入错误")
    }

}
