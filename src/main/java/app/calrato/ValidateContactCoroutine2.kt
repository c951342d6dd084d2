/*
 * A suspending pass-through that forwards the resolver and its three strings unchanged to
 * validatingContactExists and returns that call's result.
 */
package app.calrato

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists

suspend fun validateContactCoroutine2(resolver: ContentResolver, str: String, idDocument: String, idAddressee: String) =
    validatingContactExists(resolver, str, idDocument, idAddressee)
