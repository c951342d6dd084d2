/*
 * Builds the store-functionalities screen binding from its layout. inflateBinding inflates the
 * layout and hands the view to bind, which checks each required child view before building the
 * binding. A missing view raises NullPointerException naming that resource, so a layout edit that
 * drops or renames an id fails at bind time rather than later.
 */
package app.store.sync

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import app.ui.binding3.FragmentStoreFunctionalitiesBinding

internal object FragmentStoreFunctionalitiesInflater {

  @JvmStatic
  fun inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
  ): FragmentStoreFunctionalitiesBinding {
      // The layout is always inflated detached and added by hand below; with attachToParent true a
      // null parent fails at the non-null assertion.
      val view = inflater.inflate(R.layout.fragment_store_functionalities, parent, false)
      if (attachToParent) {
        parent!!.addView(view)
      }
      return bind(view)
    }

  // Every required view is looked up in order; the first missing one is reported by its resource name.
  @JvmStatic
  fun bind(`view`: View): FragmentStoreFunctionalitiesBinding {
      // id is reassigned before each lookup, so when a check fails it still holds the id that was
      // missing and the error message can name it.
      var id = R.id.clHeader
      // clHeader and pbLoading are only checked for presence and are not passed into the binding.
      if (view.findViewById<ConstraintLayout>(id) != null) {
        id = R.id.clLoading
        val clLoading = view.findViewById<ConstraintLayout>(id)
        if (clLoading != null) {
          id = R.id.ivClose
          val ivClose = view.findViewById<AppCompatImageView>(id)
          if (ivClose != null) {
            id = R.id.pbLoading
            if (view.findViewById<ProgressBar>(id) != null) {
              id = R.id.rvStoreFunctionalities
              val rvStoreFunctionalities = view.findViewById<RecyclerView>(id)
              if (rvStoreFunctionalities != null) {
                id = R.id.tvOption
                val tvOption = view.findViewById<AppCompatImageView>(id)
                if (tvOption != null) {
                  id = R.id.tvTitleStores
                  val tvTitleStores = view.findViewById<AppCompatTextView>(id)
                  if (tvTitleStores != null) {
                    // The root view itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return FragmentStoreFunctionalitiesBinding(
                      (view as ConstraintLayout),
                      clLoading,
                      ivClose,
                      rvStoreFunctionalities,
                      tvOption,
                      tvTitleStores
                    )
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; for example, a missing tvOption leaves id at
      // R.id.tvOption.
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
          }
}
