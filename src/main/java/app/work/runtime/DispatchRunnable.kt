/*
 * Performs one small step chosen by kind, reading its inputs from the untyped target and value
 * slots and casting them to the types that kind expects, so a kind paired with other types throws
 * ClassCastException. The steps report a finished work id to a processor's waiters, show or hide a
 * list's loading row, forward Bluetooth events to a device callback, open the keyboard, complete
 * deferred providers, run a runnable under thread settings and cancel work by id. Any kind not
 * matched, such as 18, falls to the last branch, which sets loading on a GalleRoFragment's
 * inventory adapter.
 */
package app.work.runtime

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import brarara.InvoicingDocumentReportFragment
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import java.io.IOException
import android.os.Process
import android.os.StrictMode
import components.LazyValueSet
import components.OptionalValue
import concurrent.WorkUtils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.StopWorkRunnable
import threads.ThreadSettings
import androidx.work.impl.constraints.trackers.ConstraintTracker
import java.util.UUID
import java.util.concurrent.Callable
import androidx.work.WorkManager

/**
 * Runs one of several small tasks, selected by [kind], on [target] with [value].
 */
class DispatchRunnable(val kind: Int, val target: Any?, val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The bare cast smart-casts target for the rest of the branch. Holding target.lock
                // while looping keeps other code that takes the same lock from running until every
                // waiter has been told about completedTask; the second argument passed is always
                // false here.
                target as WorkProcessor
                val completedTask = value as WorkGenerationalId
                synchronized(target.lock) {
                    for (waiter in target.waiters) {
                        waiter.onExecuted(completedTask, false)
                    }
                }
            }
            1 -> {
                val adapter = (target as ListNotebookNotificationsFragment).rvNotebookNotificationAdapter
                val isLoading: Boolean = value as Boolean
                // The footer row sits just past the last item, at position items.size, so the
                // change check adds or removes it only once: with 10 items, true inserts it at 10
                // and a later false removes position 10. Without the check, a repeated true or
                // false would announce a row change that did not happen.
                if (adapter.isFooterVisible != isLoading) {
                    adapter.isFooterVisible = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            2 -> {
                // The stop runnable holds the launcher and the token; run() stops that token's work.
                (target as StopWorkRunnable).run()
            }
            3 -> {
                // Same footer toggle as kind 1, on the deliveries list's adapter.
                val adapter = (target as NotebookDeliveriesFragment).rvJalbeViaAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.isFooterVisible != isLoading) {
                    adapter.isFooterVisible = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // The focus-and-show-keyboard step of the activity's and the fragment's forceOpenKeyboard.
            4 -> (value as Activity).forceOpenKeyboard(target as View)
            // Same as kind 4, with a Fragment as the receiver instead of an Activity; the view
            // comes from target and the owner from value.
            5 -> (value as Fragment).forceOpenKeyboard(target as View)
            // The main-looper steps of the printer's connect and receive threads: they report to
            // the device callback.
            6 -> (target as Bluetooth).deviceCallback?.onDeviceConnected((value as Bluetooth.ConnectThread).device)
            // The safe call drops the message when no device callback is set; kinds 6 and 8 behave
            // the same way.
            7 -> {
                val message = value as String
                (target as Bluetooth).deviceCallback?.onMessage(message)
            }
            // The disconnect reports the Bluetooth's own device, not one carried in value,
            // together with the exception's message, which can be null.
            8 -> {
                val error = value as IOException
                (target as Bluetooth).deviceCallback?.onDeviceDisconnected((target as Bluetooth).device, error.message)
            }
            // The delayed step of disconnectPrinterWithDelay: disconnect, then the callback.
            9 -> (target as BasePrinting).disconnectPrinterWithoutDelay(value as () -> Unit)
            // Same footer toggle as kind 1, with the flag named expanded.
            10 -> {
                val adapter = (target as InvoicingDocumentReportFragment).rvInvoicingDocumentReportAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.expanded != isLoading) {
                    adapter.expanded = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // Same toggle, on the registers list.
            11 -> {
                val adapter = (target as RegistersFragment).rvRegisterAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.expanded != isLoading) {
                    adapter.expanded = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // Same toggle, with the flag named updating, on the Bluetooth device list.
            12 -> {
                val adapter = (target as DrasaLinFragment).rvBluetoothDeviceAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.updating != isLoading) {
                    adapter.updating = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            // Here the flag goes straight to the adapter's isLoading setter, which alone decides
            // what rows change; kinds 20, 22 and 25 work the same way.
            13 -> {
                (target as NotebookListProductToQuotesActivity).adapter
                    .isLoading = value as Boolean
            }
            // Each listener receives the tracker's state, read again on each pass; an empty list
            // does nothing.
            14 -> for (listener in target as List<ConstraintListener<Any?>>) {
                listener.onConstraintChanged((value as ConstraintTracker<Any?>).state)
            }
            // Completes the deferred value once: the UNSET check throws on a second call, and the
            // swap under the lock hands out the waiting listener and stores the provider in one
            // step.
            15 -> {
                target as OptionalValue
                val state = value as Provider<Any?>
                if (target.state !== OptionalValue.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }

                val listener: Deferred.DeferredHandler<Any?>? = synchronized(target) {
                    val current = target.listener
                    target.listener = null
                    target.state = state
                    current
                }
                // The handler runs after the lock is released, so its work does not hold target's
                // monitor. The !! requires that a listener was waiting; with none it throws
                // NullPointerException after state is already stored.
                listener!!.handle(state)
            }
            16 -> {
                target as LazyValueSet
                val element = value as Provider<Any?>
                // element.get() is called while holding the lock, so the provider's value is
                // produced under target's monitor.
                synchronized(target) {
                    // Values are queued until the set has been created.
                    when (val listeners = target.listeners) {
                        null -> target.pending.add(element)
                        else -> listeners.add(element.get())
                    }
                }
            }
            // Applies the priority, and a StrictMode thread policy when one is set, to whichever
            // thread runs this, before running the wrapped runnable, so the runnable runs with
            // them; a null policy leaves the thread's current policy in place.
            17 -> {
                target as ThreadSettings
                Process.setThreadPriority(target.priority)
                target.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                (value as Runnable).run()
            }
            // Unlike the other list kinds there is no flag check here; the adapter's two methods
            // add and remove the loading row themselves.
            19 -> {
                val adapter = (target as ZenriLiaActivity).adapter
                val isLoading: Boolean = value as Boolean
                // The adapter places the loading row after the message row that an error leaves.
                if (isLoading) adapter.addProgressListForPagination() else adapter.setupAdapterProgressForPagination()
            }
            20 -> {
                (target as GarvoNexSearchProductActivity).rvInventoryProductV5Adapter
                    .isLoading = value as Boolean
            }
            // cancelWorkById takes the id as text, so the UUID is turned into its string form
            // first.
            21 -> {
                val id = (value as UUID).toString()
                WorkUtils.cancelWorkById(target as WorkManager, id)
            }
            // The !! requires the adapter to exist by the time this runs.
            22 -> {
                (target as IxdaLioActivity).inventoryProductAdapter!!
                    .isLoading = value as Boolean
            }
            // Same footer toggle as kind 1, but the flag is hasLoadMore and the row goes after
            // vouchers.size.
            23 -> {
                val adapter = (target as ListVouchersFragment).rvSelectVoucherAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.hasLoadMore != isLoading) {
                    adapter.hasLoadMore = isLoading
                    val vouchers = adapter.vouchers
                    if (isLoading) {
                        adapter.notifyItemInserted(vouchers.size)
                    } else {
                        adapter.notifyItemRemoved(vouchers.size)
                    }
                }
            }
            // Same toggle, on the credit notes list.
            24 -> {
                val adapter = (target as CreditNotesFragment).rvCreditNoteAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.expanded != isLoading) {
                    adapter.expanded = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            25 -> {
                (target as NotebookSearchListClientActivity).clientAdapter
                    .isLoading = value as Boolean
            }
            // Same footer toggle as kind 1, on the product history list.
            26 -> {
                val adapter = (target as ProductHistoryFragment).rvProductHistoryAdapter
                val isLoading: Boolean = value as Boolean
                if (adapter.isFooterVisible != isLoading) {
                    adapter.isFooterVisible = isLoading
                    val items = adapter.items
                    if (isLoading) {
                        adapter.notifyItemInserted(items.size)
                    } else {
                        adapter.notifyItemRemoved(items.size)
                    }
                }
            }
            else -> {
                (target as GalleRoFragment).inventoryAdapter!!
                    .setLoading(value as Boolean)
            }
        }
    }
}
