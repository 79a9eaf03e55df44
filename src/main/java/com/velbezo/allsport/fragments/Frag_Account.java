/*
 * Shows the signed-in user's account screen: the total and claim state plus a list of payments and
 * withdrawals loaded from the server on every resume. GetAccountDetails fetches the JSON in the
 * background, fills the static fields and the shared list, then drawListView renders them through
 * Adapter_AccountDetails. The Claim button opens a dialog whose Submit handler validates the input
 * and runs ClaimPayment, which on success closes the dialog and reloads the details. Tapping
 * Invoice on a row runs DownloadInvoice to get a file name and page path, then CreatePDF renders
 * that page into a PDF while a notification tracks progress. The static fields pass data between
 * the UI thread and these tasks, so each must be set before the task that reads it is started.
 */
package com.velbezo.allsport.fragments;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.UserHome;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;
import com.velbezo.allsport.sub.Account_PaymentSummary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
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

public class Frag_Account extends Fragment
{

	/**
	 * Receives a new adapter from drawListView after each successful load and is hidden when there
	 * are no rows.
	 */
	ListView lv;
	DatabaseHandler db;

	//This fragment layout components
	TextView total, empty, payDetails, claim;
	/**
	 * Visible only when the last load reported a pending claim ("1" for is_claim), and then shows
	 * the claimed amount, date and server reply.
	 */
	LinearLayout claimedPayment;
	TextView claimedAmount, claimedDate, claimedResponse;

	//Array list to hold and show account details information
	private static ArrayList<HashMap<String, String>> list;

	//Json tags
	private static String totalSum  = "", availSum = "", isClaimed  = "", claimedSum = "", claimedTym = "", claimedRes = "";
	/**
	 * Hold the hidden p1 to p3 values of the tapped invoice row; downloadInvoice sends them to the
	 * server.
	 */
	private static String invoiceP1 = "", invoiceP2 = "", invoiceP3 = "";

	//Files Variables
	public static String APP_INVOICE_PATH;
	/**
	 * Cleared at the start of each DownloadInvoice run and set only when the server reports
	 * success and the name resolves inside APP_INVOICE_PATH; CreatePDF and the notification's
	 * open-file intent read them afterwards.
	 */
	public static String invoiceName, invoiceUrl;

	//Claim Payment Variables
	private static String claimPayAmount, claimPayMode;

	//Progress dialog and notification variables
	private NotificationManager mNotifyManager;
	/**
	 * One builder is shared by both download tasks: DownloadInvoice sets the title, icon and tap
	 * intent, and CreatePDF then updates only the text and progress bar.
	 */
	private NotificationCompat.Builder mBuilder;
	/**
	 * Every notify call uses this same id, so each update replaces the earlier notification
	 * instead of adding another.
	 */
	int id = 1;

	//Variables for alert dialogs
	private AlertDialog dialog;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated without attaching to the container; the views are looked up in onViewCreated
		// once the layout exists.
		View view = inflater.inflate(R.layout.frag_account, container, false);
		return view;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Initialize variables
		db = new DatabaseHandler(getActivity());

		//Layout components
		lv = (ListView) view.findViewById(R.id.account_list_view);
		total = (TextView) view.findViewById(R.id.total_amount);
		claimedPayment = (LinearLayout) view.findViewById(R.id.claimed_payment);
		claimedAmount =  (TextView) view.findViewById(R.id.claimed_amount);
		claimedDate =  (TextView) view.findViewById(R.id.claimed_date);
		claimedResponse =  (TextView) view.findViewById(R.id.claimed_response);
		payDetails = (TextView) view.findViewById(R.id.account_payment_details);
		claim = (TextView) view.findViewById(R.id.account_claim);

		// Takes the list's place and says "No Payments Received" when a load yields no rows.
		empty = (TextView) view.findViewById(R.id.empty);

		//Initialize notification manager and builder
		mNotifyManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		// Created once per view and reused across downloads, so settings from one download stay
		// until the next overwrites them.
		mBuilder = new NotificationCompat.Builder(getActivity());

		// On click Payment details listener
		payDetails.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Returning from this screen triggers onResume, which reloads the account details.
				Intent i = new Intent(getActivity(), Account_PaymentSummary.class);
				startActivity(i);
			}
		});
		
		// On click Claim listener
		claim.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

				// define view, dialog and its components
				LayoutInflater inflater = getActivity().getLayoutInflater();
				// A null parent is passed because the dialog supplies its own container for the
				// view.
				View dialogView = inflater.inflate(R.layout.dialog_claim_payment, null);

				final TextView claimTotal =  (TextView) dialogView.findViewById(R.id.claim_pay_total_amount);
				final LinearLayout paymentLayout = (LinearLayout) dialogView.findViewById(R.id.payment_details);
				final TextView payPending = (TextView) dialogView.findViewById(R.id.pending_request);


				final RadioButton netBanking =  (RadioButton) dialogView.findViewById(R.id.claim_pay_mode_net_banking);
				final RadioButton cheque =  (RadioButton) dialogView.findViewById(R.id.claim_pay_mode_cheque);
				final EditText payAmount =  (EditText) dialogView.findViewById(R.id.claim_pay_amount);


				// Buttons are handled after the dialog is shown
				alertDialog.setView(dialogView).setCancelable(false)
				.setPositiveButton("Submit", new DialogInterface.OnClickListener()
				{
					// These empty listeners only make the two buttons appear; Cancel keeps the
					// default dismiss-on-click, while Submit gets its real listener below so that
					// an invalid entry does not close the dialog.
					public void onClick(DialogInterface dialog, int id) {}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) {}
				});

				dialog = alertDialog.create();
				// The dialog must be shown before getButton is called, because getButton returns
				// null until the dialog's views exist.
				dialog.show();

				// Draw claim payment dialog
				if (!availSum.isEmpty())
					claimTotal.setText("Max Amount You Can Claim  :  Rs. " + availSum);

				// "1" swaps the form for a pending message and "0" shows the form; any other
				// value, such as the empty string left by a failed load, keeps the layout's
				// default visibility.
				if (isClaimed.equals("1"))
				{
					paymentLayout.setVisibility(View.GONE);
					payPending.setVisibility(View.VISIBLE);
					payPending.setText("Yout last request is pending !");
				}
				else if (isClaimed.equals("0"))
				{
					payPending.setVisibility(View.GONE);
					paymentLayout.setVisibility(View.VISIBLE);
				}

				// Replaces the Submit button's click handling, so the dialog stays open unless
				// this code dismisses it.
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v)
					{
						// While a request is pending, Submit only closes the dialog and sends nothing.
						if (payPending.getVisibility() == View.VISIBLE)
							dialog.dismiss();
						else
						{
							// Remains empty when neither radio button is checked, which triggers
							// the "Select Payment Mode" toast below.
							String payMode = "";

							if (netBanking.isChecked())
								payMode = "Net Banking";
							else if (cheque.isChecked())
								payMode = "Cheque";

							// The amount is sent exactly as typed; only an empty field is rejected
							// before sending.
							String payAm   = payAmount.getText().toString();

							if (payMode.isEmpty())
								Toast.makeText(getActivity(), "Select Payment Mode !!", Toast.LENGTH_SHORT).show();
							else  if (payAm.isEmpty())
								Toast.makeText(getActivity(), "Enter Amount To Claim !!", Toast.LENGTH_SHORT).show();
							else
							{
								// Stored in static fields because claimPayment reads them on the
								// background thread, so they must be set before execute is called.
								claimPayMode = payMode;
								claimPayAmount = payAm;
								// The dialog stays open here; ClaimPayment dismisses it only when
								// the server answers with success.
								new ClaimPayment().execute(Welcome.urlHead + "ajax/account_req/claim_req");
							}
						}
					}
				});
			}
		});
	}

	@Override
	public void onResume()
	{
		// Runs on every resume, including the first display, and shows a blocking progress dialog
		// while loading.
		new GetAccountDetails().execute(Welcome.urlHead + "profile/my_account");
		// Reloads on every resume, so totals and claim state refresh after returning from the
		// payment summary.
		super.onResume();
	}

	//Support methods
	public void drawListView()
	{
		//Total and claim amount
		if (!totalSum.isEmpty())
			total.setText("Rs. " + totalSum);

		// The claim summary block follows the same "1" or "0" rule as the claim dialog; any other
		// value leaves its visibility as it was.
		if (isClaimed.equals("1"))
		{
			claimedPayment.setVisibility(View.VISIBLE);
			claimedAmount.setText("You have claimed for Rs. " + claimedSum);
			claimedDate.setText("@ " + claimedTym);
			claimedResponse.setText(claimedRes);
		}
		else if (isClaimed.equals("0"))
			claimedPayment.setVisibility(View.GONE);

		// drawListView is called only from GetAccountDetails.onPostExecute, and that task rebuilds
		// the list at its start, so the list exists here; after a failed load it is empty and the
		// "No Payments Received" text is shown.
		if (list.size() > 0)
		{
			// A new adapter is built on each refresh from the current static list.
			Adapter_AccountDetails adapter = new Adapter_AccountDetails(getActivity(), R.layout.adapter_account_payments_list_row, list);
			empty.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
			lv.setAdapter(adapter);
		}
		else
		{
			lv.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setText("No Payments Received");
		}
	}

	/* Checks that a file name resolves to a location inside the given folder */
	private static boolean isInsideFolder(String base, String name)
	{
		try
		{
			// Both paths are made canonical so that "..", "." and links are resolved before the
			// comparison.
			File folder = new File(base).getCanonicalFile();
			File target = new File(folder, name).getCanonicalFile();
			// With folder "/base/Invoices", the name "a.pdf" gives "/base/Invoices/a.pdf", which
			// matches the prefix "/base/Invoices/"; "../x.pdf" gives "/base/x.pdf" and fails. The
			// added separator also rejects a sibling such as "/base/Invoices2/a.pdf".
			return target.getPath().startsWith(folder.getPath() + File.separator);
		}
		catch (IOException e)
		{
			// A path that cannot be resolved is treated as outside the folder.
			return false;
		}
	}

	/* Checks if external storage is mounted read-write */
	public static boolean isExternalStorageWritable()
	{
	    // Only MEDIA_MOUNTED counts; storage mounted read-only reports MEDIA_MOUNTED_READ_ONLY and
	    // therefore returns false.
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state))
	        return true;
	    return false;
	}
	
	//Create PDF
	private void createPDF(String pdfFilename, String url)
	{
		// Runs on CreatePDF's background thread. Checked failures are rethrown as
		// IllegalStateException, which CreatePDF.doInBackground catches, leaving its result empty
		// so the notification says "Download failed".
		Document document = new Document();
		FileOutputStream fos = null;

		try
		{
			File file;

			try
			{
				// Creates the whole folder chain when it is missing, so the invoice file can be
				// created inside it.
				File APP_FILE_PATH = new File(APP_INVOICE_PATH);

				if (!APP_FILE_PATH.exists())
					APP_FILE_PATH.mkdirs();

				file = new File(APP_INVOICE_PATH, pdfFilename);

				try
				{
					// createNewFile returns false for an existing file; the FileOutputStream below
					// then truncates it, so a second download with the same name overwrites the
					// first.
					file.createNewFile();

				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			catch (Exception e)
			{
				file = null;
				e.printStackTrace();
			}

			fos = new FileOutputStream(file);
			// The writer must be attached before document.open so that everything added to the
			// document is written to fos.
			PdfWriter pdfWriter = PdfWriter.getInstance(document,  fos);

			document.addAuthor("exampleStudio");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("SPORTSAPP.EXAMPLE");
			document.addTitle("Invoice");
			// Metadata and page size are set before open so that they apply from the first page.
			document.setPageSize(PageSize.LETTER);
			document.open();

			//HTTP Connection
			URL myWebPage = new URL(Welcome.urlHead + url);
			// The page is read with the platform's default charset.
			InputStreamReader fis = new InputStreamReader(myWebPage.openStream());
			try
			{
				XMLWorkerHelper worker = XMLWorkerHelper.getInstance();
				// Parses the downloaded XHTML and writes it into the open document as PDF content.
				worker.parseXHtml(pdfWriter, document, fis);
			}
			finally
			{
				fis.close();
			}

			// Closing the document writes the pages to fos; the finally block below closes fos.
			document.close();
			pdfWriter.close();

		}
		catch (FileNotFoundException fileNotFoundException)
		{
			fileNotFoundException.printStackTrace();
			// Wraps the error as unchecked so that callers see a single failure type.
			throw new IllegalStateException(fileNotFoundException);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
		catch (DocumentException de)
		{
			de.printStackTrace();
			throw new IllegalStateException(de);
		}
		finally
		{
			// Reached with the document still open only when an error occurred between open and
			// close; closing it here releases the writer before fos is closed.
			if (document.isOpen())
			{
				try
				{
					document.close();
				}
				catch (RuntimeException e)
				{
					e.printStackTrace();
				}
			}
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	//Api calls
	//Downloading Invoice
	public String downloadInvoice(String uri) throws JSONException
	{
		// Posts the invoice identifiers and returns the response body as one string. The body is
		// read only on status 200; other statuses and I/O errors return whatever was read, usually
		// an empty string, which makes the caller's JSON parse throw and produces the error toast.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		// Builds {"userId":..,"p1":..,"p2":..,"p3":..} from the signed-in user's server id and the
		// tapped row's hidden values.
		JSONObject json = new JSONObject();
		JSONArray postJson;

		try
		{
			//Add data to object
			json.put("userId", UserHome.serverId);
			json.put("p1", invoiceP1);
			json.put("p2", invoiceP2);
			json.put("p3", invoiceP3);
			postJson = new JSONArray();
			postJson.put(json);
			// The JSON travels in a request header named json; no request body is set.
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			// Making HTTP Request
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200)
			{
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;

				// Lines are joined without separators, which is harmless for a JSON reply.
				while ((line = reader.readLine()) != null)
					builder.append(line);

				content.close();
			}
			else
				Log.e(Home.class.toString(), "Failed to download file");

		}
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Each call creates its own client, so shutting down its connection manager here frees
			// that client's connections on every exit path.
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}

	//Create Payment Request
	public String claimPayment(String uri) throws JSONException
	{
		// Follows the same request and response handling as downloadInvoice, but sends the claim
		// mode and amount stored by the Submit handler.
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(uri);

		JSONObject json = new JSONObject();
		JSONArray postJson;

		try
		{
			//Add data to object
			json.put("userId", UserHome.serverId);
			// The static fields must already hold the values from the latest Submit, because this
			// runs on a background thread after that click.
			json.put("claim_option", claimPayMode);
			json.put("claim_amount", claimPayAmount);
			postJson = new JSONArray();
			postJson.put(json);
			httpPost.setHeader("json", json.toString());
			httpPost.getParams().setParameter("jsonpost", postJson);

			// Making HTTP Request
			HttpResponse response = client.execute(httpPost);
			StatusLine statusLine = response.getStatusLine();

			int statusCode = statusLine.getStatusCode();
			if (statusCode == 200)
			{
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;

				while ((line = reader.readLine()) != null)
					builder.append(line);

				content.close();
			}
			else
				Log.e(Home.class.toString(), "Failed to download file");

		}
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			client.getConnectionManager().shutdown();
		}

		return builder.toString();
	}

	//Async Tasks
	//Creating PDF from html
	public class CreatePDF extends AsyncTask<String, String, String>
	{
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			//Start the progress bar
			mBuilder.setProgress(0, 0, true);
			mNotifyManager.notify(id, mBuilder.build());
		}

		@Override
		protected String doInBackground(String... args)
		{
			String result = "";

			try
			{
				// Reads the static name and path that DownloadInvoice validated; any exception
				// leaves result empty.
				createPDF(invoiceName, invoiceUrl);
				result = "success";
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);

			if (result.isEmpty())
			{
				// setProgress(0, 0, false) removes the bar, and the same id replaces the
				// in-progress notification.
				mBuilder.setContentText("Download failed");
				mBuilder.setProgress(0, 0, false);
				mNotifyManager.notify(id, mBuilder.build());
			}
			else if (result.equals("success"))
			{
				// Tapping this notification fires the intent set in DownloadInvoice, which opens
				// the saved file as a PDF.
				mBuilder.setContentText("Download complete, file saved to " + "../AllSport/Invoices/" + ".." );
				mBuilder.setProgress(0, 0, false);
				mNotifyManager.notify(id, mBuilder.build());
			}
		}
	}

	//Downloading the invoices file
	public class DownloadInvoice extends AsyncTask<String, String, String>
	{

		ProgressDialog Asycdialog = new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			//set message of the dialog
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			//show dialog
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args)
		{
			String uri = args[0];
			String result = "";

			// Cleared first so that a failed or rejected response never leaves a name from an
			// earlier download.
			invoiceName  = "";   invoiceUrl = "";

			try
			{
				JSONObject jsonRes = new JSONObject(downloadInvoice(uri));

				if (jsonRes.length() != 0)
				{
					result = jsonRes.optString("status").toString();
					if (result.equals("success"))
					{
						// ".pdf" is appended before the check, so a name like "../x" becomes
						// "../x.pdf", resolves outside the invoice folder, and turns the result
						// into "error".
						String name = jsonRes.optString("invoice_name").toString() + ".pdf";
						if (isInsideFolder(APP_INVOICE_PATH, name))
						{
							invoiceName = name;
							// The relative page path that createPDF appends to the URL head.
							invoiceUrl =  jsonRes.optString("request").toString();
						}
						else
							result = "error";
					}
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss(); 

			// Any other non-empty status, such as a server failure code, falls through both
			// branches and shows nothing.
			if (result.isEmpty() || result.equals("error"))
				Toast.makeText(getActivity(), "Error While Downloading Invoice !!", Toast.LENGTH_LONG).show();
			else if (result.equals("success"))
			{
				Toast.makeText(getActivity(), "Download started, check progress in notification bar.", Toast.LENGTH_LONG).show();

				//Notification bar calls
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				// Points at the same file that createPDF will write, so tapping the notification
				// opens the finished PDF.
				File file = new File(APP_INVOICE_PATH + "/" + invoiceName);
				intent.setDataAndType(Uri.fromFile(file), "application/pdf");

				// FLAG_CANCEL_CURRENT with request code 0 replaces any earlier pending intent, so
				// the notification always opens the latest invoice.
				PendingIntent pIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

				//Creating notification
				mBuilder.setContentTitle(invoiceName)
				.setContentText("Download in progress")
				.setSmallIcon(R.drawable.download)
				.setContentIntent(pIntent);



				// Started only after the builder has its title, icon and intent, because CreatePDF
				// posts it immediately.
				new CreatePDF().execute();
			}
		}
	}

	public class ClaimPayment extends AsyncTask<String, String, String>
	{
		/**
		 * Filled from the server's "msg" field and shown to the user for any non-empty status.
		 */
		String  msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			//set message of the dialog
			Asycdialog.setMessage("Wait...");
			Asycdialog.setCancelable(false);
			//show dialog
			Asycdialog.show();
		}

		@Override
		protected String doInBackground(String... args)
		{
			String uri = args[0];
			String result = "";

			try
			{
				JSONObject jsonRes = new JSONObject(claimPayment(uri));

				if (jsonRes.length() != 0)
				{
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("msg").toString();
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			return result;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			Asycdialog.dismiss(); 

			// Check status
			if (result.isEmpty())
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
			else
			{
				// The server's own message is shown for every status, so rejections reach the user
				// and leave the dialog open for another try.
				Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
				if (result.equals("success"))
				{
					dialog.dismiss();
					// Reloading refreshes isClaimed, so the next time the dialog opens it shows
					// the pending message.
					new GetAccountDetails().execute(Welcome.urlHead + "profile/my_account");
				}
			}
		}
	}

	//Loading account details
	private class GetAccountDetails extends AsyncTask<String, String, String> 
	{
		String msg = "";
		ProgressDialog Asycdialog = new ProgressDialog(getActivity());

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();

			//set message of the dialog
			Asycdialog.setMessage("Loading ...");
			Asycdialog.setCancelable(false);

			//show dialog
			Asycdialog.show();  
		}

		@Override
		protected String doInBackground(String... params)
		{
			String uri = params[0];
			String result = "";

			try
			{
				// Replaced before the request, so a failed load leaves an empty list instead of
				// the previous rows.
				list = new ArrayList<HashMap<String,String>>();

				JSONObject jsonRes = new JSONObject(UserHome.userJSONFeed(uri));
				if (jsonRes.length() != 0)
				{
					result = jsonRes.optString("status").toString();
					msg = jsonRes.optString("message").toString();

					// Cleared for any parsed reply, so a non-success status wipes the earlier
					// claim data; drawListView then leaves the total text and claim block as they
					// were.
					totalSum = ""; availSum = ""; isClaimed  = ""; claimedSum = ""; claimedTym = ""; claimedRes = "";
					if (result.equals("success"))
					{
						totalSum = jsonRes.optString("total_amount").toString();
						availSum = jsonRes.optString("available_amount").toString();
						isClaimed = jsonRes.optString("is_claim").toString();
						claimedSum = jsonRes.optString("claim_amount").toString();
						claimedTym = jsonRes.optString("claim_date").toString();
						claimedRes = jsonRes.optString("claim_msg").toString();

						//List Details
						JSONArray ar = jsonRes.getJSONArray("dr");
						if (ar.length() != 0)
						{
							for (int i = 0; i < ar.length(); i++)
							{
								HashMap<String,String> map = new HashMap<String,String>();
								JSONObject jobject = ar.getJSONObject(i);
								map.put("invoiceId", jobject.getString("invoice_id"));
								map.put("orderId", jobject.getString("order_id"));
								// An empty withdrawl_amt marks the row as a payment and a
								// non-empty one as a withdrawal; the adapter branches on this
								// value.
								map.put("wdrawl", jobject.getString("withdrawl_amt"));
								map.put("amount", jobject.getString("received_amt"));
								map.put("amountTill", jobject.getString("fwallet_amt"));

								// p1 to p3 are later placed in hidden views so the row's Invoice
								// tap can send them to the server.
								map.put("p1", jobject.getString("p1"));
								map.put("p2", jobject.getString("p2"));
								map.put("p3", jobject.getString("p3"));
								map.put("details", jobject.getString("details"));
								map.put("date", jobject.getString("dt"));

								list.add(map);
							}
						}

					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			Asycdialog.dismiss();

			if (result.isEmpty())
				Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_SHORT).show();
			else if (!result.equals("success"))
				Toast.makeText(getActivity(), "No Account Details Found !!", Toast.LENGTH_SHORT).show();

			// Runs even after a failure, so the screen always reflects the current, possibly
			// empty, list.
			drawListView();

		}
	}

	/**
	 * Binds each map either as a payment row with an Invoice action or as a withdrawal row with a
	 * Details action, chosen by whether "wdrawl" is empty.
	 */
	public class Adapter_AccountDetails extends ArrayAdapter<HashMap<String, String>> 
	{
		private Context context;
		/**
		 * Holds the same list reference passed to the constructor, which drawListView takes from
		 * the fragment's static list.
		 */
		private ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		LayoutInflater inflater;

		public Adapter_AccountDetails(Context context, int textViewResourceId,ArrayList<HashMap<String, String>> list) 
		{

			super(context, textViewResourceId, list);
			this.context = context;
			this.list = list;
		}

		public View getView(int position, View convertView, ViewGroup parent) 
		{
			final View view;

			// A row is inflated only when no recycled view is available; its child views are
			// cached in a ViewHolder stored as the view's tag.
			if (convertView == null) 
			{
				//inflate a new view and setup the view holder for future use
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				view = inflater.inflate(R.layout.adapter_account_payments_list_row, null);

				final ViewHolder holder = new ViewHolder();

				holder.invoiceId = (TextView) view.findViewById(R.id.account_pay_list_invoice_id);
				holder.orderId = (TextView) view.findViewById(R.id.account_pay_list_order_id);
				holder.date = (TextView) view.findViewById(R.id.account_pay_list_date);
				holder.amount = (TextView) view.findViewById(R.id.account_pay_list_amount);
				holder.invoice = (TextView) view.findViewById(R.id.account_pay_list_invoice);

				holder.hInvoiceP1 = (TextView) view.findViewById(R.id.account_pay_list_invoice_p1);
				holder.hInvoiceP2 = (TextView) view.findViewById(R.id.account_pay_list_invoice_p2);
				holder.hInvoiceP3 = (TextView) view.findViewById(R.id.account_pay_list_invoice_p3);

				view.setTag(holder);

			}
			else
				view = convertView;

			final ViewHolder holder = (ViewHolder) view.getTag();

			// Example: a row with wdrawl "" becomes a gray payment row labelled Invoice, while
			// wdrawl "500" gives a red "Withdrawal" row showing "Amount :  Rs. 500" and labelled
			// Details.
			if (list.get(position).get("wdrawl").isEmpty())
			{
				holder.invoiceId.setBackgroundColor(Color.GRAY);
				holder.invoiceId.setText(list.get(position).get("invoiceId"));
				holder.orderId.setText("Order Id :  " + list.get(position).get("orderId").toString());
				holder.amount.setText("Amount :  Rs. " + list.get(position).get("amount").toString());
				holder.invoice.setText("Invoice");

				holder.hInvoiceP1.setText(list.get(position).get("p1"));
				holder.hInvoiceP2.setText(list.get(position).get("p2"));
				holder.hInvoiceP3.setText(list.get(position).get("p3"));
			}
			else
			{
				holder.invoiceId.setBackgroundColor(Color.RED);
				holder.invoiceId.setText("");
				holder.orderId.setText("Withdrawal");
				holder.amount.setText("Amount :  Rs. " + list.get(position).get("wdrawl").toString());
				holder.invoice.setText("Details ");

				// The withdrawal details are kept in the tag so the Details dialog can read them
				// without the map.
				holder.orderId.setTag(list.get(position).get("details").toString());
			}

			holder.date.setText("@ " + list.get(position).get("date").toString());
			// The raw date is kept in the tag as well, for the same dialog, without the "@ "
			// prefix.
			holder.date.setTag(list.get(position).get("date").toString());

			// A new listener is set on every bind and reads the holder at tap time, so a recycled
			// view acts on the row it currently shows.
			holder.invoice.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Branches on the visible label; the "Details " text must match the label
					// given to withdrawal rows, trailing space included.
					if (holder.invoice.getText().toString().equals("Invoice"))
					{
						if (isExternalStorageWritable())
						{
							invoiceP1 = holder.hInvoiceP1.getText().toString();
							invoiceP2 = holder.hInvoiceP2.getText().toString();
							invoiceP3 = holder.hInvoiceP3.getText().toString();

							//Start invoice download
							APP_INVOICE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AllSport/Invoices";
							new DownloadInvoice().execute(Welcome.urlHead + "bookinginvoice/req_view");
						}
						else
							Toast.makeText(getActivity(), "No Storage Found !!", Toast.LENGTH_SHORT).show();
					}
					else if (holder.invoice.getText().toString().equals("Details "))
					{
						//Show Wdrawl details
						AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

						LayoutInflater inflater = getActivity().getLayoutInflater();
						// A null parent is passed because the dialog hosts this view.
						View pass = inflater.inflate(R.layout.dialog_account_wdrawl_details, null);

						TextView date = (TextView) pass.findViewById(R.id.account_wdrawl_detail_date);
						TextView chequeNo = (TextView) pass.findViewById(R.id.account_wdrawl_detail_cheque_num);

						date.setText("Date  :   " + holder.date.getTag().toString());
						// Uses the tags set when the row was bound, the raw date and the
						// withdrawal details.
						chequeNo.setText("Details  :   " + holder.orderId.getTag().toString());

						// set title
						dialogBuilder.setTitle("Withdrawal Details")
						.setView(pass);

						AlertDialog alertDialog = dialogBuilder.create();

						// show it
						alertDialog.show();
					}
				}
			});

			return view;

		}

		/**
		 * Caches the row's child views so that recycled rows skip findViewById; the three hidden
		 * fields carry the invoice identifiers.
		 */
		private class ViewHolder {
			TextView invoiceId, orderId, date, amount, invoice;

			TextView hInvoiceP1, hInvoiceP2, hInvoiceP3;
		}
	}

}
