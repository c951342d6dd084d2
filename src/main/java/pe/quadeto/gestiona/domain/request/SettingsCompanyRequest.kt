package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The property regimeRequest is tagged "regimen"; every other tag matches its property name.
 */
data class SettingsCompanyRequest(
    @b_2("ruc")
    val ruc: String?,
    @b_2("legalName")
    val legalName: String?,
    @b_2("address")
    val address: String?,
    @b_2("regimen")
    val regimeRequest: RegimeRequest?
)
