package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * registerProduct is paired with the SerializedName key "orderProduct". quantity is a nullable Double and
 * must always be passed.
 */
data class JalbeViaProductRequest(
    @SerializedName("orderProduct") val registerProduct: RegisterProductRequest? = null,
    @SerializedName("quantity") val quantity: Double?
)
