/*
 * Maps each downloadable file format to a fixed integer code, numbered zero through three.
 */
package pe.quadeto.gestiona.common

enum class DocumentTypeDownloadedEnum(val value: Int) {
    ID_PDF(0),
    ID_XML(1),
    ID_TXT(2),
    ID_EXCEL(3)
}
