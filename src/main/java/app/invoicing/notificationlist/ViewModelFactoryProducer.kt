/*
 * Produces, on each call, the default ViewModel factory for one of many fragment screens, chosen
 * by an integer kind fixed at construction. The constructor only stores the fragment, the lazy
 * store owner and the kind, and all the work happens in invoke. invoke first resolves the lazy
 * store owner and returns that owner's default factory when it has one. Otherwise it casts the
 * fragment to the class that kind selects and returns the fragment's own default factory. The
 * fields are read-only, so repeated calls on one instance always take the same branch, and the
 * result is typed Any to fit Function0<Any>.
 */
package app.invoicing.notificationlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import pe.quadeto.gestiona.integrator_learn.learn.listTutorials.TutorialsFragment
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaFragment
import pe.quadeto.gestiona.integrator_settings.MyAccountFragment
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepFour.InvoicingTooltipStepFourFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepNine.InvoicingTooltipStepNineFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepOne.InvoicingTooltipStepOneFragment
import pe.quadeto.gestiona.invoicing_tooltips.steps.stepSeven.InvoicingTooltipStepSevenFragment
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment
import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import app.profile.edit.EditPersonalDataFragment
import app.permissions.update.UserPermissionsDialogFragment
import dt.GarvoNexEditStepOneFragment
import app.purchase.edit.GarvoNexEditStepTwoFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import kotlin.jvm.internal.Lambda

/**
 * Supplies a fragment's default ViewModel factory, preferring the one of the lazily
 * resolved store owner.
 */
public class ViewModelFactoryProducer : Lambda<Any>, Function0<Any> {

    /**
     * Selects the branch in invoke. It is read on every call and cannot change after construction,
     * so a given instance always casts owner to one and the same class.
     */
    @JvmField
    public val kind: Int

    /**
     * Owner is a Fragment of the type that kind names.
     */
    @JvmField
    public val owner: Any

    /**
     * Source is a Lazy whose value is the store owner.
     */
    @JvmField
    public val source: Any

    /**
     * Kind must name the concrete class of owner as listed in invoke. Any value above 28, 1 (which
     * has no branch), or any negative value, falls to the last branch, which expects a
     * GarvoNexEditStepTwoDialog.
     * The zero passed to super is the arity, matching Function0.
     */
    public constructor(owner: Fragment, source: Lazy<*>, kind: Int) : super(0) {
        // The fields are typed Any, so the Fragment and Lazy types checked by this constructor are
        // lost once stored. That is why invoke has to cast source back to Lazy and owner to a
        // concrete fragment class.
        this.kind = kind
        this.owner = owner
        // Nothing is read from source here, and its value is first requested only when invoke
        // runs, so building this object does not resolve the store owner.
        this.source = source
    }

    /**
     * Every branch has the same shape and differs only in the fragment class used for the fallback
     * cast. The store owner is resolved first, before owner is touched. A null value, or one that
     * is not a HasDefaultViewModelProviderFactory, makes the left side of the elvis null, and only
     * then is owner cast. If owner is the wrong class for its kind, the ClassCastException
     * surfaces at that moment. So a mismatch stays hidden for as long as the store owner supplies
     * a factory.
     */
    override fun invoke(): Any = when (kind) {
        // For kind 0, a store owner that implements HasDefaultViewModelProviderFactory has its
        // factory returned, and owner is never cast. A store owner that does not means owner must
        // be a ListInvoicingNotificationsFragment, or the cast throws.
        0 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as ListInvoicingNotificationsFragment).defaultViewModelProviderFactory
        2 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as InvoicingTooltipStepFourFragment).defaultViewModelProviderFactory
        3 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as SolnoZoFragment).defaultViewModelProviderFactory
        4 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as NotebookDocumentReportsFragment).defaultViewModelProviderFactory
        // Worked case: with kind 5 and a lazily resolved value of null, the is check gives false
        // and let yields null. The factory of owner, cast to InvoicingQuotesFragment, is then
        // returned.
        5 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as InvoicingQuotesFragment).defaultViewModelProviderFactory
        6 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as SelectReasonFragment).defaultViewModelProviderFactory
        7 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as InvoicingTooltipStepNineFragment).defaultViewModelProviderFactory
        8 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as DetailJalbeViaFragment).defaultViewModelProviderFactory
        9 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as EditPersonalDataFragment).defaultViewModelProviderFactory
        10 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as PaySubscriptionFragment).defaultViewModelProviderFactory
        11 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as InvoicingTooltipStepOneFragment).defaultViewModelProviderFactory
        12 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as NotebookExpenseFragment).defaultViewModelProviderFactory
        13 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as StepOneRegisterProductFragment).defaultViewModelProviderFactory
        // The cast also accepts any subclass of DetailGarvoNexFragment, so a subclass instance
        // passed with kind 14 reaches its factory the same way.
        14 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as DetailGarvoNexFragment).defaultViewModelProviderFactory
        15 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as TutorialsFragment).defaultViewModelProviderFactory
        // A dialog fragment goes through the same path as any other fragment. The fallback uses
        // the default factory it has as a Fragment, with nothing specific to dialogs.
        16 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as UserPermissionsDialogFragment).defaultViewModelProviderFactory
        17 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as PaymentHistoryFragment).defaultViewModelProviderFactory
        18 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as SummarySolsaRexFragment).defaultViewModelProviderFactory
        19 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as ConfirmRegisterFragment).defaultViewModelProviderFactory
        // Kind 20 and kind 28 expect different step classes. Swapping the two values compiles and
        // runs fine until a store owner without a default factory forces the fallback cast, which
        // then throws.
        20 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as GarvoNexEditStepOneFragment).defaultViewModelProviderFactory
        21 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as PriveLiaFragment).defaultViewModelProviderFactory
        22 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as MyAccountFragment).defaultViewModelProviderFactory
        23 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as PaymentDetailFragment).defaultViewModelProviderFactory
        24 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as DetailCreditNoteFragment).defaultViewModelProviderFactory
        25 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as MeltaViaFragment).defaultViewModelProviderFactory
        26 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as InvoicingTooltipStepSevenFragment).defaultViewModelProviderFactory
        27 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as WeldaDexTypeFragment).defaultViewModelProviderFactory
        // This branch expects GarvoNexEditStepTwoFragment, while the else branch below expects
        // GarvoNexEditStepTwoDialog. The two related screens therefore need different kinds, and
        // passing the dialog with 28 makes the fallback cast fail.
        28 -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as GarvoNexEditStepTwoFragment).defaultViewModelProviderFactory
        else -> (source as Lazy<*>).value.let { storeOwner -> if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null } ?: (owner as GarvoNexEditStepTwoDialog).defaultViewModelProviderFactory
    }
}
