/*
 * Where a photo comes from; each value repeats the constant's name.
 */
package pe.quadeto.gestiona.common

enum class SourcePhotoEnum(val value: String) {
    CAMERA("CAMERA"),
    GALLERY("GALLERY")
}
