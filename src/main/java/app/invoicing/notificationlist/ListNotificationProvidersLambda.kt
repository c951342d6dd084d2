/*
 * Resolves, through a zero-argument callback chosen by kind, a ViewModelStoreOwner or a value
 * taken from one. The target is untyped, so each branch casts it to the type its kind expects, and
 * a wrong pairing throws ClassCastException only when invoke runs. Most kinds call the target as a
 * producer and cast the result to an owner. Kind 19 wraps another instance, so providers can be
 * nested.
 */
package app.invoicing.notificationlist

import androidx.lifecycle.ViewModelStoreOwner
import app.invoicing.ActivityProviderAccessor
import app.hilt.fragments.FragmentStoreProvider
import app.reports.ActivityOwnerProvider
import app.creditnote.detail.DetailCreditNoteAction
import app.notebook.confirm.ConfirmRegisterProvider
import app.paymenthistory.PaymentHistoryFragmentAction
import app.permissions.update.UserPermissionsDialogFragment
import app.product.register.ProductRegisterAction
import app.profile.edit.PersonalDataResetAction
import app.remission.summary.SummarySolsaRexNavAction
import app.resources.MyAccountFragmentLambda
import app.subscription.pay.PaySubscriptionResetAction
import viewmodelowner.ViewModelOwnerProvider
import meltavia.FragmentOrRetryAction
import dt.PurchaseEditVoucherFragment
import dt.StepOneResetAction
import invoicing.remission.reason.SelectReasonFragmentAccessor
import invoicing.tooltip.step4.InvoicingTooltipStepFourNavigator
import invoicing.tooltips.step.TooltipStepNineNavigator
import notebook.delivery.detail.DetailDeliveryFragmentLambda
import notebook.expense.loading.FragmentOwnerAccessor
import notebook.purchasedetail.DetailPurchaseFragmentAction
import paymentdetail.ui.PaymentDetailNavigation
import privelia.PriveLiaFragmentLambda
import tutorials.ui.TutorialsFragmentProvider
import kotlin.jvm.internal.Lambda

/**
 * Extends the Kotlin Lambda base with arity 0 and implements () -> Any, so an instance can be
 * passed wherever a no-argument function returning Any is expected.
 */
class ListNotificationProvidersLambda(val target: Any, val kind: Int):
    Lambda<Any>(0), () -> Any  {
    override fun invoke(): Any {
         // No branch handles kind 2 or 6, so those kinds, like negatives and values above 28,
         // reach the else branch and require a FragmentOrRetryAction target.
         when (kind) {
            // The wrapped action must have been built with kind 0: any other kind finishes the
            // activity and returns Unit, and the cast below then fails.
            0 -> { val producer = this.target as ListNotificationFragmentAction
                return producer.invoke() as ViewModelStoreOwner }
            // Here target is already the owner, and the result is its ViewModelStore rather than
            // the owner, so callers of kind 1 get a different type than the producer kinds.
            1 -> { val owner = this.target as ViewModelStoreOwner
                return owner.viewModelStore }
            3 -> { val producer = this.target as InvoicingTooltipStepFourNavigator
                return producer.invoke() as ViewModelStoreOwner }
            4 -> { val producer = this.target as FragmentStoreProvider
                return producer.invoke() as ViewModelStoreOwner }
            5 -> { val producer = this.target as ActivityOwnerProvider
                return producer.invoke() as ViewModelStoreOwner }
            7 -> { val producer = this.target as ActivityProviderAccessor
                return producer.invoke() as ViewModelStoreOwner }
            8 -> { val producer = this.target as SelectReasonFragmentAccessor
                return producer.invoke() as ViewModelStoreOwner }
            9 -> { val producer = this.target as TooltipStepNineNavigator
                return producer.invoke() as ViewModelStoreOwner }
            10 -> { val producer = this.target as DetailDeliveryFragmentLambda
                return producer.invoke() as ViewModelStoreOwner }
            11 -> { val producer = this.target as PersonalDataResetAction
                return producer.invoke() as ViewModelStoreOwner }
            12 -> { val producer = this.target as PaySubscriptionResetAction
                return producer.invoke() as ViewModelStoreOwner }
            13 -> { val producer = this.target as ViewModelOwnerProvider
                return producer.invoke() as ViewModelStoreOwner }
            14 -> { val producer = this.target as FragmentOwnerAccessor
                return producer.invoke() as ViewModelStoreOwner }
            15 -> { val producer = this.target as ProductRegisterAction
                return producer.invoke() as ViewModelStoreOwner }
            16 -> { val producer = this.target as DetailPurchaseFragmentAction
                return producer.invoke() as ViewModelStoreOwner }
            17 -> { val producer = this.target as TutorialsFragmentProvider
                return producer.invoke() as ViewModelStoreOwner }
            // The dialog fragment itself is returned as the owner, with no producer call.
            18 -> { return this.target as UserPermissionsDialogFragment }
            // Delegates to a nested instance. With inner kind 1 or 23 the cast below fails, since
            // those kinds return a store or Unit rather than an owner.
            19 -> { val producer = this.target as ListNotificationProvidersLambda
                return producer.invoke() as ViewModelStoreOwner }
            20 -> { val producer = this.target as PaymentHistoryFragmentAction
                return producer.invoke() as ViewModelStoreOwner }
            21 -> { val producer = this.target as SummarySolsaRexNavAction
                return producer.invoke() as ViewModelStoreOwner }
            22 -> { val producer = this.target as ConfirmRegisterProvider
                return producer.invoke() as ViewModelStoreOwner }
            // Kind 23 clears both boxes and returns Unit.
            23 -> { val dialog = this.target as PurchaseEditVoucherFragment
                // The code box is reset before the correlative number box, and both are reached
                // through the dialog's binding at call time.
                dialog.binding.cbgCode.resetBox()
                dialog.binding.cbgCorrelativeNumber.resetBox()
                return Unit }
            24 -> { val producer = this.target as StepOneResetAction
                return producer.invoke() as ViewModelStoreOwner }
            25 -> { val producer = this.target as PriveLiaFragmentLambda
                return producer.invoke() as ViewModelStoreOwner }
            26 -> { val producer = this.target as MyAccountFragmentLambda
                return producer.invoke() as ViewModelStoreOwner }
            27 -> { val producer = this.target as PaymentDetailNavigation
                return producer.invoke() as ViewModelStoreOwner }
            28 -> { val producer = this.target as DetailCreditNoteAction
                return producer.invoke() as ViewModelStoreOwner }
            else -> { val producer = this.target as FragmentOrRetryAction
                return producer.invoke() as ViewModelStoreOwner }
        }
    }
}
