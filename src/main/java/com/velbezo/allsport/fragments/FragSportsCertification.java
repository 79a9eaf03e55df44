/*
 * Shows the signed-in user's sports certificates, lets them add, edit and delete entries, and
 * keeps a local database copy in step with the server. LoadSportsCertificate posts the user id to
 * the "user_certificate" endpoint, replaces the local "sport_certification" table with the
 * returned rows, and redraws the list from the database. Add, edit and delete each build a map of
 * fields plus a "uri" key and pass it to AddSportCertificate, which posts through
 * addCertificateJSONFeed and reloads on success. The static mode field must be set before
 * AddSportCertificate runs, because the JSON builder reads it rather than the map.
 */
package com.velbezo.allsport.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_SportCertificate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragSportsCertification extends Fragment {
	TextView loader;
	EditText certificateName, certificateYear, issuingAuthority;
	ImageView addCertificate;
	/**
	 * Values of the certificate chosen for editing, copied from the list row by the edit button.
	 * DialogOpen shows them only when mode is above 0, and a failed update reopens the dialog with
	 * them.
	 */
	String _certificate_id, _issuingAuthority, _certificateName,
			_certificateYear;
	Button btncancel, btnsave;
	/**
	 * Static, so every instance and the static addCertificateJSONFeed share it: 0 adds, 1 updates
	 * and 2 deletes. The value read is whichever the add button, the edit button or
	 * DeleteSportList set last.
	 */
	static int mode = 0;
	HashMap<String, String> contact;
	DatabaseHandler db;
	ListView lv;
	TextView empty;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_sports_certification, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		db = new DatabaseHandler(getActivity());
		addCertificate = (ImageView) view
				.findViewById(R.id.imgbtnCertificateAdd);
		empty = (TextView) view.findViewById(R.id.tvCerticateEmptyMsg);
		lv = (ListView) view.findViewById(R.id.lvCertificate);

		addCertificate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resets to add mode, so the dialog opens with cleared fields and save posts to
				// the add endpoint.
				mode = 0;
				DialogOpen(mode, _certificate_id);
			}
		});
		// onResume runs after this callback and starts its own load, so the first display fetches
		// twice.
		new LoadSportsCertificate().execute(Welcome.urlHead + "user_certificate");
	}

	/**
	 * Builds a new dialog on each call and rebinds the shared EditText fields to it, so those
	 * fields always refer to the latest dialog. The mode argument overwrites the static mode
	 * before the fields are filled.
	 */
	public void DialogOpen(int newMode, String Certificate_id) {
		mode = newMode;
		final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
		dialog.setContentView(R.layout.cmn_add_sport_certificate);
		dialog.setTitle("Add Sports Certification");
		btncancel = (Button) dialog.findViewById(R.id.cancel);
		btnsave = (Button) dialog.findViewById(R.id.save);
		certificateYear = (EditText) dialog
				.findViewById(R.id.etCertificateYear);
		certificateName = (EditText) dialog
				.findViewById(R.id.etCertificateName);
		issuingAuthority = (EditText) dialog
				.findViewById(R.id.etIssuingAuthority);

		// Clear the fields
		certificateYear.setText("");
		certificateName.setText("");
		issuingAuthority.setText("");

		// If Edit, then show the values
		if (mode > 0) {
			certificateYear.setText(_certificateYear);
			certificateName.setText(_certificateName);
			issuingAuthority.setText(_issuingAuthority);
		}
		btncancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		btnsave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty field gives an empty string, so all three keys are always present. Mode
				// picks the endpoint: 0 adds, and 1 updates and also sends the stored
				// _certificate_id.
				HashMap<String, String> sportCertificate = new HashMap<String, String>();
				sportCertificate
						.put("certificate_year",
								certificateYear.getText().toString().length() == 0 ? ""
										: certificateYear.getText().toString());
				sportCertificate
						.put("certificate_name",
								certificateName.getText().toString().length() == 0 ? ""
										: certificateName.getText().toString());
				sportCertificate
						.put("issuing_authority_name",
								issuingAuthority.getText().toString().length() == 0 ? ""
										: issuingAuthority.getText().toString());
				if (mode == 0) {
					sportCertificate.put("uri",
							"ajax/user_certificate/add_certificate_detail");
				}
				if (mode == 1) {
					sportCertificate.put("uri",
							"ajax/user_certificate/update_certificate_detail");
					sportCertificate.put("certificate_id", _certificate_id);
				}
				new AddSportCertificate().execute(sportCertificate);
				// The dialog closes before the request finishes; on a failed update
				// AddSportCertificate opens a new one.
				dialog.dismiss();
			}
		});
		dialog.show();

	}

	/**
	 * Posts to the endpoint named by the map's "uri" key, always including the user id. The JSON
	 * goes in a "json" request header and, wrapped in a one-element array, as the "jsonpost"
	 * client parameter. It returns the response lines joined without newlines, or an empty string
	 * on a non-200 status or an I/O error. An empty string makes the caller's JSONObject parse
	 * fail, so the caller's result stays empty.
	 */
	public static String addCertificateJSONFeed(HashMap<String, String> hashMapdata)
			throws JSONException, ParseException {
		StringBuilder sbuilder = new StringBuilder();
		HttpClient rBase = new DefaultHttpClient();
		HttpPost rPost = new HttpPost(Welcome.urlHead
				+ hashMapdata.get("uri"));
		JSONObject holder = new JSONObject();
		try {
			holder.put("userId", UserHome.serverId);
			// Delete sends only the user id and certificate id, update sends the id plus the three
			// fields, and add sends the three fields without an id. For example, an update of
			// certificate 7 sends userId, certificate_id "7", issuing_authority_name,
			// certificate_name and certificate_year.
			if (mode==2){
				holder.put("certificate_id", hashMapdata.get("certificate_id"));
			}else {
				if (mode==1){
					holder.put("certificate_id", hashMapdata.get("certificate_id"));
				}
				holder.put("issuing_authority_name", hashMapdata.get("issuing_authority_name"));
				holder.put("certificate_name",hashMapdata.get("certificate_name"));
				holder.put("certificate_year",hashMapdata.get("certificate_year"));
			}

			JSONArray arrayData = new JSONArray();
			arrayData.put(holder);
			Log.e("Value of JSON", holder.toString());
			rPost.setHeader("json", holder.toString());
			rPost.getParams().setParameter("jsonpost", arrayData);
			Log.e("value of JSON OUTDOOR", holder.toString());

			HttpResponse response = rBase.execute(rPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream stream = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(stream));
				String inputString;
				while ((inputString = reader.readLine()) != null) {
					sbuilder.append(inputString);
				}
				stream.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			rBase.getConnectionManager().shutdown();
		}
		return sbuilder.toString();
	}

	@Override
	public void onResume() {
		new LoadSportsCertificate().execute(Welcome.urlHead + "user_certificate");
		super.onResume();
	}

	private class LoadSportsCertificate extends
			AsyncTask<String, String, String> {
		/**
		 * Created with the fragment's activity when the task object is built, so the task must be
		 * constructed while the fragment is attached.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setCancelable(false);
			Asycdialog.setMessage("wait...");
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... strings) {
			// Stays empty unless the response parses to a non-empty object. A blank or non-JSON
			// reply throws, and the empty result then triggers the error toast.
			String result = "";
			String uri = strings[0];
			try {
				JSONObject jsonObj = new JSONObject(userJSONFeed(uri));
				Log.e("Value of JSon uds",jsonObj.toString());
				JSONArray jsonArray;
				if (jsonObj.length() != 0) {
					result = jsonObj.optString("status").toString();
					if (result.equals("success")) {
						// The table is cleared only on "success" and then refilled row by row.
						// Because result already holds "success", an exception part-way (such as a
						// non-numeric certificate_id in Integer.parseInt) still reports success,
						// and the list shows the rows stored so far.
						db.deleteTableDetails("sport_certification");
						jsonArray = jsonObj.getJSONArray("return_data");
						Log.e("Array of the JSON", jsonArray.toString());
						if (jsonArray.length() != 0) {
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jobject = jsonArray.getJSONObject(i);
								db.addSportCertificate(new Model_DB_SportCertificate(
										Integer.parseInt(jobject
												.getString("certificate_id")),
										jobject.getString("user_id"),
										jobject.getString("issuing_authority_name"),
										jobject.getString("certificate_name"),
										jobject.getString("certificate_year")));

							}
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// A detached fragment has no activity for toasts or views, so the task stops after
			// hiding the progress dialog.
			if (getActivity() == null) {
				return;
			}
			// A non-empty status other than "success" changes nothing on screen.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Profile Details couldn't be retrieved !!",
						Toast.LENGTH_SHORT).show();
				empty.setVisibility(View.VISIBLE);
				lv.setVisibility(View.GONE);
			}
			if (result.equalsIgnoreCase("success")) {
				drawSportCertificateList();
			}

		}
	}

	/**
	 * Draws from the local database rather than the server reply, so it shows whatever
	 * LoadSportsCertificate last stored. An empty table shows the empty message instead of the
	 * list.
	 */
	public void drawSportCertificateList() {
		List<Model_DB_SportCertificate> list = db.getAllSportCertificate();
		if (list.size() > 0) {
			ListViewSportsAdapter adapter = new ListViewSportsAdapter(
					getActivity(), list);
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(adapter);
		} else {
			empty.setVisibility(View.VISIBLE);
			lv.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets mode 2 before starting the task, so addCertificateJSONFeed sends only the user id and
	 * the certificate id.
	 */
	public void DeleteSportList(String Certifiacte_id) {
		HashMap<String, String> deleteCertificate = new HashMap<String, String>();
		deleteCertificate.put("certificate_id", Certifiacte_id);
		deleteCertificate.put("uri", "user_certificate/delete_certificate");
		mode = 2;
		new AddSportCertificate().execute(deleteCertificate);
	}

	public class ListViewSportsAdapter extends
			ArrayAdapter<Model_DB_SportCertificate> {

		Activity activity;
		List<Model_DB_SportCertificate> list;

		public ListViewSportsAdapter(Activity context,
				List<Model_DB_SportCertificate> list) {
			super(context, R.layout.cmn_certificate_list, list);
			activity = context;
			this.list = list;
			Log.e("Value of list", list.toString());
			// Replaces the fragment's db with a new handler for the given activity.
			db = new DatabaseHandler(activity);
		}

		@Override
		public View getView(final int position, View convertview, ViewGroup parent) {
			View view;
			Viewholder viewholder;
			LayoutInflater layoutinflater = activity.getLayoutInflater();
			if (convertview == null) {
				view = layoutinflater.inflate(R.layout.cmn_certificate_list,
						parent, false);
				viewholder = new Viewholder();
				viewholder.year = (TextView) view.findViewById(R.id.tv_sports_Year);
				viewholder.issuingAuthority = (TextView) view
						.findViewById(R.id.tv_sports_IssuedBy);
				viewholder.certificateName = (TextView) view
						.findViewById(R.id.tv_sports_CertificateTitle);

				viewholder.delete = (ImageView) view
						.findViewById(R.id.imgbtn_sports_delete);
				viewholder.edit = (ImageView) view
						.findViewById(R.id.imgbtn_sports_edit);
				view.setTag(viewholder);
			} else {
				view = convertview;
				viewholder = (Viewholder) view.getTag();
			}
			Log.e("value of award_event", list.get(position)
					.getCertificateName());
			viewholder.year.setText(list.get(position).getCertificateYear());
			viewholder.certificateName.setText(list.get(position)
					.getCertificateName());
			viewholder.issuingAuthority.setText(list.get(position)
					.getIssuingAuthority());

			viewholder.edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Copies the row's values into the fragment fields first, because DialogOpen
					// fills the form from them and save sends _certificate_id rather than the
					// argument.
					mode = 1;
					_certificateName = list.get(position).getCertificateName();
					_certificateYear = list.get(position).getCertificateYear();
					_issuingAuthority = list.get(position).getIssuingAuthority();
					_certificate_id = String.valueOf(list.get(position).getId());
					DialogOpen(1, String.valueOf(list.get(position).getId()));
				}
			});
			viewholder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					DeleteSportList(String.valueOf(list.get(position).getId()));
					Log.e("Certificate id",
							String.valueOf(list.get(position).getId()));
				}
			});
			return view;
		}
	}

	private class Viewholder extends Activity {
		protected TextView certificateName, certificateYear, year,
				issuingAuthority;
		protected ImageView edit, delete;
	}

	private class AddSportCertificate extends
			AsyncTask<HashMap<String, String>, String, String> {
		/**
		 * Taken from the server's "message" key and shown as the toast for both success and
		 * failure.
		 */
		String msg = "";
		HashMap<String, String> holder = new HashMap<String, String>();
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... hashMaps) {
			String result = "";
			holder = hashMaps[0];
			try {
				JSONObject jsonObj = new JSONObject(
						addCertificateJSONFeed(holder));
				Log.e("Sport Certification",jsonObj.toString());
				if (jsonObj.length() != 0) {
					result = jsonObj.optString("status").toString();
					msg = jsonObj.optString("message").toString();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (getActivity() == null) {
				Asycdialog.dismiss();
				return;
			}
			// An empty result means no parsable reply. On "success" the list reloads from the
			// server so the local table picks up the change.
			if (result.isEmpty()) {
				Toast.makeText(getActivity(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
				Asycdialog.dismiss();
			} else {
				if (result.equals("success")) {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT)
							.show();
					Asycdialog.dismiss();
					new LoadSportsCertificate().execute(Welcome.urlHead
							+ "user_certificate");
				} else {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT)
							.show();
					Asycdialog.dismiss();
					// Only a failed update reopens the dialog, filled from the stored row values
					// rather than what was typed; failed adds and deletes just show the message.
					if (mode == 1) {
						DialogOpen(mode, _certificate_id);
					}
				}
			}
		}
	}

	/**
	 * Posts only the user id, in the same header and parameter form as addCertificateJSONFeed, to
	 * the given full URL. It returns the response text, or an empty string on a non-200 status or
	 * an I/O error.
	 */
	public static String userJSONFeed(String uri) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost rPost = new HttpPost(uri);
		JSONObject holder = new JSONObject();
		try {
			holder.put("userId", UserHome.serverId);
			JSONArray arrayData = new JSONArray();
			arrayData.put(holder);
			rPost.setHeader("json", holder.toString());
			Log.i("USER ID", holder.toString());
			rPost.getParams().setParameter("jsonpost", arrayData);
			HttpResponse response = client.execute(rPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e("Failed", "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
}
