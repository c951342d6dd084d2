/*
 * Handles events for the reports screen, with the constructor's action number choosing one of four
 * behaviours: toggling the loading overlay, applying a new filter, starting an Excel download, or
 * starting a text download. The last three find the report page the ViewPager2 is showing and act
 * only when that page is an InvoicingDocumentReportFragment or a CreditNoteReportFragment. A null
 * value, or false for a download, does nothing. The download paths check the page's download
 * permissions first, and if these are not granted they launch that page's permission launcher
 * instead of downloading.
 */
package app.report.resource

import app.creditnote.reports.CreditNoteReportFragment
import brarara.InvoicingDocumentReportFragment
import brarara.viewModel
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.InvoicingReportOriginOptionsEnum
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.getRangeOfDatesV2
import pe.quadeto.gestiona.common.ktx.getRangeOfDatesV4
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import app.support2.CommonHelpers

class FilterActionHandler(val fragment: BraraRaFragment, val action: Int) : (Any?) -> Unit {
	
	override fun invoke(value: Any?) {
		// Any action other than 0, 1 or 2 is treated as a text download.
		when (action) {
			// Loading state: shows or hides the loading overlay
			0 -> CommonHelpers.setVisibilityFromBoolean(
				value as Boolean?,
				false,
				1,
				null,
				fragment.binding.clLoading
			)
			// New filter: applied to the report on the current page
			1 -> {
				val filter = value as CommonFilter?
				if (filter != null) {
					// Indexing the child fragment list by the pager's current item assumes that
					// the list holds one fragment per page, in page order.
					val currentPage = fragment.childFragmentManager.fragments[fragment.binding.vpProductByGroup.currentItem]
					if (currentPage != null) {
						if (currentPage is InvoicingDocumentReportFragment) {
							// The filter is stored before goToReportForTab runs and before the
							// dates are read back from the stored filter, so both use the new
							// filter.
							fragment.invoicingDocumentFilter = filter
							fragment.goToReportForTab(fragment.tabPosition)
							val invoicingDocumentDates =
								fragment.invoicingDocumentFilter.getRangeOfDatesV2(fragment.idPeriodInvoicingDocument)
							currentPage.filterReports(
								invoicingDocumentDates.first,
								invoicingDocumentDates.second,
								filter.listDocumentTypes.getListConcatenated()
							)
						} else if (currentPage is CreditNoteReportFragment) {
							fragment.zendeRex = filter
							fragment.goToReportForTab(fragment.tabPosition)
							// Credit notes store the filter in zendeRex and use their own period
							// ID, and they filter by dates only, with no document types.
							val creditNoteDates = fragment.zendeRex.getRangeOfDatesV2(fragment.idPeriodNotebook)
							currentPage.filterByDates(creditNoteDates.first, creditNoteDates.second)
						}
					}
				}
			}
			// Excel download of the report on the current page
			2 -> {
				val download = value as Boolean?
				if (download != null) {
					val currentPage = fragment.childFragmentManager.fragments[fragment.binding.vpProductByGroup.currentItem]
					if (currentPage != null) {
						if (currentPage is InvoicingDocumentReportFragment) {
							if (download) {
								val rangeOfDates = getRangeOfDatesV4(currentPage.startDate, currentPage.endDate)
								// This call runs before the permission check, so it happens even
								// when the download then waits for permission.
								currentPage.viewModel.fbaDownloadReportBtnClick(
									InvoicingReportOriginOptionsEnum.VOUCHER.value,
									rangeOfDates
								)
								val context = currentPage.requireContext()
								val permissions = currentPage.downloadPermissions
								if (context.hasPermissionDownload(permissions)) {
									val model = currentPage.viewModel
									val startDate = currentPage.startDate
									val endDate = currentPage.endDate
									val ticketTypes = currentPage.listDocuments
									// Each flag is true or false when the page has a document list
									// and null when it has none. For example, a list holding only
									// the invoice alias gives false for tickets and true for
									// invoices.
									val includesTickets = if (ticketTypes != null) {
										ticketTypes.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias)
									} else {
										null
									}
									val invoiceTypes = currentPage.listDocuments
									val includesInvoices = if (invoiceTypes != null) {
										invoiceTypes.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias)
									} else {
										null
									}
									model.downloadExcelReport(startDate, endDate, includesTickets, includesInvoices)
								} else {
									currentPage.excelPermissionLauncher.launch(permissions, null)
								}
							}
						} else if (currentPage is CreditNoteReportFragment) {
							if (download) {
								val rangeOfDates = getRangeOfDatesV4(currentPage.startDate, currentPage.endDate)
								currentPage.viewModel.fbaDownloadReportBtnClick(
									InvoicingReportOriginOptionsEnum.CREDIT_NOTE.value,
									rangeOfDates
								)
								val context = currentPage.requireContext()
								val permissions = currentPage.permissionDownload
								if (context.hasPermissionDownload(permissions)) {
									// Null start or end dates are passed as empty strings here,
									// while the invoicing page passes its dates through unchanged.
									currentPage.viewModel.downloadExcelReport(currentPage.startDate.orEmpty(), currentPage.endDate.orEmpty())
								} else {
									currentPage.excelPermissionLauncher.launch(permissions, null)
								}
							}
						}
					}
				}
			}
			// Text file download of the report on the current page
			else -> {
				val download = value as Boolean?
				if (download != null) {
					val currentPage = fragment.childFragmentManager.fragments[fragment.binding.vpProductByGroup.currentItem]
					if (currentPage != null) {
						if (currentPage is InvoicingDocumentReportFragment) {
							if (download) {
								val context = currentPage.requireContext()
								val permissions = currentPage.downloadPermissions
								// Unlike the Excel path, no download-click call is made before
								// this permission check.
								if (context.hasPermissionDownload(permissions)) {
									currentPage.viewModel.downloadTxtInvoicingDocumentReport(
										currentPage.startDate,
										currentPage.endDate
									)
								} else {
									currentPage.txtPermissionLauncher.launch(permissions, null)
								}
							}
						} else if (currentPage is CreditNoteReportFragment) {
							if (download) {
								val context = currentPage.requireContext()
								val permissions = currentPage.permissionDownload
								if (context.hasPermissionDownload(permissions)) {
									currentPage.viewModel.downloadTxtInvoicingDocumentReport(
										currentPage.startDate.orEmpty(),
										currentPage.endDate.orEmpty()
									)
								} else {
									currentPage.txtPermissionLauncher.launch(permissions, null)
								}
							}
						}
					}
				}
			}
		}
	}

}
