/*
 * NavigateExtrasFunction from app.base, under this package's name.
 */
package app.hilt.fragments

typealias NavigateWithExtras = app.base.NavigateExtrasFunction
