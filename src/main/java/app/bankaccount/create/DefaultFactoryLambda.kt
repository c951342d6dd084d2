/*
 * Packs many small zero-argument callbacks into one function object. The constructor fixes a case
 * index, a receiver and a payload, and each invoke() dispatches on the index and casts the other
 * two fields to whatever that case needs. Most branches resolve a ViewModelProvider.Factory by
 * forcing a Lazy payload and preferring the default factory of the object it yields over the
 * receiver fragment's. Index 8 unregisters a network callback from the receiver's connectivity
 * manager, and index 20 detaches a constraint listener from the receiver's tracker while holding
 * its lock.
 */
package app.bankaccount.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import androidx.work.Logger

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansFragment
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment
import pe.quadeto.gestiona.integrator_printers.printer.service.PrintersByServiceFragment
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.FenteLioFragment
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneFragment
import pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixFragment
import pe.quadeto.gestiona.invoicing_deliveries.info.detail.DetailInvoicingDeliveryFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.CreditNotePreviewFragment
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment
import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneFragment
import pe.quadeto.gestiona.notebook_products.bravaFen.summary.SummaryBravaFenFragment
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepTen.GalbeTraStepTenFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepThree.GalbeTraStepThreeFragment

import constraints.ConstraintLogging
import constraints.ConstraintNetworkCallback
import constraints.NetworkRequestConstraintController

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.ConstraintListener

import kotlin.jvm.internal.Lambda

// Shared lambda body: most cases supply the owner's default ViewModel factory,
// falling back to the fragment's own; the others release constraint callbacks.
class DefaultFactoryLambda(
    val caseIndex : Int,
    val `receiver` : Any?, 
    val payload : Any?, 
) : Lambda<Any>(0), () -> Any {
    /**
     * Each case casts receiver and payload to the types it expects, so a caseIndex paired with the
     * wrong objects fails with ClassCastException when invoked, not at construction. Any index
     * outside 0 to 28, including negative ones, falls to the else branch and is treated as a
     * FrequentGarvoNexFragment case.
     */
    override fun invoke() : Any = when(caseIndex)
    {
        // Reading payload.value initializes the Lazy on first use, so the owner is resolved when
        // the factory is requested, not when this object is built. The hard cast to
        // ViewModelStoreOwner throws if the value is another type. The soft cast to
        // HasDefaultViewModelProviderFactory yields null for an owner without a default factory,
        // and the elvis then falls back to the receiver's. For example, if the lazy yields a
        // Fragment, which implements that interface, its factory is returned and the
        // NewBankAccountFragment receiver is never cast.
        0 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as NewBankAccountFragment).defaultViewModelProviderFactory
            }
        // Same resolution as case 0 with a different fallback type, so a mismatched receiver
        // surfaces only when the owner lacks a default factory.
        1 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as IntegratorTooltipStepFourFragment).defaultViewModelProviderFactory
            }
        2 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as InvoicingPaymentTypeFragment).defaultViewModelProviderFactory
            }
        3 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as AddresseeDetailsStepOneFragment).defaultViewModelProviderFactory
            }
        4 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as BravaFenStepOneFragment).defaultViewModelProviderFactory
            }
        5 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as GarvoNexDetailProductFragment).defaultViewModelProviderFactory
            }
        6 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as RegistersFragment).defaultViewModelProviderFactory
            }
        // The factory cases 0 to 7 are interrupted at index 8. Each index is fixed at
        // construction, so renumbering branches would change what existing constructor calls do.
        7 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as GalbeTraStepTenFragment).defaultViewModelProviderFactory
            }
        8 ->
        {
                // The debug line is written before the unregister call, so it appears even when
                // that call throws, for instance because ConnectivityManager rejects a callback
                // that is no longer registered.
                Logger.get().debug(ConstraintLogging.TAG, "NetworkRequestConstraintController unregister callback")
                (`receiver` as NetworkRequestConstraintController).connectivityManager.unregisterNetworkCallback(payload as ConstraintNetworkCallback)
                // Unit is the branch value because invoke must return Any, so callers of this case
                // get Unit rather than a factory.
                Unit 
            }
        // The factory pattern resumes here, with ConfirmPlanFragment as the fallback receiver.
        9 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as ConfirmPlanFragment).defaultViewModelProviderFactory
            }
        10 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as DrasaLinFragment).defaultViewModelProviderFactory
            }
        11 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as FenteLioFragment).defaultViewModelProviderFactory
            }
        12 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as IntegratorTooltipStepOneFragment).defaultViewModelProviderFactory
            }
        13 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as InvoicingDirectFragment).defaultViewModelProviderFactory
            }
        14 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as AddresseeDetailsStepThreeFragment).defaultViewModelProviderFactory
            }
        15 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as InvoicingSireFragment).defaultViewModelProviderFactory
            }
        16 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as CreditNotePreviewFragment).defaultViewModelProviderFactory
            }
        17 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as SummaryBravaFenFragment).defaultViewModelProviderFactory
            }
        18 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as GarvoNexFreeProductFragment).defaultViewModelProviderFactory
            }
        19 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as GalbeTraStepThreeFragment).defaultViewModelProviderFactory
            }
        // run makes the tracker the receiver, so lock, listeners and stopTracking below resolve
        // against the tracker rather than this object.
        20 ->
        {
                (`receiver` as ConstraintController).tracker.run {
                    // The listener cast happens before the lock is taken, so a wrong payload type
                    // fails without ever entering the synchronized block.
                    val listener = payload as ConstraintListener
                    // Removing the listener and checking for emptiness in one synchronized block
                    // stops another thread from adding a listener between the two steps, which
                    // could otherwise stop tracking while a listener is still registered.
                    synchronized(lock)
                    {
                        // Stop tracking once the last listener is gone
                        if (listeners.remove(listener) && listeners.isEmpty()) 
                        {
                            // This is reached only when remove reports a real removal, so unknown
                            // or repeated listeners never stop tracking. With listeners A and B,
                            // removing A leaves one and tracking continues. Removing B empties the
                            // collection and stops it. Removing B again returns false and does
                            // nothing.
                            stopTracking()
                        }
                    }
                    // Unit is the value of run and therefore of this branch, and it is produced
                    // after the lock has been released.
                    Unit
                }
            }
        // From here through index 28 and the else branch, every case resolves a factory again,
        // here falling back to ListPlansFragment.
        21 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as ListPlansFragment).defaultViewModelProviderFactory
            }
        22 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as PrintersByServiceFragment).defaultViewModelProviderFactory
            }
        23 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as AssignNewSerialFragment).defaultViewModelProviderFactory
            }
        24 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as IntegratorTooltipStepSixFragment).defaultViewModelProviderFactory
            }
        25 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as DetailInvoicingDeliveryFragment).defaultViewModelProviderFactory
            }
        26 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as InvoicingQuoteFragment).defaultViewModelProviderFactory
            }
        27 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as CreditNoteCancellationFragment).defaultViewModelProviderFactory
            }
        // Index 28 is the last explicit case. An index meant for this branch but off by one is
        // accepted silently by the else branch and uses a different fallback type instead of
        // failing at dispatch.
        28 ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as JalbeViaConfirmFragment).defaultViewModelProviderFactory
            }
        else ->
        {
                ((payload as Lazy<*>).value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (`receiver` as FrequentGarvoNexFragment).defaultViewModelProviderFactory
            }
    }
}
