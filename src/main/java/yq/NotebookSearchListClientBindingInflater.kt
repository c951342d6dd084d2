package yq

import android.view.LayoutInflater
import pe.quadeto.gestiona.notebook_new_register.databinding.ActivityNotebookSearchListClientBinding

typealias NotebookSearchListClientBindingInflater = (LayoutInflater) -> ActivityNotebookSearchListClientBinding

/**
 * Method reference to the generated binding's one-argument inflate overload.
 */
val INFLATER_FUNCTION: NotebookSearchListClientBindingInflater = ActivityNotebookSearchListClientBinding::inflate
