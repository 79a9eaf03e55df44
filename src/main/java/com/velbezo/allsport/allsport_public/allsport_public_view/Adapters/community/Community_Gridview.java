/*
 * Shows a grid of communities: it sets the grid layout, enables the action bar home/up affordance,
 * and attaches a Community_gridview_adapter fed from a string array resource.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.community;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.velbezo.allsport.R;

public class Community_Gridview  extends AppCompatActivity {
    GridView gridView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_community_grid);
        //SetToolBar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gridView=(GridView)findViewById(R.id.community_gridview);
        // Each string in the holds array resource supplies one grid cell.
        Community_gridview_adapter cm_adapter=new Community_gridview_adapter(this,getResources().getStringArray(R.array.holds));
        gridView.setAdapter(cm_adapter);

    }
}
