/*
 * Turns the stock-change dialog's events into actions, with one class keyed by an action number.
 * The number picks one of three paths: toggle the loading view, show an error and close, or
 * validate the form and save. The save path reads quantity and prices from the dialog's binding
 * and records each problem in the dialog's shared error list. It calls the view model's
 * saveChangeStock only when that list stays empty. The selected tab decides both the sign of the
 * stock change and whether prices are sent.
 */
package app.stock.changestock

import android.text.Editable
import views.ViewVisibility as LoadingViews
import pe.quadeto.gestiona.common.ChangeStockTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.model.ErrorBox

// action: 0 muestra u oculta la carga, 1 muestra un error y cierra, otro valor guarda el cambio de stock
class ChangeStockActions(
    private val dialog: NotebookChangeStockFragment,
    private val action: Int,
) : (Any?) -> Unit {
    /**
     * The untyped argument is cast according to the action: a Boolean? for loading and a String?
     * for the error message, while the save path ignores it.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> LoadingViews.showLoading(p1 as Boolean?, false, 1, null, dialog.binding.loading)
            1 -> {
                // A null message is shown as an empty string, and the dialog is then dismissed.
                dialog.showMessageError((p1 as String?).orEmpty())
                dialog.dismiss()
            }
            else -> {
                // Errors and box states from a previous attempt are cleared first, so only this
                // attempt's problems are shown.
                ErrorBox.removeAllError(dialog.errors)
                dialog.resetBoxes()
                val stockText: Editable? = dialog.binding.cbgQuantity.getText()
                val buyPriceText: Editable? = dialog.binding.cbgBuyPrice.getText()
                val salePriceText: Editable? = dialog.binding.cbgSalePrice.getText()
                // Stock 10 and quantity 3 give 13 on tab 0 and 7 on any other tab position.
                val currentStock: Double = dialog.product?.stock.stockValidated()
                val stockAdjustment: Double = dialog.binding.cbgQuantity.getText().convertToDouble()
                val newStock: Double = if (dialog.binding.tabLayout.selectedTabPosition == 0) {
                    currentStock + stockAdjustment // add
                } else {
                    currentStock - stockAdjustment // remove
                }

                // Quantities below 0.01 are rejected before the stock check, so the shortage error
                // appears only for a positive quantity; for example, stock 2 and quantity 5 on the
                // remove tab give -3 and the shortage error.
                if(stockText.convertToDouble() < 0.01){
                    ErrorBox.addError(
                        dialog.errors,
                        dialog.binding.cbgQuantity.id,
                        dialog.resources.getString(R.string.txt_amount_greater_than_zero)
                    )
                }else {
                    if(newStock < 0){
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgQuantity.id,
                            dialog.resources.getString(R.string.txt_there_is_not_enough_stock_to_remove)
                        )
                    }
                }

                // The buy price is optional: it is checked only when its text is not blank, and
                // then it must be valid and not above the sale price.
                if(!buyPriceText?.toString()?.trim().isNullOrBlank()) {
                    if(buyPriceText.isNotValidateToString()){
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgBuyPrice.id,
                            dialog.getString(R.string.txt_buy_price_empty_error)
                        )
                    } else if(buyPriceText.convertToDouble() > salePriceText.convertToDouble()){
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgBuyPrice.id,
                            dialog.resources.getString(R.string.txt_sale_price_major_error)
                        )
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgSalePrice.id,
                            dialog.resources.getString(R.string.txt_sale_price_minor_error)
                        )
                    }
                }

                // The sale price is required and must be greater than zero before it is compared
                // with the buy price.
                if (salePriceText.isNotValidateToString()){
                    ErrorBox.addError(
                        dialog.errors,
                        dialog.binding.cbgSalePrice.id,
                        dialog.getString(R.string.txt_sale_price_empty_error)
                    )
                }else{
                    if(salePriceText.convertToDouble() <= 0.0 ){
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgSalePrice.id,
                            dialog.getString(R.string.txt_sale_price_must_be_greater_than_zero_error)
                        )
                    }else if(buyPriceText.convertToDouble() > salePriceText.convertToDouble()){
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgBuyPrice.id,
                            dialog.resources.getString(R.string.txt_sale_price_major_error)
                        )
                        ErrorBox.addError(
                            dialog.errors,
                            dialog.binding.cbgSalePrice.id,
                            dialog.resources.getString(R.string.txt_sale_price_minor_error)
                        )
                    }
                }

                // Saving happens only when no check added an error. Tab 0 sends the entrance type
                // with both prices, tab 1 sends the exit type with the quantity only, and any
                // other position saves nothing.
                if (!ErrorBox.hasErrors(dialog.errors)) {
                    when(dialog.binding.tabLayout.selectedTabPosition){
                        0-> {
                            // Entradas
                            dialog.viewModel.saveChangeStock(
                                inventoryProductId = dialog.product?.id,
                                quantity = dialog.stockText,
                                buyPrice = dialog.buyPriceText,
                                salePrice = dialog.salePriceText,
                                type = ChangeStockTypeEnum.ENTRANCE.value,
                            )
                        }
                        1-> {
                            // Salidas
                            dialog.viewModel.saveChangeStock(
                                inventoryProductId = dialog.product?.id,
                                quantity = dialog.stockText,
                                type = ChangeStockTypeEnum.EXIT.value,
                            )
                        }
                    }
                } else {
                    // The callback passed here resets the boxes through ChangeStockCallback action
                    // 0.
                    ErrorBox.showErrors(dialog.errors, dialog.rootView) { ChangeStockCallback(dialog, 0).invoke() }
                }
            }
        }
    }

    /** The stock dialog's handlers by what they answer (the action numbers above). */
    companion object {
        /**
         * Action 2 selects the save path, as would any value other than 0 or 1.
         */
        fun onClickSaveButton(dialog: NotebookChangeStockFragment) = ChangeStockActions(dialog, 2)

        /**
         * Action 1 shows the given message and closes the dialog.
         */
        fun onTotalErrorMessage(dialog: NotebookChangeStockFragment) = ChangeStockActions(dialog, 1)

        /**
         * Unlike the other two, this returns a StockUpdatedHandler rather than a
         * ChangeStockActions.
         */
        fun onMovementCreated(dialog: NotebookChangeStockFragment): (Any?) -> Unit = StockUpdatedHandler(dialog)
    }
}
