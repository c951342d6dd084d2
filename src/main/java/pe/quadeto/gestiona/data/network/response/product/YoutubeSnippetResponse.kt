package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.YoutubeSnippet

class YoutubeSnippetResponse(
    @JsonKey("title")
    val title: String?,
    @JsonKey("description")
    val description: String?
) {
    companion object {
        /**
         * Title and description copy across unchanged, including null.
         */
        fun toYoutubeSnippet(response: YoutubeSnippetResponse): YoutubeSnippet =
            YoutubeSnippet(
                title = response.title,
                description = response.description
            )
    }
}
