/*
 * Wraps fragment_tax_types: a save button, a RecyclerView and a loading ConstraintLayout under a
 * ConstraintLayout root. All three are required. bind resolves them in field order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the binding that both
 * inflate overloads return.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_tax_types that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class ViewIds implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvTaxTypes;

  @NonNull
  public final ConstraintLayout clLoading;

  private ViewIds(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave, @NonNull RecyclerView rvTaxTypes, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvTaxTypes = rvTaxTypes;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIds inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIds inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_tax_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIds bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block, leaving id set to the missing view.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvTaxTypes;
      RecyclerView rvTaxTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTaxTypes == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached with all three children present; the cast needs the root to be a ConstraintLayout.
      return new ViewIds((ConstraintLayout) rootView, btnSave, rvTaxTypes, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
