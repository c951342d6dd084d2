/*
 * Inflates the new-expense activity layout with no parent and wraps it in
 * ActivityNotebookNewExpenseBinding. invoke checks that both frame layouts and the navigation host
 * container exist. When one is missing it throws NullPointerException with that view's resource
 * name. The companion instance is the single-argument function value that produces the binding
 * from a LayoutInflater.
 */
package notebook.expense.activity

import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import notebook.expense.loading.ConfirmExpenseIds
import notebook.expense.loading.ConfirmExpenseLayouts

import kotlin.jvm.internal.FunctionReferenceImpl

import pe.quadeto.gestiona.notebook_expenses.databinding.ActivityNotebookNewExpenseBinding
import androidx.viewbinding.ViewBindings

class NewExpenseBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)
  : FunctionReferenceImpl(arity, owner, name, signature, flags), (LayoutInflater) -> Any? {
  override fun invoke(inflater: LayoutInflater): ActivityNotebookNewExpenseBinding {
    val view = inflater.inflate(ConfirmExpenseLayouts.activity_notebook_new_expense, null, false)
    // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
    // any child lookup runs.
    val rootView = view as ConstraintLayout
    val flFreeSignUp = ViewBindings.findChildViewById(view, ConfirmExpenseIds.flFreeSignUp) as FrameLayout?
      ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ConfirmExpenseIds.flFreeSignUp)}")
    val flSubscription = ViewBindings.findChildViewById(view, ConfirmExpenseIds.flSubscription) as FrameLayout?
      ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ConfirmExpenseIds.flSubscription)}")
    // The navigation host container is only checked for presence and is not stored in the binding.
    ViewBindings.findChildViewById(view, ConfirmExpenseIds.nav_host_fragment_notebook_new_expense) as FragmentContainerView?
      ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ConfirmExpenseIds.nav_host_fragment_notebook_new_expense)}")

    // The same root ConstraintLayout fills both of the first two constructor arguments.
    return ActivityNotebookNewExpenseBinding( rootView, rootView, flFreeSignUp, flSubscription)
  }

  companion object {
    /**
     * Arity 1 matches invoke's single LayoutInflater parameter, and the signature string names the
     * binding's static inflate(LayoutInflater) method.
     */
    val inflater = NewExpenseBindingInflater(1, ActivityNotebookNewExpenseBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lpe/quadeto/gestiona/notebook_expenses/databinding/ActivityNotebookNewExpenseBinding;", 0)
  }
}
