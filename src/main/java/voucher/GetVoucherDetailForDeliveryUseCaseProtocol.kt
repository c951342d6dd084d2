package voucher

import app.contract.VoucherRepository

/** Reads a voucher for a new delivery; invoicing.delivery.type.loadVoucherDetailForDelivery calls [repository]. */
class GetVoucherDetailForDeliveryUseCaseProtocol(val repository: VoucherRepository)
