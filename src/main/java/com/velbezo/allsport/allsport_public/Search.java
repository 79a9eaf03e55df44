/*
 * Sets up the public search screen: it inflates public_main_search, prepares a centred short
 * toast, and binds the filter containers, user-type and sport spinners, city autocomplete, keyword
 * field, search button, labels and result list. It then fills userList with user-type labels
 * headed by a prompt entry. The static fields hold search and slot state at class level rather
 * than per instance.
 */
package com.velbezo.allsport.allsport_public;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.R;

import java.util.ArrayList;
import java.util.List;

public class Search extends ActionBarActivity {

    List<String> userList;
    List<String> sportList;
    List<String> cityList;

    EditText keyName;
    AutoCompleteTextView cityType;
    Spinner sportType;
    Spinner userType;
    Button search;
    TextView searchParam,tMsg;
    TextView searchResult;
    ListView listView;
    Toast toast;

    View loadMore;
    LinearLayout selectFilters,searchFilters;

    /**
     * Static fields belong to the class, so their values outlive any single activity instance
     * while the process lives.
     */
    private static String slotYear,slotGroupId,slotMonth;
    private static String[] id,month;

    private static String category,name,city,searchedConId,searchedUserId,sport;
    /**
     * Public and static so code outside this activity can set or read it without a reference to an
     * instance.
     */
    public static String comingFromHome="";
    static private LinearLayout actions;
    static private ImageView accept,decline,connect;
    private static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_main_search);

        // The toast is built once with the application context, centred with zero offsets, and
        // reused for later messages.
        toast=new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        selectFilters= (LinearLayout)findViewById(R.id.select_filter);
        searchFilters=(LinearLayout)findViewById(R.id.search_filters);

        userType=(Spinner)findViewById(R.id.search_user_type);
        sportType=(Spinner)findViewById(R.id.search_sport);
        cityType=(AutoCompleteTextView)findViewById(R.id.search_city);
        keyName=(EditText)findViewById(R.id.key_name);
        search=(Button)findViewById(R.id.search);
        searchParam=(TextView)findViewById(R.id.tv_search_params);
        searchResult=(TextView)findViewById(R.id.search_result);
        listView=(ListView)findViewById(R.id.search_list_view);

        userList=new ArrayList<String>();

        // Index 0 is a prompt, so real user types start at index 1, giving 22 entries in this
        // order.
        userList.add("Select User Type");
        userList.add("Player");
        userList.add("Fan");
        userList.add("Parent");
        userList.add("Sports Instructor");
        userList.add("Fitness Instructor");
        userList.add("Gym Instructor");
        userList.add("Nutritionist");
        userList.add("Sports Physiotherapist");
        userList.add("Personal Trainer");
        userList.add("Yoga Instructor");
        userList.add("Dietician");
        userList.add("Schools");
        userList.add("College");
        userList.add("Corporate");
        userList.add("Embassy");
        userList.add("Academy");
        userList.add("Event Manager");
        userList.add("Public Sector Unit");
        userList.add("Government Organization");
        userList.add("Government Aided Organization");
        userList.add("Sport Club");

    }

}
