/*
 * Parcelable holder for nullable createdAt, code and voucher values, parceled by the Parcelize
 * plugin.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SolsaRexType(
    val createdAt: String?,
    val code: String?,
    val voucher: Voucher?
) : Parcelable
