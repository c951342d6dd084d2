package app.indicators.listeners

import pe.quadeto.gestiona.common.model.DateType
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment

/** The filter's start millis, in the getter form the indicators' change handler calls. */
internal fun CommonFilter.getTimeInMillisStart(): Long = timeInMillisStart

/** The filter's end millis, in the getter form the indicators' change handler calls. */
internal fun CommonFilter.getTimeInMillisEnd(): Long = timeInMillisEnd

/**
 * The companion's reloadIndicators in the member form and parameter names the change handler uses:
 * date for the type, filter for the common filter, showLoading for withLoading.
 */
internal fun InvoicingIndicatorFragment.reloadIndicators(
    date: DateType? = null,
    filter: CommonFilter? = null,
    showLoading: Boolean = false
) = InvoicingIndicatorFragment.reloadIndicators(this, type = date, commonFilter = filter, withLoading = showLoading)
