/*
 * Android screen for creating or editing a Hall of Fame entry with a title, a description and up
 * to three images, all kept in step with a server over HTTP POST. onCreate reads the "mode" extra
 * into the static addMode; in edit mode it prefills the fields and starts one LoadImageBitmap task
 * for each non-empty image path. The attach menu item gets a bitmap from the camera or gallery,
 * and onActivityResult hands it to UploadImage, which calls executeMultipartPost. Each delete icon
 * sends its slot's file id through DeleteImage. Publish and Draft validate the input and run
 * AddHof, which posts through addHofJSONFeed, writes the returned row to the local DatabaseHandler
 * and closes the screen. The static strings are shared between the UI thread and the static HTTP
 * helpers, so they must be set before the task that reads them starts.
 */
package com.velbezo.allsport.sub;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.db.Model_DB_HallOfFame;
import com.velbezo.allsport.support.Support_MultiPartEntity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HallOfFame_AddFame extends ActionBarActivity {

	EditText title, desc;
	/**
	 * Delete icons, one per image slot. Each is enabled only while its slot shows an image.
	 */
	ImageView delete1, delete2, delete3;
	ImageView img1, img2, img3;
	/**
	 * Hold the server file id of the image in each slot. The delete listeners read them back when
	 * the icon is clicked.
	 */
	TextView imgId1, imgId2, imgId3;

	/**
	 * Slot-occupied flags. UploadImage and LoadImageBitmap put a new image into the first slot
	 * whose flag is false, checking 1, 2, 3 in order, and DeleteImage clears the flag again.
	 */
	boolean imgf1 = false, imgf2 = false, imgf3 = false;
	/**
	 * Set by the description's text watcher and key listener. The Publish and Draft handlers
	 * refuse to save while it is false.
	 */
	boolean valid_desc;
	/**
	 * Static so the static HTTP helpers can read them. ids is the entry id in edit mode. titles
	 * and descr are overwritten from the inputs just before AddHof runs.
	 */
	static String ids = "", titles = "", descr = "",
			addMode = "";
	/**
	 * "publish" or "draft". addHofJSONFeed sends it as "addaction".
	 */
	static String saveMode = "";
	/**
	 * Set by a delete click just before DeleteImage starts. deleteItemJSONFeed sends it as
	 * "fileId".
	 */
	static String fileId = "";
	DatabaseHandler db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_hall_of_fame_add);

		Intent intent = getIntent();
		// The extra must be present: a null here would throw at the equals call below. Later code
		// only acts on "add" or "edit".
		addMode = intent.getStringExtra("mode");

		db = new DatabaseHandler(getApplicationContext());

		title = (EditText) findViewById(R.id.hof_title);
		desc = (EditText) findViewById(R.id.hof_desc);

		img1 = (ImageView) findViewById(R.id.hof_image_1);
		// Every slot starts with the placeholder until an upload or load fills it.
		img1.setImageResource(R.drawable.no_image);

		img2 = (ImageView) findViewById(R.id.hof_image_2);
		img2.setImageResource(R.drawable.no_image);

		img3 = (ImageView) findViewById(R.id.hof_image_3);
		img3.setImageResource(R.drawable.no_image);

		imgId1 = (TextView) findViewById(R.id.hof_image_1_id);
		imgId2 = (TextView) findViewById(R.id.hof_image_2_id);
		imgId3 = (TextView) findViewById(R.id.hof_image_3_id);

		delete1 = (ImageView) findViewById(R.id.hof_delete_1);
		// Disabled until the matching slot holds an image, so an empty slot cannot trigger a
		// delete request.
		delete1.setEnabled(false);
		delete2 = (ImageView) findViewById(R.id.hof_delete_2);
		delete2.setEnabled(false);
		delete3 = (ImageView) findViewById(R.id.hof_delete_3);
		delete3.setEnabled(false);

		// A new entry starts invalid until the watcher accepts some text. Edit mode sets it true
		// because the existing description is taken as it is.
		valid_desc=false;

		if (addMode.equals("edit")) {
			ids = intent.getStringExtra("id");
			titles = intent.getStringExtra("title");
			descr = intent.getStringExtra("desc");

			// These extras must be non-null for the isEmpty checks below. An empty path means that
			// slot has no image.
			String path1 = intent.getStringExtra("img1");
			String path2 = intent.getStringExtra("img2");
			String path3 = intent.getStringExtra("img3");

			String id1 = intent.getStringExtra("id1");
			String id2 = intent.getStringExtra("id2");
			String id3 = intent.getStringExtra("id3");

			String sts = intent.getStringExtra("sts");

			valid_desc=true;
			title.setText(titles);
			desc.setText(descr);
			// One task per stored image. The slot is chosen when each task finishes, as the first
			// free one, not by which path it came from.
			if (!path1.isEmpty()) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("id", id1);
				map.put("path", path1);
				LoadImageBitmap thread = new LoadImageBitmap();
				thread.execute(map);
			}
			if (!path2.isEmpty()) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("id", id2);
				map.put("path", path2);
				LoadImageBitmap thread = new LoadImageBitmap();
				thread.execute(map);
			}
			if (!path3.isEmpty()) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("id", id3);
				map.put("path", path3);
				LoadImageBitmap thread = new LoadImageBitmap();
				thread.execute(map);
			}

		}

		// Copies the slot's id into the static fileId before the task starts. The "key" entry
		// tells onPostExecute which slot to clear on success.
		delete1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fileId = imgId1.getText().toString();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("key", "1");
				map.put("uri", Welcome.urlHead + "ajax/hof/dl_hof_image");
				DeleteImage thread = new DeleteImage();
				thread.execute(map);
			}
		});

		delete2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fileId = imgId2.getText().toString();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("key", "2");
				map.put("uri", Welcome.urlHead + "ajax/hof/dl_hof_image");
				DeleteImage thread = new DeleteImage();
				thread.execute(map);
			}
		});

		delete3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fileId = imgId3.getText().toString();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("key", "3");
				map.put("uri", Welcome.urlHead + "ajax/hof/dl_hof_image");
				DeleteImage thread = new DeleteImage();
				thread.execute(map);
			}
		});
		
		desc.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s,int start,int before,int count){}
            public void beforeTextChanged(CharSequence s,int start,int count,int after){}
            public void afterTextChanged(Editable s) {
            	// Valid only when the text is non-empty and every character is in the class. For
            	// example, "Café" fails because 'é' is outside it.
            	if (desc.getText().toString().matches("[a-zA-Z0-9.,*''-@#/:() ]*") && s.length()>0) {
                    valid_desc=true;
                } else {
                	// A failing edit clears the flag and shows the error. Once installed, this
                	// key listener stays on the view. Enter marks the description valid, and any
                	// other key event clears the flag and shows the error.
                	valid_desc=false;
                	desc.setError("Invalid input format !!");
                	desc.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                                (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        	valid_desc=true;
                            return true;
                        }else{
                        	valid_desc=false;
                        	desc.setError("Invalid input format !!");
                            return false;
                        }
                    }});
                }
            }});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.hall_of_fame, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Both sources use request code 1, so onActivityResult treats a camera result and a
		// gallery result the same way.
		if (id == R.id.hof_attach) {
			final CharSequence[] options = { "From Camera", "From Gallery" };
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(options, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					if (options[item].equals("From Camera")) {
						try {
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							// With no output file requested, the camera app returns its picture as
							// a small bitmap in the "data" extra, which onActivityResult reads.
							startActivityForResult(intent, 1);
						} catch (ActivityNotFoundException e) {
							Toast.makeText(
									getApplicationContext(),
									"Your device doesn't supports Camera !!",
									Toast.LENGTH_SHORT).show();
						}
					} else if (options[item].equals("From Gallery")) {
						Intent intent = new Intent(Intent.ACTION_PICK,
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						intent.setType("image/*");
						// These extras ask the picker for a 256 by 256 crop returned inline
						// ("return-data"), so the result also carries a "data" bitmap.
						intent.putExtra("crop", "true");
						intent.putExtra("scale", true);
						intent.putExtra("outputX", 256);
						intent.putExtra("outputY", 256);
						intent.putExtra("return-data", true);
						startActivityForResult(intent, 1);
					}
				}

			});
			builder.show();
		} else if (id == R.id.hof_publish) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.icon)
					.setTitle("Publish")
					.setMessage(
							"Your achievement will be saved and published !!")
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// The statics are filled before the task starts because
									// addHofJSONFeed reads them on the background thread.
									saveMode = "publish";
									titles = title.getText().toString().trim();
									descr = desc.getText().toString().trim();
									if (title.length() == 0) {
													Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),"Title is blank !!",
															Toast.LENGTH_SHORT)
															.show();
									}else if ((descr.length() == 0) || (valid_desc==false)) {
											Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),"Description is blank !!",
															Toast.LENGTH_SHORT)
															.show();
									} else {
										// The endpoint follows addMode. Any other mode value makes
										// OK do nothing.
										if (addMode.equals("add")) {
											AddHof thread = new AddHof();
											thread.execute(Welcome.urlHead
													+ "hall_of_fame/add");
										} else if (addMode.equals("edit")) {
											AddHof thread = new AddHof();
											thread.execute(Welcome.urlHead
													+ "hall_of_fame/edit");

										}
									}
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
			desc.setLongClickable(true);
			desc.setTextIsSelectable(true);
		} else if (id == R.id.hof_draft) {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.icon)
					.setTitle("Draft")
					.setMessage(
							"Your achievement will be saved as draft, you can publish it later !!")
					.setCancelable(false)
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									saveMode = "draft";
									titles = title.getText().toString().trim();
									descr = desc.getText().toString().trim();
									if (title.length() == 0) {
													Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
															"Title is blank !!",
															Toast.LENGTH_SHORT)
															.show();
									} else if ((descr.length() == 0) || (valid_desc==false)) {
											Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),"Description is blank !!",
															Toast.LENGTH_SHORT)
															.show();
									} else {
										if (addMode.equals("add")) {
											AddHof thread = new AddHof();
											thread.execute(Welcome.urlHead
													+ "hall_of_fame/add");
										} else if (addMode.equals("edit")) {
											AddHof thread = new AddHof();
											thread.execute(Welcome.urlHead
													+ "hall_of_fame/edit");

										}
									}
								}
							})
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).show();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// A cancelled pick or capture returns another result code and is ignored.
		if (resultCode == RESULT_OK) {
			if (reqCode == 1) {
				// If the result carries no "data" bitmap, null reaches UploadImage. Its
				// doInBackground then returns "", and the user sees the "Unable To Connect" toast.
				Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
				UploadImage thread = new UploadImage();
				thread.execute(bitmap);
			}
		}
	}

	/**
	 * Posts the bitmap as a multipart PNG to the upload endpoint chosen by addMode. userId, plus
	 * post_id in edit mode, go in a "json" header and a "jsonpost" parameter. Returns the response
	 * body, or "" on a non-200 status or an I/O error; the caller's JSONObject parse of "" then
	 * throws, leaving its result empty.
	 */
	public static String executeMultipartPost(Bitmap bmp) throws JSONException {
		String uri = "";

		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		if (addMode.equals("add")) {
			uri = "ajax/upload/hof_add";
		} else if (addMode.equals("edit")) {
			uri = "ajax/upload/hof_edit";
		}
		HttpPost httpPost = new HttpPost(Welcome.urlHead + uri);

		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			if (addMode.equals("edit")) {
				json.put("post_id", ids);
			}
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 100 has no effect on the output.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
			InputStream in = new ByteArrayInputStream(stream.toByteArray());

			Support_MultiPartEntity reqEntity = new Support_MultiPartEntity();
			// The file name is the current time in milliseconds, so each upload gets its own name.
			reqEntity.addPart("userImage", System.currentTimeMillis() + ".png",
					in);

			httpPost.setEntity(reqEntity);
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				// Lines are joined without separators. That is harmless for a JSON body, which is
				// all the callers parse.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				content.close();
			} else {
				Log.e(Home.class.toString(), "Failed to download file");
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, including exceptions, so each call releases its own client's
			// connections.
			client.getConnectionManager().shutdown();
		}
		return builder.toString();

	}

	/**
	 * Sends the static fileId, so the caller must set it before starting the task, as the delete
	 * listeners do. Returns the body, or "" on failure, in the same way as executeMultipartPost.
	 */
	public static String deleteItemJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("fileId", fileId);
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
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
				Log.e(Home.class.toString(), "Failed to download file");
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

	/**
	 * Builds the request from the statics titles, descr and saveMode, and adds hof_id only in edit
	 * mode. Returns the body, or "" on failure.
	 */
	public static String addHofJSONFeed(String URL) throws JSONException {
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(URL);
		JSONObject json = new JSONObject();
		try {
			json.put("userId", UserHome.serverId);
			json.put("hof_title", titles);
			json.put("hof_desc", descr);
			json.put("addaction", saveMode);

			if (addMode.equals("edit")) {
				json.put("hof_id", ids);
			}
			JSONArray postJson = new JSONArray();
			postJson.put(json);

			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200) {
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
				Log.e(Home.class.toString(), "Failed to download file");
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

	/**
	 * Saves the entry on the server, mirrors the returned row into the local database, and
	 * finishes the activity on success.
	 */
	private class AddHof extends AsyncTask<String, String, String> {

		/**
		 * Not cancelable and shown from onPreExecute to onPostExecute, so the user cannot start a
		 * second save meanwhile.
		 */
		ProgressDialog Asycdialog = new ProgressDialog(HallOfFame_AddFame.this);

		String result = "", msg;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// this method will be running on UI thread
			Asycdialog.setMessage("Saving...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			String uri = params[0];
			JSONObject jsonRes = null;
			try {
				// An empty or non-JSON body throws here; the catch below leaves result as "".
				jsonRes = new JSONObject(addHofJSONFeed(uri));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("result").toString();
					msg = jsonRes.optString("message").toString();
					// Only "Success" takes this branch and turns result into "Retrieved". Any
					// other server value stays in result, and onPostExecute shows the server
					// message without closing.
					if (result.equals("Success")) {
						JSONObject jobject1 = jsonRes.getJSONObject("hofData");
						String id = jobject1.optString("hofId").toString();
						String title = jobject1.optString("hofTitle").toString();
						String desc = jobject1.optString("hofDesc").toString();
						String sts = jobject1.optString("hofStatus").toString();

						String path1 = "", path2 = "", path3 = "";
						String id1 = "", id2 = "", id3 = "";
						// Image paths and ids are read only when is_image is "1"; otherwise they
						// stay empty strings in the stored row.
						if (jsonRes.optString("is_image").toString()
								.equals("1")) {
							JSONObject jobject2 = jsonRes
									.getJSONObject("hofImage");
							path1 = jobject2.optString("image1").toString();
							path2 = jobject2.optString("image2").toString();
							path3 = jobject2.optString("image3").toString();

							id1 = jobject2.optString("imageid1").toString();
							id2 = jobject2.optString("imageid2").toString();
							id3 = jobject2.optString("imageid3").toString();
						}

						// Add inserts a row under the server's id. Edit updates the existing row
						// found by that id.
						if (addMode.equals("add")) {
							db.addHallOfFame(new Model_DB_HallOfFame(id, title,
									desc, path1, path2, path3, id1, id2, id3,
									sts));
						} else if (addMode.equals("edit")) {
							db.updateHofRow(new Model_DB_HallOfFame(title,
									desc, path1, path2, path3, id1, id2, id3,
									sts), id);
						}
						result = "Retrieved";
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			// Empty means no parseable response reached doInBackground.
			if (result.isEmpty()) {
				Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
						msg, Toast.LENGTH_SHORT).show();
				// The screen closes only after the server reported success and the local database
				// was written.
				if (result.equals("Retrieved")) {
					HallOfFame_AddFame.this.finish();
				}
			}
		}

	}

	/**
	 * Uploads one bitmap and, on success, shows it in the first free slot.
	 */
	private class UploadImage extends AsyncTask<Bitmap, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(HallOfFame_AddFame.this);

		/**
		 * This fileId shadows the activity's static fileId. The uploaded id is written only to a
		 * slot's TextView, where a later delete click reads it.
		 */
		String msg, fileId;
		Bitmap bmp;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// this method will be running on UI thread
			Asycdialog.setMessage("Uploading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(Bitmap... bitmaps) {

			String result = "";

			// A missing bitmap skips the request, and the empty result produces the connection
			// toast.
			if (bitmaps[0] == null)
				return result;
			bmp = bitmaps[0];
			JSONObject jsonRes = null;
			try {
				jsonRes = new JSONObject(executeMultipartPost(bmp));
				if (jsonRes.length() != 0) {
					// This endpoint reports "status" and compares it in lowercase ("success"),
					// unlike AddHof's "result" field.
					result = jsonRes.optString("status");
					msg = jsonRes.optString("msg");
					fileId = jsonRes.optString("fileId");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
						msg, Toast.LENGTH_SHORT).show();
				if (result.equals("success")) {
					// If all three flags are already true, nothing on screen changes even though
					// the upload succeeded.
					if (imgf1 == false) {
						img1.setImageBitmap(bmp);
						imgf1 = true;
						imgId1.setText(fileId);
						delete1.setEnabled(true);
					} else if (imgf2 == false) {
						img2.setImageBitmap(bmp);
						imgf2 = true;
						imgId2.setText(fileId);
						delete2.setEnabled(true);
					} else if (imgf3 == false) {
						img3.setImageBitmap(bmp);
						imgf3 = true;
						imgId3.setText(fileId);
						delete3.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * Asks the server to delete one image and, on success, resets the slot named by the map's
	 * "key".
	 */
	private class DeleteImage extends
			AsyncTask<HashMap<String, String>, String, String> {

		ProgressDialog Asycdialog = new ProgressDialog(HallOfFame_AddFame.this);

		String msg;
		HashMap<String, String> map;
		String result = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// this method will be running on UI thread
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(HashMap<String, String>... params) {

			// Kept in a field so onPostExecute can read "key" on the UI thread.
			map = new HashMap<String, String>(params[0]);

			JSONObject jsonRes = null;
			try {
				jsonRes = new JSONObject(deleteItemJSONFeed(map.get("uri")));
				if (jsonRes.length() != 0) {
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Asycdialog.dismiss();
			if (result.isEmpty()) {
				Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
						"Unable To Connect To Server !!", Toast.LENGTH_SHORT)
						.show();
			} else {
				// On any other status the slot keeps its image and flag, and only the error toast
				// is shown.
				if (result.equals("success")) {
					if (map.get("key").equals("1")) {
						delete1.setEnabled(false);
						img1.setImageResource(R.drawable.no_image);
						imgf1 = false;
					} else if (map.get("key").equals("2")) {
						delete2.setEnabled(false);
						img2.setImageResource(R.drawable.no_image);
						imgf2 = false;
					} else if (map.get("key").equals("3")) {
						delete3.setEnabled(false);
						img3.setImageResource(R.drawable.no_image);
						imgf3 = false;
					}
				} else {
					Toast.makeText(HallOfFame_AddFame.this.getApplicationContext(),
							"Error while deleting image !!",
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * Downloads one stored image in edit mode and places it in the first free slot along with its
	 * id.
	 */
	private class LoadImageBitmap extends
			AsyncTask<HashMap<String, String>, String, Bitmap> {

		ProgressDialog Asycdialog = new ProgressDialog(HallOfFame_AddFame.this);

		String result = "";
		HashMap<String, String> map = new HashMap<String, String>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// this method will be running on UI thread
			Asycdialog.setMessage("Loading...");
			Asycdialog.setCancelable(false);
			Asycdialog.show();
		}

		@Override
		protected Bitmap doInBackground(HashMap<String, String>... params) {
			Bitmap bmp = null;
			map = params[0];
			try {
				// Any failure here, including the cast or a decode error, is caught below and
				// leaves bmp null.
				InputStream is = (InputStream) new URL(map.get("path")).getContent();
				try {
					bmp = BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}
				result = "Retrieved";
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bmp;
		}

		@Override
		protected void onPostExecute(Bitmap bmp) {
			Asycdialog.dismiss();
			// A failed download leaves every slot and flag unchanged, so later images shift into
			// the earlier free slots.
			if (!(bmp==null)) {
				if (imgf1 == false) {
					img1.setImageBitmap(bmp);
					imgf1 = true;
					imgId1.setText(map.get("id"));
					delete1.setEnabled(true);
				} else if (imgf2 == false) {
					img2.setImageBitmap(bmp);
					imgf2 = true;
					imgId2.setText(map.get("id"));
					delete2.setEnabled(true);
				} else if (imgf3 == false) {
					img3.setImageBitmap(bmp);
					imgf3 = true;
					imgId3.setText(map.get("id"));
					delete3.setEnabled(true);
				}
			}
		}
	}

}
