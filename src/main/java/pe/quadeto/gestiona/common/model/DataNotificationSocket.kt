/*
 * Parcelable holder for a socket notification's nullable identifiers and URL, so it can travel in
 * an Intent or Bundle.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataNotificationSocket(
    val companyId: String?,
    val storeId: String?,
    val domain: String?,
    val section: String?,
    val type: String?,
    val url: String?,
    val id: String?
) : Parcelable
