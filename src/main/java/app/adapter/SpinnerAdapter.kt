package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.LayoutIds
import k.e_2
import k.k_2
import k.v_2
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.model.ProductType

/**
 * Mode 0 shows a ProductType list. Mode 1 shows the items of the host's r, hiding the selected
 * one.
 */
class SpinnerAdapter : BaseAdapter {
   val mode: Int
   val source: Any
   var selectedPosition: Int

   constructor(selectedPosition: Int, listProductType: List<ProductType>) {
      this.mode = 0
      this.source = listProductType
      this.selectedPosition = selectedPosition
   }

   constructor(host: e_2) {
      this.mode = 1
      this.source = host
      this.selectedPosition = -1
      this.updateSelection()
   }

   /**
    * Finds the selected item by identity. The result is -1 when nothing is selected or the item is
    * not in the list, so nothing is hidden.
    */
   fun updateSelection() {
      val menu = (this.source as e_2).r
      val selectedItem = menu.w
      if (selectedItem != null) {
         menu.i()
         val menuItems = menu.j
         val size = menuItems.size

         for (index in 0 until size) {
            if (menuItems[index] === selectedItem) {
               this.selectedPosition = index
               return
            }
         }
      }

      this.selectedPosition = -1
   }

   fun getVisibleItem(position: Int): k_2 {
      val menu = (this.source as e_2).r
      menu.i()
      val menuItems = menu.j
      // the selected item is hidden, so later positions shift by one
      val index = if (this.selectedPosition < 0 || position < this.selectedPosition) position else position + 1
      return menuItems[index] as k_2
   }

   override fun getCount(): Int {
      if (this.mode == 0) {
         return (this.source as List<ProductType>).size
      }

      val menu = (this.source as e_2).r
      menu.i()
      var count = menu.j.size
      // The hidden selected item is left out of the count.
      if (this.selectedPosition >= 0) {
         --count
      }

      return count
   }

   override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
      if (this.mode == 0) {
         val productType = (this.source as List<ProductType>)[position]
         // In mode 0, selectedPosition is compared with the product id, not the row index. The
         // matching row becomes an empty layout set to GONE.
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
      return if (this.mode == 0) {
         (this.source as List<Any?>)[position]
      } else {
         this.getVisibleItem(position)
      }
   }

   override fun getItemId(position: Int): Long {
      return if (this.mode == 0) {
         (this.source as List<ProductType>)[position].id.toLong()
      } else {
         position.toLong()
      }
   }

   override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
      if (this.mode == 0) {
         val viewHolder: ProductTypeViewHolder
         var view = convertView
         try {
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
            // Failures are reported rather than rethrown. view!! still throws if inflation itself
            // failed.
            getInstanceCrash().a(SpinnerAdapter::class.java.simpleName)
            getInstanceCrash().b(e)
         }

         return view!!
      } else {
         var view = convertView
         if (view == null) {
            val host = this.source as e_2
            view = host.q.inflate(host.t, parent, false)
         }

         (view as v_2).c(this.getVisibleItem(position))
         return view
      }
   }

   /**
    * Mode 1 recomputes the hidden position first, so getCount and getItem see the new selection.
    */
   override fun notifyDataSetChanged() {
      if (this.mode == 1) {
         this.updateSelection()
      }

      super.notifyDataSetChanged()
   }
}
