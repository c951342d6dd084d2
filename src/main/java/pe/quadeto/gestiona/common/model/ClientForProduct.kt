/*
 * A parcelable data class linking a document id, document type and quantity to a client's name,
 * code and creation text.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientForProduct(
    val documentId: String,
    val documentType: String,
    val quantity: String,
    var createdAt: String,
    var code: String,
    var clientName: String
): Parcelable
