/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.pelderex.psqlite;

public class SqliteTag1_2 {
}
