package pe.quadeto.gestiona.common.model

/**
 * A voucher's XML as downloaded: its serial number and the signed XML.
 */
data class DownloadXML(
    val serialNumber: String,
    val xmlSignature: String
)
