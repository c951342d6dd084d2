package app.contract

/**
 * The invoicing box repository contract under the name the box service, holder and graph use;
 * InvoiceBoxRepositoryImpl implements it (RepositoryInterfacesModule binds it so).
 */
typealias InvoicingBoxRepository = InvoiceBoxRepository
