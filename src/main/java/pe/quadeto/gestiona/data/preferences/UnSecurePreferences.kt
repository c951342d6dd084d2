/*
 * Implements Preferences over the SharedPreferences it is given, in the same way as
 * SecurePreferences. Each setter commits one key through its own editor with apply, so writing
 * several related keys is not atomic.
 */
package pe.quadeto.gestiona.data.preferences

import android.content.SharedPreferences

const val SHARED_PREFERENCES = "_FERREXPERTO_GESTIONA_PREFERENCE"

class UnSecurePreferences(
    private val sharedPreferences: SharedPreferences,
) : Preferences {
    /**
     * Empties the store, so later reads fall back to their defaults: for example 0 from getLong,
     * or false from getBoolean unless the caller passes another default.
     */
    override fun clearData() {
        sharedPreferences.edit().clear().apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defValue)

    override fun getFloat(key: String): Float =
        sharedPreferences.getFloat(key, 0F)

    override fun getInt(key: String, defValue: Int): Int =
        sharedPreferences.getInt(key, defValue)

    override fun getLong(key: String): Long =
        sharedPreferences.getLong(key, 0L)

    override fun getString(key: String): String? =
        sharedPreferences.getString(key, null)

    /**
     * Passing null deletes the key rather than storing an empty value.
     */
    override fun setValue(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun setValue(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun setValue(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setValue(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    override fun setValue(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }
}
