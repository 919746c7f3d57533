/*
 * Wraps one shared Gson instance for JSON text in both directions and builds array types for
 * parsing JSON arrays.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** The app's one Gson: JsonHelper, JsonUtil and GsonUtil are its other names. */
object JsonUtils {
    private val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    /**
     * T is not checked against type, so the caller must ask for the type it declares.
     */
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    /** The array type `c[]`, for parsing a JSON array into `Array<c>`. */
    fun arrayTypeOf(c: Class<*>): Type = TypeToken.getArray(c).type

    /**
     * Gives the same result as arrayTypeOf: for String it returns String[], not String.
     */
    fun getType(c: Class<*>): Type = arrayTypeOf(c)
}

typealias JsonHelper = JsonUtils
typealias JsonUtil = JsonUtils
typealias GsonUtil = JsonUtils
