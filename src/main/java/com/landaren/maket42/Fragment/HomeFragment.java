/*
 * Fills a ListView with the MapConstants entries plus empty placeholder rows, and opens
 * DetailActivity when an entry row is tapped. The adapter reports two view types, so a recycled
 * placeholder view is never handed back for an entry row, or the other way round. A tap saves the
 * raw list row, which counts the placeholders, and not the entry index, to shared preferences.
 * Whoever reads it back has to map it through MapConstants.entryOfRow; FlowTest expects row 7 to
 * show entry_6.
 */
package com.landaren.maket42.Fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landaren.maket42.Activity.DetailActivity;
import com.landaren.maket42.R;
import com.landaren.maket42.util.MapConstants;

/**
 * The entries of MapConstants in a list, with rows 2, 6 and 10 kept for MainActivity.nativeAds.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_home, container, false);
        list.setAdapter(new EntryAdapter());
        list.setOnItemClickListener((parent, view, row, id) -> openEntry(row));
        return list;
    }

    private void openEntry(int row) {
        // apply() writes to disk later, but the in-memory value is updated at once, so the
        // activity started on the next line already reads the new row.
        getActivity().getSharedPreferences(MapConstants.prefsName, Context.MODE_PRIVATE).edit()
                .putInt(MapConstants.prefsKey, row).apply();
        startActivity(new Intent(getActivity(), DetailActivity.class));
    }

    private static boolean isAdRow(int row) {
        // Row 6 gives 6 % 4 = 2, so it is a placeholder. Of rows 0 to 12 that holds for 2, 6 and
        // 10.
        return row % 4 == 2;
    }

    private class EntryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With 10 pictures this gives 13 rows, and exactly three of rows 0 to 12 are
            // placeholders. The 3 is fixed and not worked out from the number of entries.
            return MapConstants.i_pictures.length + 3;
        }

        @Override
        public Object getItem(int row) {
            return row;
        }

        @Override
        public long getItemId(int row) {
            return row;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int row) {
            // Type 1 rows get the bare View built below. Type 0 rows get the inflated item_entry,
            // so findViewById is only called on item_entry views.
            return isAdRow(row) ? 1 : 0;
        }

        @Override
        public boolean isEnabled(int row) {
            // Placeholder rows are disabled, so the list does not treat them as tappable entries.
            return !isAdRow(row);
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            if (isAdRow(row)) {
                // Empty while MainActivity.nativeAds holds no ad: the ads stand-in loads none.
                return convertView != null ? convertView : new View(parent.getContext());
            }
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry, parent, false);
            // Maps the list row past the placeholders above it. Row 5 gives 5 - 6/4 = 4, which
            // shows entry_5's picture and description.
            int entry = MapConstants.entryOfRow(row);
            ((ImageView) view.findViewById(R.id.entry_picture)).setImageResource(MapConstants.i_pictures[entry]);
            ((TextView) view.findViewById(R.id.entry_description)).setText(MapConstants.i_descResIds[entry]);
            return view;
        }
    }
}
