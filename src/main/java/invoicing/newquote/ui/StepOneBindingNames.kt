package invoicing.newquote.ui

import bindings2.InvoicingQuoteStepOneBinding

/**
 * The quote step one views under the names this package's handlers read: the client boxes, the
 * client search text (tvClientName, also the shared view of the search transition) and the
 * loading layout (clLoading).
 */
internal val InvoicingQuoteStepOneBinding.documentNumberBox get() = cbgDocumentNumber
internal val InvoicingQuoteStepOneBinding.nameBox get() = cbgClientName
internal val InvoicingQuoteStepOneBinding.phoneBox get() = cbgPhone
internal val InvoicingQuoteStepOneBinding.addressBox get() = cbgAddress
internal val InvoicingQuoteStepOneBinding.emailBox get() = cbgEmail
internal val InvoicingQuoteStepOneBinding.observationsBox get() = cbgObservations
internal val InvoicingQuoteStepOneBinding.clientSearchText get() = tvClientName
internal val InvoicingQuoteStepOneBinding.containerLayout get() = clLoading
