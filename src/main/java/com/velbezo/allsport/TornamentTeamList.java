/*
 * Shows the players of one team. onCreate reads the team name and tm_id from the intent. It sets
 * the member label to the number of players stored for that team. DrawPLayerList then fills the
 * list from the same query through ListPlayerAdapter, or shows the empty message when there are
 * none.
 */
package com.velbezo.allsport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Player;

import java.util.HashMap;
import java.util.List;

public class TornamentTeamList extends Activity {
	TextView tvteam_name;
	TextView tvmembers;
	ListView lsview;
	
	DatabaseHandler db;
	
	Button btnPlayers;
	Button btnmatchreport;
	
	String _team_name;
	String _member;
	String _tournament_name;
	HashMap<String, String> playermap;
	HashMap<String, String> matchmap;
	
	TextView empty;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tournament_team_details);
		db=new DatabaseHandler(this);
		Intent intent = getIntent();
		
		tvteam_name=(TextView)findViewById(R.id.tv_tornament_team_list_TeamName);
		tvmembers=(TextView)findViewById(R.id.tv_tornament_team_list_Members);
		lsview=(ListView)findViewById(R.id.tornament_team_list_playerList);
		
		
		// These are unchecked casts: an extra holding another Serializable type throws
		// ClassCastException, and an absent extra gives null.
		playermap = (HashMap<String, String>)intent.getSerializableExtra("Player_Array");
		matchmap = (HashMap<String, String>)intent.getSerializableExtra("Match_Array");
		
		_team_name=intent.getStringExtra("team_name");
		// The member count is the size of the stored player list for this team.
		_member=String.valueOf(db.getPlayer(intent.getStringExtra("tm_id")).size());
		_tournament_name=intent.getStringExtra("tournament_name");
		
		tvteam_name.setText(_team_name);
		tvmembers.setText(_member);
		// Must be looked up before DrawPLayerList runs, because that method changes the visibility
		// of empty.
		empty=(TextView)findViewById(R.id.tv_tornament_team_list_team_player_empty_msg);
		btnPlayers=(Button)findViewById(R.id.btn_tornament_team_list_PlayersName);
		btnmatchreport=(Button)findViewById(R.id.btn_tornament_team_list_MatchDetail);
		
		// Queries the database again instead of reusing the list that was counted for the member
		// label.
		DrawPLayerList(intent.getStringExtra("tm_id"));
		
	}
	
	/**
	 * Lists whatever db.getPlayer returns for tm_id. If it returns no rows, the empty message is
	 * shown and the list is hidden.
	 */
	public void DrawPLayerList(String tm_id){
		List<Model_DB_Player> plist=db.getPlayer(tm_id);
		if (plist.size()>0) {
			ListPlayerAdapter adapter = new ListPlayerAdapter(this, plist);
			empty.setVisibility(View.GONE);
			lsview.setVisibility(View.VISIBLE);
			lsview.setAdapter(adapter);
		}else{
			empty.setVisibility(View.VISIBLE);
			lsview.setVisibility(View.GONE);
		}
	}
	
	private class Viewholder extends Activity {

		/**
		 * Caches the name TextView so that recycled rows skip findViewById.
		 */
		protected TextView tv_player_name;
		

	}

	public class ListPlayerAdapter extends ArrayAdapter<Model_DB_Player> {

		Activity activity;
		List<Model_DB_Player> list;

		public ListPlayerAdapter(Activity context,
				List<Model_DB_Player> playerlist) {

			super(context, R.layout.cmn_player_name, playerlist);

			activity = context;
			list = playerlist;
		}

		/**
		 * Inflates and tags a new row, or takes the holder from the tag of a recycled one, then
		 * shows the player name at that position.
		 */
		@SuppressWarnings("static-access")
		public View getView(final int position, View convertview,
				ViewGroup parent) {

			LayoutInflater layoutInflater = activity.getLayoutInflater();

			Viewholder viewholder = new Viewholder();

			if (convertview == null) {

				convertview = layoutInflater.inflate(
						R.layout.cmn_player_name, parent, false);

				viewholder.tv_player_name = (TextView) convertview
						.findViewById(R.id.tv_player_name);
				convertview.setTag(viewholder);

			} else {
				viewholder = (Viewholder) convertview.getTag();
			}

			Log.e("value of event eo", list.get(position).getPlayer_name()+list.size()+UserHome.serverId);
			viewholder.tv_player_name.setText((list.get(position).getPlayer_name()));
			
			return convertview;
		}

	}

}
