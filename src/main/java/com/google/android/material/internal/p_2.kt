package com.google.android.material.internal

typealias p_2 = com.google.android.material.internal.NavigationMenuPresenter
