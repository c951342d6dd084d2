/*
 * Gson fills this response from the terms JSON, with every field nullable, and the companion turns
 * it into the domain TermsAndConditions. Null strings become empty strings. The "content" sections
 * are converted through TermsContentResponse, so the order and expanded state of the sections are
 * decided there.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.TermsAndConditions

class TermsAndConditionsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("termsAndConditionsLink") val termsAndConditionsLink: String?,
    @SerializedName("usagePoliciesLink") val usagePoliciesLink: String?,

    @SerializedName("content")
    val listTermsContentResponse: List<TermsContentResponse>?
) {
    companion object {
        /**
         * Builds a new model from the given response alone, and the companion keeps no state
         * between calls.
         */
        fun toTermsAndConditions(response: TermsAndConditionsResponse): TermsAndConditions = TermsAndConditions(
            id = response.id.orEmpty(),
            deletedAt = response.deletedAt.orEmpty(),
            createdAt = response.createdAt.orEmpty(),
            updatedAt = response.updatedAt.orEmpty(),
            termsAndConditionsLink = response.termsAndConditionsLink.orEmpty(),
            usagePoliciesLink = response.usagePoliciesLink.orEmpty(),
            listTermsContent = response.listTermsContentResponse?.let {
                // Runs only when "content" was present; an empty array gives an empty list, and a
                // missing key leaves listTermsContent null.
                TermsContentResponse.toListTermsContent(it)
            }
        )
    }
}
