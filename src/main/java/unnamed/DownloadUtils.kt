/*
 * Wraps download-log database work behind callbacks: each method starts a new coroutine on the IO
 * dispatcher, calls the download log DAO obtained through DatabaseProvider, then launches a child
 * on the Main dispatcher to hand back the result. Any exception is caught, its stack trace
 * printed, and the callback gets false or an empty list instead. The object keeps no state, and
 * separate calls run as independent coroutines.
 */
package unnamed

import com.jallenia.wallpaper.db.DownloadLogBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * object: DownloadUtils
 * desc: 下载工具类
 */
object DownloadUtils {


    /**
     * 新增下载数据
     */
    fun saveDownloadDb(
        data: DownloadLogBean,
        backResult: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                DatabaseProvider.getInstance().getDatabase().downloadLogDao().also {
                    // Counting first means the delete runs only when this url is already stored,
                    // so saving the same url again replaces its earlier row rather than adding a
                    // second one.
                    val count = it.countByUrl(data.url)
                    if (count > 0) {
                        it.deleteByUrl(data.url)//删除对应url数据
                    }
                    it.insert(data)//新增下载数据
                }
                // The callback runs on Main, so the caller may touch UI from it.
                launch(Dispatchers.Main) {
                    backResult(true)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    backResult(false)
                }
            }
        }
    }


    /**
     * 根据下载类型查询下载数据
     */
    fun getDownloadDb(
        type: IntArray,
        backResult: (List<DownloadLogBean>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Rows whose type matches any entry of the array are returned.
                val list =
                    DatabaseProvider.getInstance().getDatabase().downloadLogDao().queryByTypes(type)
                launch(Dispatchers.Main) {
                    backResult(list)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    // Failure gives an empty list, which looks the same to the caller as a query
                    // with no matches.
                    backResult(ArrayList())
                }
            }
        }
    }


    /**
     * 清除下载数据
     */
    fun clearDownloadDb(
        backResult: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Removes every download log row, whatever its type.
                DatabaseProvider.getInstance().getDatabase().downloadLogDao().clear()
                launch(Dispatchers.Main) {
                    backResult(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    backResult(false)
                }
            }
        }
    }

    /**
     * 查询下载数据
     */
    fun getDownloadDb(
        type: Int,
        backResult: (List<DownloadLogBean>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Single-type overload; errors are handled as in the array version.
                val list =
                    DatabaseProvider.getInstance().getDatabase().downloadLogDao()
                        .queryByType(type)
                launch(Dispatchers.Main) {
                    backResult(list)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                launch(Dispatchers.Main) {
                    backResult(ArrayList())
                }
            }
        }
    }
}
