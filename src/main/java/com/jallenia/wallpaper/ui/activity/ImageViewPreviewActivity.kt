/*
 * Shows a swipeable preview of a list of wallpapers passed in the intent, with buttons to collect,
 * download and set the picture as wallpaper. MyAdapter's init copies the "list" extra into mList,
 * and every action then reads the item at the pager's current index from mList. The initial page
 * and each later page selection post handler message 1 after 50 ms; handleMsg then queries the
 * collect state to refresh the like icon and saves a browsing history record. Download and
 * set-wallpaper both go through reqPermission before they act. A finished download saves a
 * download record, and a wallpaper result saves a usage record and shows a dialog that closes
 * after one second.
 */
package com.jallenia.wallpaper.ui.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectGroupBean
import com.jallenia.wallpaper.databinding.ActivityImageViewPreviewBinding
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.util.AriaDownloadManagement
import com.jallenia.wallpaper.util.CommonUtil
import com.jallenia.wallpaper.util.WallpaperDownloadHelper
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cszswallpaper.beauty.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollectRepository
import unnamed.DownloadDbHelper
import unnamed.DownloadListener
import unnamed.HistoryRepository
import unnamed.JsonHelper
import unnamed.LogUtils
import unnamed.PermissionRequester
import unnamed.UsageRecordBean
import unnamed.UsageRecordRepository
import unnamed.onClick
import unnamed.WallpaperSetDialog
import unnamed.WallpaperType
import unnamed.AdConfig

class ImageViewPreviewActivity: BaseActivity<BaseViewModel<*>, ActivityImageViewPreviewBinding>() {

    /**
     * Set true inside onGranted and cleared at the start of each click, so it only stops a
     * repeated onGranted within one permission request.
     */
    private var downloading : Boolean = false
    private var settingWallpaper : Boolean = false

    /**
     * Stays 0 until the collect query answers; updateLikeIcon sets it, with 1 meaning collected,
     * and the collect button refuses to act while it is 0.
     */
    private var likeStatus = 0
    /**
     * Read from the "type" extra, defaulting to 2; only 2 shows the collect button, and it is
     * stored in history and download records.
     */
    private var type = 2

    private var fromSearch = false
    /**
     * When the caller passes true, onResume never calls showAd; otherwise showAd runs on the first
     * resume only.
     */
    private var isAd = false

    private var fromHistory = false

    /**
     * Holds the latest dialog from downloadWallpaper so dismissResultDialog can close it a second
     * later.
     */
    private var resultDialog : Dialog? = null

    private var loadingDialog : LoadingDialog? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts; each result goes
     * to onSetWallpaperResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        onSetWallpaperResult(result)

    }

    /**
     * Message 1 carries the page index in arg1; any exception, such as an index outside mList, is
     * caught and printed, and every message still reaches super.
     */
    override fun handleMsg(msg: Message): Boolean {
        if (msg.what == 1){
            try {
                val imageUrl = mList[msg.arg1].url
                val model = mList[msg.arg1]
                // The query always passes "2" as the type, whatever the page's own type.
                CollectRepository.queryCollect("2",model.id.toString(),fromSearch){
                    updateLikeIcon(it)
                }
                // History uses the pager's current page, which can differ from arg1 if the user
                // swiped again within the 50 ms delay.
                val currentModel = mList[mDataBinding.vp2.currentItem]
                val nowTime = System.currentTimeMillis()
                val id = currentModel.id.toString()
                val name = currentModel.name
                HistoryRepository.save(HistoryBean(type = type,imgUrl = imageUrl, cpUrl = "",browsingTime = nowTime,name =name,id = id)) {
                    LogUtils.log(if(it) "保存浏览记录成功" else "保存浏览记录失败")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        return super.handleMsg(msg)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view_preview
    }

    override fun initView() {

        // 如果不是只开插屏&&开屏 就显示下载和设置广告
        if (!AdConfig.getInstance().isAdDisabled() && !SQAdManager.isOnlySplashAd()) {
            mDataBinding.ivDownloadAd.visibility = View.VISIBLE
            mDataBinding.ivSettingsAd.visibility = View.VISIBLE
        } else {
            mDataBinding.ivDownloadAd.visibility = View.GONE
            mDataBinding.ivSettingsAd.visibility = View.GONE
        }

        loadingDialog = LoadingDialog(this@ImageViewPreviewActivity)
        // The extras are read before the adapter is created, so type and the flags are set before
        // any page is built.
        type = intent.getIntExtra("type", 2)
        fromSearch = intent.getBooleanExtra("isFromSearch",false)
        fromHistory = intent.getBooleanExtra("isFromHistory",false)
        val list: ArrayList<PreviewImageModel>? = intent.getParcelableArrayListExtra("list")
        isAd = intent.getBooleanExtra("isAd",false)
        // The adapter is set only for a non-empty list, and its init fills mList. A page limit
        // equal to the list size keeps every page, for example all 20 of 20, instantiated, so
        // Glide loads every image up front.
        if (list != null && list.size > 0){
            mDataBinding.vp2.adapter = MyAdapter(list)
            mDataBinding.vp2.offscreenPageLimit = list.size
        }

        // Only type 2 makes the collect button visible; type 3 passes the outer test but changes
        // nothing.
        if (type == 2 || type == 3){
            if (type == 2){
                mDataBinding.tvCollect.visibility = View.VISIBLE
            }
        }
        mDataBinding.tvCollect.onClick {
            if (likeStatus == 0){
                showToast("请求服务异常!")
                return@onClick
            }
            try {
                val model = mList[mDataBinding.vp2.currentItem]
                LogUtils.logTag("qma","收藏："+ Gson().toJson(model))
                // Collecting sends the model's own type, unlike the query in handleMsg.
                val type = model.type.toString()
                CollectRepository.collect(type, model.id.toString(),fromSearch) {
                    // A result of 0 toggles the state: from 1 it becomes 2 (not collected), and
                    // from any other status it becomes 1.
                    if (it == 0) {
                        if (likeStatus == 1){
                            showToast("取消收藏成功")
                            updateLikeIcon(2)
                        }else{
                            showToast("收藏成功")
                            updateLikeIcon(1)
                        }
                        // RESULT_OK tells the caller that the collect state changed.
                        setResult(Activity.RESULT_OK)
                    } else {
                        showToast("请求失败!")
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
                showToast("收藏异常！")
            }
        }
        if (CommonUtil.hideDownload()){
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            mDataBinding.tvDownload.visibility = View.INVISIBLE
        }
        mDataBinding.tvDownload.setOnClickListener {
            onDownloadClick(it)
        }
        mDataBinding.tvSettings.setOnClickListener {
            onSetWallpaperClick(it)
        }

        // The counter is 1-based, so position 0 with 8 items shows "1/8"; mList is already filled
        // because the adapter was set above.
        mDataBinding.tvCurrentPage.text = "${1 + intent.getIntExtra("position", 0)}/${mList.size}"
        val position = intent.getIntExtra("position", 0)
        mDataBinding.vp2.currentItem = position
        // The listener is added after currentItem is set, so onPageSelected does not fire for the
        // first page; this message loads its collect state and history instead.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(1,position,0),50)
        mDataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.vp2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mDataBinding.tvCurrentPage.text = "${1 +  mDataBinding.vp2.currentItem}/${mList.size}"
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1,position,0),50)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        } )
    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
        if (!isAd){
            isAd = true
            showAd()
        }

    }

    /**
     * The click path: permission first, then one download of the current page's URL through
     * AriaDownloadManagement.
     */
    private fun downloadImage(){
        downloading = false
        reqPermission(onRequest = {
            PermissionRequester.instance().invoke(this@ImageViewPreviewActivity)
        }, onGranted = {
            // 下载操作
            if (downloading) return@reqPermission
            downloading = true
            try {
                // The model is captured at the time of the click, so the record below matches the
                // picture downloaded.
                val model = mList[mDataBinding.vp2.currentItem]
                // The file name comes from the helper for this URL with ".jpg" appended.
                val fileName = WallpaperDownloadHelper.getFileName(model.url) + ".jpg"
                AriaDownloadManagement.get()
                    .startOneDownloadFile(
                        this@ImageViewPreviewActivity,
                        model.url,
                        fileName,
                        object : DownloadListener {
                            override fun onDownloadComplete(isSuccess: Boolean) {
                                // Only the toast is posted to the Main dispatcher. The record
                                // below is saved, for a finished download only, without waiting
                                // for it.
                                this@ImageViewPreviewActivity.launch(Dispatchers.Main) {
                                    if(isSuccess) showToast("下载成功 SDcard/Download目录") else showToast("下载失败，存储权限未获取")
                                }
                                if (!isSuccess) return
                                // The record is of the picture downloaded, whatever page is
                                // shown now.
                                val list = ArrayList<CollectGroupBean>()
                                // Every page in mList, not just the downloaded one, becomes a
                                // CollectGroupBean of id, empty string and url.
                                mList.forEach {
                                    val id = it.id.toString()
                                    val url = it.url
                                    list.add(CollectGroupBean(id, "", url))
                                }

                                val type = type
                                // Type 2 stores the single picture URL; any other type stores the
                                // whole list as JSON, for example five beans for five pages.
                                var cpUrl = if (type == 2) model.url else JsonHelper.toJson(list)
                                val downloadTime = System.currentTimeMillis()
                                val id = model.id.toString()
                                val name = model.name
                                DownloadDbHelper.saveDownloadDb(
                                    DownloadLogBean(
                                        type = type,
                                        imgUrl = "",
                                        cpUrl = cpUrl,
                                        downloadTime = downloadTime,
                                        name = name,
                                        id = id
                                    )
                                ){
                                    LogUtils.log("tkb--type: ${this@ImageViewPreviewActivity.type}")
                                    LogUtils.log(if(it) "保存下载记录成功" else "保存下载记录失败")
                                }

                            }

                            override fun onDownloadProgress(progress: Int) {

                            }

                        })
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("URL下载异常")
            }
        })
    }

    // 统一下载方法
    private fun downloadWallpaper(type: WallpaperType) {

        // The loading dialog is dismissed both in the helper callback and in the catch, so it does
        // not stay up after a thrown error. An empty string from the helper leads to a usage
        // record and a dialog created with true. Any other string leads to a dialog created with
        // false and no record.
        try {
            loadingDialog?.show()
            WallpaperDownloadHelper.download(this,mList[mDataBinding.vp2.currentItem].url,type){ uri->
                loadingDialog?.dismiss()
                if (uri.isEmpty()){
                    // No dialog is created once the activity is finishing.
                    if (!isFinishing) {
                        saveUsageRecord()
                        resultDialog = WallpaperSetDialog.create(this, true)
                        dismissResultDialog()
                    }
                }else{
                    if (!isFinishing) {
                        resultDialog = WallpaperSetDialog.create(this, false)
                        dismissResultDialog()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            showToast("URL下载异常")
            loadingDialog?.dismiss()
        }
    }

    // 自动关闭弹窗
    private fun dismissResultDialog() {
       // lifecycleScope cancels the delay if the activity is destroyed, so the dismiss is then
       // skipped; the dismiss itself switches to Main.
       lifecycleScope.launch(Dispatchers.IO) {
           delay(1000)
           withContext(Dispatchers.Main){
               // It dismisses whatever resultDialog holds after the second, which is the newer
               // dialog if another set finished in between.
               resultDialog?.dismiss()
           }
       }

    }

    /***
     * 收藏
     */
    private fun updateLikeIcon(status: Int){
        // Status 1 picks the liked icon and any other status picks the other one; storing 2 here
        // lets later clicks pass the non-zero check.
        likeStatus = status
        val drawable: Drawable? = if (status == 1) {
            AppCompatResources.getDrawable(this, R.mipmap.ic_preview_like_2)
        } else {
            AppCompatResources.getDrawable(this, R.mipmap.ic_preview_lick)
        }
        mDataBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }

    /***
     * 下载
     */
    private fun onDownloadClick(view: View) {

        downloadImage()
    }

    /**
     * 点击设置壁纸
     */
    private fun onSetWallpaperClick(view: View) {
        // Same guard pattern as downloadImage: it is cleared on each click and set once permission
        // is granted.
        settingWallpaper = false
        reqPermission(onRequest = {
            PermissionRequester.instance().invoke(this@ImageViewPreviewActivity)
        }, onGranted = {

            if (settingWallpaper) return@reqPermission
            settingWallpaper = true
            WallpaperSetDialog.show(
                activity = this@ImageViewPreviewActivity,
                lockScreenClick = {
                    downloadWallpaper(WallpaperType.LockWallpaper)
                },
                desktopClick = {
                    downloadWallpaper(WallpaperType.DesktopWallpaper)
                },
                bothClick = {
                    downloadWallpaper(WallpaperType.DesktopAndLockWallpaper)
                }
            )

        })
    }


    /***
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * 设置壁纸请求结果回调
     */
    private fun onSetWallpaperResult(result: ActivityResult) {
        // On RESULT_OK it saves the same usage record as saveUsageRecord and then shows a success
        // toast; other result codes do nothing.
        if (result.resultCode == RESULT_OK) {
            val model = mList[mDataBinding.vp2.currentItem]
            val type = model.type
            val imgUrl = model.url
            val downloadTime = System.currentTimeMillis()
            val id = model.id.toString()
            UsageRecordRepository.save(UsageRecordBean(type = type, imgUrl = "", cpUrl = imgUrl, downloadTime = downloadTime, id = id)){
                LogUtils.log(if(it) "保存使用记录成功" else "保存使用记录失败")
            }
            showToast("设置动态壁纸成功")

        }

    }


    /**
     * 保存使用记录
     */
    private fun saveUsageRecord() {
        //保存到数据库
        val model = mList[mDataBinding.vp2.currentItem]
        // The record takes the model's type, not the activity's type field, and keeps the URL in
        // cpUrl while imgUrl is empty.
        val type = model.type
        val imgUrl = model.url
        val downloadTime = System.currentTimeMillis()
        val id = model.id.toString()
        UsageRecordRepository.save(UsageRecordBean(type = type, imgUrl = "", cpUrl = imgUrl, downloadTime = downloadTime, id = id)){
            LogUtils.log(if(it) "保存使用记录成功" else "保存使用记录失败")
        }
    }

    /**
     * Shared by the adapter and every handler, and filled only by MyAdapter's init; it stays empty
     * when the intent list is missing or empty.
     */
    val mList = ArrayList<PreviewImageModel>()

    inner class MyAdapter(list: ArrayList<PreviewImageModel>) : PagerAdapter(){
        init {
            // addAll appends, so creating a second adapter would duplicate the entries.
            mList.addAll(list)
        }
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page's inflated view is its own key object, as returned by instantiateItem.
            return view == `object`
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflate = LayoutInflater.from(this@ImageViewPreviewActivity).inflate(R.layout.item_image_preview,null)
            val imageView = inflate.findViewById<ImageView>(R.id.imageView)
            // Reads the extra again rather than the type field; types 4 and 5 fill the page and
            // center-crop the image.
            val type = intent.getIntExtra("type",2)
            if (type == 4 || type == 5){
                val lp = imageView.layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams = lp
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Glide.with(imageView) ties the load to that view, and the index comes from mList,
            // not the constructor list.
            Glide.with(imageView).load(mList[position].url).into(imageView)
            container.addView(inflate)
            return inflate
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the view returned by instantiateItem, so removing it detaches that
            // page.
            container.removeView(`object` as View)
        }
    }
}
