/*
 * Carries pop-up form content from JSON to PopUpFormInformation without changing any value: title,
 * description, note, two image fields and terms and conditions.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PopUpFormInformation

class PopUpFormInformationResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("image1") val image1: String?,
    @SerializedName("image2") val image2: String?,
    @SerializedName("termsConditions") val termsConditions: String?,
) {

    companion object {

        /**
         * Maps each element in order, and an empty input gives an empty list.
         */
        fun toListPopUpFormInformation(
            listPopUpFormInformationResponse: List<PopUpFormInformationResponse>,
        ): List<PopUpFormInformation> {
            return listPopUpFormInformationResponse.map { response ->
                PopUpFormInformationResponse.toPopUpFormInformation(response = response)
            }
        }

        /**
         * Unlike the other mappers here, this one applies no orEmpty or other default. Every null
         * passes straight through, so consumers must handle a missing title, image or terms value
         * themselves.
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
