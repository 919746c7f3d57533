/*
 * Profile screen that shows a greeting line, a name and an avatar, with links to favorites,
 * history, settings, profile editing and a contact dialog. initView reads the arguments and wires
 * the click handlers; lazyLoadData fills in the profile and loads a feed ad into the bottom
 * container. updateUserInfo reads the login state and user info from UserManager and the saved
 * first-use time from SpUtils. It runs again on LoginEvent, so the header follows login. Ad events
 * flip the shared AdStatus flag and hide or show the ad container.
 */
package com.jallenia.wallpaper.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentUserBinding
import com.jallenia.wallpaper.event.AddAdStartFeed
import com.jallenia.wallpaper.event.LoginEvent
import com.jallenia.wallpaper.event.RemoveAdStartFeed
import com.jallenia.wallpaper.ui.activity.CollectActivity
import com.jallenia.wallpaper.ui.activity.EditUserInfoActivity
import com.jallenia.wallpaper.ui.activity.HistoryActivity
import com.jallenia.wallpaper.ui.activity.SettingsActivity
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.didichuxing.doraemonkit.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdStatus
import unnamed.ContactDialogHelper
import unnamed.DateUtils
import unnamed.LoginHelper
import unnamed.SpUtils
import unnamed.TextFilter
import unnamed.UserManager

class UserFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>() {
    private var type = -1

    companion object {
        /**
         * The type goes into the arguments Bundle so that it survives fragment recreation;
         * initView reads it back under the same key.
         */
        fun newInstance(type: Int): UserFragment {
            val fragment = UserFragment()
            val bundle = Bundle()
            bundle.putInt("TYPE_KEY", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (arguments != null) {
            type = requireArguments().getInt("TYPE_KEY", -1)
        }
        initListener()
    }

    override fun lazyLoadData() {
        updateUserInfo()
        //加载广告
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.flContainer,"UserFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserInfo() {
        // When logged in, the first line shows the description or the day count and the third
        // shows the nickname or a placeholder; if userInfo is null, both texts keep their previous
        // values.
        if (UserManager.current.isLogin) {
            //已登录
            val userBean = UserManager.current.userInfo
            userBean?.let { userInfo ->
                if (!TextUtils.isEmpty(userInfo.descr)) {
                    binding.tvFirst.text = userInfo.descr?.let { TextFilter.filter(it).toString() }
                } else {
                    //计算日期差
                    val firstDateTime = SpUtils["USER_DATE_KEY", -1L] as Long
                    // The default of -1L means no time was saved, and that case shows 1.
                    // Otherwise, a daysBetween result of 0 reads as 1 day and 9 reads as 10.
                    val firstDate = if (firstDateTime != -1L) 1 + DateUtils.daysBetween(System.currentTimeMillis(), firstDateTime) else 1
                    binding.tvFirst.text = "最美壁纸精灵已陪伴您${firstDate}天"
                }
                //用户昵称
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    binding.tvThird.text = userInfo.nickname?.let { TextFilter.filter(it).toString() }
                } else {
                    binding.tvThird.text =  "用户-_-"
                }
            }
            //用户头像
            val options = RequestOptions()
                .error(R.mipmap.ic_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
            // A failed load, or a null headimgurl when no user info exists, ends on the default
            // avatar set as the error drawable.
            Glide.with(binding.ivAvatar)
                .applyDefaultRequestOptions(options)
                .load(userBean?.headimgurl)
                .into(binding.ivAvatar)

            // Clearing is needed because updateUserInfo runs again after login; without it, the
            // guest branch's login click would stay attached to the avatar.
            binding.ivAvatar.setOnClickListener(null)

        } else {
            val userBean = UserManager.current.userInfo
            val firstDateTime = SpUtils["USER_DATE_KEY", -1L] as Long
            // Guests tap the avatar to log in; each call replaces the listener rather than adding
            // another one.
            binding.ivAvatar.setOnClickListener { openLoginPage(it) }
            //用户头像
            val options = RequestOptions()
                .error(R.mipmap.ic_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
            Glide.with(binding.ivAvatar)
                .applyDefaultRequestOptions(options)
                .load(userBean?.headimgurl)
                .into(binding.ivAvatar)

            // Uses the same day count as the logged-in branch, but the third line always shows the
            // guest label.
            val firstDate = if (firstDateTime != -1L) 1 + DateUtils.daysBetween(System.currentTimeMillis(), firstDateTime) else 1
            binding.tvFirst.text = "最美壁纸精灵已陪伴您${firstDate}天"
            binding.tvThird.text = "游客"
        }
    }

    private fun initListener() {
        binding.shapeLayoutFirst.setOnClickListener { openCollect(it) }
        binding.tvSecond.setOnClickListener { onEditProfileClick(it) }
        binding.shapeLayoutSecond.setOnClickListener { openHistory(it) }
        binding.tvName.setOnClickListener { openSettings(it) }
        binding.shapeLayoutThird.setOnClickListener { onContactClick(it) }
    }

    /**
     * Guests are sent to login instead of the edit page.
     */
    private fun onEditProfileClick(v: View) {
        if (UserManager.current.isLogin) {
            startActivity(Intent(requireContext(), EditUserInfoActivity::class.java))
        } else {
            LoginHelper.openLogin(requireContext())
        }
    }

    private fun onContactClick(v: View) {
        // The lambda runs from the dialog's action: it copies a fixed string to the clipboard and
        // then confirms with a toast.
        ContactDialogHelper.showContactDialog(requireActivity()) {
            CommonUtil.copyToClipboard(requireContext(), "1234567890")
            ToastUtils.showShort("复制成功")
        }
    }

    private fun openCollect(view: View) {
        startActivity(Intent(requireContext(), CollectActivity::class.java))
    }

    private fun openHistory(view: View) {
        startActivity(Intent(requireContext(), HistoryActivity::class.java))
    }

    private fun openSettings(view: View) {
        startActivity(Intent(requireContext(), SettingsActivity::class.java))
    }

    private fun openLoginPage(view: View) {
        LoginHelper.openLogin(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdStatus.setRemoved(true)
        binding.flContainer.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        updateUserInfo()
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        AdStatus.setRemoved(false)
        binding.flContainer.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).showFeedAd(binding.flContainer,"UserFragment")
    }
}
