/*
 * Writes analytics values under keys passed through DeviceUtil's resize helpers; string values are
 * resized too, while numbers are stored as given. Reads are destructive: each getCustom function
 * returns the stored or default value and then removes the key.
 */
package pe.quadeto.gestiona.common.ktx

import android.os.Bundle
import pe.quadeto.gestiona.common.util.DeviceUtil

fun Bundle.putStringAnalytics(key: String, value: String?) {
    putString(DeviceUtil.resizeEventKeyToFirebase(key), DeviceUtil.resizeEventValueToFirebase(value))
}

fun Bundle.putIntAnalytics(key: String, value: Int) {
    putInt(DeviceUtil.resizeEventKeyToFirebase(key), value)
}

fun Bundle.putDoubleAnalytics(key: String, value: Double) {
    putDouble(DeviceUtil.resizeEventKeyToFirebase(key), value)
}

/**
 * Example: with key "n" holding 5, the first call returns 5 and the next call returns 0.
 */
fun Bundle.getCustomInt(key: String?, defaultValue: Int = 0): Int {
    return getInt(key, defaultValue).also {
        this.remove(key)
    }
}

fun Bundle.getCustomString(key: String?, defaultValue: String? = null): String? {
    return getString(key, defaultValue).also {
        this.remove(key)
    }
}

fun Bundle.getCustomBoolean(key: String?, defaultValue: Boolean = false): Boolean {
    return getBoolean(key, defaultValue).also {
        this.remove(key)
    }
}
