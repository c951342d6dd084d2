/*
 * Wraps the fragment_notebook_quotes layout: inflate builds the view tree and hands its root to
 * bind. bind looks up six child views by id in a fixed order and returns an instance holding them
 * together with the root. Every field is final and set once in the constructor, so a binding's
 * views never change after bind returns. A missing view makes bind throw instead of returning.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import pe.quadeto.gestiona.common.component.ComponentDateType;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_quotes that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class JalvaZaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentDateType filterDateReset;

  @NonNull
  public final View idItemViewLoadMoreProgressBar;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RecyclerView rvListadoCotizaciones;

  @NonNull
  public final SwipeRefreshLayout srlListadoCotizaciones;

  @NonNull
  public final AppCompatTextView tvMensajeSinDatos;

  /**
   * Private, so bind is the only route to an instance. It stores each view exactly as bind found
   * it, with no checks of its own.
   */
  private JalvaZaBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentDateType filterDateReset, @NonNull View idItemViewLoadMoreProgressBar, @NonNull View progressBar, @NonNull RecyclerView rvListadoCotizaciones, @NonNull SwipeRefreshLayout srlListadoCotizaciones, @NonNull AppCompatTextView tvMensajeSinDatos) {
    this.rootView = rootView;
    this.filterDateReset = filterDateReset;
    this.idItemViewLoadMoreProgressBar = idItemViewLoadMoreProgressBar;
    this.progressBar = progressBar;
    this.rvListadoCotizaciones = rvListadoCotizaciones;
    this.srlListadoCotizaciones = srlListadoCotizaciones;
    this.tvMensajeSinDatos = tvMensajeSinDatos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalvaZaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalvaZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false so the inflater returns the layout's own root rather
    // than parent. Parent, when given, still supplies the layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_notebook_quotes, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalvaZaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id holds the first view that was not
    // found. Views after it are never searched.
    missingId: {
      id = R.id.filterDateReset;
      ComponentDateType filterDateReset = ViewBindings.findChildViewById(rootView, id);
      if (filterDateReset == null) {
        break missingId;
      }

      id = R.id.idItemViewLoadMoreProgressBar;
      View idItemViewLoadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (idItemViewLoadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvListadoCotizaciones;
      RecyclerView rvListadoCotizaciones = ViewBindings.findChildViewById(rootView, id);
      if (rvListadoCotizaciones == null) {
        break missingId;
      }

      id = R.id.srlListadoCotizaciones;
      SwipeRefreshLayout srlListadoCotizaciones = ViewBindings.findChildViewById(rootView, id);
      if (srlListadoCotizaciones == null) {
        break missingId;
      }

      id = R.id.tvMensajeSinDatos;
      AppCompatTextView tvMensajeSinDatos = ViewBindings.findChildViewById(rootView, id);
      if (tvMensajeSinDatos == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new JalvaZaBinding((ConstraintLayout) rootView, filterDateReset, idItemViewLoadMoreProgressBar, progressBar, rvListadoCotizaciones, srlListadoCotizaciones, tvMensajeSinDatos);
    }
    // getResourceName turns the int id into its package:id/name form. For example, a missing
    // progressBar yields a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
