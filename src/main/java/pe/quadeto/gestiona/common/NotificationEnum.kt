/*
 * Notification scopes: global, all stores of a company, one specific store, or default.
 */
package pe.quadeto.gestiona.common

enum class NotificationEnum(val value: String) {
  GLOBAL("Global"),
  ALL_STORES_OF_COMPANY("Todas las sucursales de una compañia"),
  SPECIFIC_STORE("Epecifica sucursal"),
  DEFAULT("Por defecto")
}
