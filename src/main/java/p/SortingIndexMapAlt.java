/*
 * Holds the same ordinal-to-number mapping as SortingIndexMap in its own array: ASC 1, DESC 2,
 * FEATURE 3. Unlisted constants read 0, and a constant that is missing is skipped through the
 * NoSuchFieldError catch.
 */
package p;

import app.moos.android.network.APIData;

/**
 * Switch lookup table for APIData.SORTING, same mapping as SortingIndexMap.
 */
public abstract class SortingIndexMapAlt {
    public static final int[] INDEX;

    static {
        int[] index = new int[APIData.SORTING.values().length];
        try {
            index[APIData.SORTING.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            index[APIData.SORTING.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            index[APIData.SORTING.FEATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        INDEX = index;
    }
}
