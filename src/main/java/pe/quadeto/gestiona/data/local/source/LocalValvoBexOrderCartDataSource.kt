/*
 * Declares the local data-source contract for order carts, their product lines and inventory
 * products, plus one implementation that forwards each call to ValvoBexOrderCartDao. Read methods
 * pass DAO results through mapping functions that turn database row types into the common model
 * types, so callers never see database classes. Single-row updates of a product convert the model
 * into its database row first, while the transactional methods hand model objects to the DAO
 * unchanged. The implementation keeps no state beyond the DAO reference.
 */
package pe.quadeto.gestiona.data.local.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart.Companion.orderProductCartDBRegisterOrderProductCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderProductWithInventoryV1
import pe.quadeto.gestiona.data.local.support.notebookCart.register.DBRegisterOrderWithProductAndLocalPaymentV1

/**
 * Callers depend on this contract rather than on the DAO, so row types and mapping stay inside the
 * implementation.
 */
interface LocalValvoBexOrderCartDataSource {
  suspend fun addRegisterOrderCartTransactionV1(registerOrderCart: RegisterOrderCart)
  /**
   * Each delete returns the Int the DAO reports, unchanged.
   */
  suspend fun deleteInventoryProductById(inventoryProductId: String): Int
  suspend fun deleteOrderProductCartById(orderProductCartId: String): Int
  suspend fun deleteRegisterOrderCartByCartType(cartType: String, userId: String): Int
  suspend fun deleteRegisterOrderCartById(orderCartId: String, userId: String): Int
  suspend fun deleteRegisterOrderCarts(): Int
  /**
   * Not suspend: it returns an observable stream that re-emits as the DAO's LiveData emits, and
   * emits null when no matching row exists.
   */
  fun getDBRTRegisterOrderCartById(orderCartId: String, userId: String): LiveData<RegisterOrderCart?>
  /**
   * Returns an empty list rather than null when nothing maps.
   */
  suspend fun getListInventoryProduct(): List<InventoryProduct>
  suspend fun getListOrderProductCartV1(): List<OrderProductCart>
  /**
   * Unlike the two list reads above, this one is nullable: a null DAO result is passed through as
   * null instead of becoming an empty list.
   */
  suspend fun getListRegisterOrderCartByCompanyAndStore(userId: String, companyId: String, storeId: String): List<RegisterOrderCart>?
  suspend fun getRegisterOrderCartByCartTypeAndIds(userId: String, companyId: String, storeId: String, cartType: String): RegisterOrderCart?
  suspend fun getRegisterOrderCartById(orderCartId: String, userId: String): RegisterOrderCart?
  suspend fun updateAlertStockByInventoryProductId(inventoryProductId: String, hasStockAlert: Boolean)
  suspend fun updateAlertStockByOrderProductCartId(orderProductCartId: String, isHasStockAlert: Boolean)
  suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct)
  suspend fun updateOrderAfterCreateOrderProductTransactionV1(registerOrderCart: RegisterOrderCart, orderProductCart: OrderProductCart)
  suspend fun updateOrderAfterDeleteOrderProductTransactionV1(registerOrderCart: RegisterOrderCart, orderProductCartId: String)
  suspend fun updateOrderAfterUpdateOrderProductTransactionV1(registerOrderCart: RegisterOrderCart, orderProductCart: OrderProductCart)
  suspend fun updateOrderProductCart(orderProductCart: OrderProductCart)
  suspend fun updateRegisterOrderCartTransactionV1(registerOrderCart: RegisterOrderCart)
  suspend fun updateRegisterOrderCartTransactionV2(registerOrderCart: RegisterOrderCart)
  suspend fun updateRegisterOrderCartTransactionV3(registerOrderCart: RegisterOrderCart)

  /**
   * Holds only the DAO; each method is a direct delegation, plus model/row conversion where shown.
   */
  class LocalValvoBexOrderCartDataSourceImpl(
    private val valvoBexOrderCartDao: ValvoBexOrderCartDao
  ): LocalValvoBexOrderCartDataSource {
    override suspend fun addRegisterOrderCartTransactionV1(
      registerOrderCart: RegisterOrderCart
    ) {
      valvoBexOrderCartDao.addRegisterOrderCartTransactionV1(registerOrderCart = registerOrderCart)
    }

    override suspend fun deleteInventoryProductById(
      inventoryProductId: String
    ): Int = valvoBexOrderCartDao.deleteInventoryProductById(inventoryProductId = inventoryProductId)

    override suspend fun deleteOrderProductCartById(
      orderProductCartId: String
    ): Int = valvoBexOrderCartDao.deleteOrderProductCartById(orderProductCartId = orderProductCartId)

    override suspend fun deleteRegisterOrderCartByCartType(
      cartType: String,
      userId: String
    ): Int = valvoBexOrderCartDao.deleteRegisterOrderCartByCartType(cartType = cartType, userId = userId)

    override suspend fun deleteRegisterOrderCartById(
      orderCartId: String,
      userId: String
    ): Int = valvoBexOrderCartDao.deleteRegisterOrderCartById(orderCartId = orderCartId, userId = userId)

    override suspend fun deleteRegisterOrderCarts(): Int =
      valvoBexOrderCartDao.deleteRegisterOrderCarts()

    override fun getDBRTRegisterOrderCartById(
      orderCartId: String,
      userId: String
    ): LiveData<RegisterOrderCart?> {
      // androidx.lifecycle map runs the lambda on each emission, so every DAO change produces a
      // freshly mapped cart; a null row maps to a null cart through the safe call.
      return valvoBexOrderCartDao.getDBRTRegisterOrderCartById(orderCartId = orderCartId, userId = userId).map {
        it?.mapDBRegisterQuoteOrderWithProductAndPaymentV1ToRegisterOrderCart()
      }
    }

    override suspend fun getListInventoryProduct(): List<InventoryProduct> {
      val result = valvoBexOrderCartDao.getListInventoryProduct()
      // with(DBRegisterInventoryProductCart) brings the companion's extension mapper into scope;
      // orEmpty turns a null mapping result into an empty list, so callers never get null here.
      return with(DBRegisterInventoryProductCart) { result.mapListDBRegisterInventoryProductCartToInventoryProduct().orEmpty() }
    }

    override suspend fun getListOrderProductCartV1(): List<OrderProductCart> {
      val result = valvoBexOrderCartDao.getListOrderProductV1()
      // The companion mapper may return null; orEmpty again guarantees a non-null list for
      // callers.
      return DBRegisterOrderProductWithInventoryV1.mapListDBNotebookOrderProductWithInventoryV1ToListOrderProductCart(
        dbList = result
      ).orEmpty()
    }

    override suspend fun getListRegisterOrderCartByCompanyAndStore(
      userId: String,
      companyId: String,
      storeId: String
    ): List<RegisterOrderCart>? {
      val listDBRegisterOrderWithProductAndLocalPaymentV1 = valvoBexOrderCartDao.getListRegisterOrderCartByCompanyAndStore(
        userId = userId, companyId = companyId, storeId = storeId
      )
      // Only a non-null DAO list reaches the mapper; for example a null result returns null, while
      // an empty list is still handed to the mapper.
      return listDBRegisterOrderWithProductAndLocalPaymentV1?.let {
        DBRegisterOrderWithProductAndLocalPaymentV1.mapListDBRegisterCartWithProductAndPaymentV1ToListRegisterOrderCart(it)
      }
    }

    override suspend fun getRegisterOrderCartByCartTypeAndIds(
      userId: String,
      companyId: String,
      storeId: String,
      cartType: String
    ): RegisterOrderCart? {
      // The safe call skips mapping when no cart matches all four keys, so a missing cart yields
      // null rather than an exception.
      return valvoBexOrderCartDao.getRegisterOrderCartByCartTypeAndIds(
        userId = userId, companyId = companyId, storeId = storeId, cartType = cartType
      )?.mapDBRegisterQuoteOrderWithProductAndPaymentV1ToRegisterOrderCart()
    }

    override suspend fun getRegisterOrderCartById(orderCartId: String, userId: String): RegisterOrderCart? {
      // Same null handling as the lookup above: no matching id and user gives null.
      return valvoBexOrderCartDao.getRegisterOrderCartById(orderCartId = orderCartId, userId = userId)?.mapDBRegisterQuoteOrderWithProductAndPaymentV1ToRegisterOrderCart()
    }

    override suspend fun updateAlertStockByInventoryProductId(
      inventoryProductId: String,
      hasStockAlert: Boolean
    ) {
      // Changes only the stock-alert flag by id; no model conversion is needed.
      valvoBexOrderCartDao.updateAlertStockByInventoryProductId(
        inventoryProductId = inventoryProductId, hasStockAlert = hasStockAlert
      )
    }

    override suspend fun updateAlertStockByOrderProductCartId(
      orderProductCartId: String,
      isHasStockAlert: Boolean
    ) {
      // The interface's isHasStockAlert parameter is passed to the DAO's hasStockAlert argument.
      valvoBexOrderCartDao.updateAlertStockByOrderProductCartId(
        orderProductCartId = orderProductCartId, hasStockAlert = isHasStockAlert
      )
    }

    override suspend fun updateInventoryProduct(inventoryProduct: InventoryProduct) {
      // The model is converted to its database row inside with(DBRegisterInventoryProductCart),
      // where the companion's extension function is visible.
      valvoBexOrderCartDao.updateInventoryProduct(
        dbRegisterInventoryProductCart = with(DBRegisterInventoryProductCart) { inventoryProduct.inventoryProductDBRegisterInventoryProductCart() }
      )
    }

    override suspend fun updateOrderAfterCreateOrderProductTransactionV1(
      registerOrderCart: RegisterOrderCart,
      orderProductCart: OrderProductCart
    ) {
      // Passes the cart and the new product as models; any conversion and transactional grouping
      // are done by the DAO.
      valvoBexOrderCartDao.updateOrderAfterCreateOrderProductTransactionV1(
        registerOrderCart = registerOrderCart, orderProductCart = orderProductCart
      )
    }

    override suspend fun updateOrderAfterDeleteOrderProductTransactionV1(
      registerOrderCart: RegisterOrderCart,
      orderProductCartId: String
    ) {
      // Only the product line's id is needed for removal, so the cart model and the id go to the
      // DAO together.
      valvoBexOrderCartDao.updateOrderAfterDeleteOrderProductTransactionV1(
        registerOrderCart = registerOrderCart, orderProductCartId = orderProductCartId
      )
    }

    override suspend fun updateOrderAfterUpdateOrderProductTransactionV1(
      registerOrderCart: RegisterOrderCart,
      orderProductCart: OrderProductCart
    ) {
      // Same shape as the create variant; the DAO receives the cart and the changed product line
      // together.
      valvoBexOrderCartDao.updateOrderAfterUpdateOrderProductTransactionV1(
        registerOrderCart = registerOrderCart, orderProductCart = orderProductCart
      )
    }

    override suspend fun updateOrderProductCart(orderProductCart: OrderProductCart) {
      // Uses the extension imported from DBRegisterOrderProductCart's companion to turn the model
      // into the row type the DAO expects.
      valvoBexOrderCartDao.updateOrderProductCart(
        dbOrderProductCart = orderProductCart.orderProductCartDBRegisterOrderProductCart()
      )
    }

    override suspend fun updateRegisterOrderCartTransactionV1(
      registerOrderCart: RegisterOrderCart
    ) {
      // The V1, V2 and V3 updates take the same input and differ only in which DAO method they
      // call, so a change of behaviour belongs in the DAO.
      valvoBexOrderCartDao.updateRegisterOrderCartTransactionV1(registerOrderCart = registerOrderCart)
    }

    override suspend fun updateRegisterOrderCartTransactionV2(
      registerOrderCart: RegisterOrderCart
    ) {
      valvoBexOrderCartDao.updateRegisterOrderCartTransactionV2(registerOrderCart = registerOrderCart)
    }

    override suspend fun updateRegisterOrderCartTransactionV3(
      registerOrderCart: RegisterOrderCart
    ) {
      valvoBexOrderCartDao.updateRegisterOrderCartTransactionV3(registerOrderCart = registerOrderCart)
    }
  }
}
