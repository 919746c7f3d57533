/*
 * Fills the field from the cached user and, on save, sends the trimmed text under the key for its
 * type. Success writes the value back into UserCache and finishes the hosting activity; failure
 * shows a toast and keeps the page open.
 */
package com.jallenia.wallpaper.dialog.fragment

import androidx.core.os.bundleOf
import com.cszswallpaper.beauty.R
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentUserTypeEditBinding
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ToastUtils
import unnamed.UserCache

/** Edits the nickname (type 1) or the signature (type 2) and saves it with center/updateInfo. */
class UserTypeEditFragment : BaseFragment<BaseViewModel<*>, FragmentUserTypeEditBinding>() {
    private val type get() = requireArguments().getInt("type")

    override fun getLayoutId() = R.layout.fragment_user_type_edit

    override fun initView() {
        val user = UserCache.store().userInfo()
        // With no cached user, setText receives null and the field shows empty.
        binding.etContent.setText(if (type == 1) user?.nickname else user?.descr)
        binding.tvSave.setOnClickListener { save(binding.etContent.text.toString().trim()) }
    }

    override fun initDataObserver() {}

    private fun save(value: String) {
        launch {
            // Any type other than 1 is saved as descr.
            val params = hashMapOf((if (type == 1) "nickname" else "descr") to value)
            val response = runCatching { ApiClient.wallpaperApi.updateUserInfo(params) }.getOrNull()
            if (response?.code == "200") {
                // Type 1 passes 2 and type 2 passes 3 as the field number.
                UserCache.store().updateField(type + 1, value)
                requireActivity().finish()
            } else {
                // An empty or missing msg falls back to the network-failure text.
                ToastUtils.show(response?.msg.takeUnless { it.isNullOrEmpty() } ?: "网络请求失败！")
            }
        }
    }

    companion object {
        fun newInstance(type: Int) = UserTypeEditFragment().apply { arguments = bundleOf("type" to type) }
    }
}
