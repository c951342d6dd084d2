/*
 * Runs the second step of a purchase edit as a dialog: it shows the way to pay, prefills an amount
 * field from purchaseData and hands close, save and back to StepTwoDialogActions by numeric key.
 * Those actions read and change state held here, namely purchaseData and the amount box, and save
 * goes ahead only when isAmountInvalid returns false. View model output comes back through the
 * same class: the loading flag, an error message, and a success message that ends the dialog. The
 * two bundle keys written in onSaveInstanceState are the ones read again on restore.
 */
package app.purchase.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import app.databinding2.GarvoNexEditStepTwoDialogBinding
import app.dispatch2.SearchTextWatcher
import app.extras.BundleExtractors
import app.injection.InjectedDialogFragment
import app.profile.edit.EditorActionHandler
import app.reports.ClickHandler
import meltavia.DelegatingObserver
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

class GarvoNexEditStepTwoDialog : InjectedDialogFragment<GarvoNexEditStepTwoDialogBinding>(StepTwoDialogBindingInflater) {

    /**
     * Kept in a field so onDestroyView can detach the same instance that initView attached.
     */
    private var textWatcher: SearchTextWatcher? = null
    val viewModel: GarvoNexEditGenericStepTwoViewModel by viewModels()

    /**
     * Purchase being edited, read only from saved state, so it is null when none was saved.
     */
    var purchaseData: DataPurchaseEdit? = null
    /**
     * Written to and restored from the saved state under BUNDLE_TXT_PURCHASE_AMOUNT.
     */
    var amountText = ""
    val items = ArrayList<ErrorBox>()

    /**
     * Returns true when the trimmed amount text, with null or blank text read as DEFAULT_CERO, is
     * blank or isNotValidateToString reports it; the save action does nothing in that case.
     */
    fun isAmountInvalid(): Boolean {
        val amountResult = binding.statetwoEnclosedCbgPurchaseAmount.getText()?.toString()?.trim().ifNullOrBlank(DEFAULT_CERO)
        if (amountResult.isBlank()) return true
        if (amountResult.isNotValidateToString()) return true
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.statetwoEnclosedCbgPurchaseAmount.setIntegerAndDecimal(15, 4)
        binding.statetwoEnclosedCbgPurchaseAmount.edtBox.numberAndDecimal()

        // Close, save and back map to action keys 3, 4 and 5, while taps on the form go to
        // ClickHandler with key 10.
        binding.statetwoEnclosedIvClose.setSafeOnClickListener(StepTwoDialogActions(this, 3))
        binding.statetwoEnclosedClForm.setOnClickListener(ClickHandler(this, 10))
        binding.statetwoEnclosedBtnSave.setSafeOnClickListener(StepTwoDialogActions(this, 4))
        binding.statetwoEnclosedTvBack.setSafeOnClickListener(StepTwoDialogActions(this, 5))

        val editActionHandler: EditorActionHandler = EditorActionHandler(this, 4)
        binding.statetwoEnclosedCbgPurchaseAmount.edtBox?.setOnEditorActionListener(editActionHandler)

        val enhicedSearchDispatcher = SearchTextWatcher(this, 8)
        textWatcher = enhicedSearchDispatcher
        binding.statetwoEnclosedCbgPurchaseAmount.edtBox?.addTextChangedListener(textWatcher)

        // The observers below are bound to viewLifecycleOwner, so they stop with this view; keys
        // 0, 1 and 2 handle the loading flag, the error text and the success message.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        viewModel.isLoading.observe(viewLifecycleOwner, DelegatingObserver(5, StepTwoDialogActions(this, 0)))
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner, DelegatingObserver(5, StepTwoDialogActions(this, 1)))
        viewModel.garvoNexSuccess.observe(viewLifecycleOwner, DelegatingObserver(5, StepTwoDialogActions(this, 2)))
    }

    override fun onDestroyView() {
        // Detaches the watcher added in initView before the view is torn down.
        binding.statetwoEnclosedCbgPurchaseAmount.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // From Android 13 (TIRAMISU) the extractor reads the parcel; older versions use the
        // untyped getParcelable, and the safe cast yields null for a missing value or one of
        // another type.
        purchaseData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { BundleExtractors.extractPurchaseDataEdit(savedInstanceState) as DataPurchaseEdit? } else { savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit }

        amountText = savedInstanceState.getString("BUNDLE_TXT_PURCHASE_AMOUNT", "")

        binding.statetwoEnclosedTvWayPay.text = purchaseData?.wayPay.ifNullOrBlank(DEFAULT_TXT)
        binding.statetwoEnclosedCbgPurchaseAmount.setText(amountText)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    /**
     * These keys must match the ones read in onRestoreView and setupView, or restored state comes
     * back empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", purchaseData)
        outState.putString("BUNDLE_TXT_PURCHASE_AMOUNT", amountText)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Only saved state is read, so on a first open with no saved state purchaseData becomes
        // null.
        purchaseData = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { BundleExtractors.extractPurchaseDataEdit(savedInstanceState) as DataPurchaseEdit? } else { savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit }
        } else {
            null
        }
        binding.statetwoEnclosedTvWayPay.text = purchaseData?.wayPay.ifNullOrBlank(DEFAULT_TXT)
        // The derived amount is shown, formatted to two decimals, only when it is above zero; for
        // a result of 0.0 or less the box keeps whatever text it already has.
        val purchaseAmount = purchaseData?.oldPurchaseAmount.divideUnitPrecision()
        if (purchaseAmount > 0.0) binding.statetwoEnclosedCbgPurchaseAmount.setText(purchaseAmount.formatToTwoDecimalsV2())
    }

    companion object {
        /** Shown for a missing way to pay. */
        const val DEFAULT_TXT = "-"

        /** Read in place of a blank amount. */
        const val DEFAULT_CERO = "0"
    }
}
