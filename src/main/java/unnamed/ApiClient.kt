/*
 * Builds the Retrofit service once, on first use, and adds shared form fields to its POST
 * requests. NetworkInitializer.init must run first. It stores the Application that both the server
 * address and the version come from, and it fills PublicParamsManager's parameters. Every request
 * passes through PublicParamsManager, which rewrites form bodies only. Its parameters are a
 * snapshot taken at refresh, so they change only when refresh runs again.
 */
package unnamed

import android.app.Application
import com.cszswallpaper.beauty.R
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one WallpaperApi service (OkHttp, Gson) on the server address of the setting
 * R.string.server_url. All its accessors, and the top-level wallpaperApi, answer that service.
 */
object ApiClient {
    /**
     * Java callers see this getter as api().
     */
    @get:JvmName("api")
    val wallpaperApi: WallpaperApi by lazy {
        // lazy builds the service on first access and reuses it afterwards, so the base url is
        // read from resources only at that moment.
        Retrofit.Builder()
            .baseUrl(NetworkInitializer.context.getString(R.string.server_url))
            .client(OkHttpClient.Builder().addInterceptor(PublicParamsManager).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WallpaperApi::class.java)
    }

    fun wallpaperApi() = wallpaperApi

    fun getWallpaperApi() = wallpaperApi

    fun apiService() = wallpaperApi

    fun getApiService() = wallpaperApi
}

/**
 * A top-level shortcut to the same lazily built service.
 */
val wallpaperApi: WallpaperApi get() = ApiClient.wallpaperApi

/** Payload of WallpaperApi.reportIp; nothing reads it. */
class ReportIpBean

/** Keeps the Application that the network layer reads its settings from; called in App.onCreate. */
object NetworkInitializer {
    lateinit var context: Application
        private set

    fun instance() = this

    fun init(app: Application) {
        // The context is set before refresh because refresh reads it; in the other order the
        // lateinit read would throw.
        context = app
        PublicParamsManager.refresh()
    }
}

/** Adds the public parameters (the session's token and user id, the app version) to each form POST. */
object PublicParamsManager : Interceptor {
    /**
     * Volatile so that a refresh on one thread is seen by OkHttp's request threads; the whole map
     * is replaced, never changed in place.
     */
    @Volatile
    private var params = emptyMap<String, String>()

    fun refresh() {
        val context = NetworkInitializer.context
        // Empty values are dropped, so when the token and user id are empty only the version field
        // is sent.
        params = mapOf(
            "token" to UserManager.getToken(),
            "userId" to UserManager.getUserId().orEmpty(),
            "version" to context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        ).filterValues { it.isNotEmpty() }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without a form body, such as GETs or JSON posts, pass through unchanged.
        val body = request.body as? FormBody ?: return chain.proceed(request)
        val form = FormBody.Builder()
        // Copies the existing fields with their already-encoded names and values, so nothing is
        // encoded twice.
        for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
        // Public parameters are appended after the caller's fields. A caller field with the same
        // name is not replaced, so both are sent.
        params.forEach { (name, value) -> form.add(name, value) }
        // post() sets the method to POST for the rebuilt request.
        return chain.proceed(request.newBuilder().post(form.build()).build())
    }
}
