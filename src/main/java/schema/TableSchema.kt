package schema

typealias TableSchema = androidx.room.util.TableInfo
