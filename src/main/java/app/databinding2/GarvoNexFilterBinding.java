/*
 * Turns activity_garvo_nex_filter into a typed holder of its root and eight child views: four
 * option buttons, a container, a date box and two frames. inflate builds the view tree and hands
 * it to bind. bind looks up each view by id in a fixed order, then either returns a filled binding
 * or throws naming the first id it could not find. The holder keeps only these final references,
 * so one instance stays tied to one inflated tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of activity_garvo_nex_filter that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class GarvoNexFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOption0;

  @NonNull
  public final AppCompatButton btnOption1;

  @NonNull
  public final AppCompatButton btnOption2;

  @NonNull
  public final AppCompatButton btnOption3;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComponentBoxGeneric dateInput;

  @NonNull
  public final FrameLayout flFreeSignUp;

  @NonNull
  public final FrameLayout flSubscription;

  /**
   * Private, so within this class only bind calls it, and the arguments always come from one
   * lookup pass over one tree.
   */
  private GarvoNexFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOption0, @NonNull AppCompatButton btnOption1, @NonNull AppCompatButton btnOption2, @NonNull AppCompatButton btnOption3, @NonNull ConstraintLayout clContainer, @NonNull ComponentBoxGeneric dateInput, @NonNull FrameLayout flFreeSignUp, @NonNull FrameLayout flSubscription) {
    this.rootView = rootView;
    this.btnOption0 = btnOption0;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.clContainer = clContainer;
    this.dateInput = dateInput;
    this.flFreeSignUp = flFreeSignUp;
    this.flSubscription = flSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoNexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout attributes are not turned into
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarvoNexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. parent is still
    // passed so the root's layout attributes become LayoutParams of the parent's type. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_garvo_nex_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarvoNexFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with break while id still holds the id that
    // failed. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.btnOption0;
      AppCompatButton btnOption0 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption0 == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      AppCompatButton btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatButton btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      AppCompatButton btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.dateInput;
      ComponentBoxGeneric dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.flFreeSignUp;
      FrameLayout flFreeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (flFreeSignUp == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GarvoNexFilterBinding((ConstraintLayout) rootView, btnOption0, btnOption1, btnOption2, btnOption3, clContainer, dateInput, flFreeSignUp, flSubscription);
    }
    // Turns the failed id into its resource name for the message. For example, in a layout without
    // btnOption2, btnOption0 and btnOption1 are found, the third lookup breaks, and the message
    // names btnOption2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
