package pe.quadeto.gestiona.notebook_registers

import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.model.GroupByRegister

/** An amount with the currency it is kept in. */
class RegisterAmount(val value: Double, val currency: String)

/** The group's register total; registers are kept in soles. */
internal val GroupByRegister.sumAmount: RegisterAmount?
    get() = register?.let { RegisterAmount(it.total.divideUnitPrecisionS2(), sumCurrency) }

/** The currency of the group's total. */
internal val GroupByRegister.sumCurrency: String
    get() = "PEN"
