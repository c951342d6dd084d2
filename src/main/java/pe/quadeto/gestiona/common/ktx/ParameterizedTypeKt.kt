/*
 * Builds an anonymous subclass so ParameterizedTypeReference can capture reified T.
 */
package pe.quadeto.gestiona.common.ktx

inline fun <reified T> typeRef(): ParameterizedTypeReference<T> =
    object : ParameterizedTypeReference<T>() {}
