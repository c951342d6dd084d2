package restapi

typealias RestClient = retrofit2.Retrofit
