/*
 * Row holder for a balance statistic. Clicks on its content view, which is cast to Switch, are
 * forwarded to BalanceStatisticAdapter through an AdapterClickListener with code 29.
 */
package app.ui;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BalanceStatisticAdapter;

import app.ui.bindings.RecyclerBinding;

import pe.quadeto.gestiona.common.adapter.AdapterClickListener;

public final class SwitchHolder extends RecyclerView.ViewHolder {
    public final BalanceStatisticAdapter host;
    public final RecyclerBinding binding;

    public SwitchHolder(BalanceStatisticAdapter balanceStatisticAdapter, RecyclerBinding recyclerBinding) {
        super(recyclerBinding.rootLayout);
        this.host = balanceStatisticAdapter;
        this.binding = recyclerBinding;
        // Code 29 is passed with the adapter and this holder, so the listener can tell which row
        // type was clicked.
        AdapterClickListener adapterClickListener = new AdapterClickListener(29, balanceStatisticAdapter, this);
        ((Switch) recyclerBinding.contentView).setOnClickListener(adapterClickListener);
    }
}
