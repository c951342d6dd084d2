package pe.quadeto.gestiona.invoicing_new_voucher.generate.summary

import app.invoicing.summary2.SummaryVoucherObserver

// Reactions of the summary screen to the box and series checks of its view model.

internal fun SummaryVoucherFragment.openNewBoxObserver(viewModel: SummaryVoucherViewModel) = SummaryVoucherObserver(this, 0)

internal fun SummaryVoucherFragment.closeBoxObserver(viewModel: SummaryVoucherViewModel) = SummaryVoucherObserver(this, 1)

internal fun SummaryVoucherFragment.userSeriesNotAssignedObserver() = SummaryVoucherObserver(this, 2)

internal fun SummaryVoucherFragment.voucherCannotBeCreatedObserver() = SummaryVoucherObserver(this, 3)
