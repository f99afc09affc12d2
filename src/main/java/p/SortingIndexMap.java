/*
 * Fills, once at class load, an array indexed by APIData.SORTING ordinal: ASC maps to 1, DESC to 2
 * and FEATURE to 3. Every other slot stays 0.
 */
package p;

import app.moos.android.network.APIData;

/**
 * Switch lookup table for APIData.SORTING.
 */
public abstract class SortingIndexMap {
    public static final int[] INDEX;

    static {
        int[] index = new int[APIData.SORTING.values().length];
        try {
            // The catch leaves the slot at 0 when the constant is missing, so the other entries
            // are still filled.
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
