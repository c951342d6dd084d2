/*
 * Parcelable result holding a boolean status and an optional, nullable message.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericBankAccount(val status: Boolean,
                              val message : String?) : Parcelable
