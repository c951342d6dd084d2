package invoicingproduct

/** The invoicing product list use case: the repository holder whose repository pages through the products. */
typealias GetInvoicingDataProductUseCase = app.invoicing.inventory.InvoicingProductRepositoryHolderA
