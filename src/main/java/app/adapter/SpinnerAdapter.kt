/*
 * Supplies a spinner with ProductType rows. getView inflates or reuses a row and fills in its
 * title and drawable. getDropDownView replaces the entry whose id equals selectedPosition with an
 * empty hidden view, so the current choice is not offered again. Both paths read the same source
 * list, cast to List<ProductType>.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.LayoutIds
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.ProductType

/**
 * Mode 0 shows a ProductType list. Mode 1 (the items of a menu presenter, hiding the selected one)
 * is AppCompat's menu adapter that R8 merged in; the library runs its own copy, so it is left out
 * here (see the README's "Left out on purpose").
 */
class SpinnerAdapter : BaseAdapter {
   val mode: Int
   val source: Any
   var selectedPosition: Int

   /**
    * The only constructor fixes mode to 0. selectedPosition is compared with ProductType ids, not
    * list positions.
    */
   constructor(selectedPosition: Int, listProductType: List<ProductType>) {
      this.mode = 0
      this.source = listProductType
      this.selectedPosition = selectedPosition
   }

   override fun getCount(): Int {
      return (this.source as List<ProductType>).size
   }

   override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
      if (this.mode == 0) {
         val productType = (this.source as List<ProductType>)[position]
         // The placeholder takes no space, but it still fills its slot, so dropdown positions stay
         // aligned with the list.
         val view = if (productType.id == this.selectedPosition) {
             ConstraintLayout(parent!!.context).apply {
                visibility = View.GONE
             }
         } else {
            (super.getDropDownView(position, null, parent) as ConstraintLayout).apply {
               visibility = View.VISIBLE
            }
         }
         return view
      }

      return super.getDropDownView(position, convertView, parent)
   }

   override fun getItem(position: Int): Any? {
      return (this.source as List<Any?>)[position]
   }

   /**
    * Item ids are the ProductType ids.
    */
   override fun getItemId(position: Int): Long {
      return (this.source as List<ProductType>)[position].id.toLong()
   }

   override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      val viewHolder: ProductTypeViewHolder
      var view = convertView
      try {
         // A new row stores its holder in the tag; a recycled row is expected to already carry
         // one.
         if (view == null) {
            view = LayoutInflater.from(parent!!.context).inflate(LayoutIds.item_spinner_product_type, parent, false)
            viewHolder = ProductTypeViewHolder(view)
            view.tag = viewHolder
         } else {
            viewHolder = view.tag as ProductTypeViewHolder
         }

         val productType = (this.source as List<ProductType>)[position]
         viewHolder.typeText.text = productType.title
         viewHolder.logo.changeImageDrawable(productType.drawableId)
      } catch (e: Exception) {
         e.printStackTrace()
         getInstanceCrash().a(SpinnerAdapter::class.java.simpleName)
         getInstanceCrash().b(e)
      }

      return view!!
   }
}
