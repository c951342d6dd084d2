/*
 * Holds one resource entry decoded from JSON by Gson through the SerializedName keys, and its
 * companion turns such entries into the common Resource model, converting the nested detail
 * through YoutubeResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.Resource
import com.google.gson.annotations.SerializedName

class ResourcesResponse(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: String?,
    @SerializedName("detail") val detail: YoutubeResponse?,
    @SerializedName("origin") val origin: String?
) {

    companion object {
        /**
         * Maps each entry in input order into a list presized to the input length, so an empty
         * input yields an empty list.
         */
        fun toListResources(listResourcesResponse: List<ResourcesResponse>): List<Resource> {
            val listResources: MutableList<Resource> = ArrayList(listResourcesResponse.size)
            for (resourcesResponse in listResourcesResponse) {
                listResources.add(toResources(resourcesResponse))
            }
            return listResources
        }

        fun toResources(response: ResourcesResponse) = Resource(
            id = response.id,
            code = response.code,
            detail = response.detail?.let { YoutubeResponse.toYoutube(it) },
            origin = response.origin
        )
    }

}
