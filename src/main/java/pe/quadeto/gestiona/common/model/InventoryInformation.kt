/*
 * Parcelable stock state for one item; the counts and unlimited flag are mutable in place.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryInformation(
    val id: String,
    var stock: Double,
    var stockFake: Double,
    var stockTotal: Double,
    var isUnlimitedStock: Boolean
) : Parcelable
