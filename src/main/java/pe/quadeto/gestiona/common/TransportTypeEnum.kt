/*
 * Holds Spanish display labels for the private and public transport types.
 */
package pe.quadeto.gestiona.common

enum class TransportTypeEnum(val value: String) {
    PRIVATE_TRANSPORT("Privado"),
    PUBLIC_TRANSPORT("Público");
}
