/*
 * Wraps a product id as a Gson body whose only key is "id".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    @SerializedName("id") val id: String?
)
