package util

import androidx.lifecycle.MutableLiveData

/** Sets value on liveData, 0 when value is null, as CommonHelpers.setValueOrZero does. */
fun postOrZero(value: Int?, liveData: MutableLiveData<in Int>) {
    // A null value becomes 0, so observers never receive null.
    liveData.value = value ?: 0
}

@JvmName("postOrZeroTo")
fun Int?.postOrZero(liveData: MutableLiveData<in Int>) = postOrZero(this, liveData)

fun MutableLiveData<in Int>.postOrZero(value: Int?) = postOrZero(value, this)
