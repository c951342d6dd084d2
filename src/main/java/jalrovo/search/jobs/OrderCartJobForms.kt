package jalrovo.search.jobs

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductViewModel

/**
 * The purchase search's cart jobs (classes with invoke) in the function form that addPurchaseCartItem
 * calls. The cart is read back as the use case returns it (LoadOrderCartCoroutine hands it on untyped).
 */
internal suspend fun loadOrderCartCoroutine(model: GarvoNexSearchProductViewModel, cartId: String) =
    LoadOrderCartCoroutine(model, cartId).invoke() as GarvoNexOrderCart?

internal suspend fun addOrderCartCoroutine(model: GarvoNexSearchProductViewModel, cart: OrderProductPurchaseCart) =
    AddOrderCartCoroutine(model, cart).invoke()

internal suspend fun updateOrderCartCoroutine(model: GarvoNexSearchProductViewModel, cart: OrderProductPurchaseCart) =
    UpdateOrderCartCoroutine(model, cart).invoke()
