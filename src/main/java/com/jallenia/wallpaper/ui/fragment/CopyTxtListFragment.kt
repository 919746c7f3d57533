/*
 * Shows a vertical list of copyable text records for one list type, and copies an item's text to
 * the clipboard only after a rewarded ad grants its reward. initView reads the list type from the
 * arguments and wires up the adapter, divider and child-click handling. Each onResume asks the
 * view model to load the list, and the observer set in initDataObserver then replaces the
 * adapter's data with the loaded records. The click handler looks the record up by position in the
 * adapter, so it copies whatever the list holds when the reward arrives.
 */
package com.jallenia.wallpaper.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.wallpaper.databinding.FragmentCopyTxtListBinding
import com.jallenia.wallpaper.ui.adapter.CopyTxtListAdapter
import com.jallenia.wallpaper.ui.viewmodel.CopyTxtListViewModel
import com.jallenia.wallpaper.util.CommonUtil
import com.cszswallpaper.beauty.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityActions
import unnamed.dp2px
import unnamed.toColor

class CopyTxtListFragment :
    BaseLazyFragment<CopyTxtListViewModel, FragmentCopyTxtListBinding>() {
    private var listType = 0
    override fun getLayoutId(): Int = R.layout.fragment_copy_txt_list

    private var adapter: CopyTxtListAdapter? = null

    override fun initView() {
        // If the arguments or the "COPY_TXT_LIST" key are missing, the type falls back to 0, and
        // that type is passed to every load in onResume.
        listType = arguments?.getInt("COPY_TXT_LIST") ?: 0
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(binding.recyclerView.context).size(
                dp2px(1)
            ).color("#F5F5F5".toColor()).build()
        )
        adapter = CopyTxtListAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.addChildClickViewIds(R.id.cl_copy_txt)
        // Only taps on the cl_copy_txt child reach this path. ActivityActions.copyAction runs when
        // the ad shows, while the clipboard copy happens only in onReward.
        adapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.cl_copy_txt){
                    (requireActivity() as BaseActivity<*, *>).playRewardAd(onShow = {
                        ActivityActions.copyAction.invoke(requireActivity())
                    }, onReward = {
                        // copy the clicked record's text
                        val copyWritingBean = adapter?.data?.get(position)
                        if (copyWritingBean != null) {
                            CommonUtil.copyToClipboard(requireContext(),copyWritingBean.content)
                        }
                    })
                }
        }
    }

    override fun initDataObserver() {
       viewModel.listLiveData.observe(this){
           // Each emission replaces the whole list rather than appending, so repeated loads on
           // resume do not duplicate rows.
           adapter?.setList(it.records)
       }
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new load on the main dispatcher after 200 ms, so coming back to
        // the fragment refreshes the list.
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            viewModel.getCopyTxtList(listType)
        }
    }

    companion object
}
