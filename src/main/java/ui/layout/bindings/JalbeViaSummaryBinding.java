package ui.layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_jalbe_via_summary that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class JalbeViaSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendDelivery;

  private JalbeViaSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSendDelivery) {
    this.rootView = rootView;
    this.btnSendDelivery = btnSendDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalbeViaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalbeViaSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jalbe_via_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalbeViaSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSendDelivery;
      AppCompatButton btnSendDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDelivery == null) {
        break missingId;
      }

      return new JalbeViaSummaryBinding((ConstraintLayout) rootView, btnSendDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
