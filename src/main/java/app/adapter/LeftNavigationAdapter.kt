/*
 * Feeds a two-level navigation drawer list from one RecyclerView adapter class whose mode picks
 * the item model: mode 0 renders ItemLeftNavigate rows, and any other mode renders
 * ItemGroupLeftNavigate entries keyed by their id. getItemViewType maps each item to a view type,
 * onCreateViewHolder inflates the matching layout and checks its required children, and
 * onBindViewHolder fills the holder. A GROUP_VIEW entry holds a nested RecyclerView whose adapter
 * is a fresh mode 0 instance sharing this adapter's callback, so the same class serves both
 * levels. The items list is the constructor's own ArrayList, and update rewrites it in place.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.LayoutIds
import app.di.ViewIds
import app.ui.binding2.RecyclerBinding
import app.ui.bindings.ChartStatsBinding
import app.ui.bindings.TextCardBinding
import pe.quadeto.gestiona.common.databinding.ItemEmptyBinding
import pe.quadeto.gestiona.common.databinding.ItemSpaceV1Binding
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.setTypeFace
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ItemGroupLeftNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import androidx.viewbinding.ViewBindings

/**
 * In mode 0 every entry must be an ItemLeftNavigate, and in any other mode an
 * ItemGroupLeftNavigate. Otherwise the casts in getItemViewType and onBindViewHolder throw
 * ClassCastException.
 */
class LeftNavigationAdapter(val items: ArrayList<Any?>, val callback: (Any?, Any?) -> Unit, val mode: Int) :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   override fun getItemCount() = this.items.size

   override fun getItemViewType(position: Int): Int {
      return if (mode == 0) {
         // Rows with isShowed false get EMPTY_VIEW, so they inflate the empty layout instead of
         // the functionality row.
         if ((items[position] as ItemLeftNavigate).isShowed) FUNCTIONALITY_VIEW else EMPTY_VIEW
      } else {
         (items[position] as ItemGroupLeftNavigate).id
      }
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (mode == 0) {
         // EMPTY_VIEW rows come back as a different holder type and need no binding, so they
         // return here.
         if (holder !is ActionViewHolder) {
            return
         }

         val actions = (items[position] as ItemLeftNavigate)
         with(holder) {
            // Only the final row makes statusView invisible, which keeps its space in the layout;
            // every earlier row shows it. With five items, position 4 is the one hidden.
            if (position == owner.items.size - 1) {
               binding.statusView.invisible()
            } else {
               binding.statusView.visible()
            }

            binding.titleText.text = actions.name

            // Selected and unselected rows differ in which ids are applied: the second colour and
            // font ids with the footer view shown, or the first ids with the footer gone so it
            // takes no space. Both branches set every property, so a recycled holder never keeps
            // the other state.
            if (actions.isSelected) {
               (binding.detailsView as AppCompatImageView).changeColor(actions.drawableId, actions.secondColorId)
               binding.titleText.setTypeFace(itemView.context, actions.secondFontId)
               binding.titleText.changeColor(actions.secondColorId)
               (binding.footerView as AppCompatImageView).visible()
            } else {
               (binding.detailsView as AppCompatImageView).changeColor(actions.drawableId, actions.firstColorId)
               binding.titleText.setTypeFace(itemView.context, actions.firstFontId)
               binding.titleText.changeColor(actions.firstColorId)
               (binding.footerView as AppCompatImageView).gone()
            }
         }
      }
      else if (holder is NestedListViewHolder) {
         val actions = (items[position] as ItemGroupLeftNavigate)

         with(holder) {
            val rvFunctionalities = actions.listItemLeftNavigate

            binding.itemList.also {
               val layout = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
               // The prefetch count equals the nested list's size, so the nested RecyclerView can
               // lay out all of its rows ahead of time when it is prefetched inside the outer
               // list.
               layout.initialPrefetchItemCount = rvFunctionalities.size

               // Each bind creates a new mode 0 adapter that starts empty and is filled from the
               // group's listItemLeftNavigate. It reuses this adapter's callback, so both levels
               // hand their events to the same function.
               val nestedAdapter = LeftNavigationAdapter(ArrayList(), adapter.callback, 0)
               it.layoutManager = layout
               it.adapter = nestedAdapter
               nestedAdapter.items.run {
                  clear()
                  addAll(rvFunctionalities)
               }
               // A full refresh is needed because the rows were added to the list directly rather
               // than through adapter notifications.
               nestedAdapter.notifyDataSetChanged()
               it.setRecycledViewPool(holder.nestedAdapter)
            }
         }
      }

      else if (holder is SimpleViewHolder) {
         val actions = (items[position] as ItemGroupLeftNavigate)

         with(holder) {
            // A null store, or a null or blank nickname, shows "-".
            binding.textView.text = (actions.store?.nickname).ifNullOrBlank { "-" }
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      if (mode == 0) {
         when (viewType) {
            FUNCTIONALITY_VIEW -> {
               val view = LayoutInflater.from(parent.context)
                  .inflate(LayoutIds.item_functionality_left_navigate, parent, false)
               // The root is cast to ConstraintLayout, so an inflated layout with a different root
               // throws ClassCastException.
               val layout = view as ConstraintLayout
               // id of the child view currently being looked up, reported when it is missing
               var missingId = ViewIds.ivArrow
               // Children are checked in the order ivArrow, ivImage, ivIndicator, tvName, vLine,
               // and the first absent one is named in the exception. For example, if both
               // ivIndicator and tvName are missing, the message names ivIndicator. ivArrow is
               // only checked and is not passed to the binding.
               if (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? != null) {
                  missingId = ViewIds.ivImage
                  val imageView = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                  if (imageView != null) {
                     missingId = ViewIds.ivIndicator
                     val indicatorView = ViewBindings.findChildViewById(view, missingId) as AppCompatImageView?
                     if (indicatorView != null) {
                        missingId = ViewIds.tvName
                        val nameView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                        if (nameView != null) {
                           missingId = ViewIds.vLine
                           val lineView = ViewBindings.findChildViewById(view, missingId) as View?
                           if (lineView != null) {
                              return ActionViewHolder(
                                    this,
                                    ChartStatsBinding(layout, layout, imageView, indicatorView, nameView, lineView, 6)
                              )
                           }
                        }
                     }
                  }
               }
               // Reached only when one of the nested lookups returned null.
               throw NullPointerException(
                     "Missing required view with ID: " + view.resources.getResourceName(missingId)
               )
            }

            // Hidden rows inflate the shared empty item layout, and no binding is kept.
            EMPTY_VIEW -> return EmptyViewHolder(
                  ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )

            else -> throw IllegalArgumentException(
                  "Not a valid ViewType for RvFunctionalityLeftNavigationAdapter, should be either " +
                        "VIEW_SPACE or VIEW_FUNCTIONALITIES or VIEW_EMPTY"
            )
         }
      }
      else {
         when (viewType) {
            // Space entries reuse EmptyViewHolder with the spacer layout.
            SPACE_VIEW -> return EmptyViewHolder(
                  ItemSpaceV1Binding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )

            GROUP_VIEW -> {
               val view = LayoutInflater.from(parent.context)
                  .inflate(LayoutIds.item_functionalities_left_navigate, parent, false)
               val rvFunctionalities = ViewIds.rvFunctionalities
               // The nested list is the one required child here; if it is absent,
               // NullPointerException is thrown before the root is cast.
               val recyclerView = ViewBindings.findChildViewById(view, rvFunctionalities) as RecyclerView?
               if (recyclerView == null) {
                  throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(rvFunctionalities)
                  )
               }
               val layout = view as ConstraintLayout
               return NestedListViewHolder(this, RecyclerBinding(layout, recyclerView, 5))
            }

            SIMPLE_VIEW -> {
               val view = LayoutInflater.from(parent.context)
                  .inflate(LayoutIds.item_store_left_navigate, parent, false)
               val layout = view as ConstraintLayout
               // id of the child view currently being looked up, reported when it is missing
               var missingId = ViewIds.ivImage
               // This is the same ordered check as the functionality row: ivImage, ivSelected,
               // tvName, vLine. Only tvName is kept in the binding; the others just have to exist.
               if (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? != null) {
                  missingId = ViewIds.ivSelected
                  if (ViewBindings.findChildViewById(view, missingId) as AppCompatImageView? != null) {
                     missingId = ViewIds.tvName
                     val nameView = ViewBindings.findChildViewById(view, missingId) as AppCompatTextView?
                     if (nameView != null) {
                        missingId = ViewIds.vLine
                        if (ViewBindings.findChildViewById(view, missingId) as View? != null) {
                           return SimpleViewHolder(TextCardBinding(layout, nameView, 10))
                        }
                     }
                  }
               }
               throw NullPointerException(
                     "Missing required view with ID: " + view.resources.getResourceName(missingId)
               )
            }

            else -> throw IllegalArgumentException(
                  "Not a valid ViewType for RvGroupLeftNavigationAdapter, should be either " +
                        "VIEW_SPACE or VIEW_FUNCTIONALITIES or VIEW_STORE"
            )
         }
      }
   }

   /**
    * Replaces the contents of the constructor's list in place, so any other holder of that list
    * sees the change too, then redraws every row. An empty list leaves the adapter with zero rows.
    */
   fun update(list: List<Any?>) {
      items.clear()
      items.addAll(list)
      notifyDataSetChanged()
   }

   companion object {
      /**
       * These are the group mode view types, matched against ItemGroupLeftNavigate ids.
       */
      const val SPACE_VIEW = 0x8F
      const val GROUP_VIEW = 0x90
      const val SIMPLE_VIEW = 0x91

      /**
       * These are the row mode view types, chosen by isShowed.
       */
      const val FUNCTIONALITY_VIEW = 0xBC
      const val EMPTY_VIEW = 0xBB
   }
}
