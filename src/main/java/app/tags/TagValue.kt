/*
 * Pairs an integer id with a tag string as a Taggable value.
 */
package app.tags

import app.tagging.Taggable

class TagValue(val id: Int, val tag: String): Taggable
