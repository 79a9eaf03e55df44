/*
 * Reads notices from local storage and switches between a list and an empty-state text.
 * onViewCreated must set db, lv and empty before any draw, because drawNoticeList uses all three.
 * The inner adapter turns each stored notice into five text views and joins some fields in pairs.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_Noticeboard;

import java.util.List;

/**
 * Shows the institution's notices stored in the notice_board table. The notices are fetched by
 * UserHome's LoadAllNoticeBoard; the list is drawn again when that load ends.
 */
public class Frag_NoticeBoard extends Fragment {

	ListView lv;
	TextView empty;
	DatabaseHandler db;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_notice_board, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		db = new DatabaseHandler(getActivity());
		lv = (ListView) view.findViewById(R.id.list_view);
		empty = (TextView) view.findViewById(R.id.empty);
		// Shows the stored notices at once, before any refresh finishes.
		drawNoticeList();
		// Only a UserHome host can supply the LoadAllNoticeBoard task; under any other activity
		// the screen shows stored notices only.
		if (getActivity() instanceof UserHome) {
			((UserHome) getActivity()).new LoadAllNoticeBoard() {
				@Override
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					// The task can end after the fragment is detached, and getActivity() would
					// then give the new adapter a null context, so the redraw is skipped.
					if (isAdded()) {
						drawNoticeList();
					}
				}
			}.execute(Welcome.urlHead + "ei_notices/notice_board");
		}
	}

	public void drawNoticeList() {
		List<Model_DB_Noticeboard> list = db.getAllNoticeBoard();
		// An empty table shows the "No Notices" text instead of an empty list.
		if (list.size() > 0) {
			lv.setAdapter(new Adapter_NoticeList(getActivity(), list));
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Notices");
		}
	}

	public class Adapter_NoticeList extends ArrayAdapter<Model_DB_Noticeboard> {
		private final Activity context;
		private final List<Model_DB_Noticeboard> list;

		public Adapter_NoticeList(Activity context, List<Model_DB_Noticeboard> list) {
			super(context, R.layout.cmn_notice_board_row, list);
			this.context = context;
			this.list = list;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Reuses a recycled row when the ListView passes one; otherwise it inflates a new one.
			if (view == null) {
				view = context.getLayoutInflater().inflate(R.layout.cmn_notice_board_row, parent, false);
			}
			// The row joins category and sport as "category | sport", followers as "followers
			// (visibility)" and the two dates as "start - expire".
			Model_DB_Noticeboard notice = list.get(position);
			((TextView) view.findViewById(R.id.notice_subject)).setText(notice.getNotice_subject());
			((TextView) view.findViewById(R.id.notice_details)).setText(notice.getNotice_details());
			((TextView) view.findViewById(R.id.notice_category)).setText(notice.getNotice_category() + " | " + notice.getNotice_sport());
			((TextView) view.findViewById(R.id.notice_followers)).setText(notice.getNotice_followers() + " (" + notice.getNotice_visibility() + ")");
			((TextView) view.findViewById(R.id.notice_dates)).setText(notice.getNotice_start_date() + " - " + notice.getNotice_expire_date());
			return view;
		}
	}
}
