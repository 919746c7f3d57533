/*
 * Calls the favourites endpoints of wallpaperApi from coroutines on MainScope, so every callback
 * runs on the main thread. Each public method launches a job and turns failures into a code or an
 * empty list instead of throwing. Single-item calls report a status code. List calls go through
 * page, which picks the endpoint by type and returns one page of records.
 */
package unnamed

import com.jallenia.base.data.bean.CollectBean
import com.jallenia.base.data.bean.CollectListBean
import com.jallenia.base.data.net.BaseResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The signed-in user's favourites, kept by the server (its collect endpoints). Types: 1 video, 2 wallpaper,
 * 3 group, 4 avatar, 5 emoji. Callbacks run on the main thread. CollectManager, CollectDb,
 * CollectDataHelper, CollectDbHelper and DaoManager are its other names.
 */
object CollectRepository {
    /**
     * Also the stop test of getCollectByType: a page shorter than this is the last one.
     */
    private const val PAGE_SIZE = 20
    /**
     * The scope lives as long as the object, so jobs are not tied to any screen.
     */
    private val scope = MainScope()

    /** [cb] gets 1 if the item is a favourite, 2 if not, 0 if the server could not tell. */
    fun queryCollect(type: String, id: String, fromSearch: Boolean, cb: (Int) -> Unit) = scope.launch {
        // A thrown error becomes a null response, which yields 0.
        val response = runCatching { wallpaperApi.isCollected(hashMapOf("type" to type, "mapId" to id)) }.getOrNull()
        // Only code "200" counts as an answer; then isCollect is passed through unchanged, for
        // example 1 or 2.
        cb(if (response?.code == "200") response.data.isCollect else 0)
    }

    /** Adds the item to the favourites or removes it; [cb] gets 0 on success, -1 on failure. */
    fun collect(type: String, mapId: String, fromSearch: Boolean, cb: (Int) -> Unit) = scope.launch {
        val response = runCatching { wallpaperApi.collectItem(hashMapOf("type" to type, "mapId" to mapId)) }.getOrNull()
        // The server decides whether to add or remove; the callback only learns success or
        // failure.
        cb(if (response?.code == "200") 0 else -1)
    }

    fun getCollectState(type: String, id: String, fromSearch: Boolean, cb: (Int) -> Unit) = queryCollect(type, id, fromSearch, cb)
    fun checkCollectState(type: String, id: String, fromSearch: Boolean, cb: (Int) -> Unit) = queryCollect(type, id, fromSearch, cb)
    fun setCollect(type: String, mapId: String, fromSearch: Boolean, cb: (Int) -> Unit) = collect(type, mapId, fromSearch, cb)
    fun toggleCollect(type: String, id: String, fromSearch: Boolean, cb: (Int) -> Unit) = collect(type, id, fromSearch, cb)

    private suspend fun page(type: Int, page: String): List<CollectBean> {
        val params = hashMapOf("type" to type.toString(), "pageNo" to page, "pageSize" to PAGE_SIZE.toString())
        // Types 4 and 5 share the avatar endpoint. Any type other than 1, 3, 4 and 5, such as 2 or
        // 9, uses the wallpaper endpoint.
        val response: BaseResponse<CollectListBean> = when (type) {
            1 -> wallpaperApi.getCollectedVideos(params)
            3 -> wallpaperApi.getCollectedGroups(params)
            4, 5 -> wallpaperApi.getCollectedAvatars(params)
            else -> wallpaperApi.getCollectedWallpapers(params)
        }
        // A non-200 code gives an empty page rather than an error.
        return if (response.code == "200") response.data.records else emptyList()
    }

    /** One page (of 20, newest first) of the favourites of [type]; empty on failure. */
    fun queryCollectList(type: Int, page: String, cb: (List<CollectBean>) -> Unit) = scope.launch {
        // Network or parse errors also give an empty list, so an empty list does not tell a
        // failure from having no favourites.
        cb(runCatching { page(type, page) }.getOrDefault(emptyList()))
    }

    fun getCollect(typeId: Int, page: String, cb: (List<CollectBean>) -> Unit) = queryCollectList(typeId, page, cb)
    fun queryHistory(type: Int, page: String, cb: (List<CollectBean>) -> Unit) = queryCollectList(type, page, cb)

    /** All favourites of [type], every page. */
    fun getCollectByType(type: Int, cb: (List<CollectBean>) -> Unit) = scope.launch {
        val all = ArrayList<CollectBean>()
        // An error partway stops the loop but keeps the pages already gathered, so a partial list
        // can come back.
        runCatching {
            var pageNo = 1
            // Pages of 20, 20 and 7 records take three requests and give 47 items; an exact
            // multiple of 20 costs one more request that comes back empty.
            do {
                val records = page(type, (pageNo++).toString())
                all += records
            } while (records.size == PAGE_SIZE)
        }
        cb(all)
    }
}

typealias CollectManager = CollectRepository
typealias CollectDb = CollectRepository
typealias CollectDataHelper = CollectRepository
typealias CollectDbHelper = CollectRepository
typealias DaoManager = CollectRepository
