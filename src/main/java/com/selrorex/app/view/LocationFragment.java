/*
 * Builds a plain list with one country name per configured location. A tap stores that location as
 * selected, then pops back to the main screen.
 */
package com.selrorex.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selrorex.app.Countries;
import com.selrorex.model.application.ILocation;
import com.selrorex.model.application.LocationUseCase;
import com.selrorex.view.ILocationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the locations; a tap selects one and goes back.
 */
public final class LocationFragment extends BaseFragment implements ILocationView, AdapterView.OnItemClickListener {
    private LocationUseCase locationUseCase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so onItemClick can map a tapped row back to its location.
        locationUseCase = getApplicationComponent().getLocationUseCase();
        List<String> names = new ArrayList<>();
        // Names are added in list order, so a row's position equals its index into getLocations().
        for (ILocation location : locationUseCase.getLocations()) {
            names.add(Countries.getName(getResources(), location.getCode()));
        }
        ListView result = new ListView(getActivity());
        result.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
        result.setOnItemClickListener(this);
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // E.g. with three locations and "de" second, tapping row 1 stores "de".
        locationUseCase.setSelectedLocation(locationUseCase.getLocations().get(position));
        // Pops the entry that MainActivity.openView pushed, which restores the main fragment.
        getFragmentManager().popBackStack();
    }
}
