/*
 * Typed getters for Serializable and Parcelable values in a Bundle or Intent. On API 33 (TIRAMISU)
 * and newer they call the overload that takes a Class, and below that they call the deprecated
 * untyped getter. Reified T supplies T::class.java, and every helper returns null when the key is
 * absent.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

/**
 * Below API 33 the cast to T? uses reified T, so a stored value of another type throws
 * ClassCastException instead of returning null.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when(Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") this.getSerializable(key) as T?
}
inline fun <reified T : Serializable> Intent.serializableExtra(key: String): T? = when(Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") this.getSerializableExtra(key) as T?
}

/**
 * Below API 33 the deprecated getter does not check element types, so a list holding another
 * Parcelable type comes back unchanged.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when(Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") this.getParcelableArrayList(key)
}
inline fun <reified T : Parcelable> Intent.parcelableArrayListExtra(key: String): ArrayList<T>? = when(Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") this.getParcelableArrayListExtra(key)
}
inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? = when(Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") this.getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when (Build.VERSION.SDK_INT) {
    in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> this.getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") (this.getParcelable(key) as T?)
}
