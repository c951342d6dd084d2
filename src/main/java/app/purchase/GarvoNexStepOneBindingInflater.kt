/*
 * Inflates the step-one layout and builds a FragmentGarvoNexDataStepOneBinding from its children,
 * as a function of inflater, parent and an attach flag. Each required child is looked up by id in
 * a fixed order, and the first one not found ends the call through failure, which throws a
 * NullPointerException naming that resource. Several views are only checked for presence and then
 * dropped. The binding therefore receives the root plus sixteen of the looked-up views. The
 * Boolean argument decides whether the new view is added to the parent.
 */
package app.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding2.FragmentGarvoNexDataStepOneBinding
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric

class GarvoNexStepOneBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarvoNexDataStepOneBinding {

    /**
     * Lógica para convertir un Archivo XML en objeto Binding
     */
    override fun invoke(
        p1: LayoutInflater,
        parent: ViewGroup?,
        root: Boolean
    ): FragmentGarvoNexDataStepOneBinding {
        // The view is inflated with attachToRoot false so that it is built against the parent
        // without being added; attaching is handled separately just below.
        val view = p1.inflate(GarvoNexLayouts.fragment_notebook_purchase_data_step_one, parent, false)

        // When root is true the parent must be non-null, otherwise the !! throws a
        // NullPointerException before any child lookup happens.
        if (root) parent!!.addView(view)

        // id is reassigned before every lookup, so failure always receives the id of the view that
        // was just searched for and not found.
        var id: Int

        id = GarvoNexIds.btnContinue
        // findChildViewById yields null when the id is absent, and the elvis then calls failure,
        // whose Nothing return type lets it end the method from inside an expression.
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgCompanyName
        val cbgCompanyName = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgCorrelativeNumber
        val cbgCorrelativeNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgDate
        val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgDocumentNumber
        val cbgDocumentNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgRuc
        val cbgRuc = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.cbgSalesConsultantName
        val cbgSalesConsultantName = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id) ?: return failure(view, id)

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException, not the missing-view message.
        val rootLayout = view as ConstraintLayout

        id = GarvoNexIds.clInformationV1
        val clInformationV1 = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.clInformationV2
        val clInformationV2 = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.clInformationV3
        val clInformationV3 = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.clLoading
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.clToolbar
        // The result is discarded, so this and the similar bare lookups below only enforce that
        // the view exists.
        ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.ivBack
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.ivSolsaRexInformation
        ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.ivWithoutDocumentInformationV2
        ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.ivWithoutDocumentInformationV3
        ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.llInformation
        val llInformation = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.pbLoading
        ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.pbLoadingNumberRuc
        val pbLoadingNumberRuc = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.rvGenericTypeV9
        val rvGenericTypeV9 = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvInformationAddressee
        val tvInformationAddressee = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvSolsaRexDescription
        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvTitleNewProductPurchase
        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvTitleVoucher
        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvWithoutDocumentDescriptionV2
        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        id = GarvoNexIds.tvWithoutDocumentDescriptionv3
        ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return failure(view, id)

        // Arguments are positional and must follow the binding constructor's parameter order
        // exactly, with the root first and the sixteen kept views after it.
        return FragmentGarvoNexDataStepOneBinding(rootLayout, btnContinue, cbgCompanyName, cbgCorrelativeNumber, cbgDate, cbgDocumentNumber, cbgRuc, cbgSalesConsultantName, clInformationV1, clInformationV2, clInformationV3, clLoading, ivBack, llInformation, pbLoadingNumberRuc, rvGenericTypeV9, tvInformationAddressee)
    }

    /**
     * Declared as Nothing so every lookup can use it on the right side of an elvis operator.
     */
    private fun failure(view: View, failedId: Int): Nothing {
        // getResourceName throws Resources.NotFoundException instead if the id is not a known
        // resource.
        val name = view.resources.getResourceName(failedId)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
