/*
 * Inflates the profile confirmation layout without attaching it, adds it to the parent when asked,
 * then looks up each required child view by id in a fixed order. The lookups share a local id
 * variable and a labelled run block. The first lookup that returns null leaves the block, and the
 * recorded id is turned into a resource name for the thrown exception. Only when every lookup
 * succeeds does it return a ProfileConfirmationBinding built from the root and four of the found
 * views.
 */
package profile.confirmation.lambdas

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.profiles.LayoutIds
import app.profiles.ViewIds
import app.ui.bindings.ProfileConfirmationBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `ProfileConfirmationBinding.inflate`.
 *
 * Inflates the "Profile Confirmation" fragment layout, checks that every
 * required view is present and binds the ones the fragment uses.
 */
object ProfileConfirmationBindingFactory : FunctionReferenceImpl(3, ProfileConfirmationBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/integrator_profiles/databinding/FragmentProfileConfirmationBinding;", 0),
  ((LayoutInflater, ViewGroup?, Boolean) -> ProfileConfirmationBinding) {

    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        attachToParent: Boolean,
    ): ProfileConfirmationBinding {
        // Inflating with attachToRoot false and then adding the view by hand keeps the returned
        // root as the inflated layout itself. When attachToParent is true, p1 must be non-null or
        // the !! throws.
        val root = p0.inflate(LayoutIds.fragment_profile_confirmation, p1, false)
        if (attachToParent) {
            p1!!.addView(root)
        }
        // Holds the id of the last looked-up view, reported when it is missing
        var id = -1
        run missingId@{
            // Each also stores the id before its lookup, so after a failed lookup id names exactly
            // the missing view; assigning it afterwards would report the previous view's id.
            val btnGoToProfiles = ViewBindings.findChildViewById<AppCompatButton>(root, ViewIds.btnGoToProfiles.also {
                id = it
            }) ?: return@missingId
            val clConfirmation =
                ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clConfirmation.also { id = it })
                    ?: return@missingId
            // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            val rootLayout = root as ConstraintLayout
            val headerProfileConfirmation =
                ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clHeader.also { id = it })
                    ?: return@missingId
            val clLoading =
                ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIds.clLoading.also { id = it })
                    ?: return@missingId
            val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivBack.also {
                id = it
            }) ?: return@missingId
            val ivSummary = ViewBindings.findChildViewById<AppCompatImageView>(root, ViewIds.ivSummary.also {
                id = it
            }) ?: return@missingId
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, ViewIds.pbLoading.also {
                id = it
            }) ?: return@missingId
            val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvDescription.also {
                id = it
            }) ?: return@missingId
            val tvSubTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvSubTitle.also {
                id = it
            }) ?: return@missingId
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, ViewIds.tvTitle.also {
                id = it
            }) ?: return@missingId
            return ProfileConfirmationBinding(
                rootLayout,
                btnGoToProfiles,
                ivBack,
                tvDescription,
                tvSubTitle
            )
        }
        // This point is reached only through return@missingId, so id always holds a looked-up view
        // id rather than -1.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
