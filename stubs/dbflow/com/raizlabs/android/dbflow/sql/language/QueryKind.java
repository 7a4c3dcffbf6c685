/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * What statement a query builds: which head Where writes before its WHERE clause.
 */
enum QueryKind {
    SELECT,
    COUNT,
    DELETE,
    UPDATE
}
