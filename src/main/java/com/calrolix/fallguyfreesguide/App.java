/*
 * Application object that holds shared lists and ad helpers for the whole app. onCreate prepares
 * one interstitial that requests a new ad after each close or failed load, and reads saved
 * favorites into listFavorite. Adapters and fragments read listContent, listOther and listFavorite
 * through this instance. Favorites are stored in preferences as one comma-joined string under a
 * single key.
 */
package com.calrolix.fallguyfreesguide;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends Application {
    /**
     * Row titles for ListAdapter; index i pairs with drawable "yandere"+(i+1), so the length must
     * match that drawable set (ten entries here).
     */
    public String[] listContent= {
            "Beautify or hide your face",
            "Star Editing",
            "Stickers and’s text",
            "Top Music Hits",
            "Stickers and text",
            "magic effects",
            "Viamaker editor",
            "Slideshow Maker",
            "Magic Effect and Frames",
            "Slow Motion Video Editor",
    };

    /**
     * Source for GridAdapter; while empty, the grid has no cells.
     */
    public String[] listOther = new String[]{};

    public String[] listPackage = new String[]{};

    /**
     * Entries are strings; FavoriteListFragment parses each one with Integer.parseInt as a content
     * position.
     */
    public List<String> listFavorite = new ArrayList<>();
    public InterstitialAd interstitialAd;

    public static String ADMOB_BANNER_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADMOB_INTERSTITIAL_ID="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

    public static int showAt=1;
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Both callbacks request a new ad, so one is usually ready for the next showInterstitial
        // call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        listFavorite = loadFavorite();
    }

    /**
     * Builds a new banner on each call and adds it to layAd; the container is hidden if the load
     * fails and shown once an ad arrives.
     */
    public void BannerAdmob(final LinearLayout layAd) {
        AdView miniAd = new AdView(this);
        miniAd.setAdSize(AdSize.SMART_BANNER);
        miniAd.setAdUnitId(ADMOB_BANNER_ID);

        final AdRequest r = new AdRequest.Builder().build();

        miniAd.setAdListener(new AdListener() {
            public void onAdFailedToLoad(int errorCode) {
                layAd.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
            public void onAdLoaded() {
                layAd.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        miniAd.loadAd(r);

        // addView throws if the view already has a parent, so any existing parent is detached
        // first.
        if (miniAd.getParent() != null) {
            ((ViewGroup)miniAd.getParent()).removeView(miniAd);
        }
        layAd.addView(miniAd);
    }

    /**
     * If no ad is ready, this only starts a load, so nothing is shown on that call.
     */
    public void showInterstitial(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Returns true while the active network is connected or connecting, and false when there is no
     * active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    private static final String KEY_FAVORITE = "map";
    /**
     * Replaces the stored string; loadFavorite splits it on commas, so entries must not contain
     * commas.
     */
    public void saveFavorite(String data) {

        Log.e("save", data);
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "MyVariables", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.remove(KEY_FAVORITE).commit();
        editor.putString(KEY_FAVORITE, data);
        editor.commit();
    }

    /**
     * Always returns a new mutable list; an absent or empty value gives an empty list, and "3,7"
     * gives ["3", "7"].
     */
    public List<String> loadFavorite() {
        List<String> list = new ArrayList<>();

        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "MyVariables", MODE_PRIVATE);
        String mData = pref.getString(KEY_FAVORITE, null);
        if (mData != null && !mData.isEmpty()) {
            String[] data = mData.split(",");
            list = new ArrayList<>(Arrays.asList(data));
        }
        return list;
    }


}
