/*
 * Function value that builds the balance filter activity's binding through the generated inflate
 * method, with no parent view.
 */
package app.melteno

import android.view.LayoutInflater
import balancebinding.ActivityNotebookBalanceFilterBinding

object MelteNoBindingInflater : (LayoutInflater) -> ActivityNotebookBalanceFilterBinding {
  override fun invoke(p1: LayoutInflater): ActivityNotebookBalanceFilterBinding {
    return ActivityNotebookBalanceFilterBinding.inflate(p1)
  }
}
