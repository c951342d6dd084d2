/*
 * Inflates the frequent-purchase fragment layout and checks that all eighteen required child views
 * are present. It then builds FragmentFrequentGarvoNexBinding from the root and five of those
 * children. The checks run one at a time in a fixed order, and the first missing view stops
 * inflation with a NullPointerException that names that view's resource. The other twelve views
 * are validated but not kept. The object can stand in wherever a binding inflate function of type
 * (LayoutInflater, ViewGroup?, Boolean) is expected.
 */
package frequent.purchase.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.garvonex.resources.GarvoNexIds
import app.garvonex.resources.GarvoNexLayouts
import pe.quadeto.gestiona.jalrovo.databinding.FragmentFrequentGarvoNexBinding

/**
 * Builds FragmentFrequentGarvoNexBinding with the same (inflater, parent, attachToParent)
 * signature as a binding inflate function, so it can be passed wherever that function type is
 * expected.
 */
private object FrequentPurchaseBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentFrequentGarvoNexBinding {

    /**
     * Returns a binding whose views are all non-null. Otherwise it throws: NullPointerException
     * for a null parent with attachToParent true or for a missing child, and ClassCastException if
     * the layout root is not a ConstraintLayout.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFrequentGarvoNexBinding {
        // The layout is always inflated with attachToParent false. Attaching is then done by hand
        // below, so the inflated root itself is what gets returned, not the parent.
        val view = inflater.inflate(GarvoNexLayouts.fragment_frequent_notebook_purchase, parent, false)
        // When attaching is requested, parent must be non-null, or parent!! throws. The view is
        // added before any lookup, so a missing-child exception later leaves it attached to
        // parent.
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The layout root must be a ConstraintLayout. It becomes the binding's root view.
        val rootView = view as ConstraintLayout
        // Every required child view must be present; a missing one is reported by its resource name.
        val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clEmpty)
        if (clEmpty == null) {
            // The lambda's return type is Nothing, because it can only throw. The compiler
            // therefore treats this branch as never finishing, and the value is non-null after the
            // if.
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            // The message is the fixed prefix followed by the full resource name that
            // getResourceName resolves from the id, not the raw integer.
            id(
                view,
                GarvoNexIds.clEmpty
            )
        }
        // Kept in the binding. The Nothing-typed throw above is what lets this value be passed to
        // the constructor as non-null.
        val clItemContinuePurchase =
            ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clItemContinuePurchase)
        if (clItemContinuePurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.clItemContinuePurchase
            )
        }
        // Kept in the binding as its third constructor argument.
        val clItemRegisterNewPurchase =
            ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clItemRegisterNewPurchase
        )
        if (clItemRegisterNewPurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.clItemRegisterNewPurchase
            )
        }
        // Kept in the binding. FrequentPurchaseSwitchLambda later changes this container's
        // visibility.
        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clLoading)
        if (clLoading == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(view,
                GarvoNexIds.clLoading
            )
        }
        // Validated only: if the toolbar container is missing, inflation fails, but the binding
        // never holds a reference to it.
        val clToolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, GarvoNexIds.clToolbar)
        if (clToolbar == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.clToolbar
            )
        }
        // Validated only. Because checks stop at the first failure, a layout missing both this
        // view and an earlier one, such as clEmpty, reports only clEmpty.
        val ivAddContinuePurchase =
            ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivAddContinuePurchase)
        if (ivAddContinuePurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivAddContinuePurchase
            )
        }
        // Validated only. The lookup uses the same ViewBindings search as every other check here.
        val ivAddRegisterNewPurchase =
            ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivAddRegisterNewPurchase
        )
        if (ivAddRegisterNewPurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivAddRegisterNewPurchase
            )
        }
        // Kept in the binding as its fifth argument.
        val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivBack)
        if (ivBack == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivBack
            )
        }
        // Validated only. It is the image in the empty-state group checked first.
        val ivEmptyCart = ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivEmptyCart)
        if (ivEmptyCart == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivEmptyCart
            )
        }
        // Validated only. It must still be present for the layout to inflate.
        val ivIconContinuePurchase =
            ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivIconContinuePurchase)
        if (ivIconContinuePurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivIconContinuePurchase
            )
        }
        // Validated only. Its check has the same shape as the others, so the message differs only
        // in the resource name.
        val ivIconRegisterNewPurchase =
            ViewBindings.findChildViewById<AppCompatImageView>(view, GarvoNexIds.ivIconRegisterNewPurchase
        )
        if (ivIconRegisterNewPurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.ivIconRegisterNewPurchase
            )
        }
        // Validated only. The binding exposes the surrounding clLoading container instead.
        val pbLoading = ViewBindings.findChildViewById<ProgressBar>(view, GarvoNexIds.pbLoading)
        if (pbLoading == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.pbLoading
            )
        }
        // Looked up under the id rvFrequents and kept in the binding as its last argument.
        val rvFrequent = ViewBindings.findChildViewById<RecyclerView>(view, GarvoNexIds.rvFrequents)
        if (rvFrequent == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.rvFrequents
            )
        }
        // Validated only.
        val tvSubTitleEmptyCart =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvSubTitleEmptyCart
        )
        if (tvSubTitleEmptyCart == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvSubTitleEmptyCart
            )
        }
        // Validated only.
        val tvTitleContinuePurchase =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitleContinuePurchase)
        if (tvTitleContinuePurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvTitleContinuePurchase
            )
        }
        // Validated only. It is part of the empty-state group with clEmpty and ivEmptyCart.
        val tvTitleEmptyCart =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitleEmptyCart)
        if (tvTitleEmptyCart == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvTitleEmptyCart
            )
        }
        // Validated only.
        val tvTitleFrequent =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitleFrequent)
        if (tvTitleFrequent == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvTitleFrequent
            )
        }
        // Validated only.
        val tvTitleNewProductPurchase =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitleNewProductPurchase
        )
        if (tvTitleNewProductPurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvTitleNewProductPurchase
            )
        }
        // This is the last check. Reaching the constructor means all eighteen lookups found a
        // view.
        val tvTitleRegisterNewPurchase =
            ViewBindings.findChildViewById<AppCompatTextView>(view, GarvoNexIds.tvTitleRegisterNewPurchase
        )
        if (tvTitleRegisterNewPurchase == null) {
            val id =
                { root: View, viewId: Int ->
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.getResources().getResourceName(viewId))
                    )
                }
            id(
                view,
                GarvoNexIds.tvTitleRegisterNewPurchase
            )
        }
        // The argument order is root, clItemContinuePurchase, clItemRegisterNewPurchase,
        // clLoading, ivBack, rvFrequent. Reordering these would hand views to the wrong binding
        // properties of matching types.
        return FragmentFrequentGarvoNexBinding(
            rootView,
            clItemContinuePurchase,
            clItemRegisterNewPurchase,
            clLoading,
            ivBack,
            rvFrequent
        )
    }
}
