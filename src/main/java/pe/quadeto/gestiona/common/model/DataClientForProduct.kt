/*
 * Parcelable totals for quantity and clients alongside their entries; only the entry list can be
 * reassigned.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataClientForProduct(
    val totalQuantity: Double,
    val totalClient: Double,
    var listClientForProduct: List<ClientForProduct>
) : Parcelable
