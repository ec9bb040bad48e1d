/*
 * Feeds the main list from App.listContent: each row shows the title at its position and the
 * drawable named "yandere" plus position+1, and row views are reused through a ViewHolder stored
 * in the view tag.
 */
package com.calrolix.fallguyfreesguide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private Context ctx;
    private String[] listContent;
    private App app;

    public ListAdapter(Context ctx) {
        this.inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        app = (App)this.ctx.getApplicationContext();
        // The array reference is read once, so if App later swaps in a new array this adapter
        // still uses the old one.
        listContent = app.listContent;
    }
    @Override
    public int getCount() {
        return listContent.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the title.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no row is available for reuse; otherwise the tagged holder saves
        // repeated findViewById lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item, null);
            holder = new ViewHolder();
            holder.txtReceipeName = (TextView)view.findViewById(R.id.txtReceipeName);
            holder.imgPreview = (ImageView)view.findViewById(R.id.imgPreview);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        holder.txtReceipeName.setText(listContent[position]);
        // setting the image resource
        holder.imgPreview.setImageDrawable(getDrawable("yandere"+(position+1)));
        return view;
    }

    /**
     * Looks up a drawable by name at runtime; getIdentifier returns 0 for an unknown name, and
     * getDrawable then throws Resources.NotFoundException.
     */
    private Drawable getDrawable(String name) {
        final int resourceId = ctx.getResources().getIdentifier(name, "drawable",
                ctx.getPackageName());
        return ctx.getResources().getDrawable(resourceId);
    }

    static class ViewHolder {
        TextView txtReceipeName;
        ImageView imgPreview;
    }
}
