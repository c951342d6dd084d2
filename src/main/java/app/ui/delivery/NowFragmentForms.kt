package app.ui.delivery

import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowViewModel

/**
 * The call forms NowFragmentAction and NowFragmentClickListener use on the delivery-now screen: the
 * backup with the place id first, setErrorMessage with errorText, the view model through a getter, and
 * saveDelivery with invoicingDeliveryId for the cart id.
 */
internal fun InvoicingDeliveryNowFragment.backupDeliveryByPlace(deliveryPlaceId: Int, invoicingDeliveryCartId: String) =
    backupDeliveryByPlace(invoicingDeliveryCartId, deliveryPlaceId)

internal fun InvoicingDeliveryNowFragment.setErrorMessage(id: Int, errorText: String) =
    setErrorMessage(id = id, message = errorText)

internal fun InvoicingDeliveryNowFragment.getViewModel(): InvoicingDeliveryNowViewModel = viewModel

internal fun InvoicingDeliveryNowViewModel.saveDelivery(
    invoicingDeliveryId: String,
    deliveryPlaceId: Int,
    deliveryConstruction: DeliveryConstruction? = null,
    deliveryStore: DeliveryStore? = null,
) = saveDelivery(
    invoicingDeliveryCartId = invoicingDeliveryId,
    deliveryPlaceId = deliveryPlaceId,
    deliveryConstruction = deliveryConstruction,
    deliveryStore = deliveryStore,
)
