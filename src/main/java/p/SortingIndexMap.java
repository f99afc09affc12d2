package p;

import app.moos.android.network.APIData;

/**
 * Switch lookup table for APIData.SORTING.
 */
public abstract class SortingIndexMap {
    /**
     * Indexed by SORTING ordinal: ASC maps to 1, DESC to 2, FEATURE to 3. Any other constant stays
     * 0.
     */
    public static final int[] $SwitchMap$app$moos$android$network$APIData$SORTING;

    static {
        int[] is = new int[APIData.SORTING.values().length];
        // NoSuchFieldError is swallowed so the table still builds if a constant is absent at
        // runtime. That constant's slot then stays 0.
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
