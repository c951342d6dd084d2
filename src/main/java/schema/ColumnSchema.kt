package schema

typealias ColumnSchema = androidx.room.util.TableInfo.Column
