package p;

import app.moos.android.network.APIData;

/**
 * Switch lookup table for APIData.SORTING, same mapping as SortingIndexMap.
 */
public abstract class SortingIndexMapAlt {
    /**
     * Same ordinal-indexed mapping as SortingIndexMap. Both tables must change together if SORTING
     * gains or renames constants.
     */
    public static final int[] $SwitchMap$app$moos$android$network$APIData$SORTING;

    static {
        int[] is = new int[APIData.SORTING.values().length];
        try {
            is[APIData.SORTING.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[APIData.SORTING.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[APIData.SORTING.FEATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$moos$android$network$APIData$SORTING = is;
    }
}
