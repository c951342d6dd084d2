/*
 * Gives the credit note cancellation screen typed access to a button, an image, a list and a
 * loading layout in fragment_credit_note_cancellation, plus a second name for the button. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four views in
 * order and calls the private constructor only when all exist; the constructor fills five public
 * fields from four views.
 */
package databinding;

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
 * Binds the root and the child views of fragment_credit_note_cancellation that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentCreditNoteCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView listView;

  /** The register button under the name the screen's callbacks use: the same view as button. */
  @NonNull
  public final AppCompatButton btnRegisterCreditNote;

  @NonNull
  public final ConstraintLayout clLoading;

  private FragmentCreditNoteCancellationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button, @NonNull AppCompatImageView imageView, @NonNull RecyclerView listView, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.listView = listView;
    // Both fields point at one view, so a click listener set through either replaces one set
    // through the other.
    this.btnRegisterCreditNote = button;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditNoteCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditNoteCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout root bind expects. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_credit_note_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditNoteCancellationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id naming it. For example, if listView is
    // absent, button and imageView were found, id is R.id.listView and the message ends with
    // id/listView.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreditNoteCancellationBinding((ConstraintLayout) rootView, button, imageView, listView, clLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
