/*
 * Shows one guide page and its favourite toggle. The int extra pos, 0 when absent, picks the asset
 * page (pos+1).html, so pos 9 loads 10.html. The same pos, as a decimal string, is the entry added
 * to or removed from the shared favourite list, which is saved as one comma-joined string after
 * each tap.
 */
package com.calrolix.fallguyfreesguide;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public class ResepDetailActivity extends Activity {

    private WebView webView;
    private ImageView imgBookmark;
    private String pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_view);
        int position = getIntent().getIntExtra("pos", 0);
        pos = String.valueOf(position);

        webView = (WebView)findViewById(R.id.viewDetail);
        webView.loadUrl("file:///android_asset/" + (position + 1) + ".html");

        imgBookmark = (ImageView)findViewById(R.id.imgbookmark);
        setBookmarkImage();
        imgBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.app.listFavorite.contains(pos)) {
                    // pos is a String, so this call is remove(Object): it drops the entry equal to
                    // pos, not the entry at an index.
                    MainActivity.app.listFavorite.remove(pos);
                } else {
                    MainActivity.app.listFavorite.add(pos);
                }
                setBookmarkImage();
                MainActivity.app.saveFavorite(TextUtils.join(",", MainActivity.app.listFavorite));
            }
        });
    }

    private void setBookmarkImage() {
        imgBookmark.setImageResource(MainActivity.app.listFavorite.contains(pos) ? R.drawable.faved : R.drawable.fav);
    }
}
