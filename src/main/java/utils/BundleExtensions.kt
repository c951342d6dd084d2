package utils

import android.os.Bundle

/**
 * Stores [value] under [key], writing an empty string for null. The value comes first, the
 * reverse of putString.
 */
fun Bundle.putSafeString(value: String?, key: String) {
    putString(key, value.orEmpty())
}
