package com.google.android.material.internal

typealias j_2 = com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuItem
