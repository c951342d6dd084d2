package database

typealias FrameworkSqliteOpenHelper = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
