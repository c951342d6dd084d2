package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.YoutubeContentDetails

/**
 * Duration is passed through as raw text; nothing here parses it.
 */
class YoutubeContentDetailsResponse(
    @JsonKey("duration")
    val duration: String?
) {
    companion object {
        fun toYoutubeContentDetails(response: YoutubeContentDetailsResponse): YoutubeContentDetails = YoutubeContentDetails(
                duration = response.duration
        )
    }
}
