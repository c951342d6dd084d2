package app.lifecycle

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * Declares no members; it only gathers what the view-model component is to Hilt: a
 * ViewModelComponent, and a generated component that EntryPoints can read.
 */
interface LifecycleHost : ViewModelComponent, GeneratedComponent
