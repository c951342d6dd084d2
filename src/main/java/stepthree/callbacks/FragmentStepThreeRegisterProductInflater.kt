/*
 * Inflates the step-three product registration layout and wraps its required child views in a
 * FragmentStepThreeRegisterProductBinding. invoke inflates the layout and attaches it to the given
 * parent if asked. It then checks each required child id in a fixed order inside nested null
 * checks. The binding is built only when every lookup succeeds; the first missing child ends the
 * chain, and its resource name goes into a NullPointerException. The class keeps no state between
 * calls, and the companion's INFLATER gives one shared instance to callers that need a factory
 * value.
 */
package stepthree.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.products.res.LayoutIds
import app.products.res.ViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.ui.binding6.FragmentStepThreeRegisterProductBinding

/**
 * As a function type, an instance is called like a plain function, inflater(layoutInflater,
 * parent, attach), and can be handed to any API that takes a three-argument factory returning this
 * binding.
 */
public class FragmentStepThreeRegisterProductInflater : (LayoutInflater, ViewGroup?,
    Boolean) -> FragmentStepThreeRegisterProductBinding {
    /**
     * p1 does the inflation, p2 is the optional parent and p3 says whether the new view is added
     * to it; the result is either a complete binding or a thrown exception, never null.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentStepThreeRegisterProductBinding {
        // Passing p2 with attachToRoot false lets LayoutInflater build layout params suited to the
        // parent without adding the view, so attaching stays under p3's control below; with p2
        // null, the root's layout_ attributes have no parent to be resolved against.
        val view = p1.inflate(LayoutIds.fragment_step_three_register_product, p2, false)
        // Attaching happens right after inflation and before any lookup, so when a child is
        // missing the view has already been added to p2 by the time the exception is thrown.
        if (p3) {
            // The !! makes p2 mandatory when p3 is true: a null parent with p3 true throws
            // NullPointerException here, before any child is checked.
            p2!!.addView(view)
        }
        // Holds the id of the view being looked up, reported if it is missing
        var id = ViewIds.btnSave
        // findChildViewById searches below the inflated root, through its children and their
        // descendants, and returns null rather than throwing when no view has the id, which is
        // what lets every step below branch on null.
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        // Each later lookup sits inside the previous one's non-null check, so control reaches the
        // return only when all lookups succeed; any null drops out of the whole nest to the error
        // path after it.
        if (button != null) {
            // id is reassigned before each lookup, never after, so when a lookup fails id still
            // names the view that was missing. Example: btnSave is found, cbgMeasures is absent,
            // the check below fails and the exception reports the cbgMeasures name.
            id = ViewIds.cbgMeasures
            val id2 = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (id2 != null) {
                // cbgMeasures and cbgWeight are both ComponentBoxGeneric views; action 12 of
                // StepThreeActionHandler calls resetBox on both, reads cbgWeight's text and uses
                // cbgWeight's id as the error key.
                id = ViewIds.cbgWeight
                val id4 = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
                if (id4 != null) {
                    // clContentUploadedImage and clEmptyImage are the pair that action 7 of
                    // StepThreeActionHandler switches between, calling gone() on clEmptyImage and
                    // visible() on clContentUploadedImage.
                    id = ViewIds.clContentUploadedImage
                    val id6 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (id6 != null) {
                        // Only the first missing view in this order is ever reported. Example: if
                        // clEmptyImage and ivBack are both absent, the nest stops at clEmptyImage
                        // and ivBack is never looked up.
                        id = ViewIds.clEmptyImage
                        val id8 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (id8 != null) {
                            // clLoading is the container that action 3 of StepThreeActionHandler
                            // passes to setVisibilityFromBoolean together with its Boolean
                            // argument.
                            id = ViewIds.clLoading
                            val id10 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (id10 != null) {
                                // The three step containers are looked up in the order One, Three,
                                // Two rather than numeric order, so if several are missing, the
                                // one reported is the earliest in this sequence, not the lowest
                                // step number.
                                id = ViewIds.clStepOne
                                val id12 =
                                    ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                if (id12 != null) {
                                    // Reached only after clStepOne is found; a missing clStepThree
                                    // is reported even when clStepTwo is also absent, because
                                    // clStepTwo is checked afterwards.
                                    id = ViewIds.clStepThree
                                    val id14 =
                                        ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                    if (id14 != null) {
                                        id = ViewIds.clStepTwo
                                        val id16 =
                                            ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                        if (id16 != null) {
                                            // clSteps is checked after the three individual step
                                            // containers, so its absence is only reported when all
                                            // three of them exist.
                                            id = ViewIds.clSteps
                                            val id18 =
                                                ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                            if (id18 != null) {
                                                // clSummaryProduct and clToolbar are required like
                                                // the rest; a layout lacking either one fails here
                                                // with its own id in the message, instead of
                                                // yielding a binding at all.
                                                id = ViewIds.clSummaryProduct
                                                val id20 = ViewBindings.findChildViewById<ConstraintLayout>(
                                                    view,
                                                    id
                                                )
                                                if (id20 != null) {
                                                    id = ViewIds.clToolbar
                                                    val id22 = ViewBindings.findChildViewById<ConstraintLayout>(
                                                        view,
                                                        id
                                                    )
                                                    if (id22 != null) {
                                                        // clUploadedImage is the last ConstraintLayout
                                                        // lookup; after it the chain moves on to the image
                                                        // views.
                                                        id = ViewIds.clUploadedImage
                                                        val id24 = ViewBindings.findChildViewById<ConstraintLayout>(
                                                            view,
                                                            id
                                                        )
                                                        if (id24 != null) {
                                                            // The AppCompatImageView lookups follow in the order
                                                            // ivAddImage, ivBack, ivEditImage, ivImage, each one
                                                            // guarding the next.
                                                            id = ViewIds.ivAddImage
                                                            val id26 = ViewBindings.findChildViewById<AppCompatImageView>(
                                                                view,
                                                                id
                                                            )
                                                            if (id26 != null) {
                                                                id = ViewIds.ivBack
                                                                val id28 = ViewBindings.findChildViewById<AppCompatImageView>(
                                                                    view,
                                                                    id
                                                                )
                                                                if (id28 != null) {
                                                                    id = ViewIds.ivEditImage
                                                                    val id30 = ViewBindings.findChildViewById<AppCompatImageView>(
                                                                        view,
                                                                        id
                                                                    )
                                                                    if (id30 != null) {
                                                                        id = ViewIds.ivImage
                                                                        val id32 = ViewBindings.findChildViewById<AppCompatImageView>(
                                                                            view,
                                                                            id
                                                                        )
                                                                        if (id32 != null) {
                                                                            // llEditImage is one of the three views action 7 of
                                                                            // StepThreeActionHandler makes visible once an image
                                                                            // is uploaded.
                                                                            id = ViewIds.llEditImage
                                                                            val id34 = ViewBindings.findChildViewById<LinearLayout>(
                                                                                view,
                                                                                id
                                                                            )
                                                                            if (id34 != null) {
                                                                                // llImage is the second LinearLayout; like every
                                                                                // step here, the lookup matches on the id alone.
                                                                                id = ViewIds.llImage
                                                                                val id36 = ViewBindings.findChildViewById<LinearLayout>(
                                                                                    view,
                                                                                    id
                                                                                )
                                                                                if (id36 != null) {
                                                                                    // pbLoading is required on its own, separate from
                                                                                    // the clLoading container checked earlier, so both
                                                                                    // must exist in the layout.
                                                                                    id =
                                                                                        ViewIds.pbLoading
                                                                                    val id38 =
                                                                                        ViewBindings.findChildViewById<ProgressBar>(
                                                                                            view,
                                                                                            id
                                                                                        )
                                                                                    if (id38 != null) {
                                                                                        // srlSummaryProduct must be a SwipeRefreshLayout
                                                                                        // from the androidx swiperefreshlayout library, so
                                                                                        // that dependency has to be on the classpath for
                                                                                        // this class to compile.
                                                                                        id =
                                                                                            ViewIds.srlSummaryProduct
                                                                                        val id40 =
                                                                                            ViewBindings.findChildViewById<SwipeRefreshLayout>(
                                                                                                view,
                                                                                                id
                                                                                            )
                                                                                        if (id40 != null) {
                                                                                            // The AppCompatTextView lookups run from tvAddImage
                                                                                            // to tvTitleProduct, nine in all, and make up most
                                                                                            // of the remaining depth.
                                                                                            id =
                                                                                                ViewIds.tvAddImage
                                                                                            val id42 =
                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                    view,
                                                                                                    id
                                                                                                )
                                                                                            if (id42 != null) {
                                                                                                // tvDeletePicture is made visible by action 7 of
                                                                                                // StepThreeActionHandler, together with
                                                                                                // clContentUploadedImage and llEditImage.
                                                                                                id =
                                                                                                    ViewIds.tvDeletePicture
                                                                                                val id44 =
                                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                        view,
                                                                                                        id
                                                                                                    )
                                                                                                if (id44 != null) {
                                                                                                    id =
                                                                                                        ViewIds.tvImageSizeInformation
                                                                                                    val id46 =
                                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                            view,
                                                                                                            id
                                                                                                        )
                                                                                                    if (id46 != null) {
                                                                                                        // The step-number texts follow the same One, Three,
                                                                                                        // Two order as the step containers above, so the
                                                                                                        // same reporting order applies to them.
                                                                                                        id =
                                                                                                            ViewIds.tvNumberStepOne
                                                                                                        val id48 =
                                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                view,
                                                                                                                id
                                                                                                            )
                                                                                                        if (id48 != null) {
                                                                                                            id =
                                                                                                                ViewIds.tvNumberStepThree
                                                                                                            val id50 =
                                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                    view,
                                                                                                                    id
                                                                                                                )
                                                                                                            if (id50 != null) {
                                                                                                                id =
                                                                                                                    ViewIds.tvNumberStepTwo
                                                                                                                val id52 =
                                                                                                                    ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                        view,
                                                                                                                        id
                                                                                                                    )
                                                                                                                if (id52 != null) {
                                                                                                                    id =
                                                                                                                        ViewIds.tvSummary
                                                                                                                    val id54 =
                                                                                                                        ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                            view,
                                                                                                                            id
                                                                                                                        )
                                                                                                                    if (id54 != null) {
                                                                                                                        id =
                                                                                                                            ViewIds.tvTitleImage
                                                                                                                        val id56 =
                                                                                                                            ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                                view,
                                                                                                                                id
                                                                                                                            )
                                                                                                                        if (id56 != null) {
                                                                                                                            id =
                                                                                                                                ViewIds.tvTitleProduct
                                                                                                                            val id58 =
                                                                                                                                ViewBindings.findChildViewById<AppCompatTextView>(
                                                                                                                                    view,
                                                                                                                                    id
                                                                                                                                )
                                                                                                                            if (id58 != null) {
                                                                                                                                // vLine1 and vLine2 are looked up as plain View, so
                                                                                                                                // any widget class with these ids satisfies the
                                                                                                                                // check.
                                                                                                                                id =
                                                                                                                                    ViewIds.vLine1
                                                                                                                                val id60 =
                                                                                                                                    ViewBindings.findChildViewById<View>(
                                                                                                                                        view,
                                                                                                                                        id
                                                                                                                                    )
                                                                                                                                if (id60 != null) {
                                                                                                                                    id =
                                                                                                                                        ViewIds.vLine2
                                                                                                                                    val id62 =
                                                                                                                                        ViewBindings.findChildViewById<View>(
                                                                                                                                            view,
                                                                                                                                            id
                                                                                                                                        )
                                                                                                                                    // Innermost check: when it passes, all 32 lookups
                                                                                                                                    // have returned non-null and the binding can be
                                                                                                                                    // built.
                                                                                                                                    if (id62 != null) {
                                                                                                                                        // The cast requires the layout's root element to be
                                                                                                                                        // a ConstraintLayout; any other root class throws
                                                                                                                                        // ClassCastException here, even though every child
                                                                                                                                        // was found.
                                                                                                                                        return FragmentStepThreeRegisterProductBinding(
                                                                                                                                            view as ConstraintLayout,
                                                                                                                                            button,
                                                                                                                                            id2,
                                                                                                                                            id4,
                                                                                                                                            id6,
                                                                                                                                            id8,
                                                                                                                                            id10,
                                                                                                                                            id12,
                                                                                                                                            id16,
                                                                                                                                            id28,
                                                                                                                                            id32,
                                                                                                                                            id34,
                                                                                                                                            id44,
                                                                                                                                            id46,
                                                                                                                                            id58,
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only through a null lookup, because the sole return sits in the innermost block.
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable; an id that is not a resource makes it throw Resources.NotFoundException
        // instead.
        val missingId = view.resources.getResourceName(id)

        // The exception carries the name of the first missing view, so a caller inflating a layout
        // that lacks any required child gets this instead of a binding.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * The companion gives one ready instance; since the class has no fields, the same object can
     * serve every inflation.
     */
    public companion object {
        /**
         * INFLATER is created when the companion is first initialized and, being a val, is never
         * reassigned.
         */
        public val INFLATER: FragmentStepThreeRegisterProductInflater = FragmentStepThreeRegisterProductInflater()
    }
}
