package pe.quadeto.gestiona.common

/**
 * Destination
 * Operation:
 *    Identificar la navegación
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Destination
