/*
 * Builds a FragmentTermsAndConditionsBinding from the terms layout, given an inflater, a parent
 * and an attach flag. Required children are looked up one by one in a nested chain, and the first
 * missing child ends the chain with an exception that names it. Three children (clContent,
 * pbLoading, view) are only checked for presence and are not kept in the binding.
 */
package app.termsconditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auth.LayoutIds
import auth.ViewIds
import databinding.FragmentTermsAndConditionsBinding
import androidx.viewbinding.ViewBindings

object TermsAndConditionsInflater: (LayoutInflater,ViewGroup?,Boolean) -> FragmentTermsAndConditionsBinding{
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentTermsAndConditionsBinding {
        // Inflating with attach false keeps v as the layout root, because inflate with true would
        // return the parent; the parent still supplies the layout params.
        val v: View = p0.inflate(LayoutIds.fragment_terms_and_conditions,p1,false)
        if(p2){
            // Attaching needs a parent: a null parent with p2 true throws at the !! assertion.
            p1!!.addView(v)
        }
        // id of the child being looked up; it is named in the error when the child is missing
        var id: Int = ViewIds.btnAccept
        // Each lookup searches the inflated tree under v, and a null result stops the chain at
        // that point.
        val btnAccept = ViewBindings.findChildViewById(v, id) as AppCompatButton?
        if (btnAccept != null) {
            id = ViewIds.cbConditions
            val cbConditions = ViewBindings.findChildViewById(v, id) as CheckBox?
            if (cbConditions != null) {
                id = ViewIds.clBottom
                val clBottom = ViewBindings.findChildViewById(v, id) as ConstraintLayout?
                if (clBottom != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val root = v as ConstraintLayout
                    id = ViewIds.clContent
                    if ((ViewBindings.findChildViewById(v, id) as ConstraintLayout?) != null) {
                        id = ViewIds.clLoading
                        val clLoading = ViewBindings.findChildViewById(v, id) as ConstraintLayout?
                        if (clLoading != null) {
                            id = ViewIds.pbLoading
                            if ((ViewBindings.findChildViewById(v, id) as ProgressBar?) != null) {
                                id = ViewIds.rvTermsAndConditions
                                val rvTermsAndConditions = ViewBindings.findChildViewById(v, id) as RecyclerView?
                                if (rvTermsAndConditions != null) {
                                    id = ViewIds.srlTermsAndConditions
                                    val srlTermsAndConditions = ViewBindings.findChildViewById(v, id) as SwipeRefreshLayout?
                                    if (srlTermsAndConditions != null) {
                                        id = ViewIds.tvConditions
                                        val tvConditions = ViewBindings.findChildViewById(v, id) as AppCompatTextView?
                                        if (tvConditions != null) {
                                            id = ViewIds.tvTitle
                                            val tvTitle = ViewBindings.findChildViewById(v, id) as AppCompatTextView?
                                            if (tvTitle != null) {
                                                id = ViewIds.view
                                                if (ViewBindings.findChildViewById<View>(v, id) != null) {
                                                    // Reached only when every lookup above has found its
                                                    // view.
                                                    return FragmentTermsAndConditionsBinding(root, btnAccept,
                                                        cbConditions, clBottom, clLoading, rvTermsAndConditions,
                                                        srlTermsAndConditions, tvConditions, tvTitle)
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
        // id still holds the last id looked up, so if btnAccept and cbConditions exist but
        // clBottom is missing, the message names clBottom's resource.
        val missingId: String = v.resources.getResourceName(id)
        // A missing view surfaces as a NullPointerException, so callers never receive a partly
        // filled binding.
        throw NullPointerException("Missing required view with ID: ${missingId}")
    }
}
