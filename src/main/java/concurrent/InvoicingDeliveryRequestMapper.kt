/*
 * Two entry points share one body: map turns a notebook delivery cart into its request keyed by
 * the register id, and toRequest turns an invoicing delivery cart into its request keyed by the
 * voucher id, type and code. Each reads the cart's delivery type once to pick between the
 * scheduled and immediate shapes, and builds the product list before the request.
 */
package concurrent

import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.ktx.countUndelivered
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryDetailRequest
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryProductRequest
import pe.quadeto.gestiona.domain.request.InvoicingDeliveryRequest
import pe.quadeto.gestiona.domain.request.JalbeViaDetailRequest
import pe.quadeto.gestiona.domain.request.JalbeViaProductRequest
import pe.quadeto.gestiona.domain.request.JalbeViaRequest
import pe.quadeto.gestiona.domain.request.RegisterProductRequest
import pe.quadeto.gestiona.domain.request.RegisterRequest
import pe.quadeto.gestiona.domain.request.VoucherProductRequest
import pe.quadeto.gestiona.domain.request.VoucherV2Request

/**
 * Builds the request of a delivery from its cart, as the delivery screens send it: the document it
 * delivers, the selected products with their quantities, the place (name, address, reference), the
 * date of the next (or scheduled) delivery and its notes. complete says no product is left
 * undelivered. A scheduled delivery hands over nothing today: no dispatch, every product still
 * pending. A cart without its document gives null (the screens report an error).
 */
object InvoicingDeliveryRequestMapper {

    fun map(cart: JalbeViaCart): JalbeViaRequest? {
        // Without a register id there is nothing to deliver against, so the whole mapping yields
        // null.
        val registerId = cart.registerId ?: return null
        // Scheduled means no detail block and complete forced to false, whatever the cart holds.
        val scheduled = cart.deliveryTypeId == DeliveryTypeEnum.SCHEDULE_DELIVERY.id
        // Keeps selected lines with a positive quantity; a null quantity counts as 0.0. Example:
        // selected lines with quantities 2.0, null and 0.0 give one product.
        val products = cart.listProductCart.orEmpty()
            .filter { it.isSelected && (it.quantity ?: 0.0) > 0.0 }
            .map { JalbeViaProductRequest(RegisterProductRequest(it.id), it.quantity) }
        // lastDeliveryDate takes the first non-null of the scheduled date, the construction site's
        // next date and the store's next date. The detail's notes prefer the construction notes
        // over the store's.
        return JalbeViaRequest(
            register = RegisterRequest(registerId),
            complete = !scheduled && cart.countUndelivered() == 0,
            lastDeliveryDate = cart.deliveryScheduled?.dateOfDelivery
                ?: cart.deliveryConstruction?.dateOfTheNextDelivery ?: cart.deliveryStore?.dateOfTheNextDelivery,
            additionalInformation = cart.deliveryScheduled?.additionalInformation,
            deliveryDetail = if (scheduled) null else JalbeViaDetailRequest(
                typeDelivery = cart.deliveryPlaceName,
                address = cart.deliveryConstruction?.deliveryAddress,
                reference = cart.deliveryConstruction?.reference,
                additionalInformation = cart.deliveryConstruction?.additionalInformation ?: cart.deliveryStore?.additionalInformation,
                deliveryProducts = products
            )
        )
    }

    fun toRequest(cart: InvoicingDeliveryCart): InvoicingDeliveryRequest? {
        // Same null rule as map, applied to the voucher id.
        val voucherId = cart.voucherId ?: return null
        val scheduled = cart.deliveryTypeId == DeliveryTypeEnum.SCHEDULE_DELIVERY.id
        // Same filter as map.
        val products = cart.listProductCart.orEmpty()
            .filter { it.isSelected && (it.quantity ?: 0.0) > 0.0 }
            .map { InvoicingDeliveryProductRequest(VoucherProductRequest(it.id), it.quantity) }
        // Fields match map's, with the voucher reference carrying id, type and code.
        return InvoicingDeliveryRequest(
            voucher = VoucherV2Request(voucherId, cart.voucherType, cart.voucherCode),
            complete = !scheduled && cart.countUndelivered() == 0,
            lastDeliveryDate = cart.deliveryScheduled?.dateOfDelivery
                ?: cart.deliveryConstruction?.dateOfTheNextDelivery ?: cart.deliveryStore?.dateOfTheNextDelivery,
            additionalInformation = cart.deliveryScheduled?.additionalInformation,
            deliveryDetail = if (scheduled) null else InvoicingDeliveryDetailRequest(
                typeDelivery = cart.deliveryPlaceName,
                address = cart.deliveryConstruction?.deliveryAddress,
                reference = cart.deliveryConstruction?.reference,
                additionalInformation = cart.deliveryConstruction?.additionalInformation ?: cart.deliveryStore?.additionalInformation,
                deliveryProducts = products
            )
        )
    }
}
