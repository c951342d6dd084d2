/*
 * Converts a video JSON object into the Youtube model. id and previewUrl are copied across as they
 * are, while the nested snippet and contentDetails objects go through their own response
 * converters only when present.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Youtube
import pe.quadeto.gestiona.common.model.YoutubeContentDetails
import pe.quadeto.gestiona.common.model.YoutubeSnippet

class YoutubeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("snippet")
    val snippet: YoutubeSnippetResponse?,
    @SerializedName("previewUrl")
    val previewUrl: String?,
    @SerializedName("contentDetails")
    val contentDetails: YoutubeContentDetailsResponse?
) {
    companion object {
        /**
         * Nothing is given a default here, so a payload missing any key yields a Youtube with that
         * field set to null.
         */
        fun toYoutube(response: YoutubeResponse): Youtube = Youtube(
                id = response.id,
                snippet = response.snippet?.let {
                    YoutubeSnippetResponse.toYoutubeSnippet(it)
                },
                previewUrl = response.previewUrl,
                contentDetails = response.contentDetails?.let {
                    YoutubeContentDetailsResponse.toYoutubeContentDetails(it)
                }
        )
    }
}
