package invoicingdelivery

/** The delivery detail screen imports the use case under this package. */
typealias GetInvoicingDeliveryDetailByIdUseCase = usecase.GetInvoicingDeliveryDetailByIdUseCase
