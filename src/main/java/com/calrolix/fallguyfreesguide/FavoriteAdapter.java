package com.calrolix.fallguyfreesguide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class FavoriteAdapter extends ListAdapter {
    private App app;

    public FavoriteAdapter(Context ctx) {
        super(ctx);
        app = (App)ctx.getApplicationContext();
    }

    @Override
    public int getCount() {
        return app.listFavorite.size();
    }

    // a favourite row is the Play row of the guide it names
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Favourites are stored as Play positions in text, so a non-numeric entry throws
        // NumberFormatException here.
        return super.getView(Integer.parseInt(app.listFavorite.get(position)), view, viewGroup);
    }
}
