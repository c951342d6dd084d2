/*
 * Parcelable result carrying a boolean status and a nullable message text.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericPrint(val status: Boolean,
                        val message: String?) : Parcelable
