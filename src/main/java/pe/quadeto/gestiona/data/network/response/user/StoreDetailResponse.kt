/*
 * Maps a Gson-parsed store detail, which holds only an id and a tax type, into a StoreDetail
 * model, with each missing value becoming an empty string.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.StoreDetail

class StoreDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("taxType")
    val taxType: String?
) {
    companion object {
        fun toStoreDetail(
            response: StoreDetailResponse
        ): StoreDetail = StoreDetail(
            id = response.id ?: "",
            taxType = response.taxType ?: ""
        )
    }
}
