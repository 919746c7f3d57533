/*
 * Exercises the local record stores directly, with no screens or server: downloads, browse history
 * and usage records, then a single call that clears them all. Several differently named helpers
 * are used for the same stores, and the asserts show that they share data: a row saved through one
 * is read back through another. Saving a record with a url that is already stored replaces the old
 * row instead of adding another.
 */
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BrowseDb
import unnamed.DatabaseProvider
import unnamed.DownloadDb
import unnamed.DownloadDbHelper
import unnamed.DownloadLogDb
import unnamed.HistoryDb
import unnamed.HistoryDbHelper
import unnamed.HistoryRepository
import unnamed.LocalDataManager
import unnamed.UsageDb
import unnamed.UsageRecordBean

@RunWith(RobolectricTestRunner::class)
class LocalDbTest {
    @Test
    fun recordsAreReplacedByUrlListedByTypeAndCleared() {
        val first = DownloadLogBean(null, 1, "cover-a", "video-a", 1L, "old", "7")
        assertTrue(await { DownloadDb.saveDownloadDb(first, it) })
        // Same url as `first` with a new time and name, so it replaces that row, and the type 1
        // listing holds only `"new"`.
        assertTrue(await { DownloadDbHelper.saveDownloadDb(first.copy(downloadTime = 2L, name = "new"), it) })
        assertTrue(await { DownloadDb.saveDownloadDb(DownloadLogBean(type = 2, imgUrl = "", cpUrl = "img-b", downloadTime = 3L, name = "b", id = "8"), it) })
        val videos = await { DownloadLogDb.getDownloadLog(1, it) }
        assertEquals(listOf("new"), videos.map { it.name })
        assertEquals("video-a", videos[0].url)
        // Listing types 1 and 2 together gives the newer row first: `img-b` at time 3 before
        // `video-a` at time 2.
        assertEquals(listOf("img-b", "video-a"), await { DownloadDbHelper.getDownloadDbByTypes(intArrayOf(1, 2), it) }.map { it.url })

        assertTrue(await { BrowseDb.saveBrowseRecord(HistoryBean(null, 1, "video-a", "cover-a", 1L, "v", "7"), it) })
        assertTrue(await { HistoryRepository.save(HistoryBean(type = 2, imgUrl = "img-b", cpUrl = "", browsingTime = 2L, name = "b", id = "8"), it) })
        // Type 3 keeps its content as the url, which the read of type 3 returns as `"[]"`.
        assertTrue(await { HistoryRepository.saveHistory(HistoryBean(type = 3, content = "[]", url = "", date = 3L, contentName = "g", atlasId = "9"), it) })
        // The same item as two lines above with time 4, so a single row remains, holding the later
        // time.
        assertTrue(await { HistoryRepository.save(HistoryBean(type = 2, imgUrl = "img-b", cpUrl = "", browsingTime = 4L, name = "b", id = "8"), it) })
        assertEquals(listOf(4L), await { HistoryDbHelper.getHistoryByType(2, it) }.map { it.browsingTime })
        assertEquals(listOf("[]"), await { HistoryDb.getHistory(3, it) }.map { it.url })
        // The type 1 row saved through the browse store exposes its cover as `coverUrl`.
        assertEquals("cover-a", await { HistoryDb.getHistory(1, it) }.single().coverUrl)

        assertTrue(await { UsageDb.saveUsageRecord(UsageRecordBean(type = 2, imgUrl = "", cpUrl = "img-b", downloadTime = 5L, id = "8"), it) })
        // The single clear empties downloads, history and usage; usage is checked straight through
        // its DAO.
        assertTrue(await { LocalDataManager.clearLocalData(it) })
        assertEquals(0, await { DownloadDbHelper.getDownloadDbByTypes(intArrayOf(1, 2), it) }.size)
        assertEquals(0, await { HistoryDb.getHistory(2, it) }.size)
        assertEquals(0, DatabaseProvider.getInstance().getDatabase().usageRecordDao().queryByType(2).size)
    }
}
