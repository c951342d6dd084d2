package notebook.purchasecart

import app.contract.GetPlanDetailContinuation
import app.repository.GarvoNexOrderCartRepositoryImpl
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Keeps the repository it is given; the free-product job writes through it.
 */
class GarvoNexOrderCartHolder
internal constructor(val garvoNexOrderCartRepository: GetPlanDetailContinuation)
{
    internal val repository: GetPlanDetailContinuation get() = garvoNexOrderCartRepository

    /**
     * Adds the product to the cart as a new line of quantity 1.0 at its buy price, or revives the
     * cart's line for that product when its quantity is zero or less. Nothing happens when no cart
     * has that id. The repository must be GarvoNexOrderCartRepositoryImpl, or the cast throws.
     */
    suspend operator fun invoke(garvoNexOrderCartId: String, product: InventoryProduct) {
        val localSource = (garvoNexOrderCartRepository as GarvoNexOrderCartRepositoryImpl).localSource
        val garvoNexOrderCart = localSource.getGarvoNexOrderCartById(garvoNexOrderCartId) ?: return
        val findOrderProductCart = garvoNexOrderCart.listOrderProductCart
            ?.find { it.inventoryProduct?.id == product.id }
        if (findOrderProductCart == null) {
            localSource.addOrderProductPurchaseCart(
                OrderProductPurchaseCart(
                    DeviceUtil.idAutogenerate,
                    product.name,
                    1.0,
                    product.buyPrice,
                    product,
                    garvoNexOrderCartId,
                    product.brand,
                    product.unitProduct,
                    product.category,
                    product.salePrice,
                    false
                )
            )
        } else if (findOrderProductCart.quantity.orZeroDouble() <= 0.0) {
            findOrderProductCart.quantity = 1.0
            findOrderProductCart.inventoryProduct = product
            localSource.updateOrderProductPurchaseCart(findOrderProductCart)
        }
    }
}
