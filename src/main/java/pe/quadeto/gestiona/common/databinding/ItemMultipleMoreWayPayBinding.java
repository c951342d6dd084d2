/*
 * Gives typed access to the item_multiple_more_way_pay layout, whose root is a LinearLayout with
 * no child views exposed. Both inflate overloads build the view tree and then call bind, which
 * only checks for null and casts.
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

public final class ItemMultipleMoreWayPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMultipleMoreWayPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleMoreWayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleMoreWayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. Attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.item_multiple_more_way_pay, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleMoreWayPayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemMultipleMoreWayPayBinding((LinearLayout) rootView);
  }
}
