package com.google.android.material.textfield

typealias c_2 = com.google.android.material.textfield.ClearTextEndIconDelegate
