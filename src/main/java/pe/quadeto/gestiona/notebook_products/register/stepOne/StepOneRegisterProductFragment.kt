/*
 * Runs the first step of product registration. Name and brand are typed, while category and unit
 * are held as ids that start at the "-1" sentinel. The locked model and description boxes carry
 * the category and unit errors. validateInputs checks the whole form, and validateField checks one
 * box at a time; both write to the shared errors list, which showErrors draws. saveIfValid sends
 * the stored field values to the view model only when validation leaves no errors. The view
 * model's LiveData are observed by handler objects built with this fragment. Text watchers are
 * created in initView and removed in onDestroyView.
 */
package pe.quadeto.gestiona.notebook_products.register.stepOne

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.hilt.fragments.HiltBaseFragment
import app.product.register.ProductDataApplier
import app.product.register.ProductRegisterAction
import app.product.register.ProductResultCallback
import app.product.register.StepOneClickHandler
import app.product.register.StepOneErrorHandler
import app.product.register.StepOneSuccessHandler
import app.product.register.StepOneTextWatcher
import app.ui.binding6.RegisterProductStepOneBinding
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class StepOneRegisterProductFragment
    : HiltBaseFragment<RegisterProductStepOneBinding>(6) {

    private val viewModel: StepOneRegisterProductViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        binding!!.lyBtnCancel.setSafeOnClickListener(StepOneClickHandler(this, 3))
        backNavigation { ProductRegisterAction(this, 2).invoke() }

        // Name input is capped at 150 characters and brand at 50.
        binding!!.txtProductName.setMaxLength(150)
        binding!!.txtBrand.setMaxLength(50)
        // These two boxes are the ones that validation ties to categoryId and unitId, so their
        // content is not checked as typed text.
        binding!!.txtDescription.edtBox.lockInput()
        binding!!.txtModel.edtBox.lockInput()

        binding!!.edtCategory.setSafeOnClickListener (StepOneClickHandler(this, 4))
        binding!!.edtUnit.setSafeOnClickListener (StepOneClickHandler(this, 5))
        binding!!.btnProductData.setSafeOnClickListener (StepOneClickHandler(this, 6))
        binding!!.lyProductDataEdit.setSafeOnClickListener (StepOneClickHandler(this, 7))
        binding!!.lyProductBarcodeEdit.setSafeOnClickListener (StepOneClickHandler(this, 8))

        // The watchers are kept in fields so onDestroyView can remove the same instances. The
        // category and unit watchers are attached to the model and description boxes.
        nameWatcher = StepOneTextWatcher(this, 0)
        brandWatcher = StepOneTextWatcher(this, 1)
        categoryWatcher = StepOneTextWatcher(this, 2)
        unitWatcher = StepOneTextWatcher(this, 3)
        binding!!.txtProductName.edtBox?.addTextChangedListener(nameWatcher)
        binding!!.txtBrand.edtBox?.addTextChangedListener(brandWatcher)
        binding!!.txtModel.edtBox?.addTextChangedListener(categoryWatcher)
        binding!!.txtDescription.edtBox?.addTextChangedListener(unitWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Every LiveData is observed with viewLifecycleOwner, so the observers stop when the view
        // is destroyed and are added again for each new view.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(StepOneClickHandler(this, 0)))
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, Observer(StepOneErrorHandler(this)))
        viewModel.isFinishError.observe(viewLifecycleOwner, Observer(StepOneSuccessHandler(this)))
        viewModel.productRegistrationData.observe(viewLifecycleOwner, Observer(ProductDataApplier(this)))
        viewModel.isNextStep.observe(viewLifecycleOwner, Observer(StepOneClickHandler(this, 1)))
        viewModel.isStepThree.observe(viewLifecycleOwner, Observer(StepOneClickHandler(this, 2)))
    }

    companion object {
        /**
         * This reports the result text under BUNDLE_MESSAGE_VALUE with RESULT_CANCELED and closes
         * the host activity. With no attached activity, both safe calls do nothing.
         */
        fun finishWithResult(fragment: StepOneRegisterProductFragment, result: String) {
            val intent = Intent()
            intent.putExtra("BUNDLE_MESSAGE_VALUE", result)
            fragment.activity?.setResult(Activity.RESULT_CANCELED, intent)
            fragment.activity?.finish()
        }

        /**
         * Runs full validation. Any error is shown and stops the save; otherwise the current field
         * values go to the view model, which then moves to step two, or to step three when
         * [toStepThree] is set.
         */
        fun saveIfValid(fragment: StepOneRegisterProductFragment, toStepThree: Boolean = false) {
            fragment.validateInputs()
            // errors holds only this run's problems, because validateInputs clears it first.
            if (ErrorBox.hasErrors(fragment.errors)) {
                fragment.showErrors()
            } else {
               if (toStepThree) {
                   fragment.viewModel.saveDataValidForStepThree(
                       fragment.productName,
                       fragment.brand,
                       fragment.model,
                       fragment.description,
                       fragment.categoryId,
                       fragment.unitId,
                       fragment.barcode
                   )
               } else {
                   fragment.viewModel.saveDataValid(
                       fragment.productName,
                       fragment.brand,
                       fragment.model,
                       fragment.description,
                       fragment.categoryId,
                       fragment.unitId,
                       fragment.barcode
                   )
               }
            }
        }
    }




    // The listeners are removed before super.onDestroyView runs. The binding!! calls throw if
    // binding is already null at this point.
    override fun onDestroyView() {
        binding!!.txtProductName.edtBox?.removeTextChangedListener(nameWatcher)
        binding!!.txtBrand.edtBox?.removeTextChangedListener(brandWatcher)
        binding!!.txtModel.edtBox?.removeTextChangedListener(categoryWatcher)
        binding!!.txtDescription.edtBox?.removeTextChangedListener(unitWatcher)
        super.onDestroyView()
    }




    // These are assigned in initView and read in onDestroyView, and they are null only before the
    // first initView.
    var nameWatcher: StepOneTextWatcher? = null
    var brandWatcher: StepOneTextWatcher? = null
    var categoryWatcher: StepOneTextWatcher? = null
    var unitWatcher: StepOneTextWatcher? = null

    // saveIfValid sends these values as they stand, so they must be kept in step with the form.
    // validateInputs reads the boxes directly, not these fields.
    var productName = ""
    var brand = ""
    var model = ""
    var description = ""
    var barcode = ""
    // "-1" means that nothing has been selected yet
    var categoryId = "-1"
    // This uses the same sentinel as categoryId. validateField also treats a blank id as no
    // selection.
    var unitId = "-1"


    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Base setup runs first, and then the view model is asked to initialize. Its results reach
        // the form through the LiveData observed in initView.
        viewModel.handleInitialization()
    }

    // These launchers are registered as property initializers, so registration happens while the
    // fragment is constructed. Each launcher sends its result to a ProductResultCallback built
    // with this fragment and its own index.
    val categoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductResultCallback(this, 0)::onActivityResult
    )

    val unitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProductResultCallback(this, 1)::onActivityResult
    )

    // This clears only the visual state of the four boxes and leaves the errors list as it is.
    fun resetErrorBoxes() {
        binding!!.txtProductName.resetBox()
        binding!!.txtBrand.resetBox()
        binding!!.txtModel.resetBox()
        binding!!.txtDescription.resetBox()
    }

    fun showErrors() {
        resetErrorBoxes()
        // The boxes are reset first so that a field whose error was removed stops showing it. Then
        // every remaining entry in errors is shown against rootView.
        ErrorBox.showErrors(errors, rootView) { ProductRegisterAction(this, 0).invoke() }
    }

    // Shared by validateInputs, validateField and saveIfValid. Each entry is added and removed by
    // the view id of its box.
    val errors = ArrayList<ErrorBox>()

    // Rebuilds errors for the whole form from scratch. For example, a blank name, brand "Acme",
    // unitId "-1" and categoryId "7" give two entries: the name error on txtProductName and the
    // unit error on txtDescription.
    private fun validateInputs() {
        ErrorBox.removeAllError(errors)
        resetErrorBoxes()

        val productNameInput = binding!!.txtProductName.text?.toString()?.trim()
        val brandInput = binding!!.txtBrand.text?.toString()?.trim()

        // isNullOrBlank also covers a box whose text is null, as well as text that is only spaces
        // before trimming.
        if (productNameInput.isNullOrBlank()) {
            ErrorBox.addError(
                errors,
                binding!!.txtProductName.id ,
                resources.getString(R.string.txt_product_name_empty_error)
            )
        }

        if (brandInput.isNullOrBlank()) {
            ErrorBox.addError(
                errors,
                binding!!.txtBrand.id,
                resources.getString(R.string.txt_enter_a_valid_brand)
            )
        }

        // Unit and category errors are attached to the description and model boxes, the same ids
        // that validateField uses for them.
        if (unitId == "-1") {
            ErrorBox.addError(
                errors,
                binding!!.txtDescription.id,
                resources.getString(R.string.txt_select_the_unit)
            )
        }

        if (categoryId == "-1") {
            ErrorBox.addError(
                errors,
                binding!!.txtModel.id,
                resources.getString(R.string.txt_select_the_category)
            )
        }
    }

    // Rechecks one box and changes only its entry in errors. For example, "ab" trims to length 2
    // and gets the invalid-name message, while "abc" has length 3 and clears that entry.
    fun validateField(field: ComponentBoxGeneric) {
        // The first branch whose id matches is taken, and any other box simply has its entry
        // removed.
        when {

            field.id == binding!!.txtProductName.id -> {
                val nameInput = field.text?.toString()?.trim()
                if (nameInput.isNullOrBlank()) {
                    ErrorBox.addError(
                        errors,
                        field.id,
                        resources.getString(R.string.txt_product_name_empty_error)
                    )
                } else if (nameInput.length <= 2) {
                    ErrorBox.addError(
                        errors,
                        field.id,
                        resources.getString(R.string.txt_enter_a_valid_product_name)
                    )
                } else {
                    ErrorBox.removeError(errors, field.id)
                }
            }

            field.id == binding!!.txtBrand.id -> {
                val brandInput = field.text?.toString()?.trim()
                if (brandInput.isNullOrBlank()) {
                    ErrorBox.addError(
                        errors,
                        field.id,
                        resources.getString(R.string.txt_product_brand_empty_error)
                    )
                } else {
                    ErrorBox.removeError(errors, field.id)
                }
            }

            field.id == binding!!.txtModel.id -> {
                // Here a blank id counts as unselected, just like the "-1" sentinel.
                if (categoryId == "-1" ||
                    categoryId.isBlank()
                ) {
                    ErrorBox.addError(
                        errors,
                        field.id,
                        getString(R.string.txt_select_the_category)
                    )
                } else {
                    ErrorBox.removeError(errors, field.id)
                }
            }

            field.id == binding!!.txtDescription.id -> {
                if (unitId == "-1" || unitId.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        field.id,
                        getString(R.string.txt_select_the_unit)
                    )
                } else {
                    ErrorBox.removeError(errors, field.id)
                }
            }

            else -> {
                ErrorBox.removeError(errors, field.id)
            }
        }
        // This runs after every branch, so each single-field check redraws the whole error
        // display.
        showErrors()
    }


}
