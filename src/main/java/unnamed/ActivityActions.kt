package unnamed

import android.app.Activity
import android.widget.Toast

/** Steps that screens run on an activity. */
object ActivityActions {
    /** While the reward ad of a copy plays: the text is copied once the ad has rewarded. */
    val copyAction: (Activity) -> Unit = { Toast.makeText(it, "观看完视频即可复制", Toast.LENGTH_SHORT).show() }
}
