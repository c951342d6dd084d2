package app.callbacks3

import a4.v_2
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.o1_2
import androidx.lifecycle.s0_2
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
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
import app.base2.k_2
import app.coroutines3.w_2
import app.ui.bindings2.VoucherTypeBinding
import app.ui.binding6.BoxGenericBinding
import registerbinding.RegisterFilterBinding
import indicatorbinding.IxvoLorBinding
import ui.layout.bindings.ActivityInvoicingDeliveryFilterBinding
import app.binding.DateListBinding
import app.binding2.FreeProductBinding
import app.bundle.BundleArgs
import app.extras.BundleExtractors
import app.login.RecaptchaTokenCallback
import app.login.RecaptchaHandleCallback
import notebook.cart.update.NewRegisterCartDelayedNavigation
import registercart.EmptyStringSupplier as NewRegisterEmptyStringSupplier
import voucherresend.EmptyStringSupplier as ResendEmptyStringSupplier
import registerconvert.EmptyStringSupplier as ConvertEmptyStringSupplier
import creditnotes.EmptyStringSupplier as CreditEmptyStringSupplier
import invoicing.cart.lambda.DelayedVisibilityCoroutine
import invoicing.cart.lambda.EmptyStringLambda

/**
 * Dispatches activity results, fragment results, task callbacks and deferred component
 * handlers to [target]; [kind] selects the handler.
 */
class CallbackRouter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : d.a_2<Any?>, o1_2, t8.a_2<Any?>, w5.e_2<Any?, Any?>, w5.d_2, w5.a_2<Any?> {
    /**
     * Every branch acts only on RESULT_OK; any other result code, such as a cancel, leaves the
     * fragment untouched. Kinds without their own branch fall to the FreeProductFragment branch,
     * so a kind paired with the wrong target fails with a ClassCastException.
     */
    override fun a(obj: Any?) {
        val result = obj as ActivityResult
        when (kind) {
            0 -> {
                val frag = target as VoucherTypeFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    var client: Client? = null
                    if (data != null && extras != null) {
                        // From API 33 the client is read through BundleExtractors. Older releases
                        // use the deprecated untyped getParcelable under "BUNDLE_CLIENT", where a
                        // value of another type becomes null through "as?".
                        client = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleExtractors.extractClient(extras) as Client?
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("BUNDLE_CLIENT") as? Client
                        }
                    }
                    client?.let { c ->
                        if (c.id != "ID_NEW_USER") {
                            frag.hasLoaded = false
                            val id = frag.voucherTypeId
                            // The document number is copied only for an electronic ticket, or for
                            // an electronic invoice whose client document type equals txt_ruc
                            // after formatV1 on both sides. In every other case the field is
                            // cleared to "".
                            val doc = if (id == DocumentsTypeEnum.ELECTRONIC_TICKET.id) c.documentNumber
                            else if (id == DocumentsTypeEnum.ELECTRONIC_INVOICE.id && c.documentType.formatV1() == frag.getString(R.string.txt_ruc).formatV1()) c.documentNumber 
                            else ""
                            (frag.binding as VoucherTypeBinding).documentNumberInput.setText(doc)
                            (frag.binding as VoucherTypeBinding).phoneInput.setText(c.phone)
                            (frag.binding as VoucherTypeBinding).emailInput.setText(c.email)
                            (frag.binding as VoucherTypeBinding).addressInput.setText(c.address)
                            frag.validateForm()
                        }
                        (frag.binding as VoucherTypeBinding).nameInput.setText(c.name)
                    }
                }
            }
            9 -> {
                val frag = target as ResendAsNewVoucherFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The message is handed back to whoever started this activity, and then the
                    // activity finishes. When the fragment has no activity, neither call happens.
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(ResendEmptyStringSupplier.EMPTY)
                    val intent = Intent()
                    intent.putExtra("BUNDLE_MESSAGE_VALUE", message)
                    frag.activity?.setResult(Activity.RESULT_OK, intent)
                    frag.activity?.finish()
                }
            }
            10 -> {
                val frag = target as NewRegisterCartFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(NewRegisterEmptyStringSupplier.EmptyAlt)
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(NewRegisterEmptyStringSupplier.Empty)
                    // The message type is checked against the SUCCESS, ERROR and INFORMATION
                    // values. Any other type, including the fallback, shows the message as a
                    // success only when k_2.l0(message) is false.
                    if (type == MessageTypeEnum.SUCCESS.value) {
                        frag.showMessageSuccess(message)
                    } else if (type == MessageTypeEnum.ERROR.value) {
                        frag.showMessageError(message)
                    } else if (type == MessageTypeEnum.INFORMATION.value) {
                        frag.showMessageInformation(message)
                    } else if (!k_2.l0(message)) {
                        frag.showMessageSuccess(message)
                    }
                    // c(null) is called on the previous job before the field is overwritten, since
                    // its reference is lost after the assignment.
                    frag.job?.c(null)
                    frag.job = w_2.o(s0_2.f(frag), null, 0, NewRegisterCartDelayedNavigation(frag, null), 3)
                }
            }
            11 -> {
                val frag = target as DetailInventoryProductFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val msg = data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                    // getStringExtra can return null, so the null check must come before k_2.l0.
                    if (msg != null && !k_2.l0(msg)) {
                        frag.showMessageSuccess(msg)
                    }
                    (frag.binding as BoxGenericBinding).noticeView.gone()
                    (frag.binding as BoxGenericBinding).noticeText.gone()
                    // The product is marked as updated before its detail is fetched again by the
                    // stored id.
                    frag.getViewModel().saveIdInventoryProductUpdated(true)
                    val id = frag.getViewModel().inventoryProductId
                    frag.getViewModel().detailInventoryProduct(id)
                }
            }
            12 -> {
                val frag = target as ConvertRegisterToVoucherFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(ConvertEmptyStringSupplier.INSTANCE)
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
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(CreditEmptyStringSupplier.emptySecond)
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(CreditEmptyStringSupplier.emptyFirst)
                    if (type == MessageTypeEnum.SUCCESS.value) frag.showMessageSuccess(message)
                    else if (type == MessageTypeEnum.ERROR.value) frag.showMessageError(message)
                    else if (type == MessageTypeEnum.INFORMATION.value) frag.showMessageInformation(message)
                    else if (!k_2.l0(message)) frag.showMessageSuccess(message)
                    // The old data is cleared before the filter is reapplied from the reset date
                    // range.
                    frag.getCreditNoteViewModel().clearData()
                    CreditNotesFragment.applyFilter(frag, (frag.binding as DateListBinding).dateFilter.filterDateReset, null, null, true, false, 100)
                }
            }
            14 -> {
                val frag = target as TalmeVexCartFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(EmptyStringLambda.EMPTY_STRING_SECOND)
                    val type = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank(EmptyStringLambda.EMPTY_STRING_FIRST)
                    if (type == MessageTypeEnum.SUCCESS.value) frag.showMessageSuccess(message)
                    else if (type == MessageTypeEnum.ERROR.value) frag.showMessageError(message)
                    else if (type == MessageTypeEnum.INFORMATION.value) frag.showMessageInformation(message)
                    else if (!k_2.l0(message)) frag.showMessageSuccess(message)
                    frag.job?.c(null)
                    frag.job = w_2.o(s0_2.f(frag), null, 0, DelayedVisibilityCoroutine(frag, null), 3)
                }
            }
            else -> {
                val frag = target as FreeProductFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    var unit: UnitProduct? = null
                    if (data != null && extras != null) {
                        unit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // This uses the same API 33 split as the client extraction, under the
                            // key "BUNDLE_UNIT_PRODUCT".
                            BundleArgs.getUnitProduct(extras) as UnitProduct?
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("BUNDLE_UNIT_PRODUCT") as? UnitProduct
                        }
                    }
                    unit?.let {
                        // The saved fields are set first, because the view model and the input are
                        // both fed from them. Validation runs last so it sees the new text.
                        frag.unitIdSaved = it.id
                        frag.unitNameSaved = it.name
                        frag.getViewModel().saveUnitId(frag.unitIdSaved)
                        frag.getViewModel().saveUnitName(frag.unitNameSaved)
                        (frag.binding as FreeProductBinding).unitInput.setText(frag.unitNameSaved)
                        frag.validateField((frag.binding as FreeProductBinding).unitInput)
                    }
                }
            }
        }
    }

    /**
     * Posts the request body gzip-compressed; failures while sending are reported as
     * status 500 (no connection) or 400 (encoding), redirects carry the new location.
     */
    @Throws(IOException::class)
    fun b(input: Any?): d_2 {
        val request = input as z3.b_2
        val transport = target as z3.c_2
        val tag = a.a_2.p("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", request.a))
        }
        val connection = request.a.openConnection() as HttpURLConnection
        // The connect timeout is 30000 ms (30 s). The read timeout comes from the transport.
        connection.connectTimeout = 30000
        connection.readTimeout = transport.g_2
        connection.doOutput = true
        // Redirects are not followed here. 301, 302 and 307 are returned with their Location
        // header so the caller can retry.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        // This header must match the GZIPOutputStream that wraps the body below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        // The response may arrive compressed; the check at the response stage decides whether to
        // unzip it.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIP stream writes its trailer, so it must finish before responseCode is
            // read.
            connection.outputStream.use { os ->
                GZIPOutputStream(os).use { gzipping ->
                    val coder = transport.a_3
                    val payload = request.b
                    val writer = BufferedWriter(OutputStreamWriter(gzipping))
                    val config = coder.q as o8.d_2
                    val dataEncoder = o8.e_2(writer, config.a, config.b, config.c, config.d)
                    dataEncoder.h(payload)
                    dataEncoder.j()
                    dataEncoder.b.flush()
                }
            }
        } catch (ex: ConnectException) {
            a.a_2.i("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return d_2(500, null, 0L)
        } catch (ex: UnknownHostException) {
            a.a_2.i("CctTransportBackend", "Couldn't open connection, returning with 500", ex)
            return d_2(500, null, 0L)
        } catch (ex: EncodingException) {
            a.a_2.i("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return d_2(400, null, 0L)
        } catch (ex: IOException) {
            a.a_2.i("CctTransportBackend", "Couldn't encode request, returning with 400", ex)
            return d_2(400, null, 0L)
        }
        // Only the upload is wrapped in try. An IOException from here on leaves the method, as
        // @Throws declares.
        val status = connection.responseCode
        val tag2 = a.a_2.p("CctTransportBackend")
        if (Log.isLoggable(tag2, Log.INFO)) {
            Log.i(tag2, String.format("Status Code: %d", status))
        }
        a.a_2.g("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        a.a_2.g("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Only these three redirect codes are handled. Other 3xx codes take the non-200 path with
        // a null URL.
        if (status == 302 || status == 301 || status == 307) {
            val location = connection.getHeaderField("Location")
            return d_2(status, URL(location), 0L)
        }
        if (status != 200) {
            return d_2(status, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val finalStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            finalStream.use { stream ->
                val response = v_2.a(BufferedReader(InputStreamReader(stream)))
                d_2(status, null, response.a)
            }
        }
    }

    override fun e(task: w5.g<Any?>): Any? {
        when (kind) {
            16 -> {
                val booleanResult: Boolean
                // The report file is deleted only after a successful enqueue. A failed delete is
                // only logged and still returns true.
                if (task.h()) {
                    val obj = task.f() as z7.a_2
                    w7.c_2.a.c("Crashlytics report successfully enqueued to DataTransport: " + obj.b)
                    val file = obj.c
                    if (file.delete()) {
                        w7.c_2.a.c("Deleted report file: " + file.path)
                    } else {
                        w7.c_2.a.g("Crashlytics could not delete report file: " + file.path, null)
                    }
                    booleanResult = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.e())
                    booleanResult = false
                }
                return booleanResult
            }
            else -> {
                // The latch counts down whatever the task outcome, so a waiting thread is released
                // on failure too.
                val latch = target as CountDownLatch
                latch.countDown()
                return null
            }
        }
    }


    override fun f(provider: t8.b_2<Any?>) {
        when (kind) {
            2 -> {
                // The native component obtained from the provider is stored in proxy.b once it
                // becomes available.
                val proxy = target as w7.a_2
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val obj = provider.get() as w7.a_2

                proxy.b.set(obj)
            }
            else -> {
                val deviceComponent = (provider.get() as g9.a_2 as d9.g).a().j
                @Suppress("UNCHECKED_CAST")
                val subscribers = deviceComponent.d as MutableSet<Any?>
                val subscriber = target as w7.b_2
                // The subscriber is added to the set before rcInternal is given the a8.a_2
                // callback with it.
                subscribers.add(subscriber)
                val rcInternal = (deviceComponent.a as e9.c_2).b()
                val remoteEditor = a8.a_2(deviceComponent, rcInternal, subscriber, 4)
                val executor = deviceComponent.c as Executor
                rcInternal.c(executor, remoteEditor)
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }


    /**
     * Bundle.getLong returns 0 for an absent key, so a missing start or end becomes 0 ms rather
     * than an error.
     */
    override fun g(
        bundle: Bundle,
        result: String
    ) {
        when (kind) {
            1 -> {
                val frag = target as RegisterFilterActivity
                frag.startMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.endMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                (frag.binding as RegisterFilterBinding).cbgDate.formatCbgDate(frag.startMillis, frag.endMillis)
            }
            4 -> {
                val frag = target as IxvoLorActivity
                frag.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                (frag.binding as IxvoLorBinding).cbgDate.formatCbgDate(frag.calendarStart, frag.calendarEnd)
            }
            5 -> {
                val frag = target as IxdaLioActivity
                // This uses the same API 33 split under "BUNDLE_NEW_INVENTORY_PRODUCT". A missing
                // or mismatched value reaches the adapter as null.
                val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleExtractors.extractNewInventoryProduct(bundle) as InventoryProduct?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_NEW_INVENTORY_PRODUCT") as? InventoryProduct
                }
                frag.rvInventoryProductV3Adapter.updateInventoryProduct(product)
            }
            else -> {
                val frag = target as JalbeViaFilterActivity
                frag.calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                frag.calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                (frag.binding as ActivityInvoicingDeliveryFilterBinding).cbgDate.formatCbgDate(frag.calendarStartMillis, frag.calendarEndMillis)
            }
        }
    }

    override fun h(value: Any?) {
        when (kind) {
            // Only kind 6 uses RecaptchaHandleCallback; every other kind expects a
            // RecaptchaTokenCallback target.
            6 -> (target as RecaptchaHandleCallback).invoke(value)
            else -> (target as RecaptchaTokenCallback).invoke(value)
        }
    }

    override fun m(exception: Exception) {
        // The exception is recorded under the "LogInFragment" key before the user is shown the
        // fixed string. The exception text itself is never displayed.
        val frag = target as LogInFragment
        exception.printStackTrace()
        getInstanceCrash().a("LogInFragment")
        getInstanceCrash().b(exception)
        val message = frag.resources.getString(R.string.txt_an_error_occurred_while_logging_in)
        LogInFragment.showLoginError(frag, message)
    }
}
