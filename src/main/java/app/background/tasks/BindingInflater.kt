/*
 * Builds a FragmentStepThreeChangePlanBinding by hand. It inflates one layout, looks up thirty-one
 * child ids under its root, and hands the root plus ten of those children to the binding's
 * constructor. The lookups run one after another in a fixed order, and the first id that is absent
 * ends the call with a NullPointerException naming that resource. So a binding is only returned
 * when every listed id was found. The object itself is the function value, with no state kept
 * between calls, so repeated calls each inflate a fresh, independent hierarchy.
 */
package app.background.tasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import fenmevel.LayoutIds
import fenmevel.ViewIds
import pe.quadeto.gestiona.fenmevel.databinding.FragmentStepThreeChangePlanBinding

/**
 * Implementing the three-argument function type lets callers use BindingInflater(inflater, parent,
 * false) directly, or pass it as a binding factory. A singleton is enough because invoke reads
 * nothing but its arguments.
 */
object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepThreeChangePlanBinding {
    /**
     * Inflates the view associated with the current screen.
     *
     * This method accepts a [android.view.LayoutInflater] which prepares the view,
     * a [android.view.ViewGroup] containing the hierarchy, and a [Boolean] to
     * indicate whether the newly created hierarchy should be attached
     * to the group or not.
     *
     * @param inflater The LayoutInflater used to create the View.
     * @param parent The parent ViewGroup into which the new view will be attached, if needed.
     * @param attachToParent A Boolean indicating whether the inflated view should be attached
     *                       to the parent ViewGroup.
     * @return An instance of [FragmentStepThreeChangePlanBinding] containing the inflated view.
     * @throws NullPointerException if a required child view is missing from the layout.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentStepThreeChangePlanBinding {
        // Inflating with attachToRoot fixed to false makes inflate return the layout's own root
        // rather than the parent, which the lookups and the final cast depend on. Passing parent
        // still lets the root's layout params be built for that parent.
        val rootHierarchy: View = inflater.inflate(LayoutIds.fragment_step_three_change_plan, parent, false)
        // Attaching is done by hand so the return value above stays the root in both cases. This
        // runs before any lookup, so a lookup that throws later still leaves the root added to
        // parent.
        if (attachToParent) {
            // With attachToParent true, a null parent fails here at the !! with a
            // NullPointerException, before any child is searched.
            parent!!.addView(rootHierarchy)
        }
        // findChildViewById returns null when no descendant carries the id. The elvis turns that
        // into an exception whose message appends the full resource name from getResourceName, so
        // the missing view can be identified from a crash log. Every lookup below repeats this
        // pattern.
        val btnSend: AppCompatButton = ViewBindings.findChildViewById<AppCompatButton>(rootHierarchy, ViewIds.btnSend)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.btnSend)))
        // Lookups assigned to a typed local are the ones later passed to the binding constructor.
        // Here, and for the other kept views, the declared type also fixes which class the found
        // view is expected to have.
        val clContentUploadedImage: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clContentUploadedImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clContentUploadedImage)))
        val clEmptyImage: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clEmptyImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clEmptyImage)))
        val clLoading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clLoading)))
        val clStepOne: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clStepOne)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clStepOne)))
        // The result is discarded, so this lookup only proves the id exists in the layout. The
        // view is not stored in the binding. The same holds for every unassigned lookup below.
        ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clStepThree)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clStepThree)))
        val clStepTwo: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clStepTwo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clStepTwo)))
        ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clSteps)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clSteps)))
        ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clToolbar)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clToolbar)))
        ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clUploadedImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clUploadedImage)))
        ViewBindings.findChildViewById<ConstraintLayout>(rootHierarchy, ViewIds.clWarningNotice)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.clWarningNotice)))
        // As with the other discarded lookups, the type argument only shapes the return type;
        // since nothing is assigned, only the presence of the id is being tested.
        ViewBindings.findChildViewById<AppCompatImageView>(rootHierarchy, ViewIds.ivAddImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.ivAddImage)))
        val ivBack: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootHierarchy, ViewIds.ivBack)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.ivBack)))
        val ivImage: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootHierarchy, ViewIds.ivImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.ivImage)))
        ViewBindings.findChildViewById<AppCompatImageView>(rootHierarchy, ViewIds.ivInformation)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.ivInformation)))
        ViewBindings.findChildViewById<LinearLayout>(rootHierarchy, ViewIds.llImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.llImage)))
        ViewBindings.findChildViewById<ProgressBar>(rootHierarchy, ViewIds.pbLoading)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.pbLoading)))
        ViewBindings.findChildViewById<NestedScrollView>(rootHierarchy, ViewIds.srlSummaryProduct)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.srlSummaryProduct)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvAddImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvAddImage)))
        val tvChangeImage: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvChangeImage)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvChangeImage)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvDescriptionStepThree)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvDescriptionStepThree)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvDescriptionWarningNotice)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvDescriptionWarningNotice)))
        // tvImageSizeInformation is the last kept view, the tenth argument after the root in the
        // constructor call.
        val tvImageSizeInformation: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvImageSizeInformation)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvImageSizeInformation)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvInfoSteps)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvInfoSteps)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvNumberStepOne)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvNumberStepOne)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvNumberStepThree)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvNumberStepThree)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvNumberStepTwo)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvNumberStepTwo)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvTitleChangePlan)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvTitleChangePlan)))
        ViewBindings.findChildViewById<AppCompatTextView>(rootHierarchy, ViewIds.tvTitleStepThree)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.tvTitleStepThree)))
        // These divider-style ids are looked up as plain View, so any view class satisfies the
        // check as long as the id is present.
        ViewBindings.findChildViewById<View>(rootHierarchy, ViewIds.vLine1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.vLine1)))
        ViewBindings.findChildViewById<View>(rootHierarchy, ViewIds.vLine2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootHierarchy.getResources().getResourceName(ViewIds.vLine2)))
        // The argument order must match the constructor of FragmentStepThreeChangePlanBinding:
        // root first, then the ten kept views in declaration order. The cast requires the layout
        // root to be a ConstraintLayout; any other root class throws ClassCastException here,
        // after all lookups have passed.
        return FragmentStepThreeChangePlanBinding(rootHierarchy as ConstraintLayout, btnSend, clContentUploadedImage, clEmptyImage, clLoading, clStepOne, clStepTwo, ivBack, ivImage, tvChangeImage, tvImageSizeInformation,)
    }
}
