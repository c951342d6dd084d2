/*
 * Names of three app components, carrying nothing beyond each constant's name and ordinal.
 */
package pe.quadeto.gestiona.common

enum class ComponentNameEnum {
    INVOICING, NOTEBOOK, INTEGRATOR
}
