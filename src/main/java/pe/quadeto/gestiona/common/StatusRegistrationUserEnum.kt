/*
 * Results of registering a user; each value repeats the constant's name.
 */
package pe.quadeto.gestiona.common

enum class StatusRegistrationUserEnum(val value: String) {
    CREADO("CREADO"),
    ERROR_EMAIL("ERROR_EMAIL"),
    ERROR_DNI("ERROR_DNI")
}
