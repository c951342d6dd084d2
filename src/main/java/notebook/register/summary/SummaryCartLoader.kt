/*
 * Builds the ordered list of summary sections for a register cart and publishes it to the view
 * model. The cart is read on the IO dispatcher. When no cart is found, the order cart is cleared,
 * loading stops and _isForceToClose is set to true. Otherwise the client is saved and any
 * commission is applied. Register, payment, observation, optional product and totals sections then
 * go to _dbListSummary before loading stops.
 */
package notebook.register.summary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.Estimation
import pe.quadeto.gestiona.common.model.SummaryLocalRegister
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterViewModel

class SummaryCartLoader(private val viewModel: SummaryRegisterViewModel) {
    suspend fun load() {
        val summaryItems = mutableListOf<SummaryLocalRegister>()
        val data = withContext(Dispatchers.IO) {
            viewModel.fetchRegisterCartById()
        }

        if(data == null) {
            viewModel.clearOrderCart()
            viewModel.stopLoading()
            viewModel._isForceToClose.setValue(true)
        } else {
            viewModel.saveDataClient(data.client)

            // A null payment method or commission becomes 0.0 through orZeroDouble, so nothing is
            // applied.
            val comission = data.initLocalPayment?.wayToPay?.commission.orZeroDouble()

            // Only a strictly positive commission is applied; 0.0 or a negative value skips
            // paymentWithCommission.
            if (comission > 0.0) {
                data.paymentWithCommission(comission)
            }

            val registerItem = SummaryLocalRegister(
                id = "ITEM_REGISTER_TYPE",
                notebookStep = data.notebookStep,
                client = data.client,
                isOpened = true
            )

            // The payment section depends on the step's payment type: DIRECT carries only the
            // local payment, and CREDIT also carries the notebook step. Any unmatched value throws
            // IllegalArgumentException out of load before stopLoading or the publish is reached.
            val paymentItem = when(registerItem.notebookStep?.paymentType?.formatV1()){
                WeldaDexTypeEnum.DIRECT.alias.formatV1() ->
                    SummaryLocalRegister(
                        id = "ITEM_PAYMENT_DIRECT",
                        localPayment = data.initLocalPayment,
                    )

                WeldaDexTypeEnum.CREDIT.alias.formatV1() ->
                    SummaryLocalRegister(
                        id = "ITEM_PAYMENT_CREDIT",
                        notebookStep = data.notebookStep,
                        localPayment = data.initLocalPayment,
                    )

                else -> throw IllegalArgumentException("Not a valid paymentType")
            }

            val observationItem = SummaryLocalRegister(
                id = "ITEM_OBSERVATIONS",
                observations = data.initLocalPayment?.observations
            )

            val productItem = SummaryLocalRegister(
                id = "ITEM_PRODUCTS",
                listOrderProductsCart = data.listOrderProductCart
            )

            // Estimation's arguments are positional, so discount, igv, subtotal and total bind to
            // its parameters in declaration order.
            val cartItem = SummaryLocalRegister(
                id = "ITEM_SUMMARY_CART",
                notebookStep = data.notebookStep,
                estimation = Estimation (
                    data.discount,
                    data.igv,
                    data.subtotal,
                    data.total
                )
            )

            // Sections are added in display order: register, payment, observations, products, then
            // cart totals.
            summaryItems.add(registerItem)
            summaryItems.add(paymentItem)
            summaryItems.add(observationItem)

            // Products are listed only for a non-null, non-empty list. For example, an empty list
            // yields four sections instead of five.
            if(data.listOrderProductCart?.isNotEmpty() == true){
                summaryItems.add(productItem)
            }

            summaryItems.add(cartItem)

            viewModel._dbListSummary.value = summaryItems
            viewModel.stopLoading()
        }
    }
}
