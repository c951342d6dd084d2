/*
 * Mutable Parcelable holder for a cart's checkout choices, so it can travel between Android
 * components; text fields start null and lists start empty.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataCart(
    var voucherType: String? = null,
    var paymentMethod: String? = null,
    var detailPay: DetailPay? = null,
    var listWayPay: List<Type> = emptyList(),
    var listBank: List<Bank> = emptyList(),
    var listMultipleWayPay: List<LocalPay> = emptyList(),
    var observations: String? = null
) : Parcelable
