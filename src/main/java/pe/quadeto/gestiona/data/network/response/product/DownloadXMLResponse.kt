/*
 * Holds the serial number and XML signature text returned for a downloaded XML, read from the JSON
 * keys serieNumero and xmlFirma, and copies both into DownloadXML, replacing missing values with
 * empty strings.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DownloadXML

class DownloadXMLResponse(
    @SerializedName("serieNumero")
    val serialNumber: String?,
    @SerializedName("xmlFirma")
    val xmlSignature: String?
) {
    companion object {
        fun toDownloadXML(response: DownloadXMLResponse): DownloadXML = with(response) {
            DownloadXML(serialNumber = serialNumber.orEmpty(), xmlSignature = xmlSignature.orEmpty())
        }
    }
}
