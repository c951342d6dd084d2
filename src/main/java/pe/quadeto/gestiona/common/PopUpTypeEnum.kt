/*
 * Pop-up kinds, informative or prediction, with values equal to their names.
 */
package pe.quadeto.gestiona.common

enum class PopUpTypeEnum(val value: String) {
    INFORMATIVE("INFORMATIVE"),
    PREDICTION("PREDICTION")
}
