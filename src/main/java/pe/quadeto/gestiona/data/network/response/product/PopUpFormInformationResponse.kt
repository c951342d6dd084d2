package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.PopUpFormInformation

/**
 * Text and image fields shown in a pop-up form. All of them are optional.
 */
class PopUpFormInformationResponse(
    @b_2("title") val title: String?,
    @b_2("description") val description: String?,
    @b_2("note") val note: String?,
    @b_2("image1") val image1: String?,
    @b_2("image2") val image2: String?,
    @b_2("termsConditions") val termsConditions: String?,
) {

    companion object {

        /**
         * Builds one result per response and keeps the same order.
         */
        fun toListPopUpFormInformation(
            listPopUpFormInformationResponse: List<PopUpFormInformationResponse>,
        ): List<PopUpFormInformation> {
            return listPopUpFormInformationResponse.map { response ->
                PopUpFormInformationResponse.toPopUpFormInformation(response = response)
            }
        }

        /**
         * Copies fields as they are with no defaults. A missing title, image or terms text stays
         * null, so the caller must handle it.
         */
        fun toPopUpFormInformation(response: PopUpFormInformationResponse): PopUpFormInformation {
            return PopUpFormInformation(
                title = response.title,
                description = response.description,
                note = response.note,
                image1 = response.image1,
                image2 = response.image2,
                termsConditions = response.termsConditions,
            )
        }
    }
}
