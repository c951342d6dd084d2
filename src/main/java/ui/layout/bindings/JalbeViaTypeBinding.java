package ui.layout.bindings;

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
 * Binds the root and the child views of fragment_jalbe_via_type that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class JalbeViaTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final ConstraintLayout llLoad;

  @NonNull
  public final RecyclerView rvDeliveryType;

  @NonNull
  public final View toolbarRight;

  private JalbeViaTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSearch, @NonNull ConstraintLayout llBody, @NonNull ConstraintLayout llLoad, @NonNull RecyclerView rvDeliveryType, @NonNull View toolbarRight) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.llBody = llBody;
    this.llLoad = llLoad;
    this.rvDeliveryType = rvDeliveryType;
    this.toolbarRight = toolbarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalbeViaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalbeViaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jalbe_via_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalbeViaTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.llBody;
      ConstraintLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llLoad;
      ConstraintLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.rvDeliveryType;
      RecyclerView rvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryType == null) {
        break missingId;
      }

      id = R.id.toolbarRight;
      View toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      return new JalbeViaTypeBinding((ConstraintLayout) rootView, btnSearch, llBody, llLoad, rvDeliveryType, toolbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
