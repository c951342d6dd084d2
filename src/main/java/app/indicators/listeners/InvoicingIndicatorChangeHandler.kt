/*
 * Serves as a one-argument callback for InvoicingIndicatorFragment, where the integer case decides
 * what the argument is and how the fragment's binding, adapter or view models react to it. Cases 0
 * to 3 drive the loading overlay and the swipe-refresh spinner from booleans, and case 4 shows or
 * hides the business-type labels. Case 5 and the fallback branch carry date filters between the
 * period component, the filter view model and reloadIndicators, while case 6 replaces the
 * indicator list. The argument is cast without checks to the type each case expects, so the case
 * must match the value's source; the result is always Unit.
 */
package app.indicators.listeners

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment
import pe.quadeto.gestiona.invoicing_indicators.databinding.FragmentInvoicingIndicatorBinding
import app.support2.setVisibilityFromBoolean

class InvoicingIndicatorChangeHandler(
    val fragment: InvoicingIndicatorFragment,
    val case: Int) : Lambda<Any>(1), (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        
        when (case) {
            0 -> {
                setVisibilityFromBoolean(p1 as Boolean, false, 1, null, (this.fragment.binding as 
                        FragmentInvoicingIndicatorBinding).clLoading)
            }
            // Ignores the value and always stops the refresh spinner.
            1 -> {
                (this.fragment.binding as FragmentInvoicingIndicatorBinding).srlIndicator.setRefreshing(false)
            }
            // Mirrors the value onto the spinner, so both true and false take effect.
            2 -> (this.fragment.binding as FragmentInvoicingIndicatorBinding).srlIndicator.isRefreshing = p1 as Boolean
            3 -> {
                // Only false stops the spinner; true leaves it as it is, unlike case 2.
                if (p1 as Boolean == false)
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).srlIndicator.setRefreshing(false)
            }
            4 -> {
                // A null business type hides both labels; any non-null value, even an empty one,
                // shows them with that text.
                val typeBusiness = p1 as String?
                if (typeBusiness != null) {
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).tvTitleTypeBusiness.visible()
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).tvTypeBusiness.visible()
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).tvTypeBusiness.setText(typeBusiness)
                } else {
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).tvTitleTypeBusiness.gone()
                    (this.fragment.binding as FragmentInvoicingIndicatorBinding).tvTypeBusiness.gone()
                }
            }
            5 -> {
                // A null date yields null for the date type and both millisecond bounds, and a
                // null filter is sent to the view model.
                val date = p1 as CommonDate?
                val filter = date?.commonFilter
                (this.fragment.binding as FragmentInvoicingIndicatorBinding).cfdPeriod.setFilterDateSelected(date?.dateType,
                        filter?.getTimeInMillisStart(), filter?.getTimeInMillisEnd())
                this.fragment.filterViewModel.sendCommonFilterFromList(filter)
                // countFilters on a null filter gives null, which orZero turns into a badge count
                // of 0.
                this.fragment.filterViewModel.sendBadgeFilter((filter?.countFilters()).orZero())
            }
            6 -> {
                val list = p1 as List<Nothing>?
                val adapter = this.fragment.rvSaleIndicatorAdapter
                // The list must be non-null; a null value throws here before the adapter is
                // touched.
                val indicators = list!!
                // Clearing and then adding replaces the contents in place, so the adapter keeps
                // the same list instance.
                adapter.items.clear()
                adapter.items.addAll(indicators)
                adapter.notifyDataSetChanged()
            }
            else -> {
                // A null filter does nothing; a filter with a selected date reloads with that
                // filter, and otherwise the reload uses the period component's reset date.
                val filter = p1 as CommonFilter?
                if (filter != null) {
                    if (filter.getDateSelected() != null)
                        this.fragment.reloadIndicators(filter = filter, showLoading = true)
                    else this.fragment.reloadIndicators(date = (this.fragment.binding as FragmentInvoicingIndicatorBinding).cfdPeriod.getFilterDateReset(), showLoading = true)
                }
            }
        }
        return Unit
    }
}
