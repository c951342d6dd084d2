package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The phone properties are tagged "phone" and "phone1", not by their own property names.
 */
data class SettingsStoreRequest(
    @b_2("name")
    val name: String?,
    @b_2("phone")
    val mainNumberPhone: String?,
    @b_2("phone1")
    val optionalNumberPhone: String?
)
