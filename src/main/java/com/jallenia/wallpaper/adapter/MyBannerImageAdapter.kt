/*
 * Binds banner images. For each BannerModel, the banner library supplies a holder and Glide loads
 * the model's url into its ImageView, showing the same loading image as the placeholder and on
 * error.
 */
package com.jallenia.wallpaper.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.wallpaper.model.BannerModel
import com.cszswallpaper.beauty.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MyBannerImageAdapter(listData: ArrayList<BannerModel>) :
    BannerImageAdapter<BannerModel>(listData){

    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerModel,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped, so nothing is loaded for it.
        holder?.let {
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
            // pages that return to view avoid fetching again.
            Glide.with(it.imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_image_loding)
                        .placeholder(R.mipmap.ic_image_loding)
                )
                .load(data.url)
                .into(it.imageView)
        }
    }
}
