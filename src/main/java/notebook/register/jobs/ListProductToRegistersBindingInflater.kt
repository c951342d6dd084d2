/*
 * Inflates the product list layout and checks its required child views one by one. It returns a
 * ProductSearchBinding only when every lookup succeeds. The variable i tracks the id under test,
 * so a failed lookup reports that view's resource name in the exception. INSTANCE shares one
 * inflater, since invoke keeps no state.
 */
package notebook.register.jobs

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import views.ViewFinder
import app.ids.LayoutIds
import app.ids.ViewIds
import paymentbinding.ProductSearchBinding
import pe.quadeto.gestiona.common.component.ComponentAutoCompleteTextView

// Inflates the product list screen and binds its required views
class ListProductToRegistersBindingInflater : (LayoutInflater) -> ProductSearchBinding {
  override fun invoke(inflater: LayoutInflater): ProductSearchBinding {
    // Inflated without a parent, so the caller attaches the root itself.
    val root = inflater.inflate(LayoutIds.activity_notebook_list_product_to_registers, null, false)
    // Each lookup first stores its id in i, and the throw after the nested ifs reads whichever id
    // was set last.
    var i = ViewIds.acSearch
    val acSearch = ViewFinder.findChildViewById(root, i) as ComponentAutoCompleteTextView?
    if (acSearch != null) {
      // Unchecked cast, so a root that is not a ConstraintLayout fails with ClassCastException
      // before the remaining lookups run.
      val constraintRoot = root as ConstraintLayout
      i = ViewIds.clHeader
      // The header, both progress bars and the title must exist, but they are not passed to the
      // binding.
      if ((ViewFinder.findChildViewById(root, i) as ConstraintLayout?) != null) {
        i = ViewIds.clLoading
        val clLoading = ViewFinder.findChildViewById(root, i) as ConstraintLayout?
        if (clLoading != null) {
          i = ViewIds.clSearchLoading
          val clSearchLoading = ViewFinder.findChildViewById(root, i) as ConstraintLayout?
          if (clSearchLoading != null) {
            i = ViewIds.ivClose
            val ivClose = ViewFinder.findChildViewById(root, i) as AppCompatImageView?
            if (ivClose != null) {
              i = ViewIds.pbLoading
              if ((ViewFinder.findChildViewById(root, i) as ProgressBar?) != null) {
                i = ViewIds.pbSearchLoading
                if ((ViewFinder.findChildViewById(root, i) as ProgressBar?) != null) {
                  i = ViewIds.rvInventoryProducts
                  val rvInventoryProducts = ViewFinder.findChildViewById(root, i) as RecyclerView?
                  if (rvInventoryProducts != null) {
                    i = ViewIds.srlInventoryProducts
                    val srlInventoryProducts = ViewFinder.findChildViewById(root, i) as SwipeRefreshLayout?
                    if (srlInventoryProducts != null) {
                      i = ViewIds.tvTitle
                      if ((ViewFinder.findChildViewById(root, i) as AppCompatTextView?) != null) {
                        // The root appears first and third in the argument list, so it fills two
                        // slots of the binding.
                        return ProductSearchBinding(
                            constraintRoot,
                            acSearch,
                            constraintRoot,
                            clLoading,
                            clSearchLoading,
                            ivClose,
                            rvInventoryProducts,
                            srlInventoryProducts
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
    // Reached only on a missing view. If rvInventoryProducts is absent, for example, i still holds
    // its id and the message names it.
    val resourceName = root.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    @JvmField
    val INSTANCE = ListProductToRegistersBindingInflater()
  }
}
