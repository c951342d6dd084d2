/*
 * Pairs an image failure source, camera or gallery, in type with a detail message in alias.
 */
package pe.quadeto.gestiona.common

/**
 * Image error enum
 * @property type
 * @property alias
 */
enum class ImageErrorEnum(var type: String = "", var alias: String = "") {
    /**
     * Several entries share a type, and alias text repeats across camera and gallery, so neither
     * field alone identifies an entry.
     */
    ERROR_CAMERA_V1("Error-camera", "Error data 2"),
    ERROR_CAMERA_V2("Error-camera", "Error real path is null"),
    ERROR_GALLERY_V1("Error-gallery", "Error data 1"),
    ERROR_GALLERY_V2("Error-gallery", "Error data 2"),
    ERROR_GALLERY_V3("Error-gallery", "Error real path is null"),
    ERROR_GALLERY_V4("Error-gallery", "Error size"),
    ERROR_GALLERY_V5("Error-gallery", "Error uri.path is null"),
}
