package com.google.android.material.textfield

typealias u_2 = com.google.android.material.textfield.PasswordToggleEndIconDelegate
