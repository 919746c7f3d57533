/*
 * Shows a vertical pager of videos, one fragment per URL, built from parallel arrays of video
 * URLs, cover images, ids and names passed in as intent extras. Each page selection clears the
 * collect icon and posts a delayed handler message, and handleMessage then checks the collect
 * state for that index and saves a browse record. The download, collect and set-wallpaper buttons
 * each read the arrays at the pager's current item, so all four arrays must be indexable by every
 * page position. Setting a wallpaper downloads through WallpaperSetter, opens the system
 * live-wallpaper preview through a result launcher, and saves a usage record when that screen
 * returns.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.adapter.FragmentAdapter
import com.jallenia.wallpaper.databinding.ActivityVideoBrowseBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.dialog.VideoWallpaperDialog
import com.jallenia.wallpaper.dialog.fragment.VideoBrowseFragment
import com.jallenia.wallpaper.service.WallpaperService
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.WallpaperSetter
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cszswallpaper.beauty.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import unnamed.BrowseDb
import unnamed.CollectManager
import unnamed.DownloadCallback
import unnamed.DownloadDb
import unnamed.LogUtils
import unnamed.LoginGuard
import unnamed.ScreenUtil
import unnamed.UsageDb
import unnamed.UsageRecordBean
import unnamed.VipManager
import unnamed.throttleClick

/**
 * 视频浏览界面
 */
class VideoBrowseActivity : BaseActivity<BaseViewModel<*>, ActivityVideoBrowseBinding>() {

    companion object {

        /** Opens the videos at [position]; [isLocal]: from the local records; [isShowDownloadBtn] false hides download. */
        @Suppress("UNCHECKED_CAST")
        fun start(
            activity: AppCompatActivity,
            urlList: Array<out String?>,
            urlImageList: Array<out String?>,
            urlIdList: Array<out String?>,
            nameList: Array<out String?>,
            position: Int,
            isLocal: Boolean = false,
            isShowDownloadBtn: Boolean = true,
        ) {
            // The hide-download choice goes into a shared flag on CommonUtil, not into the intent,
            // so it stays set after this screen closes.
            CommonUtil.downloadHidden = !isShowDownloadBtn
            // On the JVM both sides are String[], so this unchecked cast never fails here and null
            // entries pass through unfiltered; isLocal becomes fromHistory and fromSearch stays
            // false on this path.
            startForResult(activity, urlList as Array<String>, urlImageList as Array<String>, urlIdList as Array<String>,
                nameList as Array<String>, position, fromHistory = isLocal)
        }

        fun startForResult(
            activity: AppCompatActivity,
            urlList: Array<String>,
            urlImageList: Array<String>,
            urlIdList: Array<String>,
            nameList: Array<String>,
            position: Int,
            fromSearch: Boolean = false,
            fromHistory: Boolean = false,
        ) {
            // The extra keys below must match the ones read by the lazy fields of this activity; a
            // mismatch leaves those fields null or at their defaults.
            val intent = Intent(activity, VideoBrowseActivity::class.java)

            intent.putExtra("GOTO_VIDEO_INDEX_KEY", position)
            intent.putExtra("GOTO_VIDEO_LIST_KEY", urlList)
            intent.putExtra("GOTO_VIDEO_IMG_LIST_KEY", urlImageList)
            intent.putExtra("GOTO_VIDEO_ID_LIST_KEY", urlIdList)
            intent.putExtra("GOTO_VIDEO_NAME_LIST_KEY", nameList)
            intent.putExtra("FROM_SEARCH", fromSearch)
            intent.putExtra("FROM_HISTORY", fromHistory)

            // Request code 999; the caller gets RESULT_OK only if a collect toggle succeeded,
            // since that is the only setResult call here.
            activity.startActivityForResult(intent, 999)
        }
    }

    /**
     * Read lazily on first access, which happens in initView after the intent is available; a
     * missing extra gives page 0.
     */
    private val startIndex: Int by lazy {
        intent.getIntExtra(
            "GOTO_VIDEO_INDEX_KEY",
            0
        )
    }
    /**
     * Null when the extra is missing; initView then adds no fragments and every later videoList!!
     * access throws.
     */
    private val videoList: Array<String>? by lazy { intent.getStringArrayExtra("GOTO_VIDEO_LIST_KEY") }    //播放的视频路径
    private val imageList: Array<String>? by lazy {
        intent.getStringArrayExtra(
            "GOTO_VIDEO_IMG_LIST_KEY"
        )
    }    //视频对应的图片背景
    private val idList: Array<String>? by lazy {
        intent.getStringArrayExtra(
            "GOTO_VIDEO_ID_LIST_KEY"
        )
    }    //壁纸id列表
    private val nameList: Array<String>? by lazy {
        intent.getStringArrayExtra(
            "GOTO_VIDEO_NAME_LIST_KEY"
        )
    }    //视频路径对应的名称
    /**
     * Guards against running the logged-in branch of downloadVideo twice for one click; it is
     * reset at the start of each click.
     */
    private var isDownloading = false
    /**
     * Created in initView and kept for the pager; the page index passed to addFragment matches the
     * index into the four arrays.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Created on the first set-wallpaper click and reused afterwards.
     */
    private var wallpaperDialog: VideoWallpaperDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private val fromSearch: Boolean by lazy { intent.getBooleanExtra("FROM_SEARCH", false) }

    /**
     * 是否来自历史浏览
     */
    private val fromHistory: Boolean by lazy { intent.getBooleanExtra("FROM_HISTORY", false) }

    /**
     * 当前视频的收藏状态
     * 0表示不确定
     * 1表示收藏
     * 2表示未收藏
     */
    private var collectState: Int = 0

    ///设置收藏状态的图标
    private fun updateCollectIcon(collectState: Int) {
        // Stored before redrawing so the collect click handler reads the same value the icon
        // shows; 0 and 2 both draw the unliked icon.
        this.collectState = collectState

        var collectDrawable =
            if (collectState == 1)
                AppCompatResources.getDrawable(this, R.mipmap.ic_preview_like_2)
            else
                AppCompatResources.getDrawable(this, R.mipmap.ic_preview_lick)

        // The drawable goes in the start (left) slot of the collect button.
        mDataBinding.butVideoBrowseCollect.setCompoundDrawablesWithIntrinsicBounds(
            collectDrawable,
            null,
            null,
            null
        )


    }

    /**
     * Only what == 1 is handled, with arg1 holding the page index; other messages go straight to
     * the base class.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                // Null arrays or an out-of-range arg1 throw inside this try and are only printed,
                // so neither the check nor the record happens.
                try {
                    //检查是否被收藏
                    val videoPath = videoList!![msg.arg1]
                    val bgImagePath = imageList!![msg.arg1]
                    val wallpaperId = idList!![msg.arg1]
                    val wallpaperName = nameList!![msg.arg1]
                    // Type code "1" and fromSearch are the same arguments the collect toggle uses.
                    CollectManager.checkCollectState("1", wallpaperId, fromSearch) { state ->
                        // A late answer for a page the user has since left is dropped.
                        if (wallpaperId == idList!![mDataBinding.videoPager.currentItem]) {
                            updateCollectIcon(state)
                        }
                    }
                    //保存浏览
                    val record =
                        HistoryBean(
                            null, 1, videoPath,
                            bgImagePath,
                            System.currentTimeMillis(),
                            wallpaperName,
                            wallpaperId
                        )

                    // The HistoryBean id is null and its type is 1, the same type code used for
                    // download and usage records.
                    BrowseDb.saveBrowseRecord(record) { success ->
                        LogUtils.log(if (success) "保存浏览记录成功" else "保存浏览记录失败")
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

        }

        // The base class return value is used even after this class handled the message.
        return super.handleMessage(msg)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_browse
    }

    override fun initDataObserver() {

    }

    /**
     * Ad markers beside download and settings are hidden for VIP users or when SQAdManager reports
     * splash-only ads.
     */
    override fun initView() {
        // VIP用户或全局除开屏以外的都不显示，其他用户显示
        if (VipManager.getInstance().isVip() || SQAdManager.isOnlySplashAd()) {
            mDataBinding.ivDownloadAd.visibility = View.GONE
            mDataBinding.ivSettingsAd.visibility = View.GONE
        } else {
            mDataBinding.ivDownloadAd.visibility = View.VISIBLE
            mDataBinding.ivSettingsAd.visibility = View.VISIBLE
        }
        loadingDialog = LoadingDialog(this)

        fragmentAdapter = FragmentAdapter(this@VideoBrowseActivity)

        // The third argument is index * 10L, e.g. 0, 10, 20 for three videos.
        videoList?.forEachIndexed { index, url ->
            fragmentAdapter?.addFragment(VideoBrowseFragment.newInstance(url), index, index * 10L)
        }

        // Traced: size 3 gives 3.compareTo(2) = 1, so the limit is 2; size 2 gives 0 and falls to
        // the else branch with a limit of itemCount (2); null gives 0 via ?: and leaves the
        // default limit.
        if (videoList?.size?.compareTo(2) ?: 0 > 0) {
            mDataBinding.videoPager.offscreenPageLimit = 2
        } else if (videoList != null) {
            mDataBinding.videoPager.offscreenPageLimit = fragmentAdapter!!.itemCount
        }
        // Registered before the adapter is set, so changes made by setCurrentItem below also reach
        // this callback.
        mDataBinding.videoPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selection posts its own message, carrying the position in arg1. Earlier
                // messages are not removed, so every page passed through gets a collect check and
                // a browse record 500 ms later. Until the new page's check answers, its collect
                // state is unknown.
                updateCollectIcon(0)
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 500)
            }
        })
        mDataBinding.videoPager.adapter = fragmentAdapter
        // Placed after the adapter is attached; ViewPager2 clamps an out-of-range startIndex to
        // the last page.
        mDataBinding.videoPager.setCurrentItem(startIndex)

        mDataBinding.videoButBack.setOnClickListener(this::onBackClick)
        // The top margin is the status bar height so the back button sits below the status bar;
        // the cast requires the button's parent to be a FrameLayout.
        mDataBinding.videoButBack.layoutParams =
            (mDataBinding.videoButBack.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = ScreenUtil.getStatusBarHeight()
            }
        if (CommonUtil.hideDownload()) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            mDataBinding.butVideoBrowseDownload.visibility = View.INVISIBLE
        }
        mDataBinding.butVideoBrowseDownload.setOnClickListener(this::onDownloadClick)

        //设置收藏
        mDataBinding.butVideoBrowseCollect.throttleClick {
            // collectState is 0 until a check result arrives, and again from each page change
            // until that page's check returns.
            if (collectState == 0) {
                // An unknown state cannot be inverted, so the click shows an error toast and does
                // not toggle.
                showToast("请求服务异常!")
                return@throttleClick
            }
            try {

                // The id is read at click time from the page then showing.
                val wallpaperId = idList!![mDataBinding.videoPager.currentItem]
                CollectManager.toggleCollect(
                    "1",
                    wallpaperId,
                    fromSearch
                ) { state ->
                    if (state == 0) {
                        // A callback state of 0 counts as success; the new icon is the opposite of
                        // collectState at the time the callback runs, e.g. 1 becomes 2 with the
                        // "cancelled" toast.
                        if (collectState == 1) {
                            showToast("取消收藏成功")
                            updateCollectIcon(2)
                        } else {
                            showToast("收藏成功")
                            updateCollectIcon(1)
                        }
                        // Tells the caller that started this screen for result that a collection
                        // changed.
                        setResult(Activity.RESULT_OK)
                    } else {
                        showToast("请求失败!")
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("收藏异常！")
            }

        }
        mDataBinding.butVideoBrowseWallpaper.setOnClickListener(this::onSetWallpaperClick)

    }

    /**
     * Makes checkStorageAuthority run only on the first onResume of this instance; later resumes,
     * such as returning from the live-wallpaper screen, skip it.
     */
    private var hasResumed = false

    override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
            checkStorageAuthority()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onDownloadClick(view: View) {
        downloadVideo()
    }

    private var isSettingWallpaper = false

    private fun onSetWallpaperClick(view: View) {
        // Reset on every click, so the flag only blocks a repeated call of the logged-in branch
        // within one click, not a second click.
        isSettingWallpaper = false
        checkLogin(
            login = {
                LoginGuard.loginAction().invoke(this)
            }, logined = {
                if (isSettingWallpaper) return@checkLogin
                isSettingWallpaper = true

                if (wallpaperDialog == null) {
                    // The same dialog is reused, and setOnConfirm below replaces its confirm
                    // action on each click.
                    wallpaperDialog = VideoWallpaperDialog(this)
                }
                wallpaperDialog?.setOnConfirm { isLock: Boolean ->
                    loadingDialog?.show()
                    // The loading dialog is dismissed only by onDownloadComplete or by the catch
                    // below.
                    try {
                        //1，下载，2，跳进系统实时壁纸弹框
                        val currentItem = mDataBinding.videoPager.currentItem
                        // The URL is read when confirm is pressed, not when the button was
                        // clicked.
                        val url = videoList!![currentItem]
                        //设置视频壁纸
                        WallpaperSetter.setVideoWallpaper(
                            this@VideoBrowseActivity,
                            url,
                            isLock,
                            onDownloadComplete = { path ->
                                loadingDialog?.dismiss()
                                // 弹系统“实时壁纸”预览，让用户点“设置为壁纸”
                                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                val mWallpaperManager = WallpaperManager.getInstance(this)
                                intent.putExtra(
                                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    ComponentName(this, WallpaperService::class.java)
                                )
                                wallpaperLauncher.launch(intent)
                            }
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("URL下载异常")
                        loadingDialog?.dismiss()
                    }

                }
                wallpaperDialog?.show(supportFragmentManager, "voice")
            },

            )
    }

    /**
     * 下载视频
     */
    private fun downloadVideo() {
        isDownloading = false
        checkLogin(
            login =  {
                LoginGuard.loginAction().invoke(this)
            }, logined =  {
                if (isDownloading) return@checkLogin
                isDownloading = true


                try {

                    // These values are read once and captured by the callback, so the records
                    // describe the page shown at click time even if the user swipes on.
                    val currentItem = mDataBinding.videoPager.currentItem
                    val url = videoList!![currentItem]
                    val imagePath = imageList!![currentItem]
                    val wallpaperId = idList!![currentItem]
                    val wallpaperName = nameList!![currentItem]
                    //1下载
                    val fileName = WallpaperSetter.fileNameOf(url)+".mp4"
                    AriaDownloadManagement.getInstance()
                        .startOneDownloadFile(this, url, fileName, object : DownloadCallback {
                            override fun onDownloadProgress(progress: Int) {
                            }

                            override fun onDownloadComplete(isSuccess: Boolean) {
                                // Only the toast is moved to Dispatchers.Main; the rest of this
                                // callback runs on whichever thread calls it.
                                this@VideoBrowseActivity.launch(Dispatchers.Main) {
                                    showToast(if (isSuccess) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                                }
                                if (isSuccess) {
                                    //下载成功
                                    try {
                                        // Exceptions while locating the file or sending the album
                                        // broadcast are swallowed, so the download record is still
                                        // saved.
                                        val file =
                                            File(
                                                AriaDownloadManagement.getInstance().DOWNLOAD_ONE_DIR_PATH,
                                                fileName
                                            )
                                        // The broadcast is sent only if the file exists at the
                                        // expected path.
                                        if (file.exists()) {
                                            CommonUtil.notifyAlbumBroadcast(
                                                this@VideoBrowseActivity,
                                                file.absolutePath
                                            )
                                        }

                                    } catch (e: Exception) {
                                    }
                                    // 保存下载记录
                                    val record = DownloadLogBean(
                                        null,
                                        1,
                                        imagePath,
                                        url,
                                        System.currentTimeMillis(),
                                        wallpaperName,
                                        wallpaperId
                                    )
                                    // Only successful downloads get a record, with a null id and
                                    // type 1.
                                    DownloadDb.saveDownloadDb(record) { success ->
                                        LogUtils.log(if (success) "保存下载记录成功" else "保存下载记录失败")
                                    }
                                }
                            }

                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("URL下载异常")
                }

            },
            
        )
    }

    /**
     * 处理从设置页面返回结果
     */
    private fun onWallpaperResult(result: ActivityResult) {
        // Runs on every return from the live-wallpaper screen; the result code is not checked, so
        // a cancelled preview also saves a usage record.
        val currentItem = mDataBinding.videoPager.currentItem
        val url = videoList!![currentItem]
        val imagePath = imageList!![currentItem]
        val wallpaperId = idList!![currentItem]
        val wallpaperName = nameList!![currentItem]
        val record = UsageRecordBean(
            null,
            1,
            imagePath,
            url,
            System.currentTimeMillis(),
            wallpaperName,
            wallpaperId
        )
        // The record uses the page current on return, which matches the downloaded video as long
        // as the pager has not moved.
        UsageDb.saveUsageRecord(record) { success ->
            LogUtils.log(if (success) "保存使用记录成功" else "保存使用记录失败")
        }
    }

    // 用 Activity 自带的 Activity Result API
    private val wallpaperLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onWallpaperResult(result)

        }

}
