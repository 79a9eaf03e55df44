package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.Users;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;
import com.velbezo.allsport.allsport_public.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists public users. Each row is a map read by the keys "user_type", "user_name", "img_url",
 * "sports" and "city". Tapping a row's image, its more button or its user type opens Login.
 */
public class RecycleAdapterPublicUser extends RecyclerView.Adapter<RecycleAdapterPublicUser.ViewHolder> {
    /**
     * This is the caller's own list, not a copy. If the caller changes it directly, it must also
     * send the matching notify call.
     */
    private ArrayList<HashMap> mDataset;
    //ImageLoader manager
    private ImageLoader imgloader;

    /**
     * position must be between 0 and size inclusive. The insert and its notification use the same
     * index, so the row animates in where it was added.
     */
    public void add(int position, HashMap<String,String> item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Maps are matched by content, and only the first equal map is removed. The item must be
     * present: otherwise indexOf gives -1 and remove throws.
     */
    public void remove(HashMap<String,String> item) {
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

        public RecycleAdapterPublicUser(ArrayList<HashMap> myDataset, Context context) {
        mDataset = myDataset;
        this.context = context;
    }
    // Create new views (invoked by the layout manager)
    Context context;
    @Override
    public  RecycleAdapterPublicUser.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_cmn_community_post_list, parent, false);
        // Plays for 800 ms only when a new holder is inflated. Recycled rows are rebound without
        // the zoom.
        YoYo.with(Techniques.ZoomIn)
                .duration(800)
                .playOn(v);
        // set the view's size, margins, paddings and layout parameters
        ViewHolder vh = new ViewHolder(v);
        //Image loader Instance
        imgloader=new ImageLoader(context);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        HashMap<String,String> mask=new HashMap<String,String>();
        mask=mDataset.get(position);
        // A missing key shows as "( null )" because string concatenation turns null into text.
        holder.txt_user_type.setText("( " + mask.get("user_type")+" )");
        holder.txt_user_name.setText(mask.get("user_name"));
        // Loads at 120x120 pixels whatever size the source image is.
        Picasso.with(context)
                .load(mask.get("img_url"))
                .resize(120,120)
                .into(holder.imguserprofile);
        holder.txt_sports_nem.setText(mask.get("sports"));
        holder.txt_city.setText(mask.get("city"));
        holder.imguserprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile image and the more button both send "login"="simpleLogin".
                Intent ivintent=new Intent(context, Login.class);
                ivintent.putExtra("login","simpleLogin");
                context.startActivity(ivintent);
            }
        });
        holder.btn_public_user_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ivintent=new Intent(context, Login.class);
                ivintent.putExtra("login","simpleLogin");
                context.startActivity(ivintent);
            }
        });
        holder.txt_user_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ivintent=new Intent(context, Login.class);
                ivintent.putExtra("login","simpleLogin");
                context.startActivity(ivintent);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // No header or footer, so rows map one-to-one onto dataset indexes.
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_user_name;
        ImageView search_list_connect;
        public TextView txt_sports_nem;
        public TextView txt_city;
        public TextView txt_user_type;
        TextView btn_public_user_more;
        ImageView imguserprofile,img_connect;

        public ViewHolder(View v) {
            super(v);
            txt_user_name = (TextView) v.findViewById(R.id.tvPostUserName);
            txt_city=(TextView)v.findViewById(R.id.user_location);
            txt_sports_nem = (TextView) v.findViewById(R.id.user_sports_list);
            txt_user_type = (TextView) v.findViewById(R.id.type_user);
            btn_public_user_more=(TextView)v.findViewById(R.id.btn_public_user_more);
            imguserprofile=(ImageView)v.findViewById(R.id.imgprofile_user);
            search_list_connect=(ImageView)v.findViewById(R.id.search_list_connect);
        }
    }


}
