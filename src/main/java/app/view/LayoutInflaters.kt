package app.view

import android.view.LayoutInflater
import android.view.ViewGroup

/** The inflater of a parent's context; name is the parameter name the null check reports. */
object LayoutInflaters {

    fun inflaterFor(parent: ViewGroup, name: String): LayoutInflater = LayoutInflater.from(parent.context)
}
