/*
 * Loads the copywriting classes once when the view is created. It then builds a pager with one
 * CopyTxtListFragment per class and one tab per class name. Each list fragment receives its class
 * id as the COPY_TXT_LIST argument.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cszswallpaper.beauty.R
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wallpaper.databinding.FragmentCopyTxtBinding
import com.jallenia.wallpaper.model.Records
import kotlinx.coroutines.launch
import unnamed.ToastUtils
import unnamed.wallpaperApi

/** The copywriting classes, a tab each, paging their text lists. */
class CopyTxtFragment : BaseFragment<BaseViewModel<*>, FragmentCopyTxtBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_copy_txt

    override fun initView() {
        // Tied to the view lifecycle, so the request is cancelled if the view is destroyed before
        // the answer arrives, and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-200 code toasts the server's message, and a thrown request toasts a fixed one;
            // either way the pager stays empty.
            runCatching { wallpaperApi.getCopywritingClassList(HashMap()) }
                .onSuccess { if (it.code == "200") showClasses(it.data.records) else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络请求失败！") }
        }
    }

    private fun showClasses(classes: List<Records>) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = classes.size

            override fun createFragment(position: Int): Fragment =
                CopyTxtListFragment().apply { arguments = bundleOf("COPY_TXT_LIST" to classes[position].id) }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = classes[position].name }.attach()
    }

    override fun initDataObserver() {}

    companion object {
        fun newInstance() = CopyTxtFragment()
    }
}
