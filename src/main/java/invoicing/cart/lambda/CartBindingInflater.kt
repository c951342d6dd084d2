/*
 * Inflates the cart fragment layout and builds its view binding, failing fast when an expected
 * child view is absent. The view is inflated against root without attaching. It is added to root
 * only when p3 is true, so root must be non-null in that case. Twenty child ids are looked up in a
 * fixed order. Only nine of those views go into the binding with the root; the others are only
 * checked for presence.
 */
package invoicing.cart.lambda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings2.FragmentTalmeVexCartBinding
import invoicing.newquote.LayoutIds
import invoicing.newquote.ViewIds
import androidx.viewbinding.ViewBindings

object CartBindingInflater : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val inflater = p1 as LayoutInflater
        val root = p2 as ViewGroup?
        val view = inflater.inflate(
            LayoutIds.fragment_invoicing_new_quote_cart,
            root,
            false
        )
        // The view is attached before the lookups, so it stays in root even when a later lookup
        // throws.
        if (p3 as Boolean) {
            root!!.addView(view)
        }
        // Id of the view looked up last; reported when a required view is missing
        var id = ViewIds.btnQuote
        // return@run only leaves this block and falls through to the throw. The plain return at
        // its end exits invoke, which works because run is inlined.
        run {
            val btnQuote = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@run
            id = ViewIds.clActions
            val clActions = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.clBackLoading
            val clBackLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            // The inflated root must be a ConstraintLayout; the cast fails otherwise.
            val root2 = view as ConstraintLayout
            id = ViewIds.clEmpty
            val clEmpty = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.clInitLoading
            val clInitLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.clLoading
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.clSearch
            val clSearch = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.ivAdd
            // These views are required but are not kept in the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.ivBox
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.ivEmptyCart
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.pbBackLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = ViewIds.pbInitLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = ViewIds.pbLoading
            ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@run
            id = ViewIds.rvSelmeTo
            val rvSelmeTo = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = ViewIds.tvAddFreeProduct
            val tvAddFreeProduct = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = ViewIds.tvSubTitleEmptyCart
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = ViewIds.tvTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = ViewIds.tvTitleEmptyCart
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = ViewIds.vLineBottom
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = ViewIds.vLineTop
            ViewBindings.findChildViewById<View>(view, id) ?: return@run
            return FragmentTalmeVexCartBinding(root2, btnQuote, clActions, clBackLoading, clEmpty, clInitLoading, clLoading, clSearch, rvSelmeTo, tvAddFreeProduct)
        }
        // id still holds the lookup that failed. For example, if clEmpty is missing, the earlier
        // lookups succeed and id was just set to clEmpty, so the exception names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
