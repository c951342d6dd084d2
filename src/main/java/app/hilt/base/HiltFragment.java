/*
 * Gives a family of view-binding fragments one Hilt-enabled base, where the constructor's
 * componentKind picks, per subclass, the binding inflater handed to BaseFragment, the entry-point
 * type the component is cast to, and the concrete fragment class this must be. A
 * FragmentComponentManager is created lazily under a lock and shared by every kind. A context
 * wrapper is built once, on attach or on the first getContext with a host, and getContext then
 * returns it. Both onAttach overloads share a one-time block gated by componentInjected.
 * onGetLayoutInflater clones the inflater into a fragment-bound wrapper, and the default ViewModel
 * factory is routed through DefaultViewModelFactories.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.addressee.AddresseeListener;
import app.remission.AddresseeDetailsStepThreeEntryPoint;
import app.bankaccount.create.NewBankAccountEntryPoint;
import app.base.BaseFragment;
import app.changepassword.coroutine.ChangePasswordStepTwoEntryPoint;
import dagger.hilt.internal.GeneratedComponentManager;
import app.confirmplan.ConfirmPlanEntryPoint;
import app.calrato.ConfirmVoucherEntryPoint;
import cancellation.CreditNoteCancellationEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import notebook.delivery.confirm.JalbeViaConfirmEntryPoint;
import app.telnerel.edit.EditTelneRelEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import freeproduct.callbacks.GarvoNexFreeProductEntryPoint;
import app.indicators.listeners.InvoicingIndicatorEntryPoint;
import app.invoicing.direct.InvoicingDirectEntryPoint;
import invoicing.quote.async.ListenerMarker;
import brarara.InvoicingDocumentReportFragment;
import brarara.InvoicingReportEntryPoint;
import app.res2.InvoicingSireEntryPoint;
import app.drasalin.DrasaLinEntryPoint;
import app.newserial.AssignNewSerialEntryPoint;
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment;
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment;
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment;
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v1.PrinterConfigurationV1Fragment;
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment;
import pe.quadeto.gestiona.integrator_printers.printer.drasaLin.DrasaLinFragment;
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment;
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment;
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment;
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFive.IntegratorTooltipStepFiveFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepFour.IntegratorTooltipStepFourFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepOne.IntegratorTooltipStepOneFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepSix.IntegratorTooltipStepSixFragment;
import pe.quadeto.gestiona.integrator_tooltips.steps.stepThree.IntegratorTooltipStepThreeFragment;
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment;
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment;
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeFragment;
import pe.quadeto.gestiona.invoicing_sire.InvoicingSireFragment;
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationFragment;
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmFragment;
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment;
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment;
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment;
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment;
import pe.quadeto.gestiona.notebook_registers.RegistersFragment;
import dagger.hilt.internal.Preconditions;
import app.printerconfig.PrinterConfigurationV1EntryPoint;
import printerconfig.PrinterConfigurationBindingInflater;
import printerconfig.PrinterConfigurationV2EntryPoint;
import app.profiles.ProfilesEntryPoint;
import app.purchasedetail.GarvoNexDetailProductEntryPoint;
import notebook.registers.RegistersEntryPoint;
import app.sellers.SellersEntryPoint;
import subscription.terms.SubscriptionTermsAndConditionsEntryPoint;
import app.syvitro.IntegratorTooltipStepFiveBindingInflater;
import app.syvitro.IntegratorTooltipStepFiveEntryPoint;
import app.tooltips.stepfour.IntegratorTooltipStepFourEntryPoint;
import altanor.steps.IntegratorTooltipStepOneEntryPoint;
import tooltipstep.IntegratorTooltipStepSixEntryPoint;
import app.tooltip.steps.IntegratorTooltipStepThreeEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Subclasses each pass a fixed componentKind, and every switch below reads that one value, so a
 * subclass must pass the number whose onAttach case casts this to its own class. Example:
 * AssignNewSerialFragment must pass 20, because kind 20 casts this to AssignNewSerialFragment in
 * onAttach and also selects AssignNewSerialBinding in bindingInflaterFor. Implementing
 * GeneratedComponentManager lets callers, including both onAttach overloads here, ask the fragment
 * for its component through generatedComponent().
 */
public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Fragment-bound context wrapper. It stays null until an ensureContextWrapperFor method first
     * runs while it is null, and no code in this class replaces it afterwards. getContext and the
     * onAttach(Activity) activity check therefore keep seeing the wrapper built around the first
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Written once, right after componentContextWrapper, from a library flag read off
     * super.getContext(). When it is true, getContext keeps returning the wrapper after
     * super.getContext() has gone null, for example after detach. When it is false, getContext
     * returns null in that state.
     */
    public boolean contextHasOwner;
    /**
     * Created lazily by generatedComponent and shared by all kinds. It is volatile so that the
     * unlocked first null check in the double-checked creation sees a fully constructed manager
     * once another thread has stored it, never a partly built one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Selects the branch in every switch of this class, from the binding inflater to the attach
     * casts. Any override reached from BaseFragment's constructor runs before this field is
     * assigned and reads it as 0.
     */
    public final int componentKind;
    /**
     * Dedicated monitor for creating componentManager. Only threads building this fragment's
     * component contend on it, and code that locks the fragment object itself is not involved.
     */
    public final Object componentLock;
    /**
     * One-shot flag shared by both onAttach overloads. Whichever overload runs first sets it and
     * performs the entry-point block, so a later attach, or the other overload during the same
     * attach, skips the block. It is set before the casts, so if a cast throws, the flag stays
     * true and later attaches do not retry.
     */
    public boolean componentInjected;

    /**
     * The kind must be chosen before the base constructor runs, because the view binding inflater
     * is derived from it and handed to BaseFragment. Example: kind 8 passes the inflate of
     * NewBankAccountFragment's binding.
     */
    public HiltFragment(int componentKind) {
        // bindingInflaterFor is static because no instance field may be used before super returns.
        // While BaseFragment's constructor runs, componentKind still reads 0 and componentLock is
        // null. generatedComponent must therefore not be reached from there: with componentManager
        // still null, synchronizing on the null lock would throw NullPointerException.
        super(bindingInflaterFor(componentKind));
        // From here on, every switch sees the real kind. The field is final, so the kind cannot
        // change for the life of the fragment.
        this.componentKind = componentKind;
        // Must exist before the first generatedComponent call, because each double-checked
        // creation synchronizes on it.
        this.componentLock = new Object();
        // Starts false so that the first onAttach, of either overload, runs the entry-point block.
        this.componentInjected = false;
    }

    // Picks the view binding inflater that belongs to the given fragment kind.
    @SuppressWarnings("unchecked")
    private static <T> T bindingInflaterFor(int componentKind) {
        Object inflater;
        // Kind 0 has no case here and takes the default. Every branch number from 1 to 28 matches
        // the kind with the same number in the later switches. Example: kind 12 takes
        // FragmentRegistersBinding::inflate here and casts this to RegistersFragment on attach.
        switch (componentKind) {
            // Kind 1 takes a ready-made inflater from a Kotlin companion getter instead of a
            // method reference, so its value is whatever that companion holds at construction
            // time.
            case 1: inflater = app.changepassword.coroutine.ChangePasswordStepTwoBindingInflater.Companion.getINFLATER(); break;
            // Kind 2 (PrinterConfigurationV1Fragment) reads its inflater through the getter on a
            // Kotlin object's INSTANCE.
            case 2: inflater = app.printerconfig.PrinterConfigurationBindingFactory.INSTANCE.getINFLATER(); break;
            // Kind 3 reads a static field directly, so the field's current value, null included,
            // is passed to BaseFragment unchanged.
            case 3: inflater = IntegratorTooltipStepFiveBindingInflater.inflater; break;
            // The cast gives the static inflate method reference its target type, Kotlin's
            // Function3 over an inflater, a parent and a Boolean, with the binding seen as Object.
            // The other method-reference branches work the same way.
            case 4: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings2.ConfirmVoucherBinding::inflate); break;
            case 5: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) pe.quadeto.gestiona.invoicing_reports.databinding.FragmentInvoicingDocumentReportsBinding::inflate); break;
            case 6: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.screens.FragmentEditTelneRelBinding::inflate); break;
            // Kind 7 binds the reference to the INSTANCE object, so each inflate call goes to that
            // object's method. Kind 2 draws its inflater from a different class, even though both
            // kinds are printer configuration screens.
            case 7: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) PrinterConfigurationBindingInflater.INSTANCE::inflate); break;
            case 8: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentNewBankAccountBinding::inflate); break;
            case 9: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentIntegratorTooltipStepFourBinding::inflate); break;
            case 10: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.AddresseeStepOneFormBinding::inflate); break;
            // Kind 11 passes the Kotlin object itself rather than one of its methods, so the
            // object must already be of the inflater type BaseFragment accepts. The unchecked cast
            // at the end of this method does not verify that.
            case 11: inflater = app.purchasedetail.DetailProductBindingInflater.INSTANCE; break;
            case 12: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentRegistersBinding::inflate); break;
            // Kind 13 (ConfirmPlanFragment) reads FRAGMENT_INFLATER through its getter on the
            // object's INSTANCE.
            case 13: inflater = app.confirmplan.ConfirmPlanBindingInflater.INSTANCE.getFRAGMENT_INFLATER(); break;
            case 14: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentListPrintersBinding::inflate); break;
            case 15: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentIntegratorTooltipStepOneBinding::inflate); break;
            // Kind 16 is InvoicingDirectFragment in onAttach, but its view comes from
            // WayToPayBinding, so the binding's name does not follow the fragment's.
            case 16: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings2.WayToPayBinding::inflate); break;
            case 17: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.binding2.AddresseeDetailsStepThreeBinding::inflate); break;
            case 18: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentInvoicingSireBinding::inflate); break;
            // Kind 19 (GarvoNexFreeProductFragment) reads its inflater from an object getter, the
            // same way kind 2 does.
            case 19: inflater = freeproduct.callbacks.FreeProductBindingInflater.INSTANCE.getINFLATER(); break;
            case 20: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.AssignNewSerialBinding::inflate); break;
            case 21: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentIntegratorTooltipStepSixBinding::inflate); break;
            // Kind 22 (InvoicingQuoteFragment) passes the QuoteBindingInflater object itself, as
            // kind 11 does.
            case 22: inflater = invoicing.quote.async.QuoteBindingInflater.INSTANCE; break;
            case 23: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentCreditNoteCancellationBinding::inflate); break;
            case 24: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) ui.layout.bindings.JalbeViaConfirmBinding::inflate); break;
            // Kind 25 (SubscriptionTermsAndConditionsFragment) reads its inflater from a companion
            // getter, as kind 1 does.
            case 25: inflater = subscription.terms.SubscriptionTermsInflater.Companion.getINFLATER(); break;
            case 26: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) app.ui.bindings.FragmentProfilesBinding::inflate); break;
            case 27: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentSellersBinding::inflate); break;
            case 28: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentIntegratorTooltipStepThreeBinding::inflate); break;
            // Kind 29 has a case here but none in the other switches. It reaches
            // InvoicingIndicatorEntryPoint and InvoicingIndicatorFragment only through their
            // default branches.
            case 29: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.InvoicingIndicatorBinding::inflate); break;
            // The default serves kind 0, which is DetailTelneRelFragment in the other switches. It
            // also serves any number outside 1 to 29, such as 30 or -1. Those switches send such
            // numbers to their InvoicingIndicator defaults instead.
            default: inflater = ((kotlin.jvm.functions.Function3<android.view.LayoutInflater, android.view.ViewGroup, Boolean, Object>) databinding.FragmentDetailNotebookQuoteBinding::inflate); break;
        }
        // The cast to T is unchecked and erased, so the compiler does not confirm that each branch
        // produces the type BaseFragment's constructor expects.
        return (T) inflater;
    }

    @Override
    public final Object generatedComponent() {
        // The switch only picks which lazy method runs. Every branch, the inline default included,
        // performs the same double-checked creation on the shared componentManager, so the code
        // path does not differ by kind. Example: a kind 3 fragment and a kind 27 fragment each end
        // up calling generatedComponent() on a FragmentComponentManager built with their own
        // instance.
        switch (componentKind) {
            // Kind 0 has a case here even though bindingInflaterFor gives it no case of its own.
            case 0: return lazyComponentForDetailTelneRel();
            case 1: return lazyComponentForChangePasswordStepTwo();
            case 2: return lazyComponentForPrinterConfigurationV1();
            case 3: return lazyComponentForTooltipStepFive();
            case 4: return lazyComponentForConfirmVoucher();
            case 5: return lazyComponentForInvoicingDocumentReport();
            case 6: return lazyComponentForEditTelneRel();
            case 7: return lazyComponentForPrinterConfigurationV2();
            case 8: return lazyComponentForNewBankAccount();
            case 9: return lazyComponentForTooltipStepFour();
            case 10: return lazyComponentForAddresseeStepOne();
            case 11: return lazyComponentForPurchaseDetailProduct();
            case 12: return lazyComponentForRegisters();
            case 13: return lazyComponentForConfirmPlan();
            case 14: return lazyComponentForDrasaLin();
            case 15: return lazyComponentForTooltipStepOne();
            case 16: return lazyComponentForInvoicingDirect();
            case 17: return lazyComponentForAddresseeStepThree();
            case 18: return lazyComponentForInvoicingSire();
            case 19: return lazyComponentForPurchaseFreeProduct();
            case 20: return lazyComponentForAssignNewSerial();
            case 21: return lazyComponentForTooltipStepSix();
            case 22: return lazyComponentForInvoicingQuote();
            case 23: return lazyComponentForCreditNoteCancellation();
            case 24: return lazyComponentForDeliveryConfirm();
            case 25: return lazyComponentForSubscriptionTerms();
            case 26: return lazyComponentForProfiles();
            case 27: return lazyComponentForSellers();
            // Kind 28 is the last numbered case; every higher or negative value takes the default
            // below.
            case 28: return lazyComponentForTooltipStepThree();
            default:
                // Kind 29 and any value outside 0 to 28 land here and repeat the creation inline
                // instead of calling a method.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // The manager is read back through the volatile field, so a thread that lost the
                // race returns the manager the winning thread stored.
                return componentManager.generatedComponent();
        }
    }
    /**
     * Kind 0 (DetailTelneRelFragment). Every branch writes the same componentManager field,
     * so at most one manager exists per fragment whichever method creates it.
     */
    private Object lazyComponentForDetailTelneRel() {
        // First check, without the lock: once the manager exists, later calls return without
        // synchronizing.
        if (componentManager == null) {
            // Only threads that saw null reach the lock, and they enter it one at a time.
            synchronized (componentLock) {
                // Second check, inside the lock: a thread that waited while another thread created
                // the manager finds it here and does not build a second one.
                if (componentManager == null) {
                    // The manager receives this fragment, so the component it produces is tied to
                    // this instance.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The call is delegated to the manager every time; this class keeps no cached component of
        // its own.
        return componentManager.generatedComponent();
    }

    /**
     * Kind 1 (ChangePasswordStepTwoFragment): onAttach casts the result to
     * ChangePasswordStepTwoEntryPoint, so the component from the shared manager must implement
     * that interface or attach throws ClassCastException. Creation follows the kind 0 steps.
     */
    private Object lazyComponentForChangePasswordStepTwo() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 2 (PrinterConfigurationV1Fragment): the result is cast to
     * PrinterConfigurationV1EntryPoint on attach. The double-checked creation matches kind 0.
     */
    private Object lazyComponentForPrinterConfigurationV1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 3 (IntegratorTooltipStepFiveFragment): attach casts the result to
     * IntegratorTooltipStepFiveEntryPoint. Once componentManager exists, this method only returns
     * its component.
     */
    private Object lazyComponentForTooltipStepFive() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 4 (ConfirmVoucherFragment): the result is cast to ConfirmVoucherEntryPoint on attach.
     * The manager field is shared, so a call here after any other path has created the manager
     * skips the lock entirely.
     */
    private Object lazyComponentForConfirmVoucher() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 5 (InvoicingDocumentReportFragment): attach casts the result to
     * InvoicingReportEntryPoint, whose name differs from the fragment's. The creation steps are
     * those of kind 0.
     */
    private Object lazyComponentForInvoicingDocumentReport() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 6 (EditTelneRelFragment): same double-checked creation as kind 0, against the
     * shared manager.
     */
    private Object lazyComponentForEditTelneRel() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 7 (PrinterConfigurationV2Fragment): the result is cast to
     * PrinterConfigurationV2EntryPoint on attach. It is a separate case from kind 2 in every
     * switch, but the code is the same.
     */
    private Object lazyComponentForPrinterConfigurationV2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 8 (NewBankAccountFragment): the result is cast to NewBankAccountEntryPoint on attach.
     * Two threads calling at once still create one manager, because the second one re-checks
     * inside the lock.
     */
    private Object lazyComponentForNewBankAccount() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 9 (IntegratorTooltipStepFourFragment): attach casts the result to
     * IntegratorTooltipStepFourEntryPoint. The lazy creation is the same as for kind 0.
     */
    private Object lazyComponentForTooltipStepFour() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 10 (AddresseeDetailsStepOneFragment): on attach the component is cast to
     * AddresseeListener rather than to a type named as an entry point. Creation matches kind 0.
     */
    private Object lazyComponentForAddresseeStepOne() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 11 (GarvoNexDetailProductFragment): same double-checked creation as kind 0,
     * against the shared manager.
     */
    private Object lazyComponentForPurchaseDetailProduct() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 12 (RegistersFragment): the result is cast to RegistersEntryPoint on attach. The first
     * call takes the lock, and later calls return through the unlocked check.
     */
    private Object lazyComponentForRegisters() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 13 (ConfirmPlanFragment): attach casts the result to ConfirmPlanEntryPoint. The manager
     * created here serves every later call, whichever branch that call goes through.
     */
    private Object lazyComponentForConfirmPlan() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 14 (DrasaLinFragment): same double-checked creation as kind 0, against the shared
     * manager.
     */
    private Object lazyComponentForDrasaLin() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 15 (IntegratorTooltipStepOneFragment): the result is cast to
     * IntegratorTooltipStepOneEntryPoint on attach. The double-checked creation is the same as for
     * kind 0.
     */
    private Object lazyComponentForTooltipStepOne() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 16 (InvoicingDirectFragment): attach casts the result to InvoicingDirectEntryPoint. A
     * null componentManager means no path has created it yet, and this method then creates it
     * under componentLock.
     */
    private Object lazyComponentForInvoicingDirect() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 17 (AddresseeDetailsStepThreeFragment): the result is cast to
     * AddresseeDetailsStepThreeEntryPoint on attach. Creation is as in kind 0.
     */
    private Object lazyComponentForAddresseeStepThree() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 18 (InvoicingSireFragment): attach casts the result to InvoicingSireEntryPoint. No
     * per-kind state is kept; only the shared manager is used.
     */
    private Object lazyComponentForInvoicingSire() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 19 (GarvoNexFreeProductFragment): same double-checked creation as kind 0,
     * against the shared manager.
     */
    private Object lazyComponentForPurchaseFreeProduct() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 20 (AssignNewSerialFragment): attach casts the result to AssignNewSerialEntryPoint and
     * then passes the fragment to injectAssignNewSerialFragment. Component creation itself matches
     * kind 0.
     */
    private Object lazyComponentForAssignNewSerial() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 21 (IntegratorTooltipStepSixFragment): the result is cast to
     * IntegratorTooltipStepSixEntryPoint on attach. The body is the same code as kind 0.
     */
    private Object lazyComponentForTooltipStepSix() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 22 (InvoicingQuoteFragment): attach casts the result to ListenerMarker. The lazy
     * creation is that of kind 0.
     */
    private Object lazyComponentForInvoicingQuote() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 23 (CreditNoteCancellationFragment): the result is cast to
     * CreditNoteCancellationEntryPoint on attach. Creation follows kind 0.
     */
    private Object lazyComponentForCreditNoteCancellation() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 24 (JalbeViaConfirmFragment): same double-checked creation as kind 0, against
     * the shared manager.
     */
    private Object lazyComponentForDeliveryConfirm() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 25 (SubscriptionTermsAndConditionsFragment): attach casts the result to
     * SubscriptionTermsAndConditionsEntryPoint. The double-checked creation is the same as for
     * kind 0.
     */
    private Object lazyComponentForSubscriptionTerms() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 26 (ProfilesFragment): the result is cast to ProfilesEntryPoint on attach. The body is
     * identical to kind 0.
     */
    private Object lazyComponentForProfiles() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 27 (SellersFragment): attach casts the result to SellersEntryPoint. Creation is as in
     * kind 0.
     */
    private Object lazyComponentForSellers() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Kind 28 (IntegratorTooltipStepThreeFragment), the last numbered case: the result is cast to
     * IntegratorTooltipStepThreeEntryPoint on attach. Kind 29 and above use the inline default in
     * generatedComponent instead.
     */
    private Object lazyComponentForTooltipStepThree() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Every case computes the same result. It is null while super has no context and
        // contextHasOwner is false; otherwise it is the shared componentContextWrapper, created on
        // first need by an ensure method. The cases differ only in which ensure method they call,
        // and all of those methods have the same body, so the kind does not change what is
        // returned.
        switch (componentKind) {
            case 0: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                // Trace: before attach, super.getContext() is null and contextHasOwner is false,
                // so null is returned. After onAttach, the wrapper exists and is returned. After
                // detach, super is null again, and the old wrapper is still returned only if
                // contextHasOwner was set true.
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    // This builds the wrapper only if super has a context and no ensure call has
                    // built it yet; otherwise it does nothing.
                    ensureContextWrapperForDetailTelneRel();
                    // When super's context is null, this branch is reached only with
                    // contextHasOwner true. This class sets that flag only together with the
                    // wrapper, so the value returned here is not null.
                    wrapper = componentContextWrapper;
                }
                // The wrapper is returned typed as Context, so callers cannot tell it apart from
                // the host context without a cast.
                return wrapper;
            }
            case 1: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForChangePasswordStepTwo();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 2: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForPrinterConfigurationV1();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 3: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForTooltipStepFive();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 4: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForConfirmVoucher();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 5: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForInvoicingDocumentReport();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 6: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForEditTelneRel();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 7: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForPrinterConfigurationV2();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 8: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForNewBankAccount();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 9: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForTooltipStepFour();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 10: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForAddresseeStepOne();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 11: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForPurchaseDetailProduct();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 12: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForRegisters();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 13: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForConfirmPlan();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 14: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForDrasaLin();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 15: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForTooltipStepOne();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 16: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForInvoicingDirect();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 17: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForAddresseeStepThree();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 18: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForInvoicingSire();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 19: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForPurchaseFreeProduct();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 20: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForAssignNewSerial();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 21: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForTooltipStepSix();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 22: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForInvoicingQuote();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 23: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForCreditNoteCancellation();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 24: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForDeliveryConfirm();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 25: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForSubscriptionTerms();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 26: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForProfiles();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 27: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForSellers();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            case 28: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForTooltipStepThree();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
            // Kind 29 and any value outside 0 to 28 come here and use the InvoicingIndicator
            // ensure method, whose body is the same as the others.
            default: {
                ViewComponentManager.FragmentContextWrapper wrapper;
                if (super.getContext() == null && !contextHasOwner) {
                    wrapper = null;
                } else {
                    ensureContextWrapperForInvoicingIndicator();
                    wrapper = componentContextWrapper;
                }
                return wrapper;
            }
        }
    }

    /**
     * Builds the wrapper only when none exists, so repeated calls from getContext and both
     * onAttach overloads keep the first one. Both reads use super.getContext(). Calling
     * this.getContext() instead would call back into this method while the wrapper is still null,
     * and the recursion would continue until the stack overflows.
     */
    public void ensureContextWrapperForDetailTelneRel() {
        if (componentContextWrapper == null) {
            // Wraps super's host context together with this fragment. The result is cast to
            // FragmentContextWrapper so the field and getContext can hold it.
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Written after the wrapper and only on this first creation, so later calls never
            // change the flag either.
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 1 (ChangePasswordStepTwoFragment): called from getContext and both onAttach overloads.
     * It performs the same once-only creation as kind 0, so whichever caller runs first builds the
     * shared wrapper.
     */
    public void ensureContextWrapperForChangePasswordStepTwo() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 2 (PrinterConfigurationV1Fragment): identical to kind 0. A call after the wrapper
     * exists changes neither field.
     */
    public void ensureContextWrapperForPrinterConfigurationV1() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 3 (IntegratorTooltipStepFiveFragment): same as kind 0. The first call with a null field
     * wraps super's context and records the flag.
     */
    public void ensureContextWrapperForTooltipStepFive() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 4 (ConfirmVoucherFragment): same once-only creation as kind 0, reached from getContext
     * case 4 and from onAttach case 4 of both overloads.
     */
    public void ensureContextWrapperForConfirmVoucher() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 5 (InvoicingDocumentReportFragment): identical to kind 0. No lock is taken here, unlike
     * in the component manager creation.
     */
    public void ensureContextWrapperForInvoicingDocumentReport() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 6 (EditTelneRelFragment): same once-only creation as kind 0, writing the shared
     * field.
     */
    public void ensureContextWrapperForEditTelneRel() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 7 (PrinterConfigurationV2Fragment): same body as kind 0, writing the shared wrapper and
     * flag.
     */
    public void ensureContextWrapperForPrinterConfigurationV2() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 8 (NewBankAccountFragment): same as kind 0. On reattach, the existing wrapper is kept,
     * and that kept wrapper is what the onAttach(Activity) check compares against.
     */
    public void ensureContextWrapperForNewBankAccount() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 9 (IntegratorTooltipStepFourFragment): identical to kind 0, reached from getContext and
     * both attach overloads.
     */
    public void ensureContextWrapperForTooltipStepFour() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 10 (AddresseeDetailsStepOneFragment): same once-only creation as kind 0.
     */
    public void ensureContextWrapperForAddresseeStepOne() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 11 (GarvoNexDetailProductFragment): same once-only creation as kind 0, writing
     * the shared field.
     */
    public void ensureContextWrapperForPurchaseDetailProduct() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 12 (RegistersFragment): same as kind 0. contextHasOwner is computed from the same super
     * context that the wrapper wraps.
     */
    public void ensureContextWrapperForRegisters() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 13 (ConfirmPlanFragment): identical to kind 0, reached from getContext case 13 and
     * onAttach case 13.
     */
    public void ensureContextWrapperForConfirmPlan() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 14 (DrasaLinFragment): same once-only creation as kind 0, writing the shared field.
     */
    public void ensureContextWrapperForDrasaLin() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 15 (IntegratorTooltipStepOneFragment): same as kind 0. It leaves both fields alone once
     * the wrapper exists.
     */
    public void ensureContextWrapperForTooltipStepOne() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 16 (InvoicingDirectFragment): same once-only creation as kind 0.
     */
    public void ensureContextWrapperForInvoicingDirect() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 17 (AddresseeDetailsStepThreeFragment): identical to kind 0.
     */
    public void ensureContextWrapperForAddresseeStepThree() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 18 (InvoicingSireFragment): same as kind 0. The method is public and can be called
     * directly, in which case it still creates the wrapper only if none exists.
     */
    public void ensureContextWrapperForInvoicingSire() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 19 (GarvoNexFreeProductFragment): same once-only creation as kind 0, writing
     * the shared field.
     */
    public void ensureContextWrapperForPurchaseFreeProduct() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 20 (AssignNewSerialFragment): same as kind 0. In both onAttach overloads it runs before
     * injectAssignNewSerialFragment, so the wrapper exists by the time the fragment is handed to
     * the entry point.
     */
    public void ensureContextWrapperForAssignNewSerial() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 21 (IntegratorTooltipStepSixFragment): identical to kind 0.
     */
    public void ensureContextWrapperForTooltipStepSix() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 22 (InvoicingQuoteFragment): same once-only creation as kind 0.
     */
    public void ensureContextWrapperForInvoicingQuote() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 23 (CreditNoteCancellationFragment): same as kind 0, reached from getContext and both
     * attach overloads.
     */
    public void ensureContextWrapperForCreditNoteCancellation() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 24 (JalbeViaConfirmFragment): same once-only creation as kind 0, writing the
     * shared field.
     */
    public void ensureContextWrapperForDeliveryConfirm() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 25 (SubscriptionTermsAndConditionsFragment): identical to kind 0.
     */
    public void ensureContextWrapperForSubscriptionTerms() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 26 (ProfilesFragment): same once-only creation as kind 0.
     */
    public void ensureContextWrapperForProfiles() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 27 (SellersFragment): same as kind 0, writing the shared wrapper and flag.
     */
    public void ensureContextWrapperForSellers() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Kind 28 (IntegratorTooltipStepThreeFragment): identical to kind 0.
     */
    public void ensureContextWrapperForTooltipStepThree() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branches of getContext and both onAttach overloads, which cover kind 29
     * and every value outside 0 to 28. The body matches kind 0.
     */
    public void ensureContextWrapperForInvoicingIndicator() {
        if (componentContextWrapper == null) {
            componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextHasOwner = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Each case only checks the component and fragment types; nothing is injected.
        switch (componentKind) {
            case 0:
                // The superclass attach runs first, and only afterwards is the wrapper built from
                // super.getContext(). Every case of this overload keeps that order.
                super.onAttach(activity);
                // On a first attach the wrapper is null and the check passes. On a later attach
                // the kept wrapper must lead back to the same activity; otherwise checkState
                // throws IllegalStateException with this message. Example: a fragment instance
                // attached to one activity and later to a different one fails here.
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Placed after the check, so the comparison uses the wrapper from an earlier
                // attach. On a first attach, this call builds the wrapper.
                ensureContextWrapperForDetailTelneRel();
                // Only the first attach of this instance runs the block, and the flag is shared
                // with onAttach(Context).
                if (!componentInjected) {
                    // Set before generatedComponent and the casts, so an exception below still
                    // leaves the block marked as done.
                    componentInjected = true;
                    // generatedComponent dispatches on the same componentKind, so this call
                    // creates the shared manager if no earlier call has done so.
                    DetailTelneRelEntryPoint fragmentInjectionEntryPoint = (DetailTelneRelEntryPoint) generatedComponent();
                    // This throws ClassCastException unless the object really is a
                    // DetailTelneRelFragment. componentKind must match the concrete subclass,
                    // and every case casts this way.
                    DetailTelneRelFragment fragment = (DetailTelneRelFragment) this;
                    // The entry point is only dereferenced here. getClass throws
                    // NullPointerException if the component was null, and no member of the entry
                    // point is called.
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 1:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForChangePasswordStepTwo();
                if (!componentInjected) {
                    componentInjected = true;
                    ChangePasswordStepTwoEntryPoint fragmentInjectionEntryPoint = (ChangePasswordStepTwoEntryPoint) generatedComponent();
                    ChangePasswordStepTwoFragment fragment = (ChangePasswordStepTwoFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 2:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForPrinterConfigurationV1();
                if (!componentInjected) {
                    componentInjected = true;
                    PrinterConfigurationV1EntryPoint fragmentInjectionEntryPoint = (PrinterConfigurationV1EntryPoint) generatedComponent();
                    PrinterConfigurationV1Fragment fragment = (PrinterConfigurationV1Fragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 3:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForTooltipStepFive();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepFiveEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepFiveEntryPoint) generatedComponent();
                    IntegratorTooltipStepFiveFragment fragment = (IntegratorTooltipStepFiveFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 4:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForConfirmVoucher();
                if (!componentInjected) {
                    componentInjected = true;
                    ConfirmVoucherEntryPoint fragmentInjectionEntryPoint = (ConfirmVoucherEntryPoint) generatedComponent();
                    ConfirmVoucherFragment fragment = (ConfirmVoucherFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 5:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForInvoicingDocumentReport();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingReportEntryPoint fragmentInjectionEntryPoint = (InvoicingReportEntryPoint) generatedComponent();
                    InvoicingDocumentReportFragment fragment = (InvoicingDocumentReportFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 6:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForEditTelneRel();
                if (!componentInjected) {
                    componentInjected = true;
                    EditTelneRelEntryPoint fragmentInjectionEntryPoint = (EditTelneRelEntryPoint) generatedComponent();
                    EditTelneRelFragment fragment = (EditTelneRelFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 7:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForPrinterConfigurationV2();
                if (!componentInjected) {
                    componentInjected = true;
                    PrinterConfigurationV2EntryPoint fragmentInjectionEntryPoint = (PrinterConfigurationV2EntryPoint) generatedComponent();
                    PrinterConfigurationV2Fragment fragment = (PrinterConfigurationV2Fragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 8:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForNewBankAccount();
                if (!componentInjected) {
                    componentInjected = true;
                    NewBankAccountEntryPoint fragmentInjectionEntryPoint = (NewBankAccountEntryPoint) generatedComponent();
                    NewBankAccountFragment fragment = (NewBankAccountFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 9:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForTooltipStepFour();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepFourEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepFourEntryPoint) generatedComponent();
                    IntegratorTooltipStepFourFragment fragment = (IntegratorTooltipStepFourFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 10:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForAddresseeStepOne();
                if (!componentInjected) {
                    componentInjected = true;
                    // Kind 10 casts to AddresseeListener rather than to an interface named as an
                    // entry point. The component must implement it, or this line throws
                    // ClassCastException.
                    AddresseeListener listenerInjectionEntryPoint = (AddresseeListener) generatedComponent();
                    AddresseeDetailsStepOneFragment fragment = (AddresseeDetailsStepOneFragment) this;
                    listenerInjectionEntryPoint.getClass();
                }
                return;
            case 11:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForPurchaseDetailProduct();
                if (!componentInjected) {
                    componentInjected = true;
                    GarvoNexDetailProductEntryPoint fragmentInjectionEntryPoint = (GarvoNexDetailProductEntryPoint) generatedComponent();
                    GarvoNexDetailProductFragment fragment = (GarvoNexDetailProductFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 12:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForRegisters();
                if (!componentInjected) {
                    componentInjected = true;
                    RegistersEntryPoint fragmentInjectionEntryPoint = (RegistersEntryPoint) generatedComponent();
                    RegistersFragment fragment = (RegistersFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 13:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForConfirmPlan();
                if (!componentInjected) {
                    componentInjected = true;
                    ConfirmPlanEntryPoint fragmentInjectionEntryPoint = (ConfirmPlanEntryPoint) generatedComponent();
                    ConfirmPlanFragment fragment = (ConfirmPlanFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 14:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForDrasaLin();
                if (!componentInjected) {
                    componentInjected = true;
                    DrasaLinEntryPoint fragmentInjectionEntryPoint = (DrasaLinEntryPoint) generatedComponent();
                    DrasaLinFragment fragment = (DrasaLinFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 15:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForTooltipStepOne();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepOneEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepOneEntryPoint) generatedComponent();
                    IntegratorTooltipStepOneFragment fragment = (IntegratorTooltipStepOneFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 16:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForInvoicingDirect();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingDirectEntryPoint fragmentInjectionEntryPoint = (InvoicingDirectEntryPoint) generatedComponent();
                    InvoicingDirectFragment fragment = (InvoicingDirectFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 17:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForAddresseeStepThree();
                if (!componentInjected) {
                    componentInjected = true;
                    AddresseeDetailsStepThreeEntryPoint fragmentInjectionEntryPoint = (AddresseeDetailsStepThreeEntryPoint) generatedComponent();
                    AddresseeDetailsStepThreeFragment fragment = (AddresseeDetailsStepThreeFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 18:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForInvoicingSire();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingSireEntryPoint fragmentInjectionEntryPoint = (InvoicingSireEntryPoint) generatedComponent();
                    InvoicingSireFragment fragment = (InvoicingSireFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 19:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForPurchaseFreeProduct();
                if (!componentInjected) {
                    componentInjected = true;
                    GarvoNexFreeProductEntryPoint fragmentInjectionEntryPoint = (GarvoNexFreeProductEntryPoint) generatedComponent();
                    GarvoNexFreeProductFragment fragment = (GarvoNexFreeProductFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 20:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForAssignNewSerial();
                if (!componentInjected) {
                    componentInjected = true;
                    AssignNewSerialEntryPoint fragmentInjectionEntryPoint = (AssignNewSerialEntryPoint) generatedComponent();
                    AssignNewSerialFragment fragment = (AssignNewSerialFragment) this;
                    // Kind 20 is the only case in this overload that passes the fragment to its
                    // entry point. It calls injectAssignNewSerialFragment with this instance,
                    // already cast to AssignNewSerialFragment.
                    fragmentInjectionEntryPoint.injectAssignNewSerialFragment(fragment);
                }
                return;
            case 21:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForTooltipStepSix();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepSixEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepSixEntryPoint) generatedComponent();
                    IntegratorTooltipStepSixFragment fragment = (IntegratorTooltipStepSixFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 22:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForInvoicingQuote();
                if (!componentInjected) {
                    componentInjected = true;
                    // Kind 22 casts to ListenerMarker, another case that uses a listener-named
                    // type, as kind 10 does.
                    ListenerMarker listenerInjectionEntryPoint = (ListenerMarker) generatedComponent();
                    InvoicingQuoteFragment fragment = (InvoicingQuoteFragment) this;
                    listenerInjectionEntryPoint.getClass();
                }
                return;
            case 23:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForCreditNoteCancellation();
                if (!componentInjected) {
                    componentInjected = true;
                    CreditNoteCancellationEntryPoint fragmentInjectionEntryPoint = (CreditNoteCancellationEntryPoint) generatedComponent();
                    CreditNoteCancellationFragment fragment = (CreditNoteCancellationFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 24:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForDeliveryConfirm();
                if (!componentInjected) {
                    componentInjected = true;
                    JalbeViaConfirmEntryPoint fragmentInjectionEntryPoint = (JalbeViaConfirmEntryPoint) generatedComponent();
                    JalbeViaConfirmFragment fragment = (JalbeViaConfirmFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 25:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForSubscriptionTerms();
                if (!componentInjected) {
                    componentInjected = true;
                    SubscriptionTermsAndConditionsEntryPoint fragmentInjectionEntryPoint = (SubscriptionTermsAndConditionsEntryPoint) generatedComponent();
                    SubscriptionTermsAndConditionsFragment fragment = (SubscriptionTermsAndConditionsFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 26:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForProfiles();
                if (!componentInjected) {
                    componentInjected = true;
                    ProfilesEntryPoint fragmentInjectionEntryPoint = (ProfilesEntryPoint) generatedComponent();
                    ProfilesFragment fragment = (ProfilesFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 27:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForSellers();
                if (!componentInjected) {
                    componentInjected = true;
                    SellersEntryPoint fragmentInjectionEntryPoint = (SellersEntryPoint) generatedComponent();
                    SellersFragment fragment = (SellersFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 28:
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForTooltipStepThree();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepThreeEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepThreeEntryPoint) generatedComponent();
                    IntegratorTooltipStepThreeFragment fragment = (IntegratorTooltipStepThreeFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            default:
                // Kind 29 and any unlisted value land here. The fragment must then be an
                // InvoicingIndicatorFragment, or the cast below throws ClassCastException.
                super.onAttach(activity);
                Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperForInvoicingIndicator();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingIndicatorEntryPoint fragmentInjectionEntryPoint = (InvoicingIndicatorEntryPoint) generatedComponent();
                    InvoicingIndicatorFragment fragment = (InvoicingIndicatorFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Each case only checks the component and fragment types; nothing is injected.
        switch (componentKind) {
            case 0:
                // Unlike onAttach(Activity), this overload has no same-activity check. It attaches
                // super, then ensures the wrapper, then runs the shared one-time block.
                super.onAttach(context);
                // Builds the wrapper from super.getContext() on the first attach. On a reattach,
                // the existing wrapper is kept without any comparison.
                ensureContextWrapperForDetailTelneRel();
                // If super.onAttach(context) forwards to onAttach(Activity), that overload has
                // already run the block and set the flag, so nothing more happens here.
                if (!componentInjected) {
                    componentInjected = true;
                    DetailTelneRelEntryPoint fragmentInjectionEntryPoint = (DetailTelneRelEntryPoint) generatedComponent();
                    DetailTelneRelFragment fragment = (DetailTelneRelFragment) this;
                    // As in the other overload, the entry point is only dereferenced and the
                    // fragment cast only checks the subclass.
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapperForChangePasswordStepTwo();
                if (!componentInjected) {
                    componentInjected = true;
                    ChangePasswordStepTwoEntryPoint fragmentInjectionEntryPoint = (ChangePasswordStepTwoEntryPoint) generatedComponent();
                    ChangePasswordStepTwoFragment fragment = (ChangePasswordStepTwoFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 2:
                super.onAttach(context);
                ensureContextWrapperForPrinterConfigurationV1();
                if (!componentInjected) {
                    componentInjected = true;
                    PrinterConfigurationV1EntryPoint fragmentInjectionEntryPoint = (PrinterConfigurationV1EntryPoint) generatedComponent();
                    PrinterConfigurationV1Fragment fragment = (PrinterConfigurationV1Fragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 3:
                super.onAttach(context);
                ensureContextWrapperForTooltipStepFive();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepFiveEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepFiveEntryPoint) generatedComponent();
                    IntegratorTooltipStepFiveFragment fragment = (IntegratorTooltipStepFiveFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 4:
                super.onAttach(context);
                ensureContextWrapperForConfirmVoucher();
                if (!componentInjected) {
                    componentInjected = true;
                    ConfirmVoucherEntryPoint fragmentInjectionEntryPoint = (ConfirmVoucherEntryPoint) generatedComponent();
                    ConfirmVoucherFragment fragment = (ConfirmVoucherFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 5:
                super.onAttach(context);
                ensureContextWrapperForInvoicingDocumentReport();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingReportEntryPoint fragmentInjectionEntryPoint = (InvoicingReportEntryPoint) generatedComponent();
                    InvoicingDocumentReportFragment fragment = (InvoicingDocumentReportFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 6:
                super.onAttach(context);
                ensureContextWrapperForEditTelneRel();
                if (!componentInjected) {
                    componentInjected = true;
                    EditTelneRelEntryPoint fragmentInjectionEntryPoint = (EditTelneRelEntryPoint) generatedComponent();
                    EditTelneRelFragment fragment = (EditTelneRelFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 7:
                super.onAttach(context);
                ensureContextWrapperForPrinterConfigurationV2();
                if (!componentInjected) {
                    componentInjected = true;
                    PrinterConfigurationV2EntryPoint fragmentInjectionEntryPoint = (PrinterConfigurationV2EntryPoint) generatedComponent();
                    PrinterConfigurationV2Fragment fragment = (PrinterConfigurationV2Fragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 8:
                super.onAttach(context);
                ensureContextWrapperForNewBankAccount();
                if (!componentInjected) {
                    componentInjected = true;
                    NewBankAccountEntryPoint fragmentInjectionEntryPoint = (NewBankAccountEntryPoint) generatedComponent();
                    NewBankAccountFragment fragment = (NewBankAccountFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 9:
                super.onAttach(context);
                ensureContextWrapperForTooltipStepFour();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepFourEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepFourEntryPoint) generatedComponent();
                    IntegratorTooltipStepFourFragment fragment = (IntegratorTooltipStepFourFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 10:
                super.onAttach(context);
                ensureContextWrapperForAddresseeStepOne();
                if (!componentInjected) {
                    componentInjected = true;
                    // Same AddresseeListener cast as kind 10 in onAttach(Activity); the component
                    // must implement it.
                    AddresseeListener listenerInjectionEntryPoint = (AddresseeListener) generatedComponent();
                    AddresseeDetailsStepOneFragment fragment = (AddresseeDetailsStepOneFragment) this;
                    listenerInjectionEntryPoint.getClass();
                }
                return;
            case 11:
                super.onAttach(context);
                ensureContextWrapperForPurchaseDetailProduct();
                if (!componentInjected) {
                    componentInjected = true;
                    GarvoNexDetailProductEntryPoint fragmentInjectionEntryPoint = (GarvoNexDetailProductEntryPoint) generatedComponent();
                    GarvoNexDetailProductFragment fragment = (GarvoNexDetailProductFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 12:
                super.onAttach(context);
                ensureContextWrapperForRegisters();
                if (!componentInjected) {
                    componentInjected = true;
                    RegistersEntryPoint fragmentInjectionEntryPoint = (RegistersEntryPoint) generatedComponent();
                    RegistersFragment fragment = (RegistersFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 13:
                super.onAttach(context);
                ensureContextWrapperForConfirmPlan();
                if (!componentInjected) {
                    componentInjected = true;
                    ConfirmPlanEntryPoint fragmentInjectionEntryPoint = (ConfirmPlanEntryPoint) generatedComponent();
                    ConfirmPlanFragment fragment = (ConfirmPlanFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 14:
                super.onAttach(context);
                ensureContextWrapperForDrasaLin();
                if (!componentInjected) {
                    componentInjected = true;
                    DrasaLinEntryPoint fragmentInjectionEntryPoint = (DrasaLinEntryPoint) generatedComponent();
                    DrasaLinFragment fragment = (DrasaLinFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 15:
                super.onAttach(context);
                ensureContextWrapperForTooltipStepOne();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepOneEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepOneEntryPoint) generatedComponent();
                    IntegratorTooltipStepOneFragment fragment = (IntegratorTooltipStepOneFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 16:
                super.onAttach(context);
                ensureContextWrapperForInvoicingDirect();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingDirectEntryPoint fragmentInjectionEntryPoint = (InvoicingDirectEntryPoint) generatedComponent();
                    InvoicingDirectFragment fragment = (InvoicingDirectFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 17:
                super.onAttach(context);
                ensureContextWrapperForAddresseeStepThree();
                if (!componentInjected) {
                    componentInjected = true;
                    AddresseeDetailsStepThreeEntryPoint fragmentInjectionEntryPoint = (AddresseeDetailsStepThreeEntryPoint) generatedComponent();
                    AddresseeDetailsStepThreeFragment fragment = (AddresseeDetailsStepThreeFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 18:
                super.onAttach(context);
                ensureContextWrapperForInvoicingSire();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingSireEntryPoint fragmentInjectionEntryPoint = (InvoicingSireEntryPoint) generatedComponent();
                    InvoicingSireFragment fragment = (InvoicingSireFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 19:
                super.onAttach(context);
                ensureContextWrapperForPurchaseFreeProduct();
                if (!componentInjected) {
                    componentInjected = true;
                    GarvoNexFreeProductEntryPoint fragmentInjectionEntryPoint = (GarvoNexFreeProductEntryPoint) generatedComponent();
                    GarvoNexFreeProductFragment fragment = (GarvoNexFreeProductFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 20:
                super.onAttach(context);
                ensureContextWrapperForAssignNewSerial();
                if (!componentInjected) {
                    componentInjected = true;
                    AssignNewSerialEntryPoint fragmentInjectionEntryPoint = (AssignNewSerialEntryPoint) generatedComponent();
                    AssignNewSerialFragment fragment = (AssignNewSerialFragment) this;
                    // Kind 20 again passes the fragment to injectAssignNewSerialFragment, matching
                    // the Activity overload, so the first attach has the same effect whichever
                    // overload runs it.
                    fragmentInjectionEntryPoint.injectAssignNewSerialFragment(fragment);
                }
                return;
            case 21:
                super.onAttach(context);
                ensureContextWrapperForTooltipStepSix();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepSixEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepSixEntryPoint) generatedComponent();
                    IntegratorTooltipStepSixFragment fragment = (IntegratorTooltipStepSixFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 22:
                super.onAttach(context);
                ensureContextWrapperForInvoicingQuote();
                if (!componentInjected) {
                    componentInjected = true;
                    // Same ListenerMarker cast as kind 22 in onAttach(Activity).
                    ListenerMarker listenerInjectionEntryPoint = (ListenerMarker) generatedComponent();
                    InvoicingQuoteFragment fragment = (InvoicingQuoteFragment) this;
                    listenerInjectionEntryPoint.getClass();
                }
                return;
            case 23:
                super.onAttach(context);
                ensureContextWrapperForCreditNoteCancellation();
                if (!componentInjected) {
                    componentInjected = true;
                    CreditNoteCancellationEntryPoint fragmentInjectionEntryPoint = (CreditNoteCancellationEntryPoint) generatedComponent();
                    CreditNoteCancellationFragment fragment = (CreditNoteCancellationFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 24:
                super.onAttach(context);
                ensureContextWrapperForDeliveryConfirm();
                if (!componentInjected) {
                    componentInjected = true;
                    JalbeViaConfirmEntryPoint fragmentInjectionEntryPoint = (JalbeViaConfirmEntryPoint) generatedComponent();
                    JalbeViaConfirmFragment fragment = (JalbeViaConfirmFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 25:
                super.onAttach(context);
                ensureContextWrapperForSubscriptionTerms();
                if (!componentInjected) {
                    componentInjected = true;
                    SubscriptionTermsAndConditionsEntryPoint fragmentInjectionEntryPoint = (SubscriptionTermsAndConditionsEntryPoint) generatedComponent();
                    SubscriptionTermsAndConditionsFragment fragment = (SubscriptionTermsAndConditionsFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 26:
                super.onAttach(context);
                ensureContextWrapperForProfiles();
                if (!componentInjected) {
                    componentInjected = true;
                    ProfilesEntryPoint fragmentInjectionEntryPoint = (ProfilesEntryPoint) generatedComponent();
                    ProfilesFragment fragment = (ProfilesFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 27:
                super.onAttach(context);
                ensureContextWrapperForSellers();
                if (!componentInjected) {
                    componentInjected = true;
                    SellersEntryPoint fragmentInjectionEntryPoint = (SellersEntryPoint) generatedComponent();
                    SellersFragment fragment = (SellersFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            case 28:
                super.onAttach(context);
                ensureContextWrapperForTooltipStepThree();
                if (!componentInjected) {
                    componentInjected = true;
                    IntegratorTooltipStepThreeEntryPoint fragmentInjectionEntryPoint = (IntegratorTooltipStepThreeEntryPoint) generatedComponent();
                    IntegratorTooltipStepThreeFragment fragment = (IntegratorTooltipStepThreeFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
            default:
                // Kind 29 and every unlisted value use the InvoicingIndicator entry point and
                // fragment casts here, as in the other overload.
                super.onAttach(context);
                ensureContextWrapperForInvoicingIndicator();
                if (!componentInjected) {
                    componentInjected = true;
                    InvoicingIndicatorEntryPoint fragmentInjectionEntryPoint = (InvoicingIndicatorEntryPoint) generatedComponent();
                    InvoicingIndicatorFragment fragment = (InvoicingIndicatorFragment) this;
                    fragmentInjectionEntryPoint.getClass();
                }
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // All cases are identical. Each asks super for an inflater and returns a clone whose
        // context is a wrapper built from that inflater and this fragment. A new wrapper is made
        // on every call, separate from componentContextWrapper.
        switch (componentKind) {
            case 0: {
                // Taken from super, so the clone starts from the inflater that BaseFragment and
                // the platform would otherwise use.
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                // cloneInContext leaves localInflater unchanged and returns a new inflater. Views
                // inflated through the clone receive the wrapper as their context.
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 1: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 2: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 3: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 4: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 5: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 6: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 7: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 8: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 9: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 10: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 11: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 12: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 13: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 14: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 15: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 16: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 17: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 18: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 19: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 20: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 21: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 22: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 23: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 24: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 25: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 26: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 27: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            case 28: {
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
            default: {
                // Kind 29 and unlisted values take the same steps as every numbered case.
                LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
                return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
            }
        }
    }

    /**
     * Every kind passes super's default factory to DefaultViewModelFactories as the fallback, so the
     * result is the same whichever case runs.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (componentKind) {
            // super.getDefaultViewModelProviderFactory() is evaluated on every call and passed,
            // together with this fragment, as the fallback argument.
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 17: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 18: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 19: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 20: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 21: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 22: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 23: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 24: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 25: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 26: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 27: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 28: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            // Kind 29 and any value outside 0 to 28 end here with the same call as the numbered
            // cases.
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
