/*
 * Maps put and get onto the default MMKV instance. The typed encode or decode call is chosen from
 * the runtime type of the value or the default.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's persistent key-value store (MMKV). SpUtils, PrefStore and Settings are its other
 * names: a value written under one of them is read under the others. [get] answers in the type of
 * its default (Boolean, Int, Long or String).
 */
object KvStore {
    val instance: KvStore get() = this

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        // A null value deletes the key. Any type other than Boolean, Int or Long is stored as its
        // text, so 1.5f becomes the string "1.5".
        when (value) {
            null -> kv.removeValueForKey(key)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    /**
     * get("n", 0) returns an Int and get("n", "") returns a String; a null default also reads a
     * String.
     */
    operator fun get(key: String, default: Any?): Any? = when (default) {
        is Boolean -> kv.decodeBool(key, default)
        is Int -> kv.decodeInt(key, default)
        is Long -> kv.decodeLong(key, default)
        else -> kv.decodeString(key, default?.toString())
    }
}

typealias SpUtils = KvStore
typealias PrefStore = KvStore
typealias Settings = KvStore
