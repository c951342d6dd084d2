/*
 * Carries the optional duration string from a content-details JSON object and copies it unchanged
 * into YoutubeContentDetails, null included.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.YoutubeContentDetails

class YoutubeContentDetailsResponse(
    @SerializedName("duration")
    val duration: String?
) {
    companion object {
        fun toYoutubeContentDetails(response: YoutubeContentDetailsResponse): YoutubeContentDetails = YoutubeContentDetails(
                duration = response.duration
        )
    }
}
