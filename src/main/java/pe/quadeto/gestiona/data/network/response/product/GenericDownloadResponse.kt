package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.GenericDownload

class GenericDownloadResponse constructor(
    @field:b_2("url")
    val url: String?,
    @field:b_2("fileName")
    val fileName: String?,
    @field:b_2("extension")
    val extension: String?,
){
    companion object{
        fun toGenericDownload(
            response: GenericDownloadResponse
        ): GenericDownload {
            // Every absent field becomes an empty string, so GenericDownload never gets null from
            // this mapper.
            return GenericDownload(
                response.url ?: "", response.fileName ?: "",
                response.extension ?: ""
            )
        }
    }
}
