/*
 * Names the shape of a layout-inflating binding factory and exposes the search screen binding's
 * inflate function as one value.
 */
package yq

import android.view.LayoutInflater
import paymentbinding.CustomerSearchBinding as ActivityNotebookSearchListClientBinding

typealias NotebookSearchListClientBindingInflater = (LayoutInflater) -> ActivityNotebookSearchListClientBinding

val INFLATER_FUNCTION: NotebookSearchListClientBindingInflater = ActivityNotebookSearchListClientBinding::inflate
