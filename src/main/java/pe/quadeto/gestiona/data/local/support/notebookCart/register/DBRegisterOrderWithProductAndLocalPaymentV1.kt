/*
 * Assembles a RegisterOrderCart from a stored order row, its local payment row and its list of
 * product-with-inventory relations. The instance method first converts the order row. It then
 * converts the payment row, and each product through DBRegisterOrderProductWithInventoryV1. Both
 * results are written into the converted order. The companion function applies the instance method
 * to every element of a list.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.register

import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.RegisterOrderCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterLocalPaymentCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderCart

/**
 * This class is a relation of cart and its payment and a list of product that participate in the
 * cart which inventory is related
 * */
class DBRegisterOrderWithProductAndLocalPaymentV1 {
    var dbRegisterOrderCart: DBRegisterOrderCart? = null
    var dbRegisterLocalPaymentCart: DBRegisterLocalPaymentCart? = null
    var dbDBRegisterOrderProductWithInventoryV1List: List<DBRegisterOrderProductWithInventoryV1>? = null


    fun mapDBRegisterQuoteOrderWithProductAndPaymentV1ToRegisterOrderCart(): RegisterOrderCart? {
        val registerOrderCart: RegisterOrderCart? = dbRegisterOrderCart?.dbRegisterOrderCartToRegisterOrderCart()

        val localPayment: LocalPayment? = dbRegisterLocalPaymentCart?.dbRegisterLocalPaymentCartToLocalPayment()

        val listOrderProduct: List<OrderProductCart>? = dbDBRegisterOrderProductWithInventoryV1List?.run {
            DBRegisterOrderProductWithInventoryV1.mapListDBNotebookOrderProductWithInventoryV1ToListOrderProductCart(this)
        }

        // If the order row is null, both assignments are skipped and null is returned. A null
        // payment row or null product list still overwrites the cart's field with null.
        registerOrderCart?.initLocalPayment = localPayment
        // The product list is copied into a new mutable list before it is stored in the cart.
        registerOrderCart?.listOrderProductCart = listOrderProduct?.toMutableList()
        return registerOrderCart
    }

    companion object {
        fun mapListDBRegisterCartWithProductAndPaymentV1ToListRegisterOrderCart(dbList: List<DBRegisterOrderWithProductAndLocalPaymentV1>): List<RegisterOrderCart> {
            val list: ArrayList<RegisterOrderCart> = ArrayList()
            for (itemDB: DBRegisterOrderWithProductAndLocalPaymentV1 in dbList) {
                // Orders whose conversion returns null are left out, so an input of n relations
                // gives at most n carts.
                itemDB.mapDBRegisterQuoteOrderWithProductAndPaymentV1ToRegisterOrderCart()?.also { list.add(it) }
            }
            return list
        }
    }
}
