/*
 * Holds the LinearLayout root of a view inflated from
 * R.layout.item_multiple_summary_notebook_register_layouts and exposes nothing else. inflate
 * creates the tree, attaches it when asked, and finishes with bind.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

public final class ItemMultipleSummaryValvoBexLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMultipleSummaryValvoBexLayoutsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSummaryValvoBexLayoutsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSummaryValvoBexLayoutsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to generate layout params. Attachment is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_multiple_summary_notebook_register_layouts, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSummaryValvoBexLayoutsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new ItemMultipleSummaryValvoBexLayoutsBinding((LinearLayout) rootView);
  }
}
