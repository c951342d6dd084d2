package app.quotes.filter

import androidx.activity.ComponentActivity

/** The activity's view-model members in the call form the filter's lambda piece uses. */
internal fun ComponentActivity.getDefaultViewModelProviderFactory() = defaultViewModelProviderFactory

internal fun ComponentActivity.getViewModelStore() = viewModelStore

internal fun ComponentActivity.getDefaultViewModelCreationExtras() = defaultViewModelCreationExtras
