/*
 * Holds the optional title and description of a snippet JSON object, and toYoutubeSnippet copies
 * both unchanged into a YoutubeSnippet, with nulls passing straight through.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.YoutubeSnippet

class YoutubeSnippetResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
) {
    companion object {
        fun toYoutubeSnippet(response: YoutubeSnippetResponse): YoutubeSnippet =
            YoutubeSnippet(
                title = response.title,
                description = response.description
            )
    }
}
