/*
 * Holds parallel arrays with one slot per Home entry, plus the preference file and key that carry
 * the tapped list row from screen to screen. All five arrays must keep the same length and order,
 * since they are indexed by the same entry number. HomeFragment's row count also comes from
 * i_pictures.length. entryOfRow turns a list row, which counts the ad rows, back into that entry
 * number.
 */
package com.landaren.maket42.util;

import com.landaren.maket42.R;

/**
 * The ten entries of the Home list, index by index. An entry of type "Map" installs one .mcworld
 * named by mapNameResIds; any other type installs the .mcpack pair named by behNameResIds and
 * resNameResIds. A 0 marks a name that the entry's type does not use.
 */
public class MapConstants {
    // Where HomeFragment saves the tapped row for DetailActivity and InstallActivity.
    public static final String prefsName = "maket42";
    /**
     * The value stored under this key is the list row, placeholders included, and not the entry
     * index.
     */
    public static final String prefsKey = "selected_row";

    public static final int[] i_pictures = {R.drawable.entry_1, R.drawable.entry_2, R.drawable.entry_3,
            R.drawable.entry_4, R.drawable.entry_5, R.drawable.entry_6, R.drawable.entry_7,
            R.drawable.entry_8, R.drawable.entry_9, R.drawable.entry_10};
    public static final int[] i_descResIds = {R.string.entry_1_desc, R.string.entry_2_desc,
            R.string.entry_3_desc, R.string.entry_4_desc, R.string.entry_5_desc, R.string.entry_6_desc,
            R.string.entry_7_desc, R.string.entry_8_desc, R.string.entry_9_desc, R.string.entry_10_desc};
    /**
     * Even indexes are maps and odd indexes are packs, which matches where the 0s fall in the
     * three name arrays below.
     */
    public static final int[] typeResIds = {R.string.type_map, R.string.type_packs, R.string.type_map,
            R.string.type_packs, R.string.type_map, R.string.type_packs, R.string.type_map,
            R.string.type_packs, R.string.type_map, R.string.type_packs};
    public static final int[] mapNameResIds = {R.string.entry_1_map, 0, R.string.entry_3_map, 0,
            R.string.entry_5_map, 0, R.string.entry_7_map, 0, R.string.entry_9_map, 0};
    public static final int[] behNameResIds = {0, R.string.entry_2_beh, 0, R.string.entry_4_beh, 0,
            R.string.entry_6_beh, 0, R.string.entry_8_beh, 0, R.string.entry_10_beh};
    public static final int[] resNameResIds = {0, R.string.entry_2_res, 0, R.string.entry_4_res, 0,
            R.string.entry_6_res, 0, R.string.entry_8_res, 0, R.string.entry_10_res};

    // Home rows 2, 6 and 10 hold ads, so each entry after one sits a row further down.
    public static int entryOfRow(int row) {
        // Uses integer division. Row 5 gives 5 - 1 = 4, row 7 gives 7 - 2 = 5 (entry_6), and row
        // 11 gives 11 - 3 = 8 (entry_9, a map). Row 12 gives 9, the last entry. Ad rows are never
        // passed in.
        return row - (row + 1) / 4;
    }
}
