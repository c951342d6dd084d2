package notebook.expense.activity

import kotlin.jvm.internal.Lambda

import pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseActivity

// kind 0 supplies the factory, kind 1 the store, any other kind the creation extras
class NewExpenseViewModelSupplier(val activity: NotebookNewExpenseActivity, val kind: Int) : Lambda<Any>(0), () -> Any {
  /**
   * Any kind other than 0 or 1, negatives included, returns the creation extras.
   */
  override fun invoke(): Any {
    if(kind == 0) return activity.defaultViewModelProviderFactory
    if(kind == 1) return activity.viewModelStore
    else return activity.defaultViewModelCreationExtras
  }
}
