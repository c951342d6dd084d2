/*
 * Builds the search-product screen's binding by inflating its layout and looking up each required
 * view by id. It fails fast, naming the view's resource, when one is missing. The object can be
 * passed wherever a (LayoutInflater) -> binding function is expected, and invoke only forwards to
 * inflate.
 */
package app.dispatch2

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivitySolsaRexSearchProductBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import views.ViewFinder

object SolsaRexSearchProductBindingInflater : (LayoutInflater) -> ActivitySolsaRexSearchProductBinding {
    /** The screen's base takes this object as its (LayoutInflater) -> binding function. */
    override fun invoke(inflater: LayoutInflater): ActivitySolsaRexSearchProductBinding = inflate(inflater)

    fun inflate(inflater: LayoutInflater): ActivitySolsaRexSearchProductBinding {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached to any
        // container.
        val root = inflater.inflate(LayoutRes.activity_remission_guide_search_product, null, false)
        // id is reassigned before each lookup so that missingId reports the id whose lookup just
        // failed.
        var id: Int
        id = IdRes.acSearch
        val acSearch = ViewFinder.findChild(root, id) as ComponentAutoCompleteTextView? ?: missingId(root, id)
        // The layout root must be a ConstraintLayout or this cast throws. It fills both the root
        // slot and the mainContent slot of the binding.
        val mainContent = root as ConstraintLayout
        // Views that must exist in the layout but are not kept in the binding
        id = IdRes.clHeader
        ViewFinder.findChild(root, id) as ConstraintLayout? ?: missingId(root, id)
        id = IdRes.clLoading
        val clLoading = ViewFinder.findChild(root, id) as ConstraintLayout? ?: missingId(root, id)
        id = IdRes.clSearchLoading
        val clSearchLoading = ViewFinder.findChild(root, id) as ConstraintLayout? ?: missingId(root, id)
        id = IdRes.ivClose
        val ivClose = ViewFinder.findChild(root, id) as AppCompatImageView? ?: missingId(root, id)
        id = IdRes.pbLoading
        ViewFinder.findChild(root, id) as ProgressBar? ?: missingId(root, id)
        id = IdRes.pbSearchLoading
        ViewFinder.findChild(root, id) as ProgressBar? ?: missingId(root, id)
        id = IdRes.rvInventoryProducts
        val rvInventoryProducts = ViewFinder.findChild(root, id) as RecyclerView? ?: missingId(root, id)
        id = IdRes.srlInventoryProducts
        val srlInventoryProducts = ViewFinder.findChild(root, id) as SwipeRefreshLayout? ?: missingId(root, id)
        id = IdRes.tvTitle
        ViewFinder.findChild(root, id) as AppCompatTextView? ?: missingId(root, id)
        // The arguments are positional and must follow the binding constructor's parameter order.
        // mainContent appears twice, as root and as the mainContent field.
        return ActivitySolsaRexSearchProductBinding(
            mainContent,
            acSearch,
            mainContent,
            clLoading,
            clSearchLoading,
            ivClose,
            rvInventoryProducts,
            srlInventoryProducts,
        )
    }

    /**
     * Throws NullPointerException naming the view by its full resource name. getResourceName
     * itself throws Resources.NotFoundException if the id is unknown.
     */
    private fun missingId(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: "+ resourceName)
    }
}
