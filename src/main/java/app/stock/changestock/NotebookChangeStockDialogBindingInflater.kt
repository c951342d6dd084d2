/*
 * Inflates the change-stock dialog layout and wraps its views in a ChangeStockBinding, exposed as
 * a function of a LayoutInflater, an optional parent and an attach flag. Each call builds a fresh
 * view tree, attaches it to the parent only when asked, then looks up the required child views one
 * after another in a fixed order. The first lookup that finds nothing ends the chain, and the call
 * throws an exception naming that view's resource. When every lookup succeeds, a binding is
 * returned. The companion FACTORY gives callers one ready instance to pass wherever the
 * three-argument function shape is expected.
 */
package app.stock.changestock

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.ui.binding6.ChangeStockBinding
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.i_2
import androidx.viewbinding.ViewBindings

/**
 * Adapts the binding inflation to the three-argument Function3 shape; the constructor arguments go to
 * i_2 unchanged.
 */
class NotebookChangeStockDialogBindingInflater(
    i: Int,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int
) : i_2(i, c, s, s1, i1), Function3<LayoutInflater, ViewGroup?, Boolean, ChangeStockBinding> {

    /**
     * p0 is the inflater, p1 the optional parent and p2 says whether the new tree should be added
     * to that parent. The result is either a fully filled binding or a thrown
     * NullPointerException. No partly filled binding is ever returned.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): ChangeStockBinding {
        // The layout is always inflated with attachToRoot set to false, so p1 only supplies layout
        // parameters here. Attaching is done by hand below. This way root is always the layout's
        // own root view and not the parent, which the cast to ConstraintLayout further down
        // depends on.
        val root: android.view.View = p0.inflate(LayoutIds.fragment_notebook_change_stock_dialog, p1, false)
        // When p2 is true, p1 must be non-null. A null parent with attach set to true fails at the
        // !! with a NullPointerException before any view lookup runs. When p2 is false, p1 may be
        // null and nothing is added.
        if (p2) {
            p1!!.addView(root)
        }
        // id is reassigned just before each lookup, so at any point it holds the resource id of
        // the view most recently searched for. That is what lets the error path at the end report
        // exactly which view was missing.
        var id: Int = ViewIds.btnSave
        // findChildViewById searches the children of root for the given id and yields null when
        // nothing matches. Each result is then cast to the expected widget type, so a view that
        // exists but has a different class fails with a ClassCastException rather than taking the
        // missing-view path.
        val btnSave: AppCompatButton? = ViewBindings.findChildViewById(root,id) as AppCompatButton?
        if (btnSave != null) {
            // The nesting means each later lookup runs only after every earlier one has found its
            // view. For example, if btnSave is present but cbgBuyPrice is absent, the chain stops
            // here and id still equals ViewIds.cbgBuyPrice.
            id = ViewIds.cbgBuyPrice
            val cbgBuyPrice: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
            if (cbgBuyPrice != null) {
                id = ViewIds.cbgQuantity
                val cbgQuantity: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                if (cbgQuantity != null) {
                    id = ViewIds.cbgSalePrice
                    val cbgSalePrice: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                    if (cbgSalePrice != null) {
                        id = ViewIds.cbgStockFinal
                        val cbgStockFinal: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                        if (cbgStockFinal != null) {
                            id = ViewIds.cbgUnit
                            val cbgUnit: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, id) as ComponentBoxGeneric?
                            if (cbgUnit != null) {
                                // The root itself is cast rather than looked up by id, so the
                                // layout's top-level element must be a ConstraintLayout. This cast
                                // sits between cbgUnit and clLoading in the order, so it runs only
                                // after the first six lookups succeed.
                                val clMain: ConstraintLayout = root as ConstraintLayout
                                id = ViewIds.clLoading
                                // From here on, each lookup follows the same pattern: assign id,
                                // search, cast, then continue only on non-null. The order of these
                                // blocks fixes which missing view gets reported when several are
                                // absent, since only the first one in this order is ever named.
                                val clLoading: ConstraintLayout? = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
                                if (clLoading != null) {
                                    id = ViewIds.clUpdateStock
                                    val clUpdateStock: ConstraintLayout? = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
                                    if (clUpdateStock != null) {
                                        id = ViewIds.ivClose
                                        val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                                        if (ivClose != null) {
                                            id = ViewIds.ivImage
                                            // Despite its variable name, this holds the view found
                                            // under ViewIds.ivImage, not the close icon. It is the
                                            // value later handed to the binding's ivImage
                                            // parameter.
                                            val ivCloseImage: AppCompatImageView? = ViewBindings.findChildViewById(root,
                                                id) as AppCompatImageView?
                                            if (ivCloseImage != null) {
                                                id = ViewIds.llBodyForm
                                                val llBodyForm: LinearLayout? = ViewBindings.findChildViewById(root, id) as LinearLayout?
                                                if (llBodyForm != null) {
                                                    id = ViewIds.llInfoProduct
                                                    val llInfoProduct: LinearLayout? = ViewBindings.findChildViewById(root, id) as LinearLayout?
                                                    if (llInfoProduct != null) {
                                                        id = ViewIds.nsUpdateStock
                                                        val nsUpdateStock: NestedScrollView? = ViewBindings.findChildViewById(root,
                                                            id) as NestedScrollView?
                                                        if (nsUpdateStock != null) {
                                                            id = ViewIds.pbLoadingTotal
                                                            val pbLoadingTotal: ProgressBar? = ViewBindings.findChildViewById(root,
                                                                id) as ProgressBar?
                                                            if (pbLoadingTotal != null) {
                                                                id = ViewIds.tabLayout
                                                                // TabLayout comes from the Material components
                                                                // library, so this cast also requires the layout to
                                                                // declare that exact widget class under this id.
                                                                val tabLayout: TabLayout? = ViewBindings.findChildViewById(root,
                                                                    id) as TabLayout?
                                                                if (tabLayout != null) {
                                                                    id = ViewIds.tvInitialStock
                                                                    val tvInitialStock: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                        id) as AppCompatTextView?
                                                                    if (tvInitialStock != null) {
                                                                        id = ViewIds.tvInitialStockTitle
                                                                        val tvInitialStockTitle: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                            id) as AppCompatTextView?
                                                                        if (tvInitialStockTitle != null) {
                                                                            id = ViewIds.tvProductNameAndMeasurement
                                                                            val tvProductNameAndMeasurement: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                                id) as AppCompatTextView?
                                                                            if (tvProductNameAndMeasurement != null) {
                                                                                id = ViewIds.tvTitle
                                                                                val tvTitle: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                                    id) as AppCompatTextView?
                                                                                if (tvTitle != null) {
                                                                                    id = ViewIds.tvTitleQuantity
                                                                                    val tvTitleQuantity: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                                        id) as AppCompatTextView?
                                                                                    if (tvTitleQuantity != null) {
                                                                                        id = ViewIds.tvUnit
                                                                                        val tvUnit: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                                            id) as AppCompatTextView?
                                                                                        if (tvUnit != null) {
                                                                                            id = ViewIds.tvUnitTitle
                                                                                            // This is the last lookup in the chain. Reaching the
                                                                                            // block below means every id checked above was found
                                                                                            // with the expected type.
                                                                                            val tvUnitTitle: AppCompatTextView? = ViewBindings.findChildViewById(root,
                                                                                                id) as AppCompatTextView?
                                                                                            if (tvUnitTitle != null) {
                                                                                                // rootView is clMain, which is the same object as
                                                                                                // root after the cast. So the binding's root is the
                                                                                                // freshly inflated tree, whether or not it was also
                                                                                                // added to p1 above.
                                                                                                return ChangeStockBinding(
                                                                                                    rootView = clMain,
                                                                                                    btnSave = btnSave,
                                                                                                    cbgBuyPrice = cbgBuyPrice,
                                                                                                    cbgQuantity = cbgQuantity,
                                                                                                    cbgSalePrice = cbgSalePrice,
                                                                                                    cbgStockFinal = cbgStockFinal,
                                                                                                    cbgUnit = cbgUnit,
                                                                                                    clLoading = clLoading,
                                                                                                    ivClose = ivClose,
                                                                                                    ivImage = ivCloseImage,
                                                                                                    tabLayout = tabLayout,
                                                                                                    tvInitialStock = tvInitialStock,
                                                                                                    tvProductNameAndMeasurement = tvProductNameAndMeasurement,
                                                                                                    tvTitleQuantity = tvTitleQuantity,
                                                                                                    tvUnit = tvUnit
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
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and id then names that failed
        // lookup. getResourceName turns the numeric id into its full resource name, so the message
        // is readable. For instance, a missing tvUnit produces a name ending in tvUnit.
        val name: String = root.resources.getResourceName(id)
        // The error is surfaced as a NullPointerException carrying the missing view's name.
        // Callers that expect a binding back must treat this exception as the only failure signal
        // for an incomplete layout.
        throw NullPointerException(("Missing required view with ID: ").plus(name))
    }

    /**
     * The companion object holds one ready-made inflater, so callers do not build their own with
     * the constructor arguments.
     */
    public companion object {
 @JvmField
 val FACTORY =  NotebookChangeStockDialogBindingInflater (
        i = 3,
        c = ChangeStockBinding::class.java,
        s = "inflate",
        s1 = "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/notebook_products/databinding/FragmentNotebookChangeStockDialogBinding;",
        0,
    )
   }
}
