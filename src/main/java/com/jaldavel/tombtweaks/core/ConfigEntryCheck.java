/*
 * Validates one settings list entry against a whole-string pattern for its kind of list, giving
 * null when it fits, EMPTY for an empty string and MALFORMED for anything else.
 */
package com.jaldavel.tombtweaks.core;

/** Checks one list cell of the settings; null when it is acceptable. */
public final class ConfigEntryCheck {

    public enum Problem { EMPTY, MALFORMED }

    private static final String ID = "[a-z0-9_.-]+:[a-z0-9_./-]+";

    private ConfigEntryCheck() {}

    public static Problem listEntry(String raw) {
        return check(raw, ID);
    }

    public static Problem nbtPair(String raw) {
        return check(raw, "[^=]+=.+");
    }

    public static Problem cooldownBook(String raw) {
        // An id, a semicolon and digits, as in "modid:book;5".
        return check(raw, ID + ";\\d+");
    }

    private static Problem check(String raw, String format) {
        return raw.isEmpty() ? Problem.EMPTY : raw.matches(format) ? null : Problem.MALFORMED;
    }
}
