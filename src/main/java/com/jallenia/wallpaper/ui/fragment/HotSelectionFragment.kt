/*
 * Shows a banner carousel above a two-column wallpaper grid and hosts a native ad container.
 * initView wires the grid and its adapter, sets up the banner, registers the more-link listener
 * and fetches the wallpaper list. The banner starts with one placeholder slide and swaps in
 * carousel records fetched after a one-second delay. Tapping a wallpaper opens an image or video
 * preview built from the adapter's whole list. The two EventBus handlers flip FeedAdState, show or
 * hide the ad container, and fetch the list again.
 */
package com.jallenia.wallpaper.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.MyBannerImageAdapter
import com.jallenia.wallpaper.databinding.FragmentHotSelectionBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.model.BannerModel
import com.jallenia.wallpaper.model.FreewallpaperDiscoverTabRecord
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.GuessLikeActivity
import com.jallenia.wallpaper.ui.activity.VideoBrowseActivity
import com.jallenia.wallpaper.ui.adapter.MainWallpaperAdAdapter
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import unnamed.FeedAdState

/**
 * 主页-精选
 */
class HotSelectionFragment : BaseLazyFragment<BaseViewModel<*>, FragmentHotSelectionBinding>() {

    /**
     * Nullable because it is only created in initView; the span lookup and click handler reach it
     * through safe calls.
     */
    private var wallpaperAdapter: MainWallpaperAdAdapter? = null
    /**
     * The banner adapter holds this same list, so slides change by mutating it and then notifying
     * the adapter.
     */
    private val bannerList = ArrayList<BannerModel>()
    private val bannerAdapter = MyBannerImageAdapter(bannerList)

    override fun initDataObserver() {

    }

    override fun initView() {
        binding.hotRecycler.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 1 fill both columns, and every other type fills one; for
                    // example, a type-1 item sits alone on its row. Before the adapter exists, the
                    // safe call yields null and every span is 1.
                    return if (wallpaperAdapter?.getItemViewType(position) == 1) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        // The span lookup above is created before this adapter, which is why that lookup reads the
        // field instead of capturing a value.
        wallpaperAdapter = MainWallpaperAdAdapter(requireActivity())
        wallpaperAdapter?.setOnItemClickListener { bean, position ->
            val dataList = wallpaperAdapter?.data ?: ArrayList()
            openPreview(dataList, bean, position)
        }
        binding.hotRecycler.adapter = wallpaperAdapter
        initBanner()
        initListener()
        requestWallPaper()
    }

    private fun initBanner() {
        // The placeholder has an empty groupId, so a tap before the carousel loads goes to the
        // loading toast below.
        bannerList.add(BannerModel("", "", "精美组图"))
        binding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setOnBannerListener { data: Any, _ ->
                val model = data as BannerModel
                // Slides built from the response get their groupId from record.groupId.toString(),
                // while the placeholder's is empty.
                if (model.groupId.isNotEmpty()) {
                    CommonUtil.toGroupsImageViewPreviewActivity(
                        requireActivity(),
                        model.groupName,
                        model.groupId,
                        isInterstitialAd = false
                    )
                } else {
                    ToastUtils.showShort("数据加载中...")
                }
            }

        // Runs on the IO dispatcher and waits one second before calling the carousel endpoint.
        launch(Dispatchers.IO) {
            delay(1000)
            val result = kotlin.runCatching {
                val params = HashMap<String, String>()
                ApiClient.wallpaperApi.getCarousel(params)
            }
            result.onSuccess { response ->
                if (response.code == "200") {
                    // The slides and the adapter notification change on the main thread, where the
                    // banner reads them.
                    withContext(Dispatchers.Main) {
                        // If the response has no records, the placeholder slide stays, but the
                        // adapter is still notified.
                        if (response.data.records.isNotEmpty()) {
                            bannerList.clear()
                            response.data.records.forEach { record ->
                                bannerList.add(
                                    BannerModel(
                                        record.url,
                                        record.groupId.toString(),
                                        "精美组图"
                                    )
                                )
                            }
                        }
                        bannerAdapter.notifyDataSetChanged()
                    }
                } else {
                    // When the code is not "200", the server message is shown, falling back to the
                    // generic failure text when it is empty.
                    if (response.msg.isNotEmpty()) {
                        ToastUtils.showShort(response.msg)
                    } else {
                        ToastUtils.showShort("网络请求失败~")
                    }
                }
            }
            // Any exception thrown by the request ends up here, because runCatching wrapped it.
            result.onFailure {
                ToastUtils.showShort("网络请求失败~")
            }
        }
    }

    private fun requestWallPaper() {
        // The result is awaited at once, so the request behaves like a plain sequential call
        // inside this coroutine.
        launch {
            val baseResponse = async {
                val params = HashMap<String, String>()
                runCatching { ApiClient.wallpaperApi.getGuessYouLikeWallpaper(params) }
            }.await().getOrElse { return@launch ToastUtils.showShort("网络请求失败~") }
            if (baseResponse.code != "200") {
                // A blank message falls back to the generic failure text.
                return@launch ToastUtils.showShort(baseResponse.msg.ifEmpty { "网络请求失败~" })
            }
            wallpaperAdapter?.setData(baseResponse.data.records, false)
        }
    }

    private fun openPreview(
        dataList: ArrayList<FreewallpaperDiscoverTabRecord>,
        bean: FreewallpaperDiscoverTabRecord,
        position: Int
    ) {
        // Only the tapped item's videoUrl picks the mode. For example, tapping an item with an
        // empty videoUrl opens every list item as an image at index position, even items that have
        // videos.
        if (TextUtils.isEmpty(bean.videoUrl)) {
            //图片预览
            val imageModelList = ArrayList<PreviewImageModel>()
            for (item in dataList) {
                imageModelList.add(PreviewImageModel(item.id, 2, item.url, item.name))
            }
            // The cast requires the hosting context to be a BaseActivity; any other host throws
            // ClassCastException.
            CommonUtil.toImageViewPreviewActivity(
                context as BaseActivity<*, *>,
                imageModelList,
                position = position,
                type = 2,
                isInterstitialAd = false
            )
        } else {
            //视频预览
            val videoUrlArray = Array(dataList.size) { index ->
                dataList[index].videoUrl
            }
            // These four arrays run in parallel with dataList, so position picks the same
            // wallpaper's URL, cover, id and name.
            val videoCoverArray = Array(dataList.size) { index ->
                dataList[index].coverUrl
            }
            val videoPostIdArray = Array(dataList.size) { index ->
                dataList[index].id.toString()
            }
            val videoNameArray = Array(dataList.size) { index ->
                dataList[index].name
            }
            VideoBrowseActivity.start(
                context as BaseActivity<*, *>,
                videoUrlArray,
                videoCoverArray,
                videoPostIdArray,
                videoNameArray,
                position
            )
        }
    }

    private fun initListener() {
        binding.moreText.setOnClickListener {
            //跳转更多推荐页面
            startActivity(
                Intent(
                    requireContext(),
                    GuessLikeActivity::class.java
                )
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_hot_selection

    /**
     * Runs on the base class's lazy-load callback and loads the native ad into adContainer under
     * the "MainFragment" key.
     */
    override fun lazyLoadData() {
        //加载横幅类型原生广告
        (requireActivity() as BaseActivity<*, *>).loadNativeAd(
            binding.adContainer,
            "MainFragment"
        )
    }

    // 移除广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Records the removed state, hides the container, and fetches the list again so the
        // adapter gets fresh data.
        FeedAdState.setAdRemoved(true)
        binding.adContainer.visibility = View.GONE
        requestWallPaper()
    }
    override fun regEvent(): Boolean {
        return true
    }
    // 显示广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Does the reverse of the removal handler: it restores the state and the container,
        // reloads the native ad, then fetches the list again.
        FeedAdState.setAdRemoved(false)
        binding.adContainer.visibility = View.VISIBLE
        //加载横幅类型原生广告
        (requireActivity() as BaseActivity<*, *>).loadNativeAd(
            binding.adContainer,
            "MainFragment"
        )
        requestWallPaper()
    }
}
