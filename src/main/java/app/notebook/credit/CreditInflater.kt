/*
 * Builds FragmentNotebookCreditBinding by hand from the fragment_notebook_credit layout. The root
 * is inflated unattached and added to the container only when asked. Each required child is looked
 * up by id in a fixed order; the first missing one stops construction with a NullPointerException
 * naming its resource. The root and nine children then go into the binding.
 */
package app.notebook.credit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.wayToPay.ComponentWayToPay
import pe.quadeto.gestiona.notebook_new_register.databinding.FragmentNotebookCreditBinding
import app.ids.LayoutIds
import app.ids.ViewIds
import views.ViewFinder

class CreditInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotebookCreditBinding {

    /**
     * Has the same shape as a generated binding's inflate method, so it can be passed where the
     * fragment expects a binding factory.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentNotebookCreditBinding {
        // Passing false keeps the inflater from attaching the view. Attaching is done by the check
        // below, so the view is added at most once.
        val root = `inflater`.inflate(LayoutIds.fragment_notebook_credit, container, false)
        if (attachToParent) {
            // When attachToParent is true, a null container makes the !! throw a
            // NullPointerException.
            `container`!!.addView(root)
        }
        // A null lookup turns into a NullPointerException whose message holds the resource name,
        // such as the name of ViewIds.btnContinue. A view of another class fails the cast with a
        // ClassCastException instead.
        val btnContinue  = ViewFinder.findChildView(`root`, ViewIds.btnContinue) as AppCompatButton?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.btnContinue)
            )
        val cbgDate  = ViewFinder.findChildView(`root`, ViewIds.cbgDate) as ComponentBoxGeneric?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.cbgDate)
            )
        val cbgInitialAmount  = ViewFinder.findChildView(`root`, ViewIds.cbgInitialAmount) as ComponentBoxGeneric?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.cbgInitialAmount)
            )
        val cbgObservations  = ViewFinder.findChildView(`root`, ViewIds.cbgObservations) as ComponentBoxGeneric?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.cbgObservations)
            )
        // The layout's top element must be a ConstraintLayout, or this cast throws. It becomes the
        // binding's root.
        val rootLayout = `root` as ConstraintLayout
        // clFormByCredit, clHeader, nsvCredit, pbLoading and the tvPaymentVerification, tvStep and
        // tvTitle text views are checked here and again below. None of them go into the binding,
        // but a layout without them still fails to build.
        val clFormByCredit  = ViewFinder.findChildView(`root`, ViewIds.clFormByCredit) as ConstraintLayout?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.clFormByCredit)
            )
        val clHeader  = ViewFinder.findChildView(`root`, ViewIds.clHeader) as ConstraintLayout?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.clHeader)
            )
        val clLoading  = ViewFinder.findChildView(`root`, ViewIds.clLoading) as ConstraintLayout?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.clLoading)
            )
        val cwpWayPay  = ViewFinder.findChildView(`root`, ViewIds.cwpWayPay) as ComponentWayToPay?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.cwpWayPay)
            )
        val ivBack  = ViewFinder.findChildView(`root`, ViewIds.ivBack) as AppCompatImageView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.ivBack)
            )
        val nsvCredit  = ViewFinder.findChildView(`root`, ViewIds.nsvCredit) as NestedScrollView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.nsvCredit)
            )
        val pbLoading  = ViewFinder.findChildView(`root`, ViewIds.pbLoading) as ProgressBar?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.pbLoading)
            )
        val rvPaymentMethods  = ViewFinder.findChildView(`root`, ViewIds.rvPaymentMethods) as RecyclerView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.rvPaymentMethods)
            )
        val tvPaymentVerification  = ViewFinder.findChildView(`root`, ViewIds.tvPaymentVerification) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvPaymentVerification)
            )
        val tvStep  = ViewFinder.findChildView(`root`, ViewIds.tvStep) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvStep)
            )
        val tvTitle  = ViewFinder.findChildView(`root`, ViewIds.tvTitle) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvTitle)
            )
        val tvTitleTotal  = ViewFinder.findChildView(`root`, ViewIds.tvTitleTotal) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvTitleTotal)
            )
        val tvTitleVoucher  = ViewFinder.findChildView(`root`, ViewIds.tvTitleVoucher) as AppCompatTextView?
            ?: return throw NullPointerException(
                "Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvTitleVoucher)
            )
        // tvTotal is the eighteenth and last lookup. Reaching the return means every listed id was
        // found with the expected class.
        val tvTotal  = ViewFinder.findChildView(`root`, ViewIds.tvTotal) as AppCompatTextView?
            ?: return throw NullPointerException("Missing required view with ID: " + `root`.resources.getResourceName(ViewIds.tvTotal))
        // Order matters: the root comes first, then btnContinue, the three ComponentBoxGeneric
        // boxes, clLoading, cwpWayPay, ivBack, rvPaymentMethods and tvTotal. The order must match
        // the binding's constructor parameters.
        return FragmentNotebookCreditBinding(
            rootLayout,
            btnContinue,
            cbgDate,
            cbgInitialAmount,
            cbgObservations,
            clLoading,
            cwpWayPay,
            ivBack,
            rvPaymentMethods,
            tvTotal,
        )
    }

    companion object {
        /**
         * One shared, stateless instance. Each call inflates a new view tree.
         */
        val INFLATER = CreditInflater()
    }
}
