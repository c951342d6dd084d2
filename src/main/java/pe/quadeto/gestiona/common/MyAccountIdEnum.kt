/*
 * Integer ids 0 and 1 that select user data or company data.
 */
package pe.quadeto.gestiona.common

enum class MyAccountIdEnum(val value: Int) {
  ID_USER_DATA(0),
  ID_COMPANY_DATA(1),
}
