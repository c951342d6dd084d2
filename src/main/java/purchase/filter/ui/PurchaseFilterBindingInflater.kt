/*
 * Builds the purchase filter screen binding by hand. It inflates the layout without attaching it
 * to a parent, looks up each required child by id, and passes the found views into the binding's
 * constructor. A missing child stops inflation with a NullPointerException naming the resource, so
 * the layout must contain every id looked up here, including those not handed to the binding.
 */
package purchase.filter.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.jalrovo.databinding.ActivityGarvoNexFilterBinding

object PurchaseFilterBindingInflater {

    fun inflate(inflater: LayoutInflater): ActivityGarvoNexFilterBinding {
        // Passing a null parent with attachToRoot false returns the layout's own root view, which
        // the later casts expect to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        val root = inflater.inflate(GarvoNexLayouts.activity_notebook_purchase_filter, null, false)
        
        val btnFilter = root.findViewById<AppCompatButton>(GarvoNexIds.btnFilter) ?: throw root.missingView(GarvoNexIds.btnFilter)
        val cbgDate = root.findViewById<ComponentBoxGeneric>(GarvoNexIds.cbgDate) ?: throw root.missingView(GarvoNexIds.cbgDate)
        val clHeader = root.findViewById<ConstraintLayout>(GarvoNexIds.clHeader) ?: throw root.missingView(GarvoNexIds.clHeader)
        val clLoading = root.findViewById<ConstraintLayout>(GarvoNexIds.clLoading) ?: throw root.missingView(GarvoNexIds.clLoading)
        val flFreeSignUp = root.findViewById<FrameLayout>(GarvoNexIds.flFreeSignUp) ?: throw root.missingView(GarvoNexIds.flFreeSignUp)
        val flSubscription = root.findViewById<FrameLayout>(GarvoNexIds.flSubscription) ?: throw root.missingView(GarvoNexIds.flSubscription)
        val ivClose = root.findViewById<AppCompatImageView>(GarvoNexIds.ivClose) ?: throw root.missingView(GarvoNexIds.ivClose)
        val pbLoading = root.findViewById<ProgressBar>(GarvoNexIds.pbLoading) ?: throw root.missingView(GarvoNexIds.pbLoading)
        val tvClean = root.findViewById<AppCompatTextView>(GarvoNexIds.tvClean) ?: throw root.missingView(GarvoNexIds.tvClean)
        val tvCleanFilters = root.findViewById<AppCompatTextView>(GarvoNexIds.tvCleanFilters) ?: throw root.missingView(GarvoNexIds.tvCleanFilters)
        val tvTitleFilter = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitleFilter) ?: throw root.missingView(GarvoNexIds.tvTitleFilter)
        val tvTitleRanges = root.findViewById<AppCompatTextView>(GarvoNexIds.tvTitleRanges) ?: throw root.missingView(GarvoNexIds.tvTitleRanges)
        val vFirstLine = root.findViewById<View>(GarvoNexIds.vFirstLine) ?: throw root.missingView(GarvoNexIds.vFirstLine)

        // The argument order must match the binding constructor's parameter order.
        return ActivityGarvoNexFilterBinding(
            root as ConstraintLayout, btnFilter, cbgDate, root as ConstraintLayout, flFreeSignUp, flSubscription, ivClose, tvClean, tvCleanFilters
        )
    }

    /**
     * Builds the exception but does not throw it, leaving that to the caller; getResourceName
     * turns the id into its full package:type/entry name.
     */
    private fun android.view.View.missingView(id: Int): NullPointerException {
        val name = resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $name")
    }
}
