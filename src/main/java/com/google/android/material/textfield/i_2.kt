package com.google.android.material.textfield

typealias i_2 = com.google.android.material.textfield.DropdownMenuEndIconDelegate
