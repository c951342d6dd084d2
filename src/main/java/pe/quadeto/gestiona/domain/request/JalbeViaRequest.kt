/*
 * Holds a request body that Gson maps to and from JSON, with register written under the key
 * "controlSheet".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only register is non-null; complete and deliveryDetail have no default, so callers must pass
 * them, while the other fields default to null.
 */
data class JalbeViaRequest(

    @SerializedName("controlSheet")
    val register: RegisterRequest,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("complete")
    val complete: Boolean?,

    @SerializedName("lastDeliveryDate")
    val lastDeliveryDate: String? = null,

    @SerializedName("additionalInformation")
    val additionalInformation: String? = null,

    @SerializedName("deliveryDetail")
    val deliveryDetail: JalbeViaDetailRequest?

)
