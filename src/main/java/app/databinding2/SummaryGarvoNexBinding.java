package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_summary_notebook_purchase that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class SummaryGarvoNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  private SummaryGarvoNexBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView purchaseRecyclerView) {
    this.rootView = rootView;
    this.purchaseRecyclerView = purchaseRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryGarvoNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryGarvoNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary_notebook_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryGarvoNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchaseRecyclerView;
      RecyclerView purchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerView == null) {
        break missingId;
      }

      return new SummaryGarvoNexBinding((ConstraintLayout) rootView, purchaseRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
