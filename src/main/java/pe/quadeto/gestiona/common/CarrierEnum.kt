/*
 * Carrier kinds mapped to integer codes: PRIVATE is 0, PUBLIC is 1.
 */
package pe.quadeto.gestiona.common

enum class CarrierEnum(val value: Int) {
    PRIVATE(0),
    PUBLIC(1)
}
