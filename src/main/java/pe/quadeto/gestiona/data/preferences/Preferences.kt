/*
 * Declares a typed key-value store with a getter per type, one setValue overload per type, and
 * clearData to remove every entry.
 */
package pe.quadeto.gestiona.data.preferences

interface Preferences {
    fun getLong(key: String): Long
    fun getFloat(key: String): Float
    fun getString(key: String): String?
    fun getBoolean(key: String, defValue: Boolean = false): Boolean
    fun getInt(key: String, defValue: Int = 0): Int

    fun setValue(key: String, value: String?)
    fun setValue(key: String, value: Int)
    fun setValue(key: String, value: Boolean)
    fun setValue(key: String, value: Float)
    fun setValue(key: String, value: Long)

    fun clearData()
}
