/*
 * Shows stored image groups as a list that grows one page at a time, read through
 * DaoManager.queryHistory. A refresh sets page to 1 and replaces the list, while load-more adds
 * one to page and appends what comes back. Both go through loadData, and its callback closes the
 * matching refresh or load-more state. When the first page is empty, a placeholder view is shown
 * whose picture and text depend on whether the device is online. A result for request code 10099
 * with RESULT_OK starts the load again from page 1.
 */
package com.jallenia.wallpaper.dialog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.wallpaper.adapter.WallpaperGroupTypeAdapter
import com.jallenia.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.jallenia.wallpaper.db.BaseDbBean
import com.cszswallpaper.beauty.R
import unnamed.DaoManager
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.NetworkUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Paged list of stored image groups.
 */
class MyItemGroupFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        private const val className_key = "className_key"
        private const val type_key = "type_key"
        fun newInstance(className: String, type: Int): MyItemGroupFragment {
            val fragment = MyItemGroupFragment()
            val bundle = Bundle()
            bundle.putString(className_key, className)
            bundle.putInt(type_key, type)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var className: String? = null
    private var adapter: WallpaperGroupTypeAdapter? = null
    private var type: Int = 0
    /**
     * The 1-based page to ask for next. onRefresh resets it to 1 and onLoadMore adds 1 before each
     * query.
     */
    private var page: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_video
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        loadView()
    }

    override fun lazyLoadData() {
        // autoRefresh plays the refresh animation and calls onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun loadData(refreshLayout: RefreshLayout) {
        // The page number is passed as a string. Each CollectBean in the result is wrapped in a
        // BaseDbBean through setDataType before it reaches the adapter.
        DaoManager.queryHistory(3, page.toString()) { it: List<CollectBean> ->
            if(page==1){
                if(it.isNotEmpty()){
                    nullDataView(false)
                    val temp = arrayListOf<BaseDbBean>()
                    it.forEach { collectBean ->
                        temp.add(BaseDbBean().setDataType(collectBean))
                    }
                    adapter?.setList(temp)
                }else{
                    nullDataView(true)
                }
                adapter?.notifyDataSetChanged()
            }else{
                if(it.isNotEmpty()){
                    val temp = arrayListOf<BaseDbBean>()
                    it.forEach { collectBean ->
                        temp.add(BaseDbBean().setDataType(collectBean))
                    }
                    adapter?.addData(temp)
                }
            }
            // The branch is chosen by page, not by which gesture started the load, so page 1
            // closes the refresh state and any later page closes load-more.
            if(page>1){
                refreshLayout.finishLoadMore()
            }else{
                refreshLayout.finishRefresh()
            }
        }
    }

    private fun loadView() {
        binding.refreshLayout.setEnableLoadMore(true)
        // The fragment passes itself here; it implements OnRefreshListener and OnLoadMoreListener.
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts with an empty list. Rows arrive only through setList or addData in
        // loadData.
        adapter = WallpaperGroupTypeAdapter(requireActivity(), arrayListOf())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows or hides the placeholder view and changes visibility only when it differs. When shown,
     * the network check picks the offline picture and text or the plain no-data ones.
     */
    private fun nullDataView(show: Boolean){
        if(show){
            if(binding.nullDataView.visibility!=View.VISIBLE) binding.nullDataView.visibility = View.VISIBLE
            //无网络的状态
            if(!NetworkUtil.isNetworkConnected(requireContext())){
                binding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text = binding.nullDataView.context.getText(R.string.null_data_network)
                binding.nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
            }else{
                binding.nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
                binding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text = binding.nullDataView.context.getText(R.string.null_data_txt)
            }
        }else{
            if(binding.nullDataView.visibility!= View.GONE) binding.nullDataView.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            className = it.getString(className_key)
            type = it.getInt(type_key)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        loadData(refreshLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the condition holds, the list is reloaded through autoRefresh, which resets page to
        // 1 and replaces the whole list.
        if(requestCode == 10099 && resultCode == Activity.RESULT_OK){
            binding.refreshLayout.autoRefresh()
        }
    }
}
