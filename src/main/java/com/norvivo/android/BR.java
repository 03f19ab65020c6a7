/*
 * Holds thirteen int constants with distinct values from 0 to 12, each used as a key for one named
 * property.
 */
package com.norvivo.android;

public class BR {
    /**
     * Zero belongs to _all, so any new key must take a value not already used.
     */
    public static final int _all = 0;
    public static final int c = 5;
    public static final int cat = 8;
    public static final int comment = 10;
    public static final int isCategoryContentLoading = 11;
    public static final int isChecked = 12;
    public static final int isExpanded = 1;
    public static final int isLoading = 2;
    public static final int isLoadingContent = 7;
    public static final int isSearchLoading = 4;
    public static final int post = 6;
    public static final int sub = 3;
    public static final int viewModel = 9;
}
