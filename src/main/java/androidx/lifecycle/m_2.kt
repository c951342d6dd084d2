package androidx.lifecycle

typealias m_2 = androidx.lifecycle.Lifecycle.Event
