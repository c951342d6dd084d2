/*
 * Loads the stored cart for the view model's cart and user ids on the IO dispatcher. If a cart
 * exists, the product is added through the view model only when it is not already in it. If no
 * cart exists, a new one is built and the view model creates it together with the product. Both
 * paths end by setting the finished flag and clearing the database-loading flag.
 */
package notebook.register.jobs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersViewModel

// Adds the product to the stored cart unless it is already there; creates the cart when none exists
suspend fun addInventoryProductCoroutine(
  model: NotebookListProductToRegistersViewModel,
  product: InventoryProduct,
) {
  // Only the cart lookup runs on Dispatchers.IO; everything after it stays on the calling
  // coroutine's context.
  var registerOrderCart: RegisterOrderCart? =
    withContext(Dispatchers.IO) {
      model
        .getRegisterOrderCartByIdUseCase
        .getRegisterOrderCartById(
          model.notebookCartId,
          model.userId
        )
    }

  var orderProductCart: OrderProductCart?

  orderProductCart = null
  // The tax is chosen from the NRUS type flag and is used by whichever creation path runs.
  var tax: Tax = Tax.getTaxGravadoTempValidated(model.getIsTypeNRUS())
  if (registerOrderCart != null) {
    // A null product list becomes an empty list, so a cart with no items still gets the product
    // added.
    val listOrderProductCart = registerOrderCart.listOrderProductCart?.toMutableList() ?: ArrayList()

    for (item in listOrderProductCart) {
      // Items without a product id are skipped, so they cannot match a product whose id is also
      // null.
      if (item.inventoryProduct?.id == null) continue

      if (item.inventoryProduct?.id == product.id) {
        orderProductCart = item
        break
      }
    }

    // A product already in the cart leaves the cart unchanged; no quantity is changed here.
    if (orderProductCart == null) {
      model.createOrderProductVM(registerOrderCart, listOrderProductCart, product, tax)
    }
  } else {
    val currentDateFormattedToDatabase = CalendarUtil.getCurrentDateFormattedToDatabase()
    // The two date fields both receive the same current timestamp formatted for the database.
    val registerOrderCart =
      RegisterOrderCart(
        model.notebookCartId,
        model.notebookCartType,
        model.userId,
        model.companyId,
        model.storeId,
        currentDateFormattedToDatabase,
        currentDateFormattedToDatabase
      )
    model.createCartAndOrderProductVM(registerOrderCart, product, tax)
  }

  model._isFinished.setValue(true)
  model._isDBLoading.setValue(false)
}
