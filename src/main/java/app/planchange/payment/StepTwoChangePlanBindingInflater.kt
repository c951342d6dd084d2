/*
 * Inflates the step-two change-plan layout, wraps it in a FragmentStepTwoChangePlanBinding and can
 * add it to the given parent. Before building the binding it looks up each expected view id
 * beneath the root in a fixed order, nesting one level deeper for every view found. The first id
 * not found is stored in missingId. Once the nesting unwinds, a NullPointerException is thrown
 * that names that resource. The method returns only when all twenty-seven lookups succeed.
 */
package app.planchange.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.fenmevel.databinding.FragmentStepTwoChangePlanBinding

object StepTwoChangePlanBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStepTwoChangePlanBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStepTwoChangePlanBinding {
        // Passing false keeps root as the layout's own top view, because with true LayoutInflater
        // returns the parent instead. Passing parent still lets the inflater build layout params
        // for it, and attaching is done by hand below.
        val root = inflater.inflate(R.layout.fragment_step_two_change_plan, parent, false)

        if (attachToParent) {
            // With attachToParent true and a null parent, the non-null assertion throws
            // NullPointerException here, before any lookup runs.
            parent!!.addView(root)
        }

        // The initial 0 is never reported, because the throw below is reached only through a
        // branch that has just assigned the id of the view that was not found.
        var missingId = 0
        // The checks stop at the first absent id, so when several are missing only the first in
        // this order is named. For example, if every view before clStepTwo exists but clStepTwo
        // and vLine2 are both absent, the message names clStepTwo.
        val btnNext = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnNext)
        if (btnNext == null) {
            missingId = R.id.btnNext
        } else {
            // This box receives the formatted plan price in StepTwoChangePlanActions variant 1.
            val cbgAmountPayable = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgAmountPayable)
            if (cbgAmountPayable == null) {
                missingId = R.id.cbgAmountPayable
            } else {
                // The operation-number box is filled in StepTwoChangePlanActions, cleared by
                // StepTwoFragmentAction variant 0 and watched by StepTwoTextWatcher variant 0.
                val cbgOperationNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgOperationNumber)
                if (cbgOperationNumber == null) {
                    missingId = R.id.cbgOperationNumber
                } else {
                    // The payment-date box is used the most. The calendar listener and the actions
                    // set its text, several callbacks clear it, and its view is passed to
                    // BundleUtils when the calendar opens.
                    val cbgPaymentDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgPaymentDate)
                    if (cbgPaymentDate == null) {
                        missingId = R.id.cbgPaymentDate
                    } else {
                        // This box receives the plan name in StepTwoChangePlanActions variant 1.
                        val cbgPaymentPlan = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, R.id.cbgPaymentPlan)
                        if (cbgPaymentPlan == null) {
                            missingId = R.id.cbgPaymentPlan
                        } else {
                            // The loading overlay, whose visibility StepTwoChangePlanActions
                            // variant 0 sets from a Boolean.
                            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
                            if (clLoading == null) {
                                missingId = R.id.clLoading
                            } else {
                                // The step indicator containers are checked from here on, each
                                // typed as ConstraintLayout.
                                val clStepOne = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepOne)
                                if (clStepOne == null) {
                                    missingId = R.id.clStepOne
                                } else {
                                    val clStepThree = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepThree)
                                    if (clStepThree == null) {
                                        missingId = R.id.clStepThree
                                    } else {
                                        // clStepTwo, clSteps, clToolbar and every lookup after
                                        // ivBack must be present in the layout, but they are not
                                        // passed to the binding. Removing any of them from the
                                        // layout still makes inflation throw.
                                        val clStepTwo = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clStepTwo)
                                        if (clStepTwo == null) {
                                            missingId = R.id.clStepTwo
                                        } else {
                                            val clSteps = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clSteps)
                                            if (clSteps == null) {
                                                missingId = R.id.clSteps
                                            } else {
                                                val clToolbar = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clToolbar)
                                                if (clToolbar == null) {
                                                    missingId = R.id.clToolbar
                                                } else {
                                                    // ivBack is the last looked-up view that the binding
                                                    // constructor receives.
                                                    val ivBack = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack)
                                                    if (ivBack == null) {
                                                        missingId = R.id.ivBack
                                                    } else {
                                                        // The scroll container is typed as NestedScrollView
                                                        // and is checked for presence here.
                                                        val nsChangePlanStepTwo = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nsChangePlanStepTwo)
                                                        if (nsChangePlanStepTwo == null) {
                                                            missingId = R.id.nsChangePlanStepTwo
                                                        } else {
                                                            // The progress bar is typed as ProgressBar and is
                                                            // checked for presence only.
                                                            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
                                                            if (pbLoading == null) {
                                                                missingId = R.id.pbLoading
                                                            } else {
                                                                // The text views from here down to tvTitleStepTwo
                                                                // are checked in the order written. Renaming any of
                                                                // their ids in the layout without matching it here
                                                                // makes every inflation end in the exception.
                                                                val tvDescriptionStepTwo = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescriptionStepTwo)
                                                                if (tvDescriptionStepTwo == null) {
                                                                    missingId = R.id.tvDescriptionStepTwo
                                                                } else {
                                                                    val tvInfoSteps = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvInfoSteps)
                                                                    if (tvInfoSteps == null) {
                                                                        missingId = R.id.tvInfoSteps
                                                                    } else {
                                                                        // The step-number labels are checked as one, three,
                                                                        // then two, which sets which id is reported if more
                                                                        // than one is missing.
                                                                        val tvNumberStepOne = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvNumberStepOne)
                                                                        if (tvNumberStepOne == null) {
                                                                            missingId = R.id.tvNumberStepOne
                                                                        } else {
                                                                            val tvNumberStepThree = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvNumberStepThree)
                                                                            if (tvNumberStepThree == null) {
                                                                                missingId = R.id.tvNumberStepThree
                                                                            } else {
                                                                                val tvNumberStepTwo = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvNumberStepTwo)
                                                                                if (tvNumberStepTwo == null) {
                                                                                    missingId = R.id.tvNumberStepTwo
                                                                                } else {
                                                                                    // The title labels are checked in this order, one
                                                                                    // level deeper per label found.
                                                                                    val tvTitleAmountPayable = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleAmountPayable)
                                                                                    if (tvTitleAmountPayable == null) {
                                                                                        missingId = R.id.tvTitleAmountPayable
                                                                                    } else {
                                                                                        val tvTitleChangePlan = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleChangePlan)
                                                                                        if (tvTitleChangePlan == null) {
                                                                                            missingId = R.id.tvTitleChangePlan
                                                                                        } else {
                                                                                            val tvTitleOperationNumber = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleOperationNumber)
                                                                                            if (tvTitleOperationNumber == null) {
                                                                                                missingId = R.id.tvTitleOperationNumber
                                                                                            } else {
                                                                                                val tvTitlePaymentDate = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitlePaymentDate)
                                                                                                if (tvTitlePaymentDate == null) {
                                                                                                    missingId = R.id.tvTitlePaymentDate
                                                                                                } else {
                                                                                                    val tvTitlePaymentPlan = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitlePaymentPlan)
                                                                                                    if (tvTitlePaymentPlan == null) {
                                                                                                        missingId = R.id.tvTitlePaymentPlan
                                                                                                    } else {
                                                                                                        val tvTitleStepTwo = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleStepTwo)
                                                                                                        if (tvTitleStepTwo == null) {
                                                                                                            missingId = R.id.tvTitleStepTwo
                                                                                                        } else {
                                                                                                            // The two divider lines are typed only as View, so
                                                                                                            // any view class carrying these ids passes.
                                                                                                            val vLine1 = ViewBindings.findChildViewById<View>(root, R.id.vLine1)
                                                                                                            if (vLine1 == null) {
                                                                                                                missingId = R.id.vLine1
                                                                                                            } else {
                                                                                                                val vLine2 = ViewBindings.findChildViewById<View>(root, R.id.vLine2)
                                                                                                                // vLine2 is the deepest check, and only its success
                                                                                                                // reaches the return.
                                                                                                                if (vLine2 == null) {
                                                                                                                    missingId = R.id.vLine2
                                                                                                                } else {
                                                                                                                    // The root cast throws ClassCastException if the
                                                                                                                    // layout's top element is not a ConstraintLayout.
                                                                                                                    // The arguments must follow the binding
                                                                                                                    // constructor's parameter order, because several
                                                                                                                    // share the ComponentBoxGeneric or ConstraintLayout
                                                                                                                    // type and a swap would still compile.
                                                                                                                    return FragmentStepTwoChangePlanBinding((root as ConstraintLayout), btnNext, cbgAmountPayable, cbgOperationNumber, cbgPaymentDate, cbgPaymentPlan, clLoading, clStepOne, clStepThree, ivBack)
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
        // getResourceName gives the full package:id/entry form, so the message names the exact
        // missing view.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
