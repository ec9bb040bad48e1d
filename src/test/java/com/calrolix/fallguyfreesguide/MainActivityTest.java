/*
 * Robolectric tests that drive MainActivity through its four tabs and the guide page. Each test
 * starts the activity and runs the main looper so the tab host's fragments are attached before
 * views are looked up. Helpers switch tabs, render a row title straight from a list adapter, open
 * a guide page with a pos extra, and tap its favourite button. Favourite and package data are read
 * and set through the static MainActivity.app, the same object the screens use.
 */
package com.calrolix.fallguyfreesguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private FragmentTabHost tabHost;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tabHost = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        // Fragment transactions queued by the tab host run only when the looper idles, so without
        // this reseplist may not yet be in the view tree.
        shadowMainLooper().idle();
    }

    private void openTab(int index) {
        tabHost.setCurrentTab(index);
        // Idling again commits the switch, so the new tab's views can be found.
        shadowMainLooper().idle();
    }

    private String rowTitle(ListView list, int row) {
        // A null convertView makes the adapter inflate a fresh row, independent of what the
        // ListView has laid out.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txtReceipeName)).getText().toString();
    }

    private ResepDetailActivity openGuide(int pos) {
        // setup() takes the activity through create, start, resume and visible, so onCreate has
        // loaded the page and set the bookmark icon.
        return Robolectric.buildActivity(ResepDetailActivity.class,
                new Intent(activity, ResepDetailActivity.class).putExtra("pos", pos)).setup().get();
    }

    // taps the favourite button on the guide's page and returns the image it then shows
    private int toggleFavorite(int pos) {
        ImageView bookmark = (ImageView) openGuide(pos).findViewById(R.id.imgbookmark);
        bookmark.performClick();
        // The resource id the drawable was built from tells faved apart from fav.
        return shadowOf(bookmark.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTabsBannerAndAbout() {
        String[] tags = {"Play", "Favorite", "About", "Other"};
        for (String tag : tags) {
            TextView label = (TextView) shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getIndicatorAsView().findViewById(R.id.tabsText);
            assertEquals(tag, label.getText().toString());
        }
        LinearLayout banner = (LinearLayout) activity.findViewById(R.id.bannerads);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Index 2 is the About tab, following the order of the tags above.
        openTab(2);
        WebView about = (WebView) activity.findViewById(R.id.viewDetail);
        assertEquals("file:///android_asset/aboutus.html", shadowOf(about).getLastLoadedUrl());
        assertTrue(about.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void playTabListsGuidesAndOpensTheTappedOne() {
        ListView list = (ListView) activity.findViewById(R.id.reseplist);
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(MainActivity.app.listContent[i], rowTitle(list, i));
        }
        // performItemClick calls the listener with position 3, which must arrive as pos 3.
        list.performItemClick(null, 3, 3);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResepDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("pos", -1));
    }

    @Test
    public void guidePageLoadsItsOwnPage() throws Exception {
        ResepDetailActivity page = openGuide(9);
        WebView web = (WebView) page.findViewById(R.id.viewDetail);
        assertEquals("file:///android_asset/10.html", shadowOf(web).getLastLoadedUrl());
        String html = new String(page.getAssets().open("10.html").readAllBytes(), "UTF-8");
        assertTrue(html.contains(MainActivity.app.listContent[9]));
    }

    @Test
    public void favoritesMarkedOnPagesAreListedAndOpen() {
        assertEquals(R.drawable.faved, toggleFavorite(4));
        assertEquals(R.drawable.faved, toggleFavorite(1));
        // Guides 4 and 1 were marked in that order, and the Favorite tab keeps that order, so row
        // 0 shows guide 4's title and row 1 shows guide 1's.
        openTab(1);
        ListView list = (ListView) activity.findViewById(R.id.reseplist);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(MainActivity.app.listContent[4], rowTitle(list, 0));
        assertEquals(MainActivity.app.listContent[1], rowTitle(list, 1));
        list.performItemClick(null, 1, 1);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -1));
    }

    @Test
    public void favoritesOutliveARestartUntilUnmarked() {
        toggleFavorite(2);
        toggleFavorite(7);
        // Emptying the list and rerunning onCreate checks that the saved string, here 2,7,
        // rebuilds the list.
        MainActivity.app.listFavorite = new ArrayList<>();
        MainActivity.app.onCreate();
        assertEquals(Arrays.asList("2", "7"), MainActivity.app.listFavorite);

        // Tapping again unmarks each guide, so the saved string becomes empty and a reload yields
        // an empty list.
        assertEquals(R.drawable.fav, toggleFavorite(2));
        assertEquals(R.drawable.fav, toggleFavorite(7));
        MainActivity.app.onCreate();
        assertTrue(MainActivity.app.listFavorite.isEmpty());
    }

    @Test
    public void otherTabOpensTheStorePageOfTheTappedApp() {
        openTab(3);
        GridView grid = (GridView) activity.findViewById(R.id.gridother);
        assertEquals(0, grid.getAdapter().getCount());
        // performItemClick runs the listener even though the grid shows no items, so only
        // listPackage decides the URI.
        MainActivity.app.listPackage = new String[]{"com.example.first", "com.example.second"};
        grid.performItemClick(null, 1, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.second", store.getDataString());
        // With this set, starting an intent that no activity resolves throws
        // ActivityNotFoundException; the fragment catches it and nothing is recorded as started.
        shadowOf(activity.getApplication()).checkActivities(true);
        grid.performItemClick(null, 0, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
