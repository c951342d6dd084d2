/*
 * Inflates the quote detail layout and collects its required child views into a ListScreenBinding.
 * The shared INSTANCE is a three-argument function reference: its untyped invoke casts the
 * arguments and forwards them to the typed operator. The typed operator inflates without
 * attaching, attaches to the parent only when the flag is set, then looks up each required child
 * by ID in a fixed order. The id variable always holds the ID being looked up, so an early exit
 * from the block leaves the failing ID there for the exception message.
 */
package app.quote.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.invoicing.IdResources
import app.invoicing.LayoutResources
import binding.ListScreenBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import pe.quadeto.gestiona.invoicing_quotes.databinding.FragmentDetailInvoicingQuoteBinding

/**
 * Function reference to the binding's three-argument inflate, usable through the untyped Function3
 * call or the typed operator.
 */
class DetailQuoteInflater(
   arity: Int,
   owner: Class<*>,
   name: String,
   signature: String,
   flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
   companion object {
   /**
    * Single shared reference whose name and signature point at the binding class's
    * inflate(LayoutInflater, ViewGroup, Boolean).
    */
   @JvmField
   val INSTANCE = DetailQuoteInflater(3, FragmentDetailInvoicingQuoteBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpe/quadeto/gestiona/invoicing_quotes/databinding/FragmentDetailInvoicingQuoteBinding;", 0)
}
   override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
      // A wrong argument type throws ClassCastException here; the parent may be null, but only
      // while the attach flag is false.
      return this.invoke(o as LayoutInflater, o1 as ViewGroup?, o2 as Boolean);
   }

   operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean):
         ListScreenBinding {
      // Inflating with attachToRoot false still uses the parent for layout params, and the flag
      // below decides whether the view is actually added.
      val view = p0.inflate(LayoutResources.fragment_detail_invoicing_quote, p1, false)
      if (p2) {
         // If attaching is requested with a null parent, the !! throws NullPointerException.
         p1!!.addView(view)
      }
      // Required children are looked up in order; the first missing one is reported by its ID.
      var id = IdResources.btnConvertToVoucher
      run missingId@{
         val btnConvertToVoucher = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@missingId
         // This cast runs only after the first child is found, and it throws if the inflated root
         // is not a ConstraintLayout.
         val root = view as ConstraintLayout
         id = IdResources.clGenerate
         val clGenerate = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
         id = IdResources.clHeader
         // The header, progress bar, title and line views must exist, but they are only checked
         // and are not kept in the binding.
         ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
         id = IdResources.clLoading
         val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@missingId
         id = IdResources.ivClose
         val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingId
         id = IdResources.pbLoading
         ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@missingId
         id = IdResources.rvQuoteDetail
         val rvQuoteDetail = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missingId
         id = IdResources.srlQuoteDetail
         val srlQuoteDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: return@missingId
         id = IdResources.tvOption
         val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missingId
         id = IdResources.tvTitleDetail
         ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missingId
         id = IdResources.vLine
         ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
         return ListScreenBinding(
            root,
            btnConvertToVoucher,
            clGenerate,
            clLoading,
            ivClose,
            rvQuoteDetail,
            srlQuoteDetail,
            tvOption
         )
      }
      // For example, if ivClose is missing, the first four lookups succeed, id is left at
      // IdResources.ivClose, and the message names that resource.
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + resourceName)
   }
}
