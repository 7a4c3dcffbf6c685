/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql;

/**
 * Column types that migrations add. The constant's name is the SQL type written into ALTER TABLE.
 */
public enum SQLiteType {
    /**
     * DBFlow's SQLiteType also has REAL and BLOB; this stub keeps only INTEGER and TEXT.
     */
    INTEGER,
    TEXT
}
