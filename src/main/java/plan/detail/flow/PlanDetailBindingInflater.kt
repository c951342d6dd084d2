/*
 * Builds the plan detail view binding by hand: it inflates the layout, attaches it to the parent
 * if asked, then finds 23 child views by id in a fixed order, each lookup nested in the previous
 * one's let. Before each lookup, viewId is set to the id being tried, so a null result skips every
 * inner block and falls through to the throw, which reports the first missing id in that order.
 * Six of the found views (clBodyDetail, clToolbar, pbLoadingTotal, tvTitleBenefits,
 * tvTitleToolbar, vLine) must exist but are not passed to the binding; the root and the other 17
 * are.
 */
package plan.detail.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentPlanDetailBinding
import fenmevel.LayoutIds
import fenmevel.ViewIds

/**
 * As a function of (LayoutInflater, ViewGroup?, Boolean), this object can be passed anywhere a
 * binding factory with that shape is expected.
 */
object PlanDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanDetailBinding {
  /**
   * Inflates the plan detail layout and binds its views; throws with the
   * resource name of the first required view that is missing.
   */
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentPlanDetailBinding {
    // Inflating with attachToRoot false returns the layout root itself, which the binding needs,
    // while parent still supplies layout params; attaching is done separately below.
    val v: View = inflater.inflate(LayoutIds.fragment_plan_detail, parent, false)
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // lookup.
      parent!!.addView(v)
    }
    // viewId is a var because the final throw reads whichever id was assigned last, which is the
    // lookup that failed.
    var viewId: Int = ViewIds.btnGetPlan
    ViewBindings.findChildViewById<AppCompatButton>(v, viewId)?.let { btnGetPlan ->
      viewId = ViewIds.clBodyDetail
      // The underscore means the view is only required to exist; the binding constructor does not
      // take it.
      ViewBindings.findChildViewById<ConstraintLayout>(v, viewId)?.let { _ ->
        viewId = ViewIds.clBorder
        ViewBindings.findChildViewById<AppCompatImageView>(v, viewId)?.let { clBorder ->
          viewId = ViewIds.clEmpty
          ViewBindings.findChildViewById<ConstraintLayout>(v, viewId)?.let { clEmpty ->
            viewId = ViewIds.clHeaderPlan
            ViewBindings.findChildViewById<ConstraintLayout>(v, viewId)?.let { clHeaderPlan ->
              viewId = ViewIds.clLoading
              ViewBindings.findChildViewById<ConstraintLayout>(v, viewId)?.let { clLoading ->
                viewId = ViewIds.clToolbar
                ViewBindings.findChildViewById<ConstraintLayout>(v, viewId)?.let { _ ->
                  viewId = ViewIds.ivClose
                  ViewBindings.findChildViewById<AppCompatImageView>(v, viewId)?.let { ivClose ->
                    viewId = ViewIds.ivEmpty
                    ViewBindings.findChildViewById<AppCompatImageView>(v, viewId)?.let { ivEmpty ->
                      viewId = ViewIds.ivLine
                      ViewBindings.findChildViewById<AppCompatImageView>(v, viewId)?.let { ivLine ->
                        viewId = ViewIds.llLine
                        ViewBindings.findChildViewById<LinearLayout>(v, viewId)?.let { llLine ->
                          viewId = ViewIds.pbLoadingTotal
                          ViewBindings.findChildViewById<ProgressBar>(v, viewId)?.let { _ ->
                            viewId = ViewIds.rvBenefits
                            ViewBindings.findChildViewById<RecyclerView>(v, viewId)?.let { rvBenefits ->
                              viewId = ViewIds.tvNamePlan
                              ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvNamePlan ->
                                viewId = ViewIds.tvOffer
                                ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvOffer ->
                                  viewId = ViewIds.tvOfferValue
                                  ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvOfferValue ->
                                    viewId = ViewIds.tvSubTitleEmpty
                                    ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvSubTitleEmpty ->
                                      viewId = ViewIds.tvTitleBenefits
                                      ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { _ ->
                                        viewId = ViewIds.tvTitleDetail
                                        ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvTitleDetail ->
                                          viewId = ViewIds.tvTitleEmpty
                                          ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvTitleEmpty ->
                                            viewId = ViewIds.tvTitleToolbar
                                            ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { _ ->
                                              viewId = ViewIds.tvTotalPlan
                                              ViewBindings.findChildViewById<AppCompatTextView>(v, viewId)?.let { tvTotalPlan ->
                                                viewId = ViewIds.vLine
                                                // Reaching the return means all 23 lookups
                                                // succeeded; the root cast then requires the layout
                                                // root to be a ConstraintLayout, or it throws
                                                // ClassCastException.
                                                ViewBindings.findChildViewById<View>(v, viewId)?.let { _ ->
                                                  return FragmentPlanDetailBinding(
                                                      v as ConstraintLayout,
                                                      btnGetPlan,
                                                      clBorder,
                                                      clEmpty,
                                                      clHeaderPlan,
                                                      clLoading,
                                                      ivClose,
                                                      ivEmpty,
                                                      ivLine,
                                                      llLine,
                                                      rvBenefits,
                                                      tvNamePlan,
                                                      tvOffer,
                                                      tvOfferValue,
                                                      tvSubTitleEmpty,
                                                      tvTitleDetail,
                                                      tvTitleEmpty,
                                                      tvTotalPlan,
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
    }
    // Only reached when a lookup returns null; for example, if clEmpty is missing, viewId still
    // holds ViewIds.clEmpty and the message gives that resource name.
    throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(viewId)}")
  }
}
