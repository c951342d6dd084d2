/*
 * Implements Preferences by passing each call to the SharedPreferences it is given. Every write
 * opens its own editor and calls apply, so the next read sees the value at once while the disk
 * write happens in the background.
 */
package pe.quadeto.gestiona.data.preferences

import android.content.SharedPreferences

const val ENCRYPTED_SHARE_PREFERENCES = "_FERREXPERTO_GESTIONA_PREFERENCE_SECRET"

class SecurePreferences(
    private val encryptedSharedPreferences: SharedPreferences,
) : Preferences {
    override fun clearData() {
        encryptedSharedPreferences.edit().clear().apply()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        encryptedSharedPreferences.getBoolean(key, defValue)

    /**
     * Float and long reads take no default from the caller, so a missing key reads as 0.
     */
    override fun getFloat(key: String): Float =
        encryptedSharedPreferences.getFloat(key, 0F)

    override fun getInt(key: String, defValue: Int): Int =
        encryptedSharedPreferences.getInt(key, defValue)

    override fun getLong(key: String): Long =
        encryptedSharedPreferences.getLong(key, 0L)

    /**
     * A missing key reads as null here, not as an empty string.
     */
    override fun getString(key: String): String? =
        encryptedSharedPreferences.getString(key, null)

    /**
     * A null value removes the key, so a later getString returns null.
     */
    override fun setValue(key: String, value: String?) {
        encryptedSharedPreferences.edit().putString(key, value).apply()
    }

    override fun setValue(key: String, value: Int) {
        encryptedSharedPreferences.edit().putInt(key, value).apply()
    }

    override fun setValue(key: String, value: Boolean) {
        encryptedSharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun setValue(key: String, value: Float) {
        encryptedSharedPreferences.edit().putFloat(key, value).apply()
    }

    override fun setValue(key: String, value: Long) {
        encryptedSharedPreferences.edit().putLong(key, value).apply()
    }
}
