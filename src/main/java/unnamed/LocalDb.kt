/*
 * Stores downloads, browse history and "set as wallpaper" records in one SQLite file, with three
 * identically shaped tables. AppDatabase builds a RecordDao per table from a column-values lambda
 * and a row constructor. DatabaseProvider keeps one AppDatabase per application context. The
 * repository objects run each DAO call on the IO dispatcher through dbCall, then hand the result,
 * or a fallback value when it throws, to a callback on the main thread.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A "set as wallpaper" record. */
data class UsageRecordBean(
    val key: Long? = null,
    val type: Int,
    val imgUrl: String,
    val cpUrl: String,
    val downloadTime: Long,
    val name: String = "",
    val id: String,
)

private const val DOWNLOADS = "download_log"
private const val HISTORY = "history"
private const val USAGE = "usage_record"

/** The app's local database: downloads, browse history and usage records, one table each. */
class AppDatabase(val context: Context) : SQLiteOpenHelper(context, "wallpaper.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // The shared schema is _id followed by the six COLUMNS, in the order RecordDao reads them
        // by index; time holds a download or a browsing time.
        for (table in arrayOf(DOWNLOADS, HISTORY, USAGE)) {
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER NOT NULL, img_url TEXT NOT NULL, " +
                    "cp_url TEXT NOT NULL, time INTEGER NOT NULL, name TEXT NOT NULL, id TEXT NOT NULL)"
            )
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Downloads and usage records are found by cp_url and history by img_url. Each lambda must
     * list its values in RecordDao.COLUMNS order, and each call builds a new RecordDao over
     * writableDatabase.
     */
    fun downloadLogDao() = RecordDao(writableDatabase, DOWNLOADS, "cp_url",
        { listOf(it.type, it.imgUrl, it.cpUrl, it.downloadTime, it.name, it.id) }, ::DownloadLogBean)

    fun historyDao() = RecordDao(writableDatabase, HISTORY, "img_url",
        { listOf(it.type, it.imgUrl, it.cpUrl, it.browsingTime, it.name, it.id) }, ::HistoryBean)

    fun usageRecordDao() = RecordDao(writableDatabase, USAGE, "cp_url",
        { listOf(it.type, it.imgUrl, it.cpUrl, it.downloadTime, it.name, it.id) }, ::UsageRecordBean)
}

/** Rows of one table; [urlColumn] holds the url a record is known by. Blocking: call off the main thread. */
class RecordDao<T>(
    private val db: SQLiteDatabase,
    private val table: String,
    private val urlColumn: String,
    private val values: (T) -> List<Any>,
    private val row: (Long, Int, String, String, Long, String, String) -> T,
) {
    fun insert(item: T) {
        val cv = ContentValues()
        // Pairs COLUMNS with the lambda's six values by position. Int and Long keep their integer
        // type and anything else goes in as text; _id is left out, so SQLite assigns it.
        COLUMNS.zip(values(item)).forEach { (column, value) ->
            when (value) {
                is Int -> cv.put(column, value)
                is Long -> cv.put(column, value)
                else -> cv.put(column, value.toString())
            }
        }
        // Throws on a failed insert instead of returning -1, and dbCall turns that into its
        // failure value.
        db.insertOrThrow(table, null, cv)
    }

    /**
     * queryNumEntries counts rows with a bound argument, so the url never becomes part of the SQL
     * text.
     */
    fun countByUrl(url: String): Int = DatabaseUtils.queryNumEntries(db, table, "$urlColumn = ?", arrayOf(url)).toInt()

    fun deleteByUrl(url: String) {
        db.delete(table, "$urlColumn = ?", arrayOf(url))
    }

    /**
     * Delegates with a one-element array: queryByType(2) runs "type IN (?)" with the argument "2",
     * while {1, 3} in queryByTypes gives "type IN (?, ?)".
     */
    fun queryByType(type: Int): List<T> = queryByTypes(intArrayOf(type))

    /** Newest first. */
    fun queryByTypes(types: IntArray): List<T> =
        db.query(table, null, "type IN (${types.joinToString { "?" }})", types.map { it.toString() }.toTypedArray(),
            null, null, "_id DESC").use { c ->
            List(c.count) {
                // The list is sized by count and the cursor moves once per element. A null
                // projection keeps the CREATE TABLE column order, so index 0 is _id and index 6 is
                // id.
                c.moveToNext()
                row(c.getLong(0), c.getInt(1), c.getString(2), c.getString(3), c.getLong(4), c.getString(5), c.getString(6))
            }
        }

    fun clear() {
        db.delete(table, null, null)
    }

    private companion object {
        val COLUMNS = listOf("type", "img_url", "cp_url", "time", "name", "id")
    }
}

object DatabaseProvider {
    /**
     * Holds the cached helper, reused while appContext is the same object; getDatabase is
     * synchronized so that two threads cannot each open one.
     */
    private var db: AppDatabase? = null

    fun getInstance() = this

    /** The database of the running application (a new Application, as in each test, opens its own). */
    @Synchronized
    fun getDatabase(): AppDatabase =
        db?.takeIf { it.context === appContext } ?: AppDatabase(appContext).also { db = it }
}

/** Runs [work] on IO and hands its result, or [failed] if it throws, to [callback] on the main thread (as DownloadUtils does). */
private fun <R> dbCall(failed: R, callback: (R) -> Unit, work: (AppDatabase) -> R) {
    CoroutineScope(Dispatchers.IO).launch {
        // work's result goes to callback once, on the main thread; for any Exception, failed is
        // passed instead.
        val result = try {
            work(DatabaseProvider.getInstance().getDatabase())
        } catch (e: Exception) {
            e.printStackTrace()
            failed
        }
        withContext(Dispatchers.Main) { callback(result) }
    }
}

/** Browse history. BrowseDb, HistoryDb and HistoryDbHelper are its other names. */
object HistoryRepository {
    /** Saves a browse record; an older record of the same url is replaced (as downloads are). */
    fun save(data: HistoryBean, callback: (Boolean) -> Unit) = dbCall(false, callback) {
        it.historyDao().run {
            // Deleting first leaves the new row as the only one for its url, and its higher _id
            // puts it first in queryByType's newest-first order.
            deleteByUrl(data.url)
            insert(data)
        }
        true
    }

    fun saveHistory(data: HistoryBean, callback: (Boolean) -> Unit) = save(data, callback)
    fun saveBrowseRecord(data: HistoryBean, callback: (Boolean) -> Unit) = save(data, callback)

    fun getHistoryByType(type: Int, callback: (List<HistoryBean>) -> Unit) =
        dbCall(emptyList(), callback) { it.historyDao().queryByType(type) }

    fun getHistory(typeId: Int, callback: (List<HistoryBean>) -> Unit) = getHistoryByType(typeId, callback)
}

typealias BrowseDb = HistoryRepository
typealias HistoryDb = HistoryRepository
typealias HistoryDbHelper = HistoryRepository

/** "Set as wallpaper" records. UsageDb is its other name. */
object UsageRecordRepository {
    /**
     * This is a plain insert, so repeated saves of the same wallpaper keep every record.
     */
    fun save(data: UsageRecordBean, callback: (Boolean) -> Unit) = dbCall(false, callback) {
        it.usageRecordDao().insert(data)
        true
    }

    fun saveUsageRecord(data: UsageRecordBean, callback: (Boolean) -> Unit) = save(data, callback)
}

typealias UsageDb = UsageRecordRepository

/** The download records are DownloadUtils; these are its other names. */
object DownloadDbHelper {
    /**
     * These pass straight through to DownloadUtils, which owns the calls on the download table.
     */
    fun saveDownloadDb(data: DownloadLogBean, callback: (Boolean) -> Unit) = DownloadUtils.saveDownloadDb(data, callback)
    fun getDownloadDbByTypes(types: IntArray, callback: (List<DownloadLogBean>) -> Unit) = DownloadUtils.getDownloadDb(types, callback)
    fun getDownloadLog(typeId: Int, callback: (List<DownloadLogBean>) -> Unit) = DownloadUtils.getDownloadDb(typeId, callback)
}

typealias DownloadLogDb = DownloadDbHelper
typealias DownloadDb = DownloadUtils
typealias DownloadDbManager = DownloadUtils

object LocalDataManager {
    /** Wipes the local history, usage and download records. */
    fun clearLocalData(callback: (Boolean) -> Unit) = dbCall(false, callback) { db ->
        db.historyDao().clear()
        // If the history clear throws, the usage and download tables stay as they were and
        // callback gets false.
        db.usageRecordDao().clear()
        db.downloadLogDao().clear()
        true
    }
}
