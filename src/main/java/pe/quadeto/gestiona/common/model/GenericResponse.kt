/*
 * Parcelable reply holding a boolean status and a message that may be null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericResponse(val status: Boolean,
                           val message: String?) : Parcelable
