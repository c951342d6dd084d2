package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Only register is non-null. complete and deliveryDetail have no default, so callers must pass
 * them, even as null.
 */
data class JalbeViaRequest(

    @b_2("controlSheet")
    val register: RegisterRequest,

    @b_2("status")
    val status: String? = null,

    @b_2("complete")
    val complete: Boolean?,

    @b_2("lastDeliveryDate")
    val lastDeliveryDate: String? = null,

    @b_2("additionalInformation")
    val additionalInformation: String? = null,

    @b_2("deliveryDetail")
    val deliveryDetail: JalbeViaDetailRequest?

)
