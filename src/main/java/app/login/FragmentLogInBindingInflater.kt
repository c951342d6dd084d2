/*
 * Inflates the log-in layout, checks that each required child view is present and returns a
 * binding with the root and the views it needs. INFLATER exposes inflate as a function reference
 * for code that takes an inflation lambda. Views are looked up one at a time in a fixed order, and
 * each lookup runs only if the previous one succeeded, so the first missing id stops the chain. A
 * missing view ends in a NullPointerException naming that id's resource. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import auth.LayoutIds
import auth.ViewIds
import android.widget.ProgressBar
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentBoxPassword
import databinding.FragmentLogInBinding

class FragmentLogInBindingInflater {
    companion object {
        /**
         * Function reference to inflate, matching the inflater, parent and attach-flag shape of a
         * binding inflation lambda.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogInBinding = ::inflate

        /**
         * The view is attached by hand after inflation, so attachToParent set to true needs a
         * non-null container. With a null container the !! throws before any lookup runs.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentLogInBinding {
            // Passing false stops the inflater from attaching the view itself, so it is not added
            // twice when attachToParent is true. A non-null container still supplies the layout
            // params.
            val view = inflater.inflate(LayoutIds.fragment_log_in, container, false)
            if (attachToParent) {
                container!!.addView(view)
            }
            // findChildViewById searches below the root. The nullable cast sends a missing view to
            // the matching else branch, while a view of another class under the id throws
            // ClassCastException here.
            val btnLogIn = ViewBindings.findChildViewById<View>(view, ViewIds.btnLogIn) as AppCompatButton?
            if (btnLogIn != null) {
                // Reached only when btnLogIn exists. The email field must be a ComponentBoxGeneric
                // or a subclass.
                val cbgEmail = ViewBindings.findChildViewById<View>(view, ViewIds.cbgEmail) as ComponentBoxGeneric?
                if (cbgEmail != null) {
                    // The password field must be a ComponentBoxPassword, found after both the
                    // button and the email box.
                    val cbpPassword = ViewBindings.findChildViewById<View>(view, ViewIds.cbpPassword) as ComponentBoxPassword?
                    if (cbpPassword != null) {
                        // The remember-account checkbox is looked up only after the three form
                        // inputs.
                        val chkRememberAccount = ViewBindings.findChildViewById<View>(view, ViewIds.chkRememberAccount) as AppCompatCheckBox?
                        if (chkRememberAccount != null) {
                            // clForm must exist for inflation to succeed, even though the returned
                            // binding is built without it.
                            val clForm = ViewBindings.findChildViewById<View>(view, ViewIds.clForm) as ConstraintLayout?
                            if (clForm != null) {
                                // The loading overlay is one of the views passed into the binding.
                                val clLoading = ViewBindings.findChildViewById<View>(view, ViewIds.clLoading) as ConstraintLayout?
                                if (clLoading != null) {
                                    // Both logo images are required. The bottom logo is checked
                                    // before the top one.
                                    val ivLogoBottom = ViewBindings.findChildViewById<View>(view, ViewIds.ivLogoBottom) as AppCompatImageView?
                                    if (ivLogoBottom != null) {
                                        val ivLogoTop = ViewBindings.findChildViewById<View>(view, ViewIds.ivLogoTop) as AppCompatImageView?
                                        if (ivLogoTop != null) {
                                            // The scroll container must be a NestedScrollView, or
                                            // the cast throws.
                                            val nsvLogin = ViewBindings.findChildViewById<View>(view, ViewIds.nsvLogin) as NestedScrollView?
                                            if (nsvLogin != null) {
                                                // The progress bar is typed as the platform
                                                // ProgressBar, not an AppCompat class.
                                                val pbLoading = ViewBindings.findChildViewById<View>(view, ViewIds.pbLoading) as ProgressBar?
                                                if (pbLoading != null) {
                                                    // The forgot-password and new-register texts are
                                                    // both passed into the binding.
                                                    val tvForgotPassword = ViewBindings.findChildViewById<View>(view, ViewIds.tvForgotPassword) as AppCompatTextView?
                                                    if (tvForgotPassword != null) {
                                                        val tvNewRegister = ViewBindings.findChildViewById<View>(view, ViewIds.tvNewRegister) as AppCompatTextView?
                                                        if (tvNewRegister != null) {
                                                            // The subtitle and title are checked in that order,
                                                            // the subtitle first.
                                                            val tvSubTitle = ViewBindings.findChildViewById<View>(view, ViewIds.tvSubTitle) as AppCompatTextView?
                                                            if (tvSubTitle != null) {
                                                                val tvTitle = ViewBindings.findChildViewById<View>(view, ViewIds.tvTitle) as AppCompatTextView?
                                                                if (tvTitle != null) {
                                                                    // vLine is kept as a plain View, so any view type
                                                                    // under this id passes. It is the last check.
                                                                    val vLine = ViewBindings.findChildViewById<View>(view, ViewIds.vLine)
                                                                    if (vLine != null) {
                                                                        // The binding receives the root and seven of the
                                                                        // looked-up views, in the order its constructor
                                                                        // takes them.
                                                                        return FragmentLogInBinding(
                                                                            view as ConstraintLayout,
                                                                            btnLogIn,
                                                                            cbgEmail,
                                                                            cbpPassword,
                                                                            chkRememberAccount,
                                                                            clLoading,
                                                                            tvForgotPassword,
                                                                            tvNewRegister
                                                                        )
                                                                    } else {
                                                                        // getResourceName gives the id in package:type/entry
                                                                        // form for the message. An id unknown to the
                                                                        // resources would raise Resources.NotFoundException
                                                                        // instead.
                                                                        val idResourceName = view.resources.getResourceName(ViewIds.vLine)
                                                                        throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                                    }
                                                                } else {
                                                                    // Example: if tvTitle alone is missing, every
                                                                    // earlier check passed and the message names
                                                                    // tvTitle.
                                                                    val idResourceName = view.resources.getResourceName(ViewIds.tvTitle)
                                                                    throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                                }
                                                            } else {
                                                                val idResourceName = view.resources.getResourceName(ViewIds.tvSubTitle)
                                                                throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                            }
                                                        } else {
                                                            val idResourceName = view.resources.getResourceName(ViewIds.tvNewRegister)
                                                            throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                        }
                                                    } else {
                                                        val idResourceName = view.resources.getResourceName(ViewIds.tvForgotPassword)
                                                        throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                    }
                                                } else {
                                                    val idResourceName = view.resources.getResourceName(ViewIds.pbLoading)
                                                    throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                                }
                                            } else {
                                                val idResourceName = view.resources.getResourceName(ViewIds.nsvLogin)
                                                throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                            }
                                        } else {
                                            val idResourceName = view.resources.getResourceName(ViewIds.ivLogoTop)
                                            throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                        }
                                    } else {
                                        val idResourceName = view.resources.getResourceName(ViewIds.ivLogoBottom)
                                        throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                    }
                                } else {
                                    val idResourceName = view.resources.getResourceName(ViewIds.clLoading)
                                    throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                                }
                            } else {
                                val idResourceName = view.resources.getResourceName(ViewIds.clForm)
                                // The same pattern repeats for each id: resolve its resource name,
                                // then throw NullPointerException with it.
                                throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                            }
                        } else {
                            val idResourceName = view.resources.getResourceName(ViewIds.chkRememberAccount)
                            throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                        }
                    } else {
                        val idResourceName = view.resources.getResourceName(ViewIds.cbpPassword)
                        throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                    }
                } else {
                    val idResourceName = view.resources.getResourceName(ViewIds.cbgEmail)
                    throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
                }
            } else {
                val idResourceName = view.resources.getResourceName(ViewIds.btnLogIn)
                // btnLogIn is checked first, so when several views are missing, the message names
                // btnLogIn.
                throw NullPointerException("Missing required view with ID: ".plus(idResourceName))
            }
        }
    }
}
