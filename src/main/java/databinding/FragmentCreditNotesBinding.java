/*
 * Exposes the date filter, list, swipe-refresh container and list layout of fragment_credit_notes
 * as typed fields for the credit notes screen. Inflation goes through the inflate overloads into
 * bind, which finds the four views in order. bind builds the binding only when all exist;
 * otherwise it throws a NullPointerException that names the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentDateType;

/**
 * Binds the root and the child views of fragment_credit_notes that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentCreditNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComponentDateType from the common component package. bind fails with ClassCastException if
   * the view with this ID is of another class.
   */
  @NonNull
  public final ComponentDateType dateFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  private FragmentCreditNotesBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType dateFilter, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout listLayout) {
    this.rootView = rootView;
    this.dateFilter = dateFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_credit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditNotesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to that lookup's ID. If refreshLayout is
    // absent, id is R.id.refreshLayout and the message ends with id/refreshLayout.
    missingId: {
      id = R.id.dateFilter;
      ComponentDateType dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentCreditNotesBinding((ConstraintLayout) rootView, dateFilter, recyclerView, refreshLayout, listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
