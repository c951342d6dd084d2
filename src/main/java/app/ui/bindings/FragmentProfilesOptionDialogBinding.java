/*
 * Binds the three children of fragment_profiles_option_dialog, a ConstraintLayout and two plain
 * views, to final fields next to the ConstraintLayout root. inflate builds the tree and hands it
 * to bind. bind finds the ids in order and throws on the first one that is absent, so every
 * instance it returns has all three fields non-null.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_profiles_option_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentProfilesOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddProfile;

  @NonNull
  public final View vSpaceStart;

  @NonNull
  public final View vSpaceTop;

  /**
   * The constructor is public and stores the views as given, with no lookup or check of its own.
   * bind is the path that confirms each id first.
   */
  public FragmentProfilesOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddProfile, @NonNull View vSpaceStart, @NonNull View vSpaceTop) {
    this.rootView = rootView;
    this.clAddProfile = clAddProfile;
    this.vSpaceStart = vSpaceStart;
    this.vSpaceTop = vSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was passed in at construction.
    return rootView;
  }

  @NonNull
  public static FragmentProfilesOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profiles_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesOptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the missing view's id, and the code after the block turns it into a
    // resource name for the exception message.
    missingId: {
      id = R.id.clAddProfile;
      ConstraintLayout clAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (clAddProfile == null) {
        break missingId;
      }

      id = R.id.vSpaceStart;
      // vSpaceStart and vSpaceTop are typed as plain View, so these two lookups succeed for any
      // view class placed under their ids.
      View vSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceStart == null) {
        break missingId;
      }

      id = R.id.vSpaceTop;
      View vSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceTop == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all three lookups have
      // succeeded.
      return new FragmentProfilesOptionDialogBinding((ConstraintLayout) rootView, clAddProfile, vSpaceStart, vSpaceTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
