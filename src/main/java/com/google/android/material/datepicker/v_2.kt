package com.google.android.material.datepicker

typealias v_2<T> = com.google.android.material.datepicker.MaterialDatePicker<T>
