/*
 * Supplies a grid with one cell per gallery row of a sports facility. When the type is "image",
 * each bind asks a shared Support_AsyncImageDrawable to load the row's image path into the cell.
 * The loader uses the launcher icon as its placeholder. Cells are recycled through a tagged
 * holder.
 */
package com.velbezo.allsport.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.db.Model_Db_Sports_Club_img_gallery;

import java.util.List;

/**
 * Grid of the stored images of one sports facility. Each cell loads the image from its path;
 * a placeholder is shown until the image arrives.
 */
public class Adapter_Sport_Virtual extends BaseAdapter {

    private final Context context;
    private final List<Model_Db_Sports_Club_img_gallery> list;
    /**
     * Only the value "image" makes getView load pictures; any other type binds cells without
     * loading.
     */
    private final String type;
    Support_AsyncImageDrawable asyncDrawable;

    public Adapter_Sport_Virtual(Context context, List<Model_Db_Sports_Club_img_gallery> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
        Bitmap placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        // One loader with one decoded placeholder serves every cell of the grid.
        asyncDrawable = new Support_AsyncImageDrawable(context, placeholder);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if the list changes.
        return position;
    }

    class ViewHolder {
        ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_sport_virtual_grid, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.sport_virtual_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path = list.get(position).getImg_path();
        holder.image.setTag(path);
        if (type.equals("image")) {
            // For any other type a recycled cell keeps whatever picture it showed before.
            asyncDrawable.loadBitmap(path, holder.image);
        }
        return convertView;
    }
}
