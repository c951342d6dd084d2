package netcall

typealias BodyConverter<T0, T1> = retrofit2.Converter<T0, T1>
