/*
 * Wraps the fragment_credit_note_return_per_total layout. inflate builds the tree, and bind finds
 * four child views under the root: the confirm and back buttons, the list and the loading layout.
 * An instance exists only after all four are found. The first id that fails is turned into an
 * exception message, so a layout edit that drops or renames a view fails at bind time rather than
 * later in the screen.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_credit_note_return_per_total that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class CreditNoteReturnPerTotalBinding implements ViewBinding {
  /**
   * The inflated root, cast in bind. The layout's top element must therefore be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * Private: bind is the single caller and passes views it has already null-checked.
   */
  private CreditNoteReturnPerTotalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton confirmButton, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditNoteReturnPerTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The view is left for the caller, for example a
    // fragment returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditNoteReturnPerTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is this layout's root. When attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_note_return_per_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditNoteReturnPerTotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Since id is updated before each one, a break leaves id naming
    // the first view not found, and later views are not looked up.
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new CreditNoteReturnPerTotalBinding((ConstraintLayout) rootView, confirmButton, recyclerView, backButton, clLoading);
    }
    // The message names the missing view by its full resource name, for example one ending in
    // id/clLoading if only the loading layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
