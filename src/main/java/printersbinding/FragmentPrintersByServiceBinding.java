/*
 * Inflates fragment_printers_by_service from the common module's resources and wraps its root and
 * three child views in one holder whose fields never change. Both inflate overloads end in bind,
 * which looks the required views up by id one after another. It either builds the binding from all
 * of them or throws, naming the first view it could not find.
 */
package printersbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_printers_by_service that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentPrintersByServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRoute;

  @NonNull
  public final AppCompatTextView tvIntegratorNumberSupport;

  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentPrintersByServiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRoute, @NonNull AppCompatTextView tvIntegratorNumberSupport, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.tvIntegratorNumberSupport = tvIntegratorNumberSupport;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintersByServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintersByServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the new root rather than the
    // parent. When attaching is wanted, addView below does it instead.
    View root = inflater.inflate(R.layout.fragment_printers_by_service, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintersByServiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The labelled block sends every failed lookup to the single error path after it.
    missingId: {
      id = R.id.btnRoute;
      AppCompatButton btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.tvIntegratorNumberSupport;
      AppCompatTextView tvIntegratorNumberSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegratorNumberSupport == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentPrintersByServiceBinding((ConstraintLayout) rootView, btnRoute, tvIntegratorNumberSupport, clLoading);
    }
    // Reached only by a break, so id is the first id whose lookup returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
