/*
 * Converts Gson-parsed call-to-action entries into CallToActionMobile models, either singly or as
 * a list, copying label, domain and section unchanged.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.CallToActionMobile

class CallToActionMobileResponse(
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("domain") val domain: String?,
    @field:SerializedName("section") val section: String?,
) {
    companion object {

        /**
         * No defaults are applied here, so a null label, domain or section stays null in the
         * model.
         */
        fun toCallToActionMobile(response: CallToActionMobileResponse): CallToActionMobile {
            return CallToActionMobile(
                label = response.label,
                domain = response.domain,
                section = response.section
            )
        }

        /**
         * The output has the same length and order as the input list.
         */
        fun toListCallToActionMobile(listCallToActionMobileResponse: List<CallToActionMobileResponse>): List<CallToActionMobile> {
            return listCallToActionMobileResponse.map { CallToActionMobileResponse.toCallToActionMobile(it) }
        }
    }
}
