package com.calrolix.fallguyfreesguide;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.support.v4.app.FragmentTabHost;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric as a phone starts it (App, then MainActivity created,
// started, resumed and visible) and prints the tabs and the rows of the Play tab.
// Not a test, and left out of `mvn test`: run it with `mvn -q test -Dtest=StartApp`.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling runs the tab host's pending fragment work; without it reseplist may not exist
        // yet.
        shadowMainLooper().idle();
        FragmentTabHost tabHost = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        for (String tag : new String[]{"Play", "Favorite", "About", "Other"}) {
            TextView label = (TextView) shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getIndicatorAsView().findViewById(R.id.tabsText);
            System.out.println("tab: " + label.getText());
        }
        // At start the Play tab is current, so reseplist is its list.
        ListView list = (ListView) activity.findViewById(R.id.reseplist);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each printed title.
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtReceipeName);
            System.out.println("Play row " + i + ": " + title.getText());
        }
    }
}
