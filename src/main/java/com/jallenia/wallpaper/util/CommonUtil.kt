/*
 * Gathers small screen helpers: random numbers kept once in KvStore, clipboard copy, media
 * scanning, and the Intents that open the search, group and picture-preview screens. The preview
 * opener writes downloadHidden just before it starts the screen, and hideDownload returns that
 * same field. The flag is shared state, so it always holds the choice of the latest opening.
 */
package com.jallenia.wallpaper.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import com.jallenia.wallpaper.model.PreviewImageModel
import com.jallenia.wallpaper.ui.activity.GroupImagePreviewActivity
import com.jallenia.wallpaper.ui.activity.ImageViewPreviewActivity
import com.jallenia.wallpaper.ui.activity.SearchActivity
import unnamed.KvStore
import kotlin.random.Random

object CommonUtil {
    private const val KEY_RANDOM_NUMBERS = "random_numbers"

    /** Whether the preview screen being opened hides its download button (its opener said so). */
    internal var downloadHidden = false

    /** Generates the app's random numbers once and keeps them, comma-separated, in the store. */
    fun saveRandomNumbersToLocal() {
        // Returns early when a value is already stored, so the numbers are generated once and
        // later calls keep the same list.
        if ((KvStore[KEY_RANDOM_NUMBERS, ""] as String).isNotEmpty()) return
        // Makes 100 values, each from 1000 to 99999 because the upper bound of nextInt is
        // exclusive, joined as "4821,70233,..." for example.
        KvStore.put(KEY_RANDOM_NUMBERS, List(100) { Random.nextInt(1000, 100000) }.joinToString(","))
    }

    /**
     * Reports what the latest toImageViewPreviewActivity call wrote, and false before any call.
     */
    fun hideDownload() = downloadHidden

    /** Lets the gallery see a downloaded file. */
    fun notifyAlbumBroadcast(context: Context, path: String) {
        // No mime type and no callback are given, so the scanner infers the type and completion is
        // not reported back.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    fun copyToClipboard(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Opens the search screen on [query], on its video results if [isVideo]. */
    fun toSearchActivityWithQueryText(context: Context, query: String, isVideo: Boolean) {
        // The extras are keyed "query" and "isVideo", so the search screen must read exactly those
        // names.
        context.startActivity(Intent(context, SearchActivity::class.java).putExtra("query", query).putExtra("isVideo", isVideo))
    }

    /** Opens the pictures of group [id]. */
    fun toGroupsImageViewPreviewActivity(activity: Activity, name: String, id: String, isLocal: Boolean = false, isInterstitialAd: Boolean = true) {
        // A non-numeric id becomes -1, so "12" gives 12 and "abc" gives -1. The name goes in as
        // "title" and isInterstitialAd as "showInterstitial".
        activity.startActivity(
            Intent(activity, GroupImagePreviewActivity::class.java)
                .putExtra("title", name)
                .putExtra("groupsId", id.toIntOrNull() ?: -1)
                .putExtra("showInterstitial", isInterstitialAd)
        )
    }

    /**
     * Opens the picture pager on [previewImageModels] at [currentPosition]. [isLocalVideo] carries
     * whether they come from a search, [isLocal] whether from the local records, and
     * [isInterstitialAd] whether the screen shows its interstitial ad. A [style] given (group
     * pictures pass 3) is the preview's type in place of [type].
     */
    fun toImageViewPreviewActivity(
        context: Activity,
        previewImageModels: List<PreviewImageModel>,
        isNeedInsertAd: Boolean = false,
        position: Int = 0,
        type: Int = 2,
        isLocal: Boolean = false,
        style: Int = 0,
        isNeedPlayVideo: Boolean = false,
        isLocalVideo: Boolean = false,
        needPlacePic: Boolean = false,
        isInterstitialAd: Boolean = true,
        showCollect: Boolean = true,
        currentPosition: Int = position,
        from: Int = 0,
        isEncode: Boolean = false,
        isShowDownloadBtn: Boolean = true,
        isUserLiked: Boolean = false,
        isAis: Boolean = false,
        isSupportVideo: Boolean = false,
    ) {
        // Written before startActivity, so the value is already in place when the new screen is
        // created; a later call overwrites it.
        downloadHidden = !isShowDownloadBtn
        // The list is copied into an ArrayList because the parcelable-list extra needs one. The
        // type is style unless style is 0: style 3 gives 3, while style 0 with type 2 gives 2.
        // "isAd" carries the inverse of isInterstitialAd.
        context.startActivity(
            Intent(context, ImageViewPreviewActivity::class.java)
                .putParcelableArrayListExtra("list", ArrayList(previewImageModels))
                .putExtra("position", currentPosition)
                .putExtra("type", if (style == 0) type else style)
                .putExtra("isFromSearch", isLocalVideo)
                .putExtra("isFromHistory", isLocal)
                .putExtra("isAd", !isInterstitialAd)
        )
    }
}
