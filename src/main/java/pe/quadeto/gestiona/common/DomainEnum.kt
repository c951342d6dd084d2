/*
 * Names each application domain with its Spanish label, held in value.
 */
package pe.quadeto.gestiona.common

enum class DomainEnum(val value: String) {
    INTEGRATOR("Integrador"),
    INVOICE("Facturador"),
    NOTEBOOK("Cuaderno")
}
