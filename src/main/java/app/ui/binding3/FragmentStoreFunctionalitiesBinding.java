package app.ui.binding3;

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
 * Binds the root and the child views of fragment_store_functionalities that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentStoreFunctionalitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnChangeStore;

  @NonNull
  public final RecyclerView rvStoreFunctionalities;

  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentStoreFunctionalitiesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnChangeStore, @NonNull RecyclerView rvStoreFunctionalities, @NonNull ConstraintLayout clLoading) {
    this.clLoading = clLoading;
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeStore = btnChangeStore;
    this.rvStoreFunctionalities = rvStoreFunctionalities;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_functionalities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreFunctionalitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeStore;
      AppCompatButton btnChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStore == null) {
        break missingId;
      }

      id = R.id.rvStoreFunctionalities;
      RecyclerView rvStoreFunctionalities = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreFunctionalities == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      return new FragmentStoreFunctionalitiesBinding((ConstraintLayout) rootView, btnBack, btnChangeStore, rvStoreFunctionalities, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
