/*
 * Runs one of many zero-argument bodies, chosen by caseId each time invoke is called, so a single
 * class can stand in for many separate closures. target and source are untyped, and each case
 * casts them to the kinds it needs; if the wrong kinds are passed, a ClassCastException is thrown
 * only when invoke runs, not at construction. Most cases resolve a Lazy and read a view model
 * factory from it. Cases 3 to 5 return Unit and work on q_2, l_2 and Http2Stream objects. Case 5
 * builds a case-3 dispatcher of its own and hands it to c_2.c.
 */
package app.notebook.openbox

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.voucher.option.VoucherOptionDialog
import brarara.InvoicingDocumentReportFragment
import jc.c_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings
import framing.l_2
import framing.q_2
import okhttp3.internal.http2.Http2Stream
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanFragment
import pe.quadeto.gestiona.integrator_printers.printer.bluetooth.PrintersByBluetoothFragment
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesFragment
import pe.quadeto.gestiona.notebook_new_quote.SolraZoFragment
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment
import pe.quadeto.gestiona.notebook_products.MainGalleRoFragment
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepNine.GalbeTraStepNineFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven.GalbeTraStepSevenFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepSix.GalbeTraStepSixFragment
import okhttp3.internal.platform.Platform
import java.io.IOException

/**
 * Several no-argument lambdas in one class; [caseId] selects which body [invoke] runs.
 * Most cases yield the view model factory of a lazily resolved owner, falling back
 * to the fragment's own default factory.
 */
class LambdaDispatcher(
    val caseId: Int, val target: Any?, val source: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Cases 3, 4 and 5 return Unit because Unit.also runs the block and returns its receiver.
     * Every other case returns a factory, so callers must not expect a single result type across
     * cases.
     */
    override fun invoke(): Any? = when (caseId) {
        // Reading value runs the Lazy's initializer on the first call. The safe cast yields null
        // when the resolved value does not implement HasDefaultViewModelProviderFactory, and only
        // then is target cast and its own factory used. A null source throws at the Lazy cast.
        0 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as NotebookOpenBoxFragment).defaultViewModelProviderFactory

        // This case follows the case-0 pattern, with SolraZoFragment as the fallback owner.
        1 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as SolraZoFragment).defaultViewModelProviderFactory

        2 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as GalbeTraStepNineFragment).defaultViewModelProviderFactory

        // The ObjectRef's element is read here, when the task runs, not when the dispatcher was
        // built. Case 5 therefore fills the ref before scheduling this case. target itself is
        // passed as the first argument of d.a.
        3 -> Unit.also {
            (target as q_2).d.a(
                target, (source as Ref.ObjectRef<Settings>).element
            )
        }

        4 -> Unit.also {
            // An IOException from d.c is handled below. Any other exception propagates to whoever
            // invoked this dispatcher.
            try {
                (target as q_2).d.c(source as Http2Stream?)
            } catch (e: IOException) {
                // The failure is logged at level 4, and the message includes target's r field.
                Platform.get().log(
                    "Http2Connection.Listener failure for " + (target as q_2).r, 4, e
                )

                // After logging, the stream's c is called with PROTOCOL_ERROR and the original
                // exception. A second IOException from that call is dropped. The !! throws
                // NullPointerException out of the catch block when source is null.
                try {
                    (source as Http2Stream?)!!.c(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ioexception: IOException) {
                }
            }
        }

        // Merges the received settings into the peer settings and adjusts open streams by the size change.
        5 -> Unit.also {
            val settings = source as Settings
            // target must be an l_2, and all the shared state used below lives on its q field.
            val connection = (target as l_2).q
            // A holder is used so that the same merged value can be given to the scheduled case-3
            // task and then read again for M.a.
            val peerSettingsRef = Ref.ObjectRef<Settings>()
            // delta and entries are declared outside the locks so that the stream loop at the end
            // can run after both locks are released.
            var delta = 0L
            var entries: Array<Http2Stream?>? = null
            // Locks are taken in the order connection.M first, then connection. Any other path
            // that takes both locks must use the same order.
            synchronized(connection.M) {
                synchronized(connection) {
                    // The old H value's size is captured before H is replaced, so that delta
                    // compares old against merged.
                    val previousSize: Int = connection.H.a()
                    val mergedSettings = Settings()
                    // H is applied to the fresh Settings first and the received settings second.
                    // Reversing these calls changes which values the merge keeps.
                    mergedSettings.b(connection.H)
                    mergedSettings.b(settings)
                    peerSettingsRef.element = mergedSettings
                    // For example, a previous size of 65535 and a merged size of 131072 give a
                    // delta of 65537. Equal sizes give a delta of 0, so no stream snapshot is
                    // taken.
                    delta = mergedSettings.a().toLong() - previousSize
                    // The open streams are copied into an array only when the size changed and q
                    // is non-empty. Otherwise entries stays null and the final loop does nothing.
                    if (delta != 0L && connection.q.isNotEmpty()) {
                        val values = connection.q.values
                        val list: Collection<Http2Stream?> = values
                        entries = list.toTypedArray()
                    }
                    // H is replaced while the connection lock is still held, so it changes
                    // together with the previousSize read above.
                    connection.H = peerSettingsRef.element

                    val executor = connection.y
                    val name = connection.r + " onSettings"
                    // The ref is passed rather than the Settings object itself, and case 3 reads
                    // it when the task runs. The task name is r followed by " onSettings". The
                    // values 0L and 6 are passed to c_2.c as given.
                    c_2.c(executor, name, 0L, LambdaDispatcher(3, connection, peerSettingsRef), 6)
                }

                try {
                    // M.a runs after the connection lock is released but while the lock on
                    // connection.M is still held. An IOException from M.a is passed to
                    // connection.c rather than thrown.
                    connection.M.a(peerSettingsRef.element)
                } catch (e: IOException) {
                    connection.c(e)
                }
            }

            // This loop runs with neither connection lock held. Each stream is locked on its own
            // while it is adjusted.
            entries?.forEach { stream ->
                synchronized(stream!!) {
                    // delta can be negative. For example, an e of 1000 with a delta of -500
                    // becomes 500.
                    stream.e += delta
                    // Waiters are woken only when the size grew. The cast is needed because
                    // Kotlin's Any has no notifyAll. The call is valid only while the stream's
                    // monitor is held, and the synchronized block above provides that.
                    if (delta > 0L) (stream as java.lang.Object).notifyAll()
                }
            }
        }

        // Case ids 3 to 5 are the non-factory bodies, so the factory cases resume here with the
        // case-0 pattern.
        6 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as InvoicingDeliveryScheduledFragment).defaultViewModelProviderFactory

        7 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as SolraZoCartFragment).defaultViewModelProviderFactory

        8 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ListNotebookNotificationsFragment).defaultViewModelProviderFactory

        9 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ConvertTelneRelToRegisterFragment).defaultViewModelProviderFactory

        10 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as GalbeTraStepOneFragment).defaultViewModelProviderFactory

        11 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as PrintersByBluetoothFragment).defaultViewModelProviderFactory

        12 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as StoreFunctionalitiesFragment).defaultViewModelProviderFactory

        13 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as InvoicingDeliverySummaryFragment).defaultViewModelProviderFactory

        // Here the fallback owner is a dialog rather than a fragment. The lookup is otherwise the
        // same.
        14 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as VoucherOptionDialog).defaultViewModelProviderFactory

        15 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as NotebookDeliveriesFragment).defaultViewModelProviderFactory

        16 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as MainGalleRoFragment).defaultViewModelProviderFactory

        17 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as DetailTelneRelFragment).defaultViewModelProviderFactory

        18 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as GalbeTraStepSevenFragment).defaultViewModelProviderFactory

        19 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ChangePasswordStepTwoFragment).defaultViewModelProviderFactory

        20 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as PrinterConfigurationV1Fragment).defaultViewModelProviderFactory

        21 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as BankAccountsFragment).defaultViewModelProviderFactory

        22 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as IntegratorTooltipStepFiveFragment).defaultViewModelProviderFactory

        23 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ConfirmVoucherFragment).defaultViewModelProviderFactory

        24 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as InvoicingDocumentReportFragment).defaultViewModelProviderFactory

        25 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ConfirmGarvoNexFragment).defaultViewModelProviderFactory

        26 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as EditTelneRelFragment).defaultViewModelProviderFactory

        27 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as GalbeTraStepSixFragment).defaultViewModelProviderFactory

        // This is the last numbered factory case. Any higher id, and any negative id, falls
        // through to the else branch below.
        28 -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as ActivatePlanFragment).defaultViewModelProviderFactory

        else -> ((source as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: (target as PrinterConfigurationV2Fragment).defaultViewModelProviderFactory
    }
}
