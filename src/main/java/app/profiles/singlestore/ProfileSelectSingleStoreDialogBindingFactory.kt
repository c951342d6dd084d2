/*
 * Inflates the single-store selection dialog layout and builds its view binding, failing when any
 * expected child view is absent. The function object takes an inflater, an optional parent and an
 * attach flag. It inflates without attaching, adds the view to the parent itself when asked, then
 * walks a fixed chain of id lookups. Each lookup must succeed before the next one runs, and the
 * views the binding keeps are captured along the way and passed to its constructor only at the end
 * of the chain.
 */
package app.profiles.singlestore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.profiles.LayoutIds
import app.profiles.ViewIds
import app.ui.bindings.FragmentProfileSelectSingleStoreDialogBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewFinder

/**
 * Describes itself as a three-argument function reference to the binding class's inflate method,
 * so callers can use it wherever that method reference is expected.
 */
object ProfileSelectSingleStoreDialogBindingFactory : FunctionReferenceImpl(
    3,
    FragmentProfileSelectSingleStoreDialogBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/integrator_profiles/databinding/FragmentProfileSelectSingleStoreDialogBinding;",
    0,
), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped and are cast here, so a wrong argument type throws before
     * inflation, and a null attach flag fails the Boolean cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): FragmentProfileSelectSingleStoreDialogBinding {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        val attachToParent = p3 as Boolean

        // Passing false keeps inflate from attaching the view, while a non-null parent still
        // supplies layout parameters; attaching is done separately just below.
        val view = inflater.inflate(LayoutIds.fragment_profile_select_single_store_dialog, group, false)
        if (attachToParent) {
            // With the flag set, a null parent throws here, before any child lookup runs.
            group!!.addView(view)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = ViewIds.btnBack
        val btnBack = ViewFinder.findChildById<AppCompatButton>(view, id)
        if (btnBack != null) {
            id = ViewIds.btnContinue
            val btnContinue = ViewFinder.findChildById<AppCompatButton>(view, id)
            if (btnContinue != null) {
                id = ViewIds.clButtons
                // clButtons, clHeader, clStores, ivPerson, nsStores, pbLoading, tvSubTitle and
                // vLine must exist but are not stored in the binding; their lookups only confirm
                // presence.
                if (ViewFinder.findChildById<ConstraintLayout>(view, id) != null) {
                    // The root cast runs only after three lookups have succeeded, so a root that
                    // is not a ConstraintLayout fails with ClassCastException rather than the
                    // missing-view message.
                    val root = view as ConstraintLayout
                    id = ViewIds.clHeader
                    if (ViewFinder.findChildById<ConstraintLayout>(view, id) != null) {
                        id = ViewIds.clLoading
                        val clLoading = ViewFinder.findChildById<ConstraintLayout>(view, id)
                        if (clLoading != null) {
                            id = ViewIds.clStores
                            if (ViewFinder.findChildById<ConstraintLayout>(view, id) != null) {
                                id = ViewIds.ivClose
                                val ivClose = ViewFinder.findChildById<AppCompatImageView>(view, id)
                                if (ivClose != null) {
                                    id = ViewIds.ivPerson
                                    if (ViewFinder.findChildById<AppCompatImageView>(view, id) != null) {
                                        id = ViewIds.nsStores
                                        if (ViewFinder.findChildById<NestedScrollView>(view, id) != null) {
                                            id = ViewIds.pbLoading
                                            if (ViewFinder.findChildById<ProgressBar>(view, id) != null) {
                                                id = ViewIds.rvStores
                                                val rvStores = ViewFinder.findChildById<RecyclerView>(view, id)
                                                if (rvStores != null) {
                                                    id = ViewIds.srlStores
                                                    val srlStores =
                                                        ViewFinder.findChildById<SwipeRefreshLayout>(view, id)
                                                    if (srlStores != null) {
                                                        id = ViewIds.tvDescription
                                                        val tvDescription =
                                                            ViewFinder.findChildById<AppCompatTextView>(view, id)
                                                        if (tvDescription != null) {
                                                            id = ViewIds.tvSubTitle
                                                            if (ViewFinder.findChildById<AppCompatTextView>(view, id) != null) {
                                                                id = ViewIds.tvTitle
                                                                val tvTitle =
                                                                    ViewFinder.findChildById<AppCompatTextView>(view, id)
                                                                if (tvTitle != null) {
                                                                    id = ViewIds.vLine
                                                                    if (ViewFinder.findChildById<View>(view, id) != null) {
                                                                        // Argument order must match the binding constructor:
                                                                        // root, both buttons, the loading layout, the close
                                                                        // icon, the list, the refresh layout, then the
                                                                        // description and title text views.
                                                                        return FragmentProfileSelectSingleStoreDialogBinding(
                                                                            root, btnBack, btnContinue,
                                                                            clLoading, ivClose, rvStores, srlStores,
                                                                            tvDescription, tvTitle
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last value assigned, which is the id whose lookup returned null; for
        // example, if btnContinue is absent, the message names the btnContinue resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
