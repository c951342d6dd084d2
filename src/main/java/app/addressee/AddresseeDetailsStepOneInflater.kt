/*
 * Inflates the addressee step-one fragment layout and turns it into a
 * FragmentAddresseeDetailsStepOneBinding through a singleton that can be passed as a
 * three-argument function. The invoke method inflates the layout, attaches it to the parent only
 * when asked, and then checks 23 child views by ID and type. It hands the root and nine of those
 * children to the binding constructor. Any child that is absent stops construction with an
 * exception naming its resource. Nothing is cached between calls, so each call produces a new view
 * tree and a new binding.
 */
package app.addressee

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.FragmentAddresseeDetailsStepOneBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import kotlin.jvm.internal.FunctionReferenceImpl
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import views.ViewFinder

/**
 * This is a three-argument function reference to the binding's static inflate. It lets callers
 * pass the inflater wherever a Function3 of inflater, parent and attach flag is expected.
 */
object AddresseeDetailsStepOneInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAddresseeDetailsStepOneBinding>, FunctionReferenceImpl(
    3,
    FragmentAddresseeDetailsStepOneBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/invoicing_remission_guides/databinding/FragmentAddresseeDetailsStepOneBinding;",
    0
) {
    /**
     * Kotlin callers can write AddresseeDetailsStepOneInflater(inflater, parent, true) directly,
     * because operator invoke makes the object callable. A true attachToParent needs a non-null
     * parent, since the parent is dereferenced with !!.
     */
    operator override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddresseeDetailsStepOneBinding {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than the parent. The root cast and the child lookups below depend on receiving that
        // root.
        val view: View =
            layoutInflater.inflate(LayoutRes.fragment_addressee_details_step_one, parent, false);
        // The view is attached before any lookup runs. If a later lookup throws, the view has
        // already been added to the parent.
        if (attachToParent) parent!!.addView(view);
        // Every required child is looked up in layout order; the first missing one fails with its resource name.
        val btnAContinue = ViewFinder.findChildViewById(view, IdRes.btnAContinue) as AppCompatButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.btnAContinue)
            )
        // Each check has two ways to fail. A lookup that returns null hits the elvis branch and
        // throws NullPointerException. A view of some other class fails the as cast with
        // ClassCastException before the elvis is reached.
        val cbgAAddress = ViewFinder.findChildViewById(view, IdRes.cbgAAddress) as ComponentBoxGeneric?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.cbgAAddress)
            )
        val cbgAName = ViewFinder.findChildViewById(view, IdRes.cbgAName) as ComponentBoxGeneric?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.cbgAName)
            )
        val cbgANumberDocument = ViewFinder.findChildViewById(view, IdRes.cbgANumberDocument) as ComponentBoxGeneric?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.cbgANumberDocument)
            )
        val cbgAPhone = ViewFinder.findChildViewById(view, IdRes.cbgAPhone) as ComponentBoxGeneric?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.cbgAPhone)
            )
        // The root is cast only after the first five children are checked. A wrong root type
        // therefore surfaces as ClassCastException only when those five lookups have succeeded.
        val rootView = view as ConstraintLayout
        // The result of this lookup is not stored. The check only makes inflation fail if the
        // layout lacks this ID or has the wrong view type at it.
        ViewFinder.findChildViewById(view, IdRes.clLoading) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clLoading)
            )
        ViewFinder.findChildViewById(view, IdRes.clStepOne) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepOne)
            )
        // The ID name suggests a layout, but the code expects a text view here, and the cast
        // decides which class passes.
        ViewFinder.findChildViewById(view, IdRes.clStepOneDescription) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepOneDescription)
            )
        ViewFinder.findChildViewById(view, IdRes.clStepThree) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepThree)
            )
        ViewFinder.findChildViewById(view, IdRes.clStepThreeDescription) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepThreeDescription)
            )
        // clStepTwo is the only one of the step containers that is kept for the binding. The other
        // step and description views are only checked.
        val clStepTwo = ViewFinder.findChildViewById(view, IdRes.clStepTwo) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepTwo)
            )
        ViewFinder.findChildViewById(view, IdRes.clStepTwoDescription) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clStepTwoDescription)
            )
        ViewFinder.findChildViewById(view, IdRes.clSteps) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clSteps)
            )
        ViewFinder.findChildViewById(view, IdRes.clToolbar) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.clToolbar)
            )
        // The cast requires AppCompatImageView, so a plain ImageView at this ID would fail. At
        // ivStepOne the reverse holds: any ImageView subclass passes.
        val ivBack = ViewFinder.findChildViewById(view, IdRes.ivBack) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.ivBack)
            )
        ViewFinder.findChildViewById(view, IdRes.ivStepOne) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.ivStepOne)
            )
        // Of the three progress bars, only this one is passed to the binding.
        // pbALoadingNumberPhone and pbLoading are checked but not kept.
        val pbALoadingNumberDocument = ViewFinder.findChildViewById(view, IdRes.pbALoadingNumberDocument) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.pbALoadingNumberDocument)
            )
        ViewFinder.findChildViewById(view, IdRes.pbALoadingNumberPhone) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.pbALoadingNumberPhone)
            )
        ViewFinder.findChildViewById(view, IdRes.pbLoading) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.pbLoading)
            )
        // A star projection is used because generic type arguments are erased at runtime. The cast
        // can confirm that this is a ComponentSpinner, but not what it holds.
        val sADocumentType = ViewFinder.findChildViewById(view, IdRes.sADocumentType) as ComponentSpinner<*>?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.sADocumentType)
            )
        ViewFinder.findChildViewById(view, IdRes.tvTitleShoppingCart) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.tvTitleShoppingCart)
            )
        // Casting to View accepts any widget class, so for vLine1 and vLine2 only the presence of
        // the ID is tested.
        ViewFinder.findChildViewById(view, IdRes.vLine1) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.vLine1)
            )
        ViewFinder.findChildViewById(view, IdRes.vLine2) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.getResources().
                    getResourceName(IdRes.vLine2)
            )
        // The arguments are positional and must follow the binding constructor's parameter order.
        // For example, swapping cbgAName and cbgAAddress would still compile, because both are
        // ComponentBoxGeneric, but the two fields would be bound to the wrong views.
        return FragmentAddresseeDetailsStepOneBinding(
            rootView,
            btnAContinue,
            cbgAAddress,
            cbgAName,
            cbgANumberDocument,
            cbgAPhone,
            clStepTwo,
            ivBack,
            pbALoadingNumberDocument,
            sADocumentType
        )
    }
}
