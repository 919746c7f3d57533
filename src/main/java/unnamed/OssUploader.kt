/*
 * Makes one blocking call per upload on a single, lazily built OkHttp client. The server's JSON
 * reply is parsed as BaseResponse<String>, and its code decides which branch of cb runs.
 */
package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.wallpaper.bean.AliyunOssBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Uploads files to the object store with the STS token from common/getPutObjectSts: a PUT of the
 * file to the token's endpoint under a new object key, carrying the token, answered with the file's
 * URL.
 */
object OssUploader {
    private val client by lazy { OkHttpClient() }

    /** Runs on the calling thread; [cb] gets the file's URL and true, or an error text and false. */
    fun uploadFileToOSS(ctx: Context, file: File, sts: AliyunOssBean, cb: (String, Boolean) -> Unit) {
        // Takes the MIME type from the file name's extension; an unknown extension falls back to a
        // generic binary type.
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        // The URL is the endpoint text, then avatar/, the upload time in ms and the file name:
        // me.png at 123 ms becomes the endpoint plus avatar/123_me.png.
        val request = Request.Builder()
            .url(sts.endpoint + "avatar/" + System.currentTimeMillis() + "_" + file.name)
            .header("x-oss-security-token", sts.securityToken)
            .put(file.asRequestBody(type.toMediaTypeOrNull()))
            .build()
        // Network errors, a null body and unparsable JSON all leave answer null, which lands in
        // the failure branch.
        val answer = runCatching {
            client.newCall(request).execute().use { response ->
                JsonUtils.fromJson<BaseResponse<String>>(response.body!!.string(), object : TypeToken<BaseResponse<String>>() {}.type)
            }
        }.getOrNull()
        // Success needs the code to be exactly "200". Otherwise cb gets the server's msg, or a
        // fixed text when msg is empty or absent.
        if (answer?.code == "200") cb(answer.data, true) else cb(answer?.msg.takeUnless { it.isNullOrEmpty() } ?: "上传失败", false)
    }
}
