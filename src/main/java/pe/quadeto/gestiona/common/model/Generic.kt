/*
 * Parcelable holder of a mutable id, number, selection flag and option type.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Generic(var id: String,
                   var number: Int,
                   var isSelected: Boolean = false,
                   var typeOption: Int) : Parcelable
