package com.calrolix.fallguyfreesguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class OtherListFragment extends Fragment {

    private GridAdapter adapter;
    private GridView mainGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_other, container, false);
        mainGrid = (GridView)view.findViewById(R.id.gridother);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new GridAdapter(getContext());
        mainGrid.setAdapter(adapter);
        mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cell index is used directly as an index into listPackage, so it must be
                // below that array's length.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + MainActivity.app.listPackage[i]));
                try {
                    // startActivity throws when no installed app handles market: links, and the
                    // catch keeps that from crashing the fragment.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app store on this device: the tap does nothing
                }
            }
        });
    }
}
