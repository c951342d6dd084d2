/*
 * Routes Android callbacks to one screen object held in target: activity results, fragment
 * results, and Play services task success and failure. The integer kind picks which screen type
 * and handler apply. Every branch casts target to the concrete class it expects, so a router must
 * be built with a kind that matches its target's type, or the cast throws ClassCastException.
 * Activity results are acted on only when the result code is RESULT_OK; those branches read extras
 * from the returned Intent, update the screen's fields, views and view model, and some finish the
 * host activity or start a delayed coroutine. Fragment results carry a date range or a product in
 * a Bundle, and task callbacks pass on a reCAPTCHA result or report a login failure.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_products.information.detail.DetailInventoryProductFragment
import pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity
import pe.quadeto.gestiona.notebook_registers.info.convertToVoucher.ConvertRegisterToVoucherFragment
import app.ui.bindings2.VoucherTypeBinding
import app.binding2.FreeProductBinding
import app.bundle.BundleArgs
import app.extras.BundleExtractors
import app.login.RecaptchaTokenCallback
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import app.login.RecaptchaHandleCallback
import notebook.cart.update.navigateAfterDelay
import kotlinx.coroutines.launch
import invoicing.cart.lambda.DelayedVisibilityCoroutine
import invoicing.cart.lambda.EmptyStringLambda
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Dispatches activity results, fragment results, task callbacks and deferred component
 * handlers to [target]; [kind] selects the handler.
 */
class CallbackRouter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?>, FragmentResultListener, OnSuccessListener<Any?>, OnFailureListener {
    /**
     * The argument is cast to ActivityResult without a check. Kinds 0 and 9 to 14 have their own
     * branches, and any other kind falls to the FreeProductFragment branch at the end.
     */
    override fun onActivityResult(obj: Any?) {
        val result = obj as ActivityResult
        when (kind) {
            0 -> {
                val frag = target as VoucherTypeFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    var client: Client? = null
                    if (data != null && extras != null) {
                        // From API 33 on, the typed extractor reads the client. Older versions use
                        // the untyped getParcelable with a safe cast, so a missing key or a value
                        // of another class gives a null client and the screen is left unchanged.
                        client = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractClient(extras) as Client?
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("BUNDLE_CLIENT") as? Client
                        }
                    }
                    // The name field is filled for every returned client. For the "ID_NEW_USER"
                    // marker, only the name is copied: the other fields and form validation are
                    // skipped.
                    client?.let { c ->
                        if (c.id != "ID_NEW_USER") {
                            // The loaded flag is cleared before the fields are refilled from the
                            // chosen client.
                            frag.hasLoaded = false
                            val id = frag.voucherTypeId
                            // For an electronic ticket, any client document number is copied. For
                            // an electronic invoice, it is copied only when the client's document
                            // type matches the txt_ruc string after both pass through formatV1.
                            // Any other combination, such as an invoice for a client whose type
                            // does not match, leaves the field empty.
                            val doc = if (id == DocumentsTypeEnum.ELECTRONIC_TICKET.id) c.documentNumber
                            else if (id == DocumentsTypeEnum.ELECTRONIC_INVOICE.id && c.documentType.formatV1() == frag.getString(R.string.txt_ruc).formatV1()) c.documentNumber 
                            else ""
                            (frag.binding as VoucherTypeBinding).edtDocumentNumber.setText(doc)
                            (frag.binding as VoucherTypeBinding).edtPhone.setText(c.phone)
                            (frag.binding as VoucherTypeBinding).edtEmail.setText(c.email)
                            (frag.binding as VoucherTypeBinding).edtAddress.setText(c.address)
                            // Validation runs after all fields are set, so it sees the new values.
                            frag.validateForm()
                        }
                        (frag.binding as VoucherTypeBinding).edtName.setText(c.name)
                    }
                }
            }
            // The message is not shown here. It is passed up to the host activity's caller with
            // RESULT_OK, and the host activity then closes.
            9 -> {
                val frag = target as ResendAsNewVoucherFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The fallback is used when the extra is missing, null or blank.
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringProvider.BLANK_2)
                    // A new Intent carries only the message, so no other extras from the incoming
                    // result are passed on.
                    val intent = Intent()
                    intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                    // If the fragment has no activity, the safe calls skip both setResult and
                    // finish.
                    frag.activity?.setResult(Activity.RESULT_OK, intent)
                    frag.activity?.finish()
                }
            }
            10 -> {
                val frag = target as NewRegisterCartFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringProvider.BLANK_0)
                    // The fallback type is used when the extra is missing or blank.
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringProvider.BLANK_1)
                    // The message type is checked against the SUCCESS, ERROR and INFORMATION
                    // values. Any other type, including the fallback, shows the message as a
                    // success only when message.isBlank() is false.
                    if (type == MessageTypeEnum.SUCCESS.value) {
                        frag.showMessageSuccess(message)
                    } else if (type == MessageTypeEnum.ERROR.value) {
                        frag.showMessageError(message)
                    } else if (type == MessageTypeEnum.INFORMATION.value) {
                        frag.showMessageInformation(message)
                    } else if (!message.isBlank()) {
                        frag.showMessageSuccess(message)
                    }
                    // Cancelling the previous job first means that if two results arrive, only the
                    // latest delayed navigation stays scheduled.
                    frag.job?.cancel(null)
                    // notebook.cart.update.NewRegisterCartDelayedNavigation: shows the back-loading overlay, waits, then goes back.
                    frag.job = frag.lifecycleScope.launch { frag.navigateAfterDelay() }
                }
            }
            11 -> {
                // On success, this branch shows the optional message, hides the notice, flags the
                // product as updated, and reloads its detail.
                val frag = target as DetailInventoryProductFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val msg = data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                    // getStringExtra can return null, so the null check must come before isBlank.
                    if (msg != null && !msg.isBlank()) {
                        frag.showMessageSuccess(msg)
                    }
                    // The notice view and its text are both hidden after any RESULT_OK, whether or
                    // not a message came back.
                    frag.binding.noticeView.gone()
                    frag.binding.noticeText.gone()
                    // The updated flag is saved before the reload starts, and the reload uses the
                    // product id already held by the view model.
                    frag.viewModel.saveIdInventoryProductUpdated(true)
                    val id = frag.viewModel.getInventoryProductId()
                    frag.viewModel.detailInventoryProduct(id)
                }
            }
            12 -> {
                val frag = target as ConvertRegisterToVoucherFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Same relay as kind 9: the message goes to the host activity's caller instead
                    // of being shown, and the activity finishes.
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringProvider.BLANK_3)
                    val intent = Intent()
                    intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                    frag.activity?.setResult(Activity.RESULT_OK, intent)
                    frag.activity?.finish()
                }
            }
            13 -> {
                val frag = target as CreditNotesFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Message and type fall back separately when missing or blank, then choose the
                    // display method in the same order as kind 10.
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringProvider.BLANK_4)
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringProvider.BLANK_5)
                    if (type == MessageTypeEnum.SUCCESS.value) frag.showMessageSuccess(message)
                    else if (type == MessageTypeEnum.ERROR.value) frag.showMessageError(message)
                    else if (type == MessageTypeEnum.INFORMATION.value) frag.showMessageInformation(message)
                    else if (!message.isBlank()) frag.showMessageSuccess(message)
                    // Data is cleared before the filter is applied again with the reset date
                    // range, so the list is rebuilt instead of added to.
                    frag.creditNoteViewModel.clearData()
                    CreditNotesFragment.applyFilter(frag, frag.binding.dateFilter.getFilterDateReset(), null, null, true, false)
                }
            }
            14 -> {
                val frag = target as TalmeVexCartFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Here the fallbacks come from EmptyStringLambda instead of
                    // EmptyStringProvider.
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringLambda.EMPTY_STRING_SECOND)
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringLambda.EMPTY_STRING_FIRST)
                    if (type == MessageTypeEnum.SUCCESS.value) frag.showMessageSuccess(message)
                    else if (type == MessageTypeEnum.ERROR.value) frag.showMessageError(message)
                    else if (type == MessageTypeEnum.INFORMATION.value) frag.showMessageInformation(message)
                    else if (!message.isBlank()) frag.showMessageSuccess(message)
                    // As in kind 10, any pending job is cancelled before a new one is launched.
                    // The coroutine body here is DelayedVisibilityCoroutine built around the
                    // fragment.
                    frag.job?.cancel(null)
                    frag.job = frag.lifecycleScope.launch(block = DelayedVisibilityCoroutine(frag))
                }
            }
            else -> {
                // This branch receives every kind not listed above, including kinds meant for the
                // other callback methods.
                val frag = target as FreeProductFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    var unit: UnitProduct? = null
                    if (data != null && extras != null) {
                        // The unit is read the same way as the client in kind 0, so a missing or
                        // mismatched extra leaves the unit null and nothing is updated.
                        unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArgs.getUnitProduct(extras) as UnitProduct?
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("BUNDLE_UNIT_PRODUCT") as? UnitProduct
                        }
                    }
                    unit?.let {
                        // The unit id and name are stored on the fragment first, and the view
                        // model then saves those stored values.
                        frag.unitIdSaved = it.id
                        frag.unitNameSaved = it.name
                        frag.viewModel.saveUnitId(frag.unitIdSaved)
                        frag.viewModel.saveUnitName(frag.unitNameSaved)
                        (frag.binding as FreeProductBinding).g.setText(frag.unitNameSaved)
                        // The field is validated after its text is set, so validation checks the
                        // chosen unit name.
                        frag.validateField((frag.binding as FreeProductBinding).g)
                    }
                }
            }
        }
    }

    /**
     * The request key is never read; kind alone decides how the bundle is handled.
     */
    override fun onFragmentResult(
        result: String,
        bundle: Bundle
    ) {
        when (kind) {
            1 -> {
                val frag = target as RegisterFilterActivity
                // Bundle.getLong returns 0 for a missing key, so an absent start or end gives a
                // range bound of 0 milliseconds.
                frag.startMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.endMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                // The date control is formatted only after both bounds are stored, so it shows the
                // pair that just arrived.
                frag.binding.cbgDate.formatCbgDate(frag.startMillis, frag.endMillis)
            }
            4 -> {
                val frag = target as IxvoLorActivity
                frag.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                // Same range handling as kind 1, stored in this screen's own calendar fields.
                frag.binding.cbgDate.formatCbgDate(frag.calendarStart, frag.calendarEnd)
            }
            5 -> {
                val frag = target as IxdaLioActivity
                // On older versions, a missing or mismatched parcelable gives null, and that null
                // is still passed to the adapter.
                val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleExtractors.extractNewInventoryProduct(bundle) as InventoryProduct?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_NEW_INVENTORY_PRODUCT") as? InventoryProduct
                }
                // When the adapter has not been set, the safe call skips the update and the
                // product is dropped.
                frag.inventoryProductAdapter?.updateInventoryProduct(product)
            }
            else -> {
                // Any kind other than 1, 4 or 5 arrives here, so fragment-result routers for this
                // screen may use any other number.
                val frag = target as JalbeViaFilterActivity
                frag.calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                // Here the range is shown in searchBox instead of cbgDate.
                frag.binding.searchBox.formatCbgDate(frag.calendarStartMillis, frag.calendarEndMillis)
            }
        }
    }

    /**
     * Kind 6 passes the value on as a reCAPTCHA handle, and every other kind passes it on as
     * reCAPTCHA result data. The value must be non-null and of that class, or the cast throws.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            6 -> (target as RecaptchaHandleCallback).invoke(value as RecaptchaHandle)
            else -> (target as RecaptchaTokenCallback).invoke(value as RecaptchaResultData)
        }
    }

    /**
     * Kind is ignored here, so every router used as a failure listener must hold a LogInFragment
     * as target.
     */
    override fun onFailure(exception: Exception) {
        val frag = target as LogInFragment
        exception.printStackTrace()
        // The screen name and then the exception are passed in that order to the object from
        // getInstanceCrash.
        getInstanceCrash().a("LogInFragment")
        getInstanceCrash().b(exception)
        // The user sees the same localized login error whatever the exception was.
        val message = frag.resources.getString(R.string.txt_an_error_occurred_while_logging_in)
        frag.showLoginError(message)
    }
}
