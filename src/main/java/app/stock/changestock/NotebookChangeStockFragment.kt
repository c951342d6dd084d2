/*
 * A dialog that lets the user add or remove stock for one inventory product and edit its buy and
 * sale prices. setupView, or onRestoreView after recreation, reads the product from a bundle under
 * "BUNDLE_INVENTORY_PRODUCT" and fills the views through updateStockView, updatePriceViews and
 * updateUnitView. initView sets up the input boxes, the add/remove tabs, one text watcher per
 * editable box and the view model observers, and hands the Save button, tab changes and results to
 * helper classes that receive the fragment instance. validateField checks one box against the
 * product's stock or the other price box, keeps the shared errors list up to date, and enables
 * Save only while that list is empty.
 */
package app.stock.changestock

import android.os.Build
import android.os.Parcelable
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BaseNotebookBindingFragment
import app.databinding.NotebookChangeStockDialogBinding
import app.reports.ClickHandler
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.loadGlideV7
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.notebook_products.summary.changeStock.NotebookChangeStockViewModel

/**
 * The public fields below are shared state that the watcher, tab listener and action helpers reach
 * through the fragment instance they are given.
 */
class NotebookChangeStockFragment : BaseNotebookBindingFragment<NotebookChangeStockDialogBinding>(NotebookChangeStockDialogBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance is returned across
     * configuration changes while the fragment lives.
     */
    val viewModel: NotebookChangeStockViewModel by viewModels()
    /**
     * Kept as fields so that onDestroyView can remove the exact watcher instances that initView
     * attached.
     */
    var stockWatcher: PriceTextWatcher? = null
    var buyPriceWatcher: PriceTextWatcher? = null
    var salePriceWatcher: PriceTextWatcher? = null
    /**
     * Null until setupView or onRestoreView reads it from a bundle; every update method and
     * validateField reach it through safe calls.
     */
    var product: InventoryProduct? = null
    /**
     * Holds the formatted buy price last written to the box by updatePriceViews; it stays empty
     * when no positive buy price was loaded.
     */
    var buyPriceText: String = ""
    /**
     * Holds the formatted sale price last written by updatePriceViews; it stays empty when the
     * product has no sale price.
     */
    var salePriceText: String = ""
    var stockText: String = ""
    /**
     * One list shared by all boxes; entries are added and removed by box id, and the Save button
     * is enabled only while the list is empty.
     */
    val errors = arrayListOf<ErrorBox>()

    companion object {
        // Validaciones para los campos de las cajas.
        @JvmStatic
        fun validateField(fragment: NotebookChangeStockFragment, generic: ComponentBoxGeneric) {
            // with(fragment) lets this static function use the fragment's binding, product, errors
            // and resources as if it ran inside the instance.
            with(fragment) {
                // Labelled so that the buy-price branch can leave early with return@validation and
                // still reach the showErrors call below.
                run validation@{
                    when (generic.id) {
                        binding.boxQuantity.id -> {
                            val currentQuantity = product?.stock.stockValidated()
                            val requestedAmount = generic.text.convertToDouble()

                            // Tab position 0 is "add" and any other position is "remove". Example:
                            // stock 10 and amount 4 give 14 on tab 0 and 6 on tab 1.
                            val newTotal = if (binding.tabMovement.selectedTabPosition == 0) {
                                currentQuantity + requestedAmount
                            } else {
                                currentQuantity - requestedAmount
                            }

                            // Checked before the stock check, so an amount under 0.01 reports only
                            // the "greater than zero" message even on the remove tab.
                            if (requestedAmount < 0.01) {
                                ErrorBox.addError(errors, generic.id, resources.getString(R.string.txt_amount_greater_than_zero))
                            }
                            // Se asegura de que el stock resultante no sea negativo
                            else if (newTotal < 0.0) {
                                ErrorBox.addError(errors, generic.id, resources.getString(R.string.txt_there_is_not_enough_stock_to_remove))
                            } else {
                                ErrorBox.removeError(errors, generic.id)
                            }
                        }

                        binding.boxBuyPrice.id -> {
                            val buyPrice = generic.text
                            val salePrice = binding.boxSalePrice.text
                            // The buy price is optional: a blank or whitespace-only box clears its
                            // own error.
                            if (!buyPrice?.toString()?.trim().isNullOrBlank()) {
                                if (buyPrice.isNotValidateToString()) {
                                    ErrorBox.addError(errors, generic.id, getString(R.string.txt_buy_price_empty_error))
                                } else {
                                    // Both boxes get an error. Example: buy 12 and sale 10 flag
                                    // buy as too high and sale as too low, and the return skips
                                    // the sale-price cleanup below.
                                    if (buyPrice.convertToDouble() > salePrice.convertToDouble()) {
                                        ErrorBox.addError(errors, generic.id, resources.getString(R.string.txt_sale_price_major_error))
                                        ErrorBox.addError(errors, binding.boxSalePrice.id, resources.getString(R.string.txt_sale_price_minor_error))
                                        // El error del precio de venta se conserva
                                        return@validation
                                    } else {
                                        ErrorBox.removeError(errors, generic.id)
                                    }
                                }
                            } else {
                                ErrorBox.removeError(errors, generic.id)
                            }

                            // Reached after a valid or blank buy price; a positive sale price then
                            // clears any sale-box error, including one left by an earlier buy/sale
                            // comparison.
                            if (salePrice.convertToDouble() > 0.0) {
                                ErrorBox.removeError(errors, binding.boxSalePrice.id)
                            }
                        }

                        binding.boxSalePrice.id -> {
                            val buyPrice = binding.boxBuyPrice.text
                            val salePrice = generic.text

                            // Unlike the buy price, an empty sale price is always an error.
                            if (salePrice.isNotValidateToString()) {
                                ErrorBox.addError(errors, generic.id, getString(R.string.txt_sale_price_empty_error))
                            } else {
                                when {
                                    // The branch order matters: sale 0 with buy 5 reports only
                                    // "must be greater than zero" and never reaches the
                                    // comparison.
                                    salePrice.convertToDouble() <= 0.0 -> {
                                        ErrorBox.addError(errors, generic.id, getString(R.string.txt_sale_price_must_be_greater_than_zero_error))
                                    }

                                    // Marks both boxes, in the same way as the buy-price branch
                                    // does when it finds the same conflict.
                                    buyPrice.convertToDouble() > salePrice.convertToDouble() -> {
                                        ErrorBox.addError(errors, binding.boxBuyPrice.id, resources.getString(R.string.txt_sale_price_major_error))
                                        ErrorBox.addError(errors, generic.id, resources.getString(R.string.txt_sale_price_minor_error))
                                    }

                                    else -> {
                                        // Clears both boxes, so a conflict raised from either box
                                        // disappears once the sale price is at least the buy
                                        // price.
                                        ErrorBox.removeError(errors, generic.id)
                                        ErrorBox.removeError(errors, binding.boxBuyPrice.id)
                                    }
                                }
                            }
                        }

                        else -> {
                            // Boxes without rules never keep an error.
                            ErrorBox.removeError(errors, generic.id)
                        }
                    }
                }

                // Runs after every branch, including the early return, so the Save button always
                // matches the current state of the errors list.
                ErrorBox.showErrors(errors, rootView) { binding.btnSave.isEnabled = errors.isEmpty() }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        with(binding) {
            // Configuracion para el componente de la cantidad a agregar o quitar
            with(boxQuantity) {
                // The quantity box takes decimals and confirms with the keyboard's Done action.
                setIntegerAndDecimal(6, 2)
                edtBox?.numberAndDecimal()
                setGravity(Gravity.CENTER)
                setImeOptions(EditorInfo.IME_ACTION_DONE)
            }

            // Configuracion para el componente de la unidad de medida
            with(boxUnit) {
                // The unit and new-stock boxes are display only; updateUnitView and
                // updateStockView write their text.
                edtBox.lockInput()
                edtBox?.disable()
            }

            // Configuracion para el componente de precio de compra
            with(boxBuyPrice) {
                setIntegerAndDecimal(15, 4)
                edtBox.numberAndDecimal()
            }

            // Configuracion para el componente de precio de venta
            with(boxSalePrice) {
                setIntegerAndDecimal(15, 4)
                edtBox.numberAndDecimal()
            }

            // Configuracion para el componente de nuevo stock
            with(boxNewStock) {
                edtBox.numberAndDecimal()
                setImeOptions(EditorInfo.IME_ACTION_DONE)
                edtBox.lockInput()
                edtBox?.disable()
            }

            // Acciones disparadas con los botones de cerrar y guardar
            btnSave.apply {
                // Save is handled by ChangeStockActions, which reads the boxes and fields through
                // this fragment instance.
                setSafeOnClickListener(ChangeStockActions.onClickSaveButton(this@NotebookChangeStockFragment))
            }

            // Closing passes dismiss to ClickHandler and saves nothing.
            btnClose.setOnClickListener(ClickHandler.close(::dismiss))

            // Acciones disparadas con el TabLayout que selecciona entre agregar y quitar stock.
            with(tabMovement) {
                // The tabs are added in this order, so "add" sits at position 0 and "remove" at
                // position 1, which the selectedTabPosition == 0 checks depend on.
                val addStockTab = newTab().apply { setText(this@NotebookChangeStockFragment.resources.getString(R.string.txt_add)) }
                val removeStockTab = newTab().apply { setText(this@NotebookChangeStockFragment.resources.getString(R.string.txt_remove)) }
                addTab(addStockTab)
                addTab(removeStockTab)
                addOnTabSelectedListener(TabSelectionListener.of(this@NotebookChangeStockFragment))
            }
            // One watcher per editable box; the constant passed to each one tells it which box it
            // serves.
            stockWatcher = PriceTextWatcher.createInstance(this@NotebookChangeStockFragment, PriceTextWatcher.STOCK)
            buyPriceWatcher = PriceTextWatcher.createInstance(this@NotebookChangeStockFragment, PriceTextWatcher.PRICE_BUY)
            salePriceWatcher = PriceTextWatcher.createInstance(this@NotebookChangeStockFragment, PriceTextWatcher.PRICE_SALE)
            // The watchers are attached after the boxes are set up, so text set during
            // configuration does not go through them.
            boxBuyPrice.edtBox?.addTextChangedListener(buyPriceWatcher)
            with(boxSalePrice) { edtBox?.addTextChangedListener(salePriceWatcher) }
            with(boxQuantity) { edtBox?.addTextChangedListener(stockWatcher) }

            // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and
            // is registered again with the next view.
            viewModel.apply {
                // Observador para presentar los errores
                registerErrorObserver(viewModel)
                // Disparado por el código de respuesta 401
                unauthorizedObserver(viewModel)
                // Disparado por el código de respuesta 403
                forbiddenObserver(viewModel)
                // Disparado para eventos SSL
                noSecureConnectionObserver(viewModel)
                // Muestra u oculta el ProgressDialog dependiendo del estado de la operación
                with(isLoading) {
                    // Shows the progress indicator while the view model reports loading and hides
                    // it otherwise.
                    observe(viewLifecycleOwner) { if (it) showLoadingProgress() else hideLoadingProgress() }
                }

                with(onTotalErrorMessage) {
                    // Error messages about the total are handled by ChangeStockActions with access
                    // to this fragment.
                    observe(viewLifecycleOwner, Observer(ChangeStockActions.onTotalErrorMessage(this@NotebookChangeStockFragment)))
                }

                with(isRegistrationSuccess) {
                    // A successful registration is passed to ChangeStockActions for the follow-up
                    // on this fragment.
                    observe(viewLifecycleOwner, Observer(ChangeStockActions.onMovementCreated(this@NotebookChangeStockFragment)))
                }
            }
        }
    }

    /**
     * Se remueven los listeners de texto de las cajas.
     */
    override fun onDestroyView() {
        binding.apply {
            // Removed before super.onDestroyView so the watchers stop getting text events from
            // boxes that belong to the view being destroyed.
            boxQuantity.edtBox?.removeTextChangedListener(stockWatcher)
            boxBuyPrice.edtBox?.removeTextChangedListener(buyPriceWatcher)
            boxSalePrice.edtBox?.removeTextChangedListener(salePriceWatcher)
        }

        super.onDestroyView()
    }

    /**
     * Restaura la información del producto guardado en el estado
     * de la instancia para mostrarlo nuevamente en pantalla.
     *
     * @param savedInstanceState
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        // API 33 and later use the typed getParcelable; older versions use the untyped call with a
        // safe cast, which yields null for a value of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            product = savedInstanceState.getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
        }
        else product = savedInstanceState.getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct

        // Fills the views in the same order as setupView, so a recreated dialog shows the same
        // values.
        updateStockView()
        updatePriceViews()
        updateUnitView()
    }

    override fun onResume() {
        super.onResume()

        applyCustomBackground(isFullScreen = false)
    }

    /**
     * Guarda la información del producto en el estado de la instancia.
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved under the same key that setupView and onRestoreView read.
        outState.putParcelable("BUNDLE_INVENTORY_PRODUCT", product)
    }

    override fun setupView(bundle: Bundle?) {
        // A null bundle leaves product null, and the update methods then skip every part that
        // needs the product.
        product = bundle?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable("BUNDLE_INVENTORY_PRODUCT", InventoryProduct::class.java)
            else getParcelable<Parcelable>("BUNDLE_INVENTORY_PRODUCT") as? InventoryProduct
        }

        updateStockView()
        updatePriceViews()
        updateUnitView()
    }

    /**
     * Limpia las cajas de cantidad, precio de compra y precio de venta.
     */
    fun resetBoxes() {
        // Only the three editable boxes are reset; the unit and new-stock displays keep their
        // text.
        binding.boxQuantity.resetBox()
        binding.boxBuyPrice.resetBox()
        binding.boxSalePrice.resetBox()
    }

    /**
     * Vista para el nuevo stock. La forma de actualización depende
     * del tipo de movimiento (agregar o quitar) seleccionado.
     */
    fun updateStockView() {
        val starStock = product?.stock.stockValidated()
        val movement = binding.boxQuantity.text.convertToDouble()
        // Uses the same tab rule as validateField. Example: stock 10 with 2.5 added gives 12.5.
        val endStock = if (binding.tabMovement.selectedTabPosition == 0)
            starStock + movement
        else starStock - movement

        // A zero or negative result shows "0". Example: stock 2 with 5 removed gives -3, which is
        // displayed as "0".
        binding.boxNewStock.setText(if (endStock > 0.0) endStock.formatToTwoDecimalsV3() else "0")
    }

    /**
     * Vista para los precios de compra y venta, recuperados
     * directamente de la instancia del producto.
     */
    fun updatePriceViews() {
         with(product) {
             val bp: UnitPrecision? = this?.buyPrice
             val sp: UnitPrecision? = this?.salePrice

             // El precio de compra solo se carga cuando es mayor a cero
             if(bp != null) {
                 val unitBuyPrice = bp.divideUnitPrecision()
                 if (unitBuyPrice > 0.0) {
                     buyPriceText = unitBuyPrice.formatToTwoDecimalsV3()
                     binding.boxBuyPrice.setText(buyPriceText)
                 }
             }
             // Unlike the buy price, any present sale price is written, zero included.
             if(sp != null) {
                 val unitSalePrice = sp.divideUnitPrecision().formatToTwoDecimalsV3()
                 salePriceText = unitSalePrice
                 binding.boxSalePrice.setText(unitSalePrice)
             }
         }
    }

    /**
     * Vista para mostrar la imagen, el nombre, la unidad de medida
     * y el stock actual del producto.
     */
    fun updateUnitView() {
        product?.run {
            // Falls back to an empty string when the product has no unit, so the unit label and
            // box are cleared rather than left unchanged.
            val unit = unitProduct?.name ?: ""

            // A blank image path shows the default product drawable instead of loading through
            // Glide.
            if (image.isBlank())
                binding.ivImage.changeImageDrawable(R.drawable.ic_product_default)
            else
                binding.ivImage.loadGlideV7(image, resources.getDimension(R.dimen.dim_width_logo_112dp), resources.getDimension(R.dimen.dim_height_logo_112dp))

            binding.tvName.text = name
            binding.tvUnit.text = unit
            binding.boxUnit.setText(unit)
            // Unlimited stock shows the "unlimited" label in green whatever the stock value.
            if(isUnlimitedStock) {
                binding.tvStock.text = requireContext().getString(R.string.txt_unlimited)
                binding.tvStock.setTextColor(requireContext().getColor(R.color.green_one))
            } else {
                binding.tvStock.text = this.stock.toString()
                // Stock at or below limitOfStock turns red. Example: limit 5 with stock 5 is red
                // and stock 6 is green.
                if (this.stock <= this.limitOfStock) binding.tvStock.setTextColor(requireContext().getColor(R.color.red_three))
                else binding.tvStock.setTextColor(requireContext().getColor(R.color.green_one))
            }
        }
    }
}
