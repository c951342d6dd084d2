package model

typealias WorkLauncher = androidx.work.impl.WorkLauncher
