/*
 * Builds the view binding for the SIRE invoicing screen by hand. inflate creates the layout and
 * may attach it to a parent. bind then looks up each required child view by id and casts it to its
 * expected widget type. A missing view fails at once with a NullPointerException that names the
 * resource, so a layout change is caught when the screen is built, not later.
 */
package app.res2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.component.ComponentYearAndMonth
import sirebinding.FragmentInvoicingSireBinding

object InvoicingSireBindingInflater {
  /**
   * Inflates the fragment layout and hands the created view to bind; if attachToParent is true,
   * parent must not be null.
   */
  public fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentInvoicingSireBinding {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, while the parent still supplies layout params; bind needs that root.
    val root: View = inflater.inflate(LayoutIds.fragment_invoicing_sire, parent, false)
    if (attachToParent) {
      // Attached by hand after inflation, so bind still receives the inflated root view and not
      // the parent.
      parent!!.addView(root)
    }
    return this.bind(root)
  }

  /**
   * Every one of the seventeen lookups throws if its id is absent, so the layout must contain all
   * of them, even those not passed into the binding. Each cast throws ClassCastException if the
   * view is of another widget type.
   */
  internal fun bind(rootView: View): FragmentInvoicingSireBinding {
    // Find binding views
    val viewId1 = ViewIds.btnDownload
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view and not just a number.
    val id1: View = rootView.findViewById(viewId1) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId1)}"
      )
    val btnDownload: AppCompatButton = id1 as AppCompatButton

    val viewId2 = ViewIds.cYearAndMonth
    val id2: View = rootView.findViewById(viewId2) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId2)}"
      )
    val cYearAndMonth: ComponentYearAndMonth = id2 as ComponentYearAndMonth

    // The layout root itself must be a ConstraintLayout, or this cast throws.
    val rootView1 = rootView as ConstraintLayout

    val viewId3 = ViewIds.clLoading
    val id3: View = rootView.findViewById(viewId3) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId3)}"
      )
    val clLoading: LinearLayout = id3 as LinearLayout

    val viewId4 = ViewIds.clPreviousInformation
    val id4: View = rootView.findViewById(viewId4) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId4)}"
      )
    val clPreviousInformation: ConstraintLayout = id4 as ConstraintLayout

    val viewId5 = ViewIds.clSire
    val id5: View = rootView.findViewById(viewId5) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId5)}"
      )
    val clSire: ConstraintLayout = id5 as ConstraintLayout

    val viewId6 = ViewIds.ivDocument
    val id6: View = rootView.findViewById(viewId6) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId6)}"
      )
    val ivDocument: AppCompatImageView = id6 as AppCompatImageView

    val viewId7 = ViewIds.nestedScrollView
    val id7: View = rootView.findViewById(viewId7) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId7)}"
      )
    val nestedScrollView: NestedScrollView = id7 as NestedScrollView

    val viewId8 = ViewIds.pbLoading
    val id8: View = rootView.findViewById(viewId8) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId8)}"
      )
    val pbLoading: ProgressBar = id8 as ProgressBar

    val viewId9 = ViewIds.rvDownloadFormats
    val id9: View = rootView.findViewById(viewId9) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId9)}"
      )
    val rvDownloadFormats: RecyclerView = id9 as RecyclerView

    val viewId10 = ViewIds.rvRegisterTypes
    val id10: View = rootView.findViewById(viewId10) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId10)}"
      )
    val rvRegisterTypes: RecyclerView = id10 as RecyclerView

    val viewId11 = ViewIds.tvDownloadFormat
    val id11: View = rootView.findViewById(viewId11) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId11)}"
      )
    val tvDownloadFormat: AppCompatTextView = id11 as AppCompatTextView

    val viewId12 = ViewIds.tvImportant
    val id12: View = rootView.findViewById(viewId12) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId12)}"
      )
    val tvImportant: AppCompatTextView = id12 as AppCompatTextView

    val viewId13 = ViewIds.tvInformation
    val id13: View = rootView.findViewById(viewId13) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId13)}"
      )
    val tvInformation: AppCompatTextView = id13 as AppCompatTextView

    val viewId14 = ViewIds.tvPeriod
    val id14: View = rootView.findViewById(viewId14) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId14)}"
      )
    val tvPeriod: AppCompatTextView = id14 as AppCompatTextView

    val viewId15 = ViewIds.tvPreviousInformation
    val id15: View = rootView.findViewById(viewId15) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId15)}"
      )
    val tvPreviousInformation: AppCompatTextView = id15 as AppCompatTextView

    val viewId16 = ViewIds.tvRegisterType
    val id16: View = rootView.findViewById(viewId16) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId16)}"
      )
    val tvRegisterType: AppCompatTextView = id16 as AppCompatTextView

    val viewId17 = ViewIds.tvTitle
    val id17: View = rootView.findViewById(viewId17) ?: throw NullPointerException(
        "Missing required view with ID: ${rootView.resources.getResourceName(viewId17)}"
      )
    val tvTitle: AppCompatTextView = id17 as AppCompatTextView

    // Arguments are positional, so their order must match the FragmentInvoicingSireBinding
    // constructor: root, download button, year-and-month picker, loading container, the two lists,
    // then the information text.
    return FragmentInvoicingSireBinding(
      rootView1,
      btnDownload,
      cYearAndMonth,
      clLoading,
      rvDownloadFormats,
      rvRegisterTypes,
      tvInformation,
    )
  }
}
