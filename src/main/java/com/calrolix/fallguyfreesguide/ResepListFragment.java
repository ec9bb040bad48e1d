/*
 * Lists the guides with ListAdapter and opens ResepDetailActivity for a tapped row, passing the
 * row index as pos.
 */
package com.calrolix.fallguyfreesguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class ResepListFragment extends Fragment {

    private ListAdapter adapter;
    private ListView mainList;
    /**
     * Counts taps for this fragment instance only, and starts again at 0 when the fragment is
     * recreated.
     */
    private int openCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_resep, container, false);
        mainList = (ListView)view.findViewById(R.id.reseplist);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ListAdapter(getContext());
        mainList.setAdapter(adapter);
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), ResepDetailActivity.class);
                intent.putExtra("pos", i);
                startActivity(intent);
                openCount++;
                // Every showAt-th tap asks for an interstitial after starting the page. With a
                // showAt of 3, taps 3, 6 and 9 do, since 3 % 3, 6 % 3 and 9 % 3 are all 0.
                if (openCount % App.showAt == 0) {
                    MainActivity.app.showInterstitial();
                }
            }
        });
    }
}
