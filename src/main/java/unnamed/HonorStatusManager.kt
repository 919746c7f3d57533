/*
 * queryHonorStatus has an empty body, so calling it on every resume costs nothing.
 */
package unnamed

/**
 * The Filter tab asks for the "honor status" on every resume. The wallpaper server has no endpoint
 * for it (WallpaperApi declares none), so there is nothing to query.
 */
object HonorStatusManager {
    fun queryHonorStatus() {}
}
