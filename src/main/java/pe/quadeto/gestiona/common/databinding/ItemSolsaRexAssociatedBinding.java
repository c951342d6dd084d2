/*
 * Binds a LinearLayout-rooted layout holding two AppCompatTextViews, tvCorrelative and
 * tvTitleCorrelative. The inflate overloads inflate R.layout.item_remission_guide_associated and
 * pass its root to bind. bind finds both text views by ID and throws a NullPointerException naming
 * the first one that is absent.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSolsaRexAssociatedBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. bind casts to it once both text views are found, so any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCorrelative;

  @NonNull
  public final AppCompatTextView tvTitleCorrelative;

  private ItemSolsaRexAssociatedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCorrelative, @NonNull AppCompatTextView tvTitleCorrelative) {
    this.rootView = rootView;
    this.tvCorrelative = tvCorrelative;
    this.tvTitleCorrelative = tvTitleCorrelative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no layout params taken from a parent.
   */
  @NonNull
  public static ItemSolsaRexAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolsaRexAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater never attaches, so attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_remission_guide_associated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolsaRexAssociatedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCorrelative;
      AppCompatTextView tvCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrelative == null) {
        break missingId;
      }

      // Checked after tvCorrelative, so when both are missing the message names tvCorrelative.
      id = R.id.tvTitleCorrelative;
      AppCompatTextView tvTitleCorrelative = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCorrelative == null) {
        break missingId;
      }

      return new ItemSolsaRexAssociatedBinding((LinearLayout) rootView, tvCorrelative,
          tvTitleCorrelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
