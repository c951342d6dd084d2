/*
 * Parcelable result pairing a status flag with a code and email.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataConfirmation(
    val status: Boolean,
    val code: String,
    val email: String,
) : Parcelable
