package app.garvonex.resources

import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.model.DateType

/**
 * The property form PurchasesEventHandler reads: resets the period filter and returns its default
 * date type.
 */
internal val ComponentDateType.filterDateReset: DateType?
    get() = getFilterDateReset()

/**
 * The named-argument form PurchasesEventHandler calls (type, from, to).
 */
internal fun ComponentDateType.setFilterDateSelected(type: DateType?, from: Long?, to: Long?) =
    setFilterDateSelected(dateType = type, timeInMillisStart = from, timeInMillisEnd = to)
