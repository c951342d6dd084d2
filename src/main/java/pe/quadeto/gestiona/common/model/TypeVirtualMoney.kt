/*
 * Parcelable holder that pairs nullable input, output and total precisions with an int name and
 * optional icon and background ids.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeVirtualMoney(
        val inputs: UnitPrecision?,
        val outputs: UnitPrecision?,
        var total: UnitPrecision?,
        val name: Int,
        val icon: Int = -1,
        val background: Int = -1
) : Parcelable
