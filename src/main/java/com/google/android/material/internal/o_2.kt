package com.google.android.material.internal

typealias o_2 = com.google.android.material.internal.NavigationMenuPresenter.ViewHolder
