package app.databinding

/** The credit note report row binding under the name the adapter imports. */
typealias CreditNoteReportItemBinding = app.ui.reports.CreditNoteReportItemBinding
