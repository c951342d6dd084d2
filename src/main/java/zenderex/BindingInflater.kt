/*
 * Inflates the filter layout without a parent and builds an ActivityZendeRexBinding from its
 * children. Every listed id is looked up under the root, and a missing one throws
 * NullPointerException naming its resource. A layout that lacks any listed view therefore fails
 * here rather than on first use. Only some of the lookups are kept for the binding.
 */
package zenderex

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.creditnote2.Ids
import app.creditnote2.Layouts
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.binding.ActivityZendeRexBinding

object BindingInflater : (LayoutInflater) -> ActivityZendeRexBinding{
    override fun invoke(layoutInflater: LayoutInflater): ActivityZendeRexBinding {
        val root = layoutInflater.inflate(Layouts.activity_credit_note_filter, null, false)
        // Finds a required child view, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val btnFilterBinding = requireChild<AppCompatButton>(Ids.btnFilter)
        val cbgDateBinding = requireChild<ComponentBoxGeneric>(Ids.cbgDate)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = root as ConstraintLayout
        // This result and the other discarded ones below serve only as presence checks.
        requireChild<ConstraintLayout>(Ids.clHeader)
        requireChild<ConstraintLayout>(Ids.clLoading)
        val flFreeSignUpBinding = requireChild<FrameLayout>(Ids.flFreeSignUp)
        val flSubscriptionBinding = requireChild<FrameLayout>(Ids.flSubscription)
        val ivCloseBinding = requireChild<AppCompatImageView>(Ids.ivClose)
        requireChild<ProgressBar>(Ids.pbLoading)
        val tvCleanBinding = requireChild<AppCompatTextView>(Ids.tvClean)
        val tvCleanFiltersBinding = requireChild<AppCompatTextView>(Ids.tvCleanFilters)
        requireChild<AppCompatTextView>(Ids.tvTitleFilter)
        requireChild<AppCompatTextView>(Ids.tvTitleRanges)
        requireChild<View>(Ids.vFirstLine)
        // rootLayout fills both the first and the fourth constructor argument.
        return ActivityZendeRexBinding(
            rootLayout,btnFilterBinding,cbgDateBinding,rootLayout,
            flFreeSignUpBinding,flSubscriptionBinding,ivCloseBinding, tvCleanBinding, tvCleanFiltersBinding)
    }
}
