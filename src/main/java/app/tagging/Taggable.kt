package app.tagging

/** A value that carries a tag (TagValue: a numeric id and its tag string). */
interface Taggable
