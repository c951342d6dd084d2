/*
 * Routes click events from many screens through one listener: each instance pairs a target object
 * with an integer kind, and onClick casts the target to the class that kind expects and runs that
 * screen's action. Several kinds share a pattern, such as resetting a date filter and republishing
 * it with its badge count, lowering a cart quantity, replacing a summary or option dialog, or
 * hiding the keyboard. Kinds 3 to 6, negative kinds and any kind above 28 fall into the else
 * branch, which treats the target as a NotebookDeliveriesFragment. A target whose class does not
 * match its kind ends in a ClassCastException at the cast.
 */
package app.reports

import app.adapter2.SolnoZoIncomeAdapter
import android.os.Bundle
import android.view.View
import app.stock.changestock.NotebookChangeStockFragment
import dialogs.StoreOptionDialog
import app.support2.CommonHelpers
import app.invoicing.list.SelmeToViewHolder
import timber.log.Timber
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.SummaryEstimationV1DialogFragment
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.viewHolder.ItemPersonNotFoundViewHolder
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment
import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_remission_guides.RemissionGuidesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_reports.BraraRaFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import app.ui.click.PurchaseCartViewHolder
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import dt.GarvoNexEditStepOneFragment
import dt.PurchaseEditVoucherFragment
import app.fragment.factory.NotebookUpdateStockDialogFragment

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is not read; every action depends only on the target and the kind given to
     * the constructor.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Clears the fragment's own start and end dates, takes the dashboard filter from
                // the shared filter view model, zeroes both of its time bounds and sends it back.
                // A null filter is sent as null, and its badge count becomes 0 through orZero.
                val frag = target as NotebookDocumentReportsFragment
                frag.endDate = null
                frag.startDate = null
                frag.filter = frag.commonFilterViewModel.commonFilterFromDashboardValue
                frag.filter?.let {
                    it.timeInMillisStart = 0L
                }
                frag.filter?.let {
                    it.timeInMillisEnd = 0L
                }
                frag.commonFilterViewModel.sendCommonFilterFromList(frag.filter)
                frag.commonFilterViewModel.sendBadgeFilter(frag.filter?.countFilters().orZero())
                // After the filter has been published, the period spinner is shown again and set
                // to its first entry.
                frag.showPeriodSpinner(true)
                frag.selectPeriod(0)
            }
            1 -> {
                val frag = target as SelectReasonFragment
                // When the fragment has no activity, the safe call does nothing and no screen
                // closes.
                frag.activity?.finish()
            }
            2 -> {
                val adapter = target as SolnoZoIncomeAdapter
                // The adapter's note callback decides what happens; this branch only forwards the
                // click to it.
                adapter.onNoteClick.invoke()
            }
            7 -> {
                // Kinds 7 to 10 differ only in the target class, and each hides the keyboard with
                // the same argument.
                val fragment = target as PurchaseEditVoucherFragment
                fragment.hideKeyboard(true)
            }
            8 -> {
                val fragment = target as GarvoNexEditStepOneFragment
                fragment.hideKeyboard(true)
            }
            9 -> {
                val fragment = target as GarvoNexEditStepTwoFragment
                fragment.hideKeyboard(true)
            }
            10 -> {
                val fragment = target as GarvoNexEditStepTwoDialog
                fragment.hideKeyboard(true)
            }
            11 -> {
                val fragment = target as NotebookUpdateStockDialogFragment
                with(fragment) {
                    // The watcher is removed before the text is rewritten and added back
                    // afterwards, so setting the formatted quantity from code does not trigger the
                    // watcher's own handling of typed input.
                    binding.cbgQuantity.edtBox?.removeTextChangedListener(quantityWatcher)
                    // The entered quantity is formatted with formatToTwoDecimalsV3 and kept in
                    // quantityText, so the field and the fragment's stored text match.
                    fragment.quantityText = enteredQuantity.formatToTwoDecimalsV3()
                    binding.cbgQuantity.setText(fragment.quantityText)
                    binding.cbgQuantity.edtBox?.addTextChangedListener(quantityWatcher)
                }
                fragment.hideKeyboard(true)
            }
            12 -> {
                // Follows the same reset as kind 0, but through filterViewModel and commonFilter,
                // and it finishes with selectPeriodItem(0).
                val frag = target as InvoicingDeliveriesFragment
                frag.endDate = null
                frag.startDate = null
                frag.commonFilter = frag.filterViewModel.commonFilterFromDashboardValue
                frag.commonFilter?.let {
                    it.timeInMillisStart = 0L
                }
                frag.commonFilter?.let {
                    it.timeInMillisEnd = 0L
                }
                frag.filterViewModel.sendCommonFilterFromList(frag.commonFilter)
                frag.filterViewModel.sendBadgeFilter(frag.commonFilter?.countFilters().orZero())
                frag.showPeriodSpinner(true)
                frag.selectPeriodItem(0)
            }
            13 -> {
                val fragment = target as InvoicingQuoteStepOneFragment
                // A click while the view model reports loading is ignored, so the activity is not
                // closed in the middle of a request.
                if (!fragment.viewModel.getIsLoading()) fragment.closeActivity()
            }
            14 -> {
                val fragment = target as CompanyDataFragment
                with(fragment) {
                    // The edit request goes out only when validation() returns false and neither
                    // the form-loading nor the loading flag is set; any other combination,
                    // including a click during loading, calls showErrors instead.
                    if (!validation() && !viewModel.getIsFormLoading() && !viewModel.getIsLoading()) {
                        // The company form holds the RUC, the legal name and the address.
                        val ruc = CommonHelpers.getTrimmedText(binding.rucBox)
                        val legalName = CommonHelpers.getTrimmedText(binding.businessNameBox)
                        val address = CommonHelpers.getTrimmedText(binding.addressBox)
                        // The regime id is null when the adapter has no selected regime, and it is
                        // passed on as null.
                        val regime = rvRegimeTypesAdapter.getSelectedRegime()?.id
                        viewModel.editCompany(ruc, legalName, address, regime)
                    } else {
                        fragment.showErrors()
                    }
                }
            }
            15 -> {
                val holder = target as SelmeToViewHolder
                // A null quantity leaves the cart unchanged, because every step below sits inside
                // the null check.
                val currentQ = holder.getCart().quantity

                if (currentQ != null) {
                    // The quantity is rounded to two decimals before it is split. If the helpers
                    // split 3.5 into 3 and 0.5, the result is 3; 3.0 has no decimal part and
                    // becomes 2; 1.5 becomes 1; a value of 1.0 or less is left as it is.
                    val current = currentQ.toDouble().formatToTwoDecimalsV4()

                    // Verificar que no baje de 1
                    if (current > 1.0) {
                        val integerPart = current.getIntegerPart()
                        val decimalPart = current.getDecimalPart()

                        val newQuantity = if (decimalPart > 0.0 && decimalPart < 1.0) {
                            // Si tiene decimales, quitar solo los decimales
                            integerPart
                        } else {
                            // Si es entero mayor a 1, restar 1
                            integerPart - 1
                        }

                        // The new value is converted back to Double and handed to the holder,
                        // which applies it to its cart item.
                        holder.applyQuantity(newQuantity.toDouble())
                    }
                }
            }

            16 -> {
                val fragment = target as InvoicingQuoteStepTwoFragment
                // The when has a single condition, so while loading the click does nothing and the
                // back stack stays as it is.
                when {
                    !fragment.viewModel.getIsLoading() -> fragment.findNavController().popBackStack()
                }
            }
            17 -> {
                val fragment = target as RegisterTypeFragment
                // When the form is invalid this branch does nothing more; no client is built and
                // the step does not change.
                if (!fragment.isFormInvalid()) {
                    val fullName = CommonHelpers.getTrimmedText(fragment.binding.etClientName)
                    val phone = CommonHelpers.getTrimmedText(fragment.binding.txtNumberPhone)
                    val mail = CommonHelpers.getTrimmedText(fragment.binding.txtEmail)
                    val address = CommonHelpers.getTrimmedText(fragment.binding.etClientAddress)
                    // The document type and number come from fields on the fragment, while the
                    // name, phone, email and address come from the trimmed inputs.
                    val client = Client.createClient(documentType = fragment.documentType, documentNumber = fragment.documentNumber, name = fullName, address = address, phone = phone, email = mail)
                    // The built client is sent together with the REGISTER alias, and the view
                    // model handles both the update and the step change.
                    fragment.viewModel.updateClientAndStep(client, DocumentsTypeEnum.REGISTER.alias)
                }
            }
            18 -> {
                val fragment = target as UserDataFragment
                with(fragment) {
                    // Errors from the previous click are cleared and the boxes reset first, so
                    // only the problems found in this pass are shown.
                    errors.clear()
                    resetAllBoxes()

                    val firstName = CommonHelpers.getTrimmedText(binding.sixthBox)
                    val lastName = CommonHelpers.getTrimmedText(binding.seventhBox)
                    val dni = CommonHelpers.getTrimmedText(binding.eighthBox)
                    val email = CommonHelpers.getTrimmedText(binding.fifthBox)
                    val address = CommonHelpers.getTrimmedText(binding.firstBox)
                    val phoneNumber = CommonHelpers.getTrimmedText(binding.ninthBox)
                    // Each check runs even after an earlier one fails, so every failing field
                    // collects its error in the same click.
                    var isErrorPresent = false
                    if (firstName.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.sixthBox.id,
                            resources.getString(R.string.txt_name_empty_error)
                        )
                        isErrorPresent = true
                    }
                    if (lastName.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.seventhBox.id,
                            resources.getString(R.string.txt_lastname_empty_error)
                        )
                        isErrorPresent = true
                    }
                    if (dni.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.eighthBox.id,
                            resources.getString(R.string.txt_dni_empty_error)
                        )
                        isErrorPresent = true
                    } else {
                        val dniName = resources.getString(R.string.txt_dni)
                        // Only the length is checked here: a DNI must be exactly 8 characters, and
                        // for example 7 or 9 characters add the invalid-document message built
                        // from the DNI label.
                        if (8 != dni.length) {
                            ErrorBox.addError(
                                errors,
                                binding.eighthBox.id,
                                resources.getString(R.string.txt_invalid_document_string, dniName)
                            )
                            isErrorPresent = true
                        }
                    }
                    // A blank email and a malformed one both add the same invalid-email message to
                    // the fifth box.
                    if (email.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.fifthBox.id,
                            resources.getString(R.string.txt_invalid_email)
                        )
                        isErrorPresent = true
                    } else if (!email.isValidEmail()) {
                        ErrorBox.addError(
                            errors,
                            binding.fifthBox.id,
                            resources.getString(R.string.txt_invalid_email)
                        )
                        isErrorPresent = true
                    }
                    if (address.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.firstBox.id,
                            resources.getString(R.string.txt_address_empty_error)
                        )
                        isErrorPresent = true
                    }
                    if (phoneNumber.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            binding.ninthBox.id,
                            resources.getString(R.string.txt_mobile_phone_error)
                        )
                        isErrorPresent = true
                    } else if (9 != phoneNumber.length) {
                        ErrorBox.addError(errors, binding.ninthBox.id,
                            resources.getString(R.string.txt_number_phone_obligatory))
                        isErrorPresent = true
                    }
                    // When every field passes but a request is loading, the else branch still
                    // calls showErrors, and at that point the error list is empty.
                    if (!isErrorPresent && !viewModel.getIsLoading()) {
                        viewModel.editUser(
                            binding.sixthBox.text?.toString()?.trim(),
                            binding.seventhBox.text?.toString()?.trim(),
                            binding.eighthBox.text?.toString()?.trim(),
                            binding.fifthBox.text?.toString()?.trim(),
                            binding.firstBox.text?.toString()?.trim()
                        )
                    } else {
                        fragment.showErrors()
                    }
                }
            }
            19 -> {
                val f = target as ConvertInvoicingQuoteToVoucherFragment
                // The summary opens only when neither the database load nor the general load is
                // running.
                if (!f.viewModel.isDBLoading && !f.viewModel.getIsLoading()) {
                    val estimationBundle = Bundle().apply {
                        putParcelable("BUNDLE_ESTIMATION", f.estimation)
                    }
                    // Any summary dialog still open is dismissed before the new one is created, so
                    // the fragment keeps a reference to only one. The estimation reaches the
                    // dialog under the key BUNDLE_ESTIMATION, and the dialog's class name is used
                    // as its tag.
                    f.summaryDialog?.dismiss()
                    f.summaryDialog = SummaryEstimationV1DialogFragment().apply {
                        arguments = estimationBundle
                    }
                    f.summaryDialog?.show(
                        f.parentFragmentManager, SummaryEstimationV1DialogFragment::class.simpleName
                    )
                }
            }
            20 -> {
                val dialogFragment = target as NotebookChangeStockFragment
                // Closes this dialog fragment and does nothing else.
                dialogFragment.dismiss()
            }
            21 -> {
                val f = target as EditInvoicingQuoteFragment
                // Does the same as kind 19 for the quote-editing screen, using its own
                // summaryEstimationDialog field and isDBLoading() as a function.
                if (!f.viewModel.isDBLoading() && !f.viewModel.getIsLoading()) {
                    val estimationBundle = Bundle().apply {
                        putParcelable("BUNDLE_ESTIMATION", f.estimation)
                    }
                    f.summaryEstimationDialog?.dismiss()
                    f.summaryEstimationDialog = SummaryEstimationV1DialogFragment().apply {
                        arguments = estimationBundle
                    }
                    f.summaryEstimationDialog?.show(
                        f.parentFragmentManager, SummaryEstimationV1DialogFragment::class.simpleName
                    )
                }
            }
            22 -> {
                val frag = target as BraraRaFragment
                // Tab 0 resets invoicingDocumentFilter and tab 1 resets zendeRex; any other
                // position skips the reset but still calls goToReportForTab. Unlike kinds 0 and
                // 12, no dates are cleared and the filter is not reloaded from the dashboard.
                when (frag.tabPosition) {
                    0 -> {
                        frag.invoicingDocumentFilter?.timeInMillisStart = 0L
                        frag.invoicingDocumentFilter?.timeInMillisEnd = 0L
                        frag.commonFilterViewModel.sendCommonFilterFromList(frag.invoicingDocumentFilter)
                        frag.commonFilterViewModel.sendBadgeFilter(frag.invoicingDocumentFilter?.countFilters().orZero())
                        frag.showPeriodSpinner(true)
                    }
                    1 -> {
                        frag.zendeRex?.timeInMillisStart = 0L
                        frag.zendeRex?.timeInMillisEnd = 0L
                        frag.commonFilterViewModel.sendCommonFilterFromList(frag.zendeRex)
                        frag.commonFilterViewModel.sendBadgeFilter(frag.zendeRex?.countFilters().orZero())
                        frag.showPeriodSpinner(true)
                    }
                }
                // Runs after the filter reset, so the report for the current tab is opened once
                // the updated filter has been sent.
                frag.goToReportForTab(frag.tabPosition)
            }
            23 -> {
                // The holder's continue button reports the row's position to its callback.
                val holder = target as ItemPersonNotFoundViewHolder
                holder.callback.invoke(holder.layoutPosition)
            }
            24 -> {
                val fragment = target as RemissionGuidesFragment
                // The click is reported to the view model first, and the user's assigned series
                // are checked after it.
                fragment.remissionGuidesViewModel.fbaGoToCreateSolsaRexBtnClick()
                fragment.remissionGuidesViewModel.verifyUserSeriesAssigned()
            }
            25 -> {
                val fragment = target as BalanceCustomersForProductSoldFragment
                // Leaves the screen by popping the navigation back stack, with no loading check.
                fragment.findNavController().popBackStack()
            }
            26 -> {
                val holder = target as PurchaseCartViewHolder

                // Start and end markers are logged around the change so the decrement can be
                // followed in the log.
                Timber.tag("RCS-PURCHASE-CART")
                Timber.d("-----start btnMinus---")

                val currentQ = holder.getPurchaseItem().quantity

                if (currentQ != null) {
                    val current = currentQ.toDouble().formatToTwoDecimalsV4()

                    // Verificar que no baje de 1
                    if (current > 1.0) {
                        // Uses the same rule as kind 15: a fractional part is dropped, a whole
                        // number above 1 goes down by one, and 1.0 or less is kept. The result
                        // goes to updateQuantity instead of applyQuantity.
                        val integerPart = current.getIntegerPart()
                        val decimalPart = current.getDecimalPart()

                        val newQuantity = if (decimalPart > 0.0 && decimalPart < 1.0) {
                            // Si tiene decimales, quitar solo los decimales
                            integerPart
                        } else {
                            // Si es entero mayor a 1, restar 1
                            integerPart - 1
                        }

                        holder.updateQuantity(newQuantity.toDouble())
                    }
                }
                Timber.tag("RCS-PURCHASE-CART")
                Timber.d("-----end btnMinus---")
            }
            27 -> {
                val frag = target as StoreFunctionalitiesFragment
                // Any option dialog still pending is dismissed and replaced by a new one, which is
                // shown with its class name as the tag.
                frag.pendingDelegate?.dismiss()
                frag.pendingDelegate = StoreOptionDialog()
                frag.pendingDelegate?.show(frag.parentFragmentManager, StoreOptionDialog::class.simpleName)
            }
            28 -> {
                val fragment = target as InvoicingDeliverySummaryFragment
                val cartId = fragment.invoicingDeliveryCartId
                // Without a cart id the click does nothing.
                if (cartId != null) {
                    // Connectivity is read at the moment of the click and sent with the cart id,
                    // so the view model receives both values in one call.
                    val isConnected = DeviceUtil.isConnected(fragment.requireContext())
                    fragment.viewModel.createInvoicingDeliveryAndVerifyConnection(isConnected, cartId)
                }
            }
            else -> {
                // Repeats the kind 0 reset for the deliveries screen, then shows the range through
                // setRangeVisibility and selects the first spinner item.
                val frag = target as NotebookDeliveriesFragment
                frag.endDate = null
                frag.startDate = null
                frag.commonFilter = frag.commonFilterViewModel.commonFilterFromDashboardValue
                frag.commonFilter?.let {
                    it.timeInMillisStart = 0L
                }
                frag.commonFilter?.let {
                    it.timeInMillisEnd = 0L
                }
                frag.commonFilterViewModel.sendCommonFilterFromList(frag.commonFilter)
                frag.commonFilterViewModel.sendBadgeFilter(frag.commonFilter?.countFilters().orZero())
                frag.setRangeVisibility(true)
                frag.selectSpinnerItem(0)
            }
        }
    }

    /**
     * The close factory builds a listener that uses neither a target nor a kind, for callers that
     * only need to run the dismiss action they pass in.
     */
    companion object {
        /** A close button's listener: runs [dismiss] on click (the dialogs pass their own dismiss). */
        fun close(dismiss: () -> Unit): View.OnClickListener = View.OnClickListener { dismiss() }
    }
}
