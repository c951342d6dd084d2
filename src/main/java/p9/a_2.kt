package p9

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
