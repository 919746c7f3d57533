/*
 * Initialises both utility libraries, whose classes are both named Utils, before the ad SDK, which
 * takes its settings from config.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager

/** Starts the third-party SDKs the app uses: the ad SDK and the utility libraries. */
object ThirdPartyInitializer {
    fun init(app: Application, config: AppConfig) {
        com.blankj.utilcode.util.Utils.init(app)
        com.didichuxing.doraemonkit.util.Utils.init(app)
        SQAdManager.init(app, config.getAdConfig(app))
    }
}
