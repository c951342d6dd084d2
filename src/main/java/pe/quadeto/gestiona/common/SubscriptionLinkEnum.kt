/*
 * Maps each of the two subscription payment methods, in person or virtual, to the URL of one PDF
 * document.
 */
package pe.quadeto.gestiona.common

enum class SubscriptionLinkEnum(val value: String) {
    IN_PERSON_PAYMENT("https://storage.example/subscripciones/Medio%20de%20pago%20presencial.pdf"),
    VIRTUAL_PAYMENT("https://storage.example/subscripciones/Medio%20de%20pago%20virtual.pdf");
}
