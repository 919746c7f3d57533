package unnamed

/** The pull-to-refresh types of SmartRefreshLayout 2.x under the names the screens use. */
typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshLayoutHandle = RefreshLayout
typealias KyYFU1W = RefreshLayout
typealias RefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias FIbe0pGPU = RefreshListener
typealias LoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
typealias PP1sXZy5 = LoadMoreListener
