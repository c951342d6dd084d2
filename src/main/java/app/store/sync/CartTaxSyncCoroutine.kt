/*
 * Re-applies a tax to every stored cart of four kinds for one company and store, and records the
 * new tax id in the invoicing and notebook preferences. The voucher, register, invoicing-quote and
 * TelneRel cart kinds are handled one after another, each in the same way: load the list, set the
 * tax on each product, call the order's own update step, then save the order through its use case.
 * Register carts get the validated current tax instead of the new one. A null list or null product
 * list is skipped without error.
 */
package app.store.sync

import kotlinx.coroutines.Dispatchers
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesViewModel
import kotlinx.coroutines.withContext

class CartTaxSyncCoroutine(private val viewModel: StoreFunctionalitiesViewModel, private val taxCode: String,
                           private val companyId: String, private val storeId: String) {

    suspend operator fun invoke() {

        // Both taxes are read, and both preference ids are written, before any cart is loaded, so
        // the preferences keep the new id even if a later load or save throws.
        val newTax = Tax.getTax(viewModel.getIsTypeNRUS(), taxCode)
        val currentTax = Tax.getTaxGravadoTempValidated(viewModel.getIsTypeNRUS())
        viewModel.preferenceUseCase.setInvoicingTaxId(newTax.id)
        viewModel.preferenceUseCase.setNotebookTaxId(newTax.id)

        withContext(Dispatchers.IO) {

            // Only the load runs on the IO dispatcher; the also block is applied to the value
            // withContext returns, so the product updates and saves run back on the caller's
            // dispatcher.
            VoucherOrderCartLoader(viewModel, companyId, storeId).invoke()
        }.also { result ->

            result?.let { orders ->

                orders.forEach { order ->

                    order.listOrderProductCart?.let { products ->

                        products.forEach { product ->

                            product.updateOrderProduct(newTax)
                        }
                    }

                    // This is called after every product of the order has the new tax and before
                    // the order is saved; the other three cart kinds follow the same order.
                    order.updateSelmeTo()
                    viewModel.updateRegisterOrderCartTransactionV4UseCase
                        .updateVoucherOrderCartTransaction(order)
                }
            }
        }

        withContext(Dispatchers.IO) {

            RegisterOrderCartLoader(viewModel, companyId, storeId).invoke()
        }.also { result ->

            result?.let { orders ->

                orders.forEach { order ->

                    order.listOrderProductCart?.let { products ->

                        // Register carts take the validated taxed rate, not the selected one
                        products.forEach { product ->

                            product.updateOrderProduct(currentTax)
                        }
                    }

                    // Register carts are saved through the V3 use case, while voucher carts go
                    // through the V4 one.
                    order.updateNotebookCart()
                    viewModel.updateRegisterOrderCartTransactionV3UseCase
                        .updateRegisterOrderCartTransactionV3(order)
                }
            }
        }

        withContext(Dispatchers.IO) {

            InvoicingQuoteCartLoader(viewModel, companyId, storeId).invoke()
        }.also { result ->

            result?.let { orders ->

                orders.forEach { order ->

                    order.listOrderProductCart?.let { products ->

                        products.forEach { product ->

                            product.updateOrderProduct(newTax)
                        }
                    }

                    order.updateInvoicingQuoteCart()
                    viewModel.updateInvoicingQuoteOrderCartTransactionV2UseCase
                        .updateTransaction(order)
                }
            }
        }

        withContext(Dispatchers.IO) {

            TelneRelCartLoader(viewModel, companyId, storeId).invoke()
        }.also { result ->

            result?.let { orders ->

                orders.forEach { order ->

                    order.listOrderProductCart?.let { products ->

                        products.forEach { product ->

                            product.updateOrderProduct(newTax)
                        }
                    }

                    order.updateTelneRelCart()
                    viewModel.updateTelneRelOrderCartTransactionV2UseCase
                        .updateTelneRelOrderCart(order)
                }
            }
        }
    }

}
