/*
 * Main screen: it stores the App instance in a static field for fragments to reach and builds a
 * four-tab FragmentTabHost. Each tab creates ResepListFragment, FavoriteListFragment,
 * AboutUsFragment or OtherListFragment when selected, and the bannerads layout receives a banner.
 */
package com.calrolix.fallguyfreesguide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

public class MainActivity extends FragmentActivity {

    private FragmentTabHost mTabHost;
    /**
     * Assigned in onCreate; FavoriteListFragment reads it, so it stays null until this activity
     * has been created.
     */
    public static App app;

    private void setupTabHost() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; tabcontent is the container that holds the
        // selected tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)getApplication();
        setContentView(R.layout.main_layout);
        setupTabHost();
        mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);

        // Tabs appear in call order, and each tag string also serves as the tab label.
        setupTab(ResepListFragment.class,"Play", R.drawable.icon_sambal);
        setupTab(FavoriteListFragment.class,"Favorite", R.drawable.icon_fav);
        setupTab(AboutUsFragment.class,"About", R.drawable.icon_ask);
        setupTab(OtherListFragment.class, "Other", R.drawable.icon_other);

        LinearLayout layoutAd = (LinearLayout) findViewById(R.id.bannerads);
        app.BannerAdmob(layoutAd);
    }

    /**
     * The tag identifies the tab to the host, and the null argument bundle gives the fragment no
     * arguments.
     */
    private void setupTab(Class<?> cls, final String tag, int icon) {
        View tabview = createTabView(mTabHost.getContext(), tag, icon);
        TabSpec tabSpec = mTabHost.newTabSpec(tag).setIndicator(tabview);
        mTabHost.addTab(tabSpec, cls, null);
    }

    /**
     * Inflates tabs_bg with no parent, so the tab widget supplies the indicator's layout params
     * when it attaches it.
     */
    private static View createTabView(final Context context, final String text, int id) {
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.tabsIcon);
        imgIcon.setImageDrawable(context.getResources().getDrawable(id));
        tv.setText(text);
        return view;
    }
}
