/*
 * Picks, for each requested view model class, which factory builds it: classes keyed in
 * assistedClasses go to a ViewModelFactory around the given ProviderSource, and all others pass
 * unchanged to fallbackFactory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d1_2;

import app.util.UtilityHelper;

import contract.ClassProviderMap;

import l1.c_2;

import v2.ProviderSource;

public final class CompositeViewModelFactory implements d1_2 {

    public static final UtilityHelper helper = new UtilityHelper(18);

    public final ClassProviderMap assistedClasses;

    public final d1_2 fallbackFactory;

    public final ViewModelFactory extrasFactory;

    public CompositeViewModelFactory(ClassProviderMap assistedClasses, d1_2 paramFactory, ProviderSource assistedFactory) {
        this.assistedClasses = assistedClasses;
        this.fallbackFactory = paramFactory;
        this.extrasFactory = new ViewModelFactory(assistedFactory);
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // The one-argument path has no extras to pass on, so a keyed class throws
        // UnsupportedOperationException here instead of falling back.
        if (this.assistedClasses.containsKey(modelClass)) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
        return this.fallbackFactory.a(modelClass);
    }

    @Override
    public final ViewModel b(Class modelClass, c_2 extras) {
        // Only this two-argument path can build a keyed class.
        if (this.assistedClasses.containsKey(modelClass)) {
            return this.extrasFactory.b(modelClass, extras);
        }
        return this.fallbackFactory.b(modelClass, extras);
    }
}
