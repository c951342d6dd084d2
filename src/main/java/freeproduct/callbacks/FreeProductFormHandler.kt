/*
 * One class serves as several fragment callbacks, with the variant fixed at construction choosing
 * the behaviour of invoke. Variant 0 leaves the screen when it is handed true. Variant 1 clears
 * old errors, checks the form, and then either shows the errors or opens a new
 * ProductToInventoryDialogFragment. Variant 2 navigates up unless the view model reports loading,
 * and any other variant clears focus and hides the keyboard. Only variant 0 reads the value
 * argument, and all state it reads or writes lives on the fragment: binding, errorBoxes, unitId,
 * categoryId, productToInventoryDialog and viewModel.
 */
package freeproduct.callbacks

import pe.quadeto.gestiona.common.ktx.clearFocus
import android.text.Editable
import app.purchase.dialog.ProductToInventoryDialogFragment
import tls.NavigationHelper
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

// Variantes: 0 observa un Boolean, 1 valida el formulario, 2 vuelve atrás, 3 y otras ocultan el teclado
class FreeProductFormHandler(
    private val fragment: GarvoNexFreeProductFragment,
    private val variant: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Only a non-null true navigates up, so null or false leaves the screen as it is.
                val finished = value as Boolean?
                if (finished == true) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }
            1 -> {
                // Limpiar errores
                ErrorBox.removeAllError(fragment.errorBoxes)
                fragment.resetAllBoxes()

                // Extraer datos del formulario
                val productName = fragment.binding.productNameInput.text?.toString()?.trim()
                val productBrand = fragment.binding.brandInput.text?.toString()?.trim()
                // These stay as Editable so that the isNotValidateToString and convertToDouble
                // extensions apply. Despite its name, productLocation holds the buy price and
                // productPrice the sale price.
                val productQuantity: Editable? = fragment.binding.quantityInput.text
                val productLocation: Editable? = fragment.binding.buyPriceInput.text
                val productPrice: Editable? = fragment.binding.salePriceInput.text

                // Validación de negocio
                if (productName.isNullOrBlank()) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.productNameInput.id,
                        fragment.resources.getString(R.string.txt_product_name_empty_error)
                    )
                }

                // Ids are compared as strings against "-1", so an id equal to "-1" adds the unit
                // error here and the category error below.
                if ((fragment.unitId == "-1") ) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.unitInput.id,
                        fragment.resources.getString(R.string.txt_select_the_unit)
                    )
                }

                if ((fragment.categoryId == "-1")) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.categoryInput.id,
                        fragment.resources.getString(R.string.txt_select_the_category)
                    )
                }

                if (productBrand.isNullOrBlank()) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.brandInput.id,
                        fragment.resources.getString(R.string.txt_enter_a_valid_brand)
                    )
                }

                // Quantity is checked in two stages and adds at most one error. Failing
                // isNotValidateToString reports an empty quantity. Otherwise a value that converts
                // to 0.0 or below, such as -2, reports that it must be greater than zero.
                if (productQuantity.isNotValidateToString()) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.quantityInput.id,
                        fragment.resources.getString(R.string.txt_empty_quantity)
                    )
                } else if (productQuantity.convertToDouble() <= 0) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.quantityInput.id,
                        fragment.resources.getString(R.string.txt_amount_greater_than_zero)
                    )
                }

                // Validaciones de precios
                if (productLocation.isNotValidateToString() && productPrice.isNotValidateToString() ) {
                    // The chain reports exactly one price case. If both prices are missing, both
                    // fields are flagged. If one is missing, only that field is flagged. If both
                    // are present and the buy price exceeds the sale price, for example 12 against
                    // 10, both fields get the comparison errors.
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.buyPriceInput.id,
                        fragment.resources.getString(R.string.txt_buy_price_empty_error)
                    )
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.salePriceInput.id,
                        fragment.resources.getString(R.string.txt_enter_the_starting_price)
                    )
                } else if (productLocation.isNotValidateToString()) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.buyPriceInput.id,
                        fragment.resources.getString(R.string.txt_buy_price_empty_error)
                    )
                } else if (productPrice.isNotValidateToString()) {
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.salePriceInput.id,
                        fragment.resources.getString(R.string.txt_enter_the_starting_price)
                    )
                } else if (productLocation.convertToDouble() > productPrice.convertToDouble()) {
                    // The test is strictly greater, so equal buy and sale prices, such as 10 and
                    // 10, pass.
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.buyPriceInput.id,
                        fragment.resources.getString(R.string.txt_the_amount_is_greater_than_the_starting_price)
                    )
                    ErrorBox.addError(
                        fragment.errorBoxes,
                        fragment.binding.salePriceInput.id,
                        fragment.resources.getString(R.string.txt_sale_price_minor_error)
                    )
                }

                // Mostrar errores o proceder
                if (ErrorBox.hasErrors(fragment.errorBoxes)) {
                    // Each check above runs independently, so every failing field collects its
                    // error before this single decision shows them all together.
                    fragment.showErrors()
                } else {
                    // Sin errores: se cierra el diálogo anterior y se muestra uno nuevo
                    fragment.productToInventoryDialog?.dismiss()
                    // The previous dialog was dismissed just above, so the fragment references
                    // only this new instance. The class simple name serves as the tag in the
                    // parent fragment manager.
                    val productDialog = ProductToInventoryDialogFragment()
                    fragment.productToInventoryDialog = productDialog
                    productDialog.show(
                        fragment.parentFragmentManager,
                        ProductToInventoryDialogFragment::class.simpleName.toString()
                    )
                }
            }
            2 -> {
                // While getIsLoading returns true, this back action does nothing.
                if (!fragment.viewModel.getIsLoading()) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }
            3 -> {
                // Variant 3 and the else branch behave identically.
                fragment.clearFocus()
                fragment.hideKeyboard(true)
            }
            else -> {
                fragment.clearFocus()
                fragment.hideKeyboard(true)
            }
        }
    }
}
