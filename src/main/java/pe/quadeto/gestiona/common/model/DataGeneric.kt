package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and mutable, so a no-argument instance holds only nulls.
 */
@Parcelize
class DataGeneric(
    var id: String? = null,
    var code: String? = null,
    var type: String? = null,
    var paymentType: String? = null,
    var client: Client? = null
) : Parcelable {
    // The outcome of the generation that returned this voucher, read by the summary screen.
    @IgnoredOnParcel
    var message: String? = null

    @IgnoredOnParcel
    var success: Boolean? = null
}
