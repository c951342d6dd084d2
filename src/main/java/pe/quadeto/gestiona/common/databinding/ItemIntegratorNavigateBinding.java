/*
 * Wraps the item_integrator_navigate layout, exposing its root as clItemNavigate plus two images,
 * a text view and a plain View. inflate creates the tree and hands it to bind. bind resolves the
 * four descendants in order and either returns the holder or throws, naming the first id not
 * found. Because clItemNavigate is the root, listeners set on it cover the whole item.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIntegratorNavigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemNavigate;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vLine;

  private ItemIntegratorNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemNavigate, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.clItemNavigate = clItemNavigate;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegratorNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegratorNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integrator_navigate, parent, false);
    // When attachToParent is true the caller must pass a parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegratorNavigateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItemNavigate is the root itself, not a lookup. It needs no null check, and a root of
      // another type fails here with a ClassCastException.
      ConstraintLayout clItemNavigate = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is declared as a plain View, so any view type carrying this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemIntegratorNavigateBinding((ConstraintLayout) rootView, clItemNavigate, ivArrow,
          ivImage, tvName, vLine);
    }
    // Only a break reaches here. id then holds the first absent view's id, for example R.id.tvName
    // when both images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
