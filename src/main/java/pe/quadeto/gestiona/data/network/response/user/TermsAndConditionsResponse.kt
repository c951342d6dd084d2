package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.TermsAndConditions

/**
 * Every field is nullable so a payload with missing keys still maps; the defaults are applied in
 * toTermsAndConditions.
 */
class TermsAndConditionsResponse(
    @b_2("id") val id: String?,
    @b_2("deletedAt") val deletedAt: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,
    @b_2("termsAndConditionsLink") val termsAndConditionsLink: String?,
    @b_2("usagePoliciesLink") val usagePoliciesLink: String?,

    @b_2("content")
    val listTermsContentResponse: List<TermsContentResponse>?
) {
    companion object {
        /**
         * Null strings become empty strings, but a missing content list stays null rather than
         * becoming an empty list.
         */
        fun toTermsAndConditions(response: TermsAndConditionsResponse): TermsAndConditions = TermsAndConditions(
            id = response.id.orEmpty(),
            deletedAt = response.deletedAt.orEmpty(),
            createdAt = response.createdAt.orEmpty(),
            updatedAt = response.updatedAt.orEmpty(),
            termsAndConditionsLink = response.termsAndConditionsLink.orEmpty(),
            usagePoliciesLink = response.usagePoliciesLink.orEmpty(),
            listTermsContent = response.listTermsContentResponse?.let {
                TermsContentResponse.toListTermsContent(it)
            }
        )
    }
}
