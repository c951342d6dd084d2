/*
 * Parcelable mutable pair of an id and a drawableId defaulting to -1.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericGroup(var id: String,
                        var drawableId : Int = -1
) : Parcelable
