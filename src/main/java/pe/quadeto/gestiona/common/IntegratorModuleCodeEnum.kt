/*
 * Maps each integrator module to its string module code, held in a mutable code property shared by
 * every reader.
 */
package pe.quadeto.gestiona.common

/**
 * Integrator module code enum
 * @property code
 */
enum class IntegratorModuleCodeEnum(
    var code: String = ""
) {
    STORE("MODULO_SUCURSAL"),
    PROFILE("MODULE_PERFIL"),
    ACCOUNT("MODULE_ACCOUNT"),
    CORRELATIVES("MODULE_CORRELATIVES"),
    SUBSCRIPTION("MODULE_SUBSCRIPTION")
}
