/*
 * Converts each section of the terms content into a TermsContent model and hands the nested
 * descriptions to DescriptionResponse. The list converter also marks, after converting, which
 * section starts expanded.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.TermsContent

class TermsContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("menuTitle") val menuTitle: String?,
    @SerializedName("title") val title: String?,

    @SerializedName("description")
    val listDescriptionResponse: List<DescriptionResponse>?
) {
    companion object {
        /**
         * Keeps input order, so index 1 is the second JSON section. For three sections only that
         * one gets isOpened set. For zero or one section none is set.
         */
        fun toListTermsContent(listTermsContentResponse: List<TermsContentResponse>): List<TermsContent> =
            ArrayList<TermsContent>(listTermsContentResponse.size).also {
                listTermsContentResponse.forEach { response ->
                    it.add(toTermsContent(response))
                }
                // The second section starts expanded
                if (it.size > 1) it[1].isOpened = true
            }

        fun toTermsContent(response: TermsContentResponse): TermsContent = TermsContent(
            id = response.id.orEmpty(),
            menuTitle = response.menuTitle.orEmpty(),
            title = response.title.orEmpty(),
            listDescription = response.listDescriptionResponse?.let {
                // A missing "description" key leaves listDescription null instead of empty.
                DescriptionResponse.toListDescription(it)
            }
        )
    }
}
