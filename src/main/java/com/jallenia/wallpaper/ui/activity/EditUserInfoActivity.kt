/*
 * Shows the cached user's nickname, description and avatar, and lets each one be changed. The
 * nickname and description rows open UserEditThreeActivity. The avatar row asks for storage
 * permission, opens the gallery through launcher, and uploads the picked file in an IO coroutine.
 * That background work never touches views: each outcome is posted to mHandler as message 1, 2 or
 * 3, and handleMessage chains the save, shows the error or draws the new avatar. A LoginEvent
 * makes the screen read the cache again.
 */
package com.jallenia.wallpaper.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.ActivityEditUserInfo2Binding
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.view.weight.LoadingDialog
import com.cszswallpaper.beauty.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.DialogUtils
import unnamed.OssUploader
import unnamed.UserCache

/**
 * Profile screen built from the cached user. A new avatar goes through these steps: pick an image,
 * get an OSS STS token, upload the file, save the URL the upload answered with updateUserInfo, then
 * show it.
 */
class EditUserInfoActivity : BaseAdActivity<BaseViewModel<*>, ActivityEditUserInfo2Binding>() {


    override fun getLayoutId(): Int = R.layout.activity_edit_user_info2

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        // The dialog is created before any click can show it; because the field is nullable, the
        // ?. calls elsewhere do nothing if it is missing.
        loadingDialog = LoadingDialog(this)
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.toolbar.tvTitle.text = "个人中心"
        loadUserInfo()
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Delivered on the main thread, so loadUserInfo can bind views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val userBean = UserCache.store().userInfo()
        // With no cached user, nothing is bound and none of the row listeners are set, so the rows
        // do nothing when tapped.
        userBean?.let {
            // TextUtils.isEmpty treats null as empty; a value is trimmed before display, e.g. "
            // hi " shows as "hi".
            if (!TextUtils.isEmpty(userBean.descr)) {
                mDataBinding.tvDescr.text = it.descr.trim().toString()
            } else {
                mDataBinding.tvDescr.text = ""
            }
            if (!TextUtils.isEmpty(userBean.nickname)) {
                mDataBinding.tvNickname.text = it.nickname.trim().toString()
            } else {
                mDataBinding.tvNickname.text = ""
            }
            // An empty URL leaves the ImageView as it already was instead of clearing it.
            if (!TextUtils.isEmpty(userBean.headimgurl)) {
                Glide.with(mDataBinding.ivAvatar)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.mipmap.ic_user_not_login)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                    )
                    .load(it.headimgurl)
                    .into(mDataBinding.ivAvatar)
            }
            // Listeners are set again on every call, including after login events;
            // setOnClickListener replaces the old listener, so they do not pile up.
            mDataBinding.layoutAvatar.setOnClickListener {
                val dialog = DialogUtils.createDialog(this)
                AppUtils.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
                    // The dialog is closed whatever the result, and the picker opens only when the
                    // callback passes 1; any other value does nothing.
                    dialog.dismiss()
                    if (it == 1) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*"
                        )
                        launcher.launch(intent)
                    }
                }
            }
            mDataBinding.layoutNickname.setOnClickListener {
                // The second argument tells UserEditThreeActivity which row was tapped: 1 for
                // nickname, 2 for description.
                UserEditThreeActivity.start(this, 1)
            }

            mDataBinding.layoutDescr.setOnClickListener {
                UserEditThreeActivity.start(this, 2)
            }
        }
    }

    /**
     * Nothing is observed here; all results arrive as mHandler messages.
     */
    override fun initDataObserver() {
    }

    /**
     * Registered as a property initializer, so it runs while the activity is constructed, before
     * it starts, which the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data
            data?.let {
                data.data?.let { uri ->
                    val localPath = AppUtils.getPath(this, uri)
                    // An empty path and a missing or unreadable file both end in the same toast,
                    // and no upload starts.
                    if (!TextUtils.isEmpty(localPath)) {
                        val file = File(localPath)
                        if (file != null && file.exists() && file.isFile && file.canRead()) {
                            // The dialog stays up until message 2 or 3 is handled, so it spans
                            // both the upload and the profile save.
                            loadingDialog?.show()
                            launch(Dispatchers.IO) {
                                // runCatching turns exceptions thrown by the token request into
                                // the onFailure branch.
                                runCatching {
                                    ApiClient.wallpaperApi().getOssStsToken(HashMap())
                                }.let { it ->
                                    it.onSuccess {
                                        // Only the exact string "200" counts as success; its data
                                        // goes to the uploader as the upload credentials.
                                        if (it.code == "200") {
                                            OssUploader.uploadFileToOSS(this@EditUserInfoActivity, file, it.data, { objectKey, status ->
                                                if (status) {
                                                    mHandler.sendMessage(
                                                        mHandler.obtainMessage(
                                                            1,
                                                            objectKey
                                                        )
                                                    )

                                                } else {
                                                    mHandler.sendMessage(
                                                        mHandler.obtainMessage(
                                                            2,
                                                            objectKey
                                                        )
                                                    )
                                                }
                                            })
                                        } else {
                                            // The server's own message is preferred, with a
                                            // generic text when it is empty.
                                            if (!TextUtils.isEmpty(it.msg)) {
                                                mHandler.sendMessage(mHandler.obtainMessage(2, it.msg))
                                            } else {
                                                mHandler.sendMessage(
                                                    mHandler.obtainMessage(
                                                        2,
                                                        "网络请求失败！"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    it.onFailure {
                                        mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
                                    }
                                }
                            }
                        } else {
                            showToast("获取相册图片失败")
                        }
                    } else {
                        showToast("获取相册图片失败")
                    }
                }
            }
        }

    /**
     * Saves the uploaded image's URL as the user's avatar. The local cache changes only after the
     * server answers "200", so a failed save keeps the old avatar cached.
     */
    private fun postImage(objectKey: String) {
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String, String>()
                params["headImgUrl"] = objectKey
                ApiClient.wallpaperApi().updateUserInfo(params)
            }.onSuccess {
                if (it.code == "200") {
                    UserCache.store().updateField(1, objectKey)
                    mHandler.sendMessage(mHandler.obtainMessage(3, objectKey))
                } else {
                    if (!TextUtils.isEmpty(it.msg)) {
                        mHandler.sendMessage(mHandler.obtainMessage(2, it.msg))
                    } else {
                        mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
                    }
                }
            }.onFailure {
                // Exceptions from the request, such as network errors, end here with the generic
                // message.
                mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
            }

        }
    }

    // 1: upload finished, save the new avatar; 2: show an error; 3: avatar saved, show it
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                val objectKey = msg.obj as String
                // The loading dialog is left open here; the 2 or 3 that postImage posts will close
                // it.
                postImage(objectKey)
            }

            2 -> {
                val errorMsg = msg.obj as String
                loadingDialog?.dismiss()
                showToast(errorMsg)
            }

            3 -> {
                val objectKey = msg.obj as String
                // Uses the same options as loadUserInfo, so the new avatar is cropped and falls
                // back the same way.
                Glide.with(mDataBinding.ivAvatar)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.mipmap.ic_user_not_login)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .circleCrop()
                    )
                    .load(objectKey)
                    .into(mDataBinding.ivAvatar)
                loadingDialog?.dismiss()
            }
        }
        // The message is still passed on to the base handler after the local branch.
        return super.handleMessage(msg)
    }

    override fun regEvent(): Boolean = true

}
