/*
 * Turns a Gson-parsed download descriptor into GenericDownload. Any missing url, fileName or
 * extension is replaced with "", so the model never holds null for them.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.GenericDownload

class GenericDownloadResponse constructor(
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("fileName")
    val fileName: String?,
    @field:SerializedName("extension")
    val extension: String?,
){
    companion object{
        fun toGenericDownload(
            response: GenericDownloadResponse
        ): GenericDownload {
            return GenericDownload(
                response.url ?: "", response.fileName ?: "",
                response.extension ?: ""
            )
        }
    }
}
