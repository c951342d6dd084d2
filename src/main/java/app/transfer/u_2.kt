package app.transfer

typealias u_2 = okhttp3.MultipartBody.Part
