/*
 * Parcelable holder for an initial payment: optional date, amount, and payment details.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitialPayment(
    var date: String? = null,
    var amount: UnitPrecision?,
    var detailPay: DetailPay? = null
) : Parcelable
