package com.google.android.material.internal

typealias i_2 = com.google.android.material.internal.NavigationMenuPresenter.NavigationMenuHeaderItem
