/*
 * Turns Gson-parsed description payloads into Description models, one at a time or as a list in
 * the same order, with a missing text or title becoming an empty string.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Description

class DescriptionResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val listSubtitle: List<String>?
) {
    companion object {
        fun toListDescription(
            listStoreResponse: List<DescriptionResponse>
        ): List<Description> =
            listStoreResponse.map {
                toDescription(it)
            }

        /**
         * Subtitles are copied into a new mutable list, or a fresh empty one when absent, so the
         * model never holds the parsed list itself.
         */
        fun toDescription(
            response: DescriptionResponse
        ): Description =
            Description(
                text = response.text ?: "",
                title = response.title ?: "",
                listSubtitle = response.listSubtitle?.toMutableList() ?: mutableListOf()
            )
    }
}
