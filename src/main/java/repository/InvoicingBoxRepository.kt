package repository

/** The invoicing box repository contract under the name the box service and holder import. */
typealias InvoicingBoxRepository = app.contract.InvoicingBoxRepository
