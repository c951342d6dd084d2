/*
 * Reacts to tab callbacks from the fragment's tab layout. Method a records tab.b as the fragment's
 * tab position, shows that report, saves the matching filter ID, sets the tab's font to bold and
 * posts follow-up work to the pager. Method b only sets the bold font again.
 */
package app.report.resource

import app.callbacks.DispatchRunnable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.InvoicingFilterIdEnum
import pe.quadeto.gestiona.common.ktx.setFontFamilyToTextOnTab
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment

class InvoicingTabListener(
	val fragment: BraraRaFragment
) : r6.c_2 {
   
	override fun a(tab: r6.f_2?) {
		if (tab != null) {
			val position = tab.b
			fragment.tabPosition = position
			fragment.goToReportForTab(position)
			// Position 0 maps to the voucher filter and 1 to the credit note filter. Any other
			// position saves the UNKNOWN ID.
			val filterId = when (fragment.tabPosition) {
				0 -> InvoicingFilterIdEnum.VOUCHER_REPORT.value
				1 -> InvoicingFilterIdEnum.CREDIT_NOTE_REPORT.value
				else -> InvoicingFilterIdEnum.UNKNOWN.value
			}
			fragment.viewModel.saveFilterId(filterId)
			setFontFamilyToTextOnTab(
				fragment.binding.tabLayout,
				tab,
				R.font.nunito_bold,
				fragment.requireContext()
			)
			// Posting queues the runnable on the pager's message queue, so it runs after this
			// callback has returned.
			fragment.binding.vpProductByGroup.post(DispatchRunnable(fragment, 23))
		}
	}
   
   
	override fun b(tab: r6.f_2?) {
		if (tab != null) {
			setFontFamilyToTextOnTab(
				fragment.binding.tabLayout,
				tab,
				R.font.nunito_bold,
				fragment.requireContext()
			)
		}
	}
	
}
