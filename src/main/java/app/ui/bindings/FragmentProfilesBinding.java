/*
 * Inflates or takes a fragment_profiles view tree and finds five child views in it by id, keeping
 * them with the root in final fields. Both inflate overloads end in bind. bind looks up each id in
 * a fixed order and either returns a complete binding or throws, naming the first id it could not
 * find. srlProfiles holds the same SwipeRefreshLayout object as swipeRefresh, so a call through
 * either name acts on one view.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_profiles that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentProfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProfile;

  @NonNull
  public final AppCompatButton drawerToggle;

  @NonNull
  public final RecyclerView rvProfilesByRole;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout clLoading;

  /**
   * swipeRefresh under the name the app.profiles pieces read.
   */
  @NonNull
  public final SwipeRefreshLayout srlProfiles;

  /**
   * srlProfiles is set from the swipeRefresh argument and is not looked up on its own, so the two
   * fields always refer to the same view.
   */
  private FragmentProfilesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAddProfile, @NonNull AppCompatButton drawerToggle, @NonNull RecyclerView rvProfilesByRole, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.drawerToggle = drawerToggle;
    this.rvProfilesByRole = rvProfilesByRole;
    this.swipeRefresh = swipeRefresh;
    this.clLoading = clLoading;
    this.srlProfiles = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, which is the view a screen shows.
    return rootView;
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call passes attachToRoot as false even when attaching, so parent only supplies layout
    // params and the root is added by hand below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and is left unchanged on break, so after the labelled block it
    // holds the id of the first view not found. Lookups run in field order, so when both
    // btnAddProfile and clLoading are missing, btnAddProfile is the one reported.
    missingId: {
      id = R.id.btnAddProfile;
      AppCompatButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.drawerToggle;
      AppCompatButton drawerToggle = ViewBindings.findChildViewById(rootView, id);
      if (drawerToggle == null) {
        break missingId;
      }

      id = R.id.rvProfilesByRole;
      RecyclerView rvProfilesByRole = ViewBindings.findChildViewById(rootView, id);
      if (rvProfilesByRole == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentProfilesBinding((ConstraintLayout) rootView, btnAddProfile, drawerToggle, rvProfilesByRole, swipeRefresh, clLoading);
    }
    // This line is reached only through a break. The resource name of the failed id goes into the
    // message, so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
