/*
 * Shared test plumbing: a JUnit rule that runs the stub server for each test, and helpers that
 * drive Robolectric's paused main looper. Stub replies and database work arrive from other
 * threads, so the waits alternate advancing looper clock with short real sleeps. await turns a
 * callback API into a return value by waiting this way.
 */
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.cszswallpaper.beauty.R
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The stub server of each test: started in-process on the port of the app's setting server_url before it, stopped after. */
class StubServer : ExternalResource() {
    lateinit var server: WallpaperServer

    override fun before() {
        // Uses the port from the app's server_url string so the app's own client reaches the stub.
        // A URL with no explicit port gives -1.
        server = WallpaperServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port)
    }

    override fun after() = server.close()
}

/**
 * Runs the main looper 10 ms of clock at a time, with a short real pause for other threads, until
 * [done] holds (a [done] that throws has not yet); fails after 1000 steps.
 */
fun idleUntil(done: () -> Boolean) {
    // At most 1000 steps: about 10 s of looper clock and at least 10 s of real sleep.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Exceptions, such as a view not yet created, count as not done.
        if (runCatching(done).getOrDefault(false)) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper through 15 s of clock, with short real pauses for other threads. */
fun settle() = repeat(300) {
    // 300 steps of 50 ms give the 15 s, and all steps always run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(10)
}

/** What [call] hands its callback, which it calls once, while the main looper runs. */
fun <R : Any> await(call: ((R) -> Unit) -> Unit): R {
    val results = mutableListOf<R>()
    // The callback may run at once inside call, in which case the first check already succeeds.
    call { results += it }
    idleUntil { results.isNotEmpty() }
    // Fails if the callback ran more than once before the wait ended.
    return results.single()
}

/** The latest toast's text, also of toasts the utility libraries show with their own view. */
fun toast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
