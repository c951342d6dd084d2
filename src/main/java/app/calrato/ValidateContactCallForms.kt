package app.calrato

import android.content.ContentResolver

/**
 * validateContactCoroutine2 in the class form ValidateContactCoroutine calls: built with the four
 * arguments, run by invoke.
 */
internal class ValidateContactCoroutine2(
    private val resolver: ContentResolver,
    private val str: String,
    private val idDocument: String,
    private val idAddressee: String
) {
    suspend operator fun invoke() = validateContactCoroutine2(resolver, str, idDocument, idAddressee)
}
