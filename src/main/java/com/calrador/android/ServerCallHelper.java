/*
 * Static helpers for wallet server calls. doBackgroundTask posts the caller's pairs, plus fixed
 * fields read from the static wallet request state, to sdkauth.do and returns the body as text;
 * parseResponseJson turns that text into a ServerCallResponse. doBackgroundTask blocks until a
 * response or a timeout, and createAlertDialog builds a connection-error dialog.
 */
package com.calrador.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.calrador.android.model.ServerCallResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ServerCallHelper {

	public static ServerCallResponse parseResponseJson(
			String jsonResponse) {

		Gson gson = new Gson();
		
		JsonReader reader = new JsonReader(new StringReader(jsonResponse));
		// Lenient mode lets Gson accept loosely formed JSON such as unquoted names or
		// single-quoted strings.
		reader.setLenient(true);
		
		ServerCallResponse walletResp = gson.fromJson(reader,
				ServerCallResponse.class);
		
		return walletResp;
	}

	/**
	 * mode picks the server base URL. Returns the body with a newline after each line on HTTP 200,
	 * an empty string for a 200 without a body, and null for any other status, a null response, or
	 * a protocol or I/O failure.
	 */
	public static String doBackgroundTask(String mode, BasicNameValuePair... nameValuePairs) {
		
		String response = "";
		
		DefaultHttpClient httpClient = null;

		try {

			List<NameValuePair> nameValuePairsList = new ArrayList<NameValuePair>();

			String requestLog = "";
			
			for (BasicNameValuePair nameValuePair : nameValuePairs) {
				
				nameValuePairsList.add(nameValuePair);
				
				// requestLog only mirrors the pairs for printing; of the fixed fields it includes
				// email, cell and pgResponseUrl.
				requestLog += (nameValuePair.getName() + "=" + nameValuePair.getValue() + "&");
			}
			
			requestLog += ("email=" + WalletRequestHandler.email + "&");
			requestLog += ("cell=" + WalletRequestHandler.cell + "&");
			requestLog += ("pgResponseUrl=" + CalraDorRequestHandler.encodedPgResponseUrl);
			
			// Fixed fields are appended after the caller's pairs, so a caller-supplied pair with
			// the same name is sent twice.
			nameValuePairsList.add(new BasicNameValuePair("email",
					WalletRequestHandler.email));
			nameValuePairsList.add(new BasicNameValuePair("cell",
					WalletRequestHandler.cell));
			nameValuePairsList.add(new BasicNameValuePair("amount",
					WalletRequestHandler.amount));
			nameValuePairsList.add(new BasicNameValuePair("mid",
					WalletRequestHandler.mid));
			nameValuePairsList.add(new BasicNameValuePair("orderid",
					WalletRequestHandler.orderid));
			nameValuePairsList.add(new BasicNameValuePair("debitWallet",
					WalletRequestHandler.debitWallet));
			
			nameValuePairsList.add(new BasicNameValuePair("sdksign", WalletRequestHandler.sdkSignVal));
			nameValuePairsList.add(new BasicNameValuePair("codeforrecord", "AndroidSDK"));
			
			nameValuePairsList.add(new BasicNameValuePair("pgResponseUrl",
					CalraDorRequestHandler.encodedPgResponseUrl));
			
			HttpPost request = new HttpPost(Constants.getServerUrl(mode)
					+ "sdkauth.do");
			
			request.setEntity(new UrlEncodedFormEntity(nameValuePairsList));
			
			Utils.print(Constants.getServerUrl(mode) + "sdkauth.do\n" + 
						requestLog + "\n" + 
						" >>" + WalletRequestHandler.mid + "<<");

			HttpParams httpParameters = new BasicHttpParams();
			// Set the timeout in milliseconds until a connection is established.
			int timeoutConnection = 50000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT) 
			// in milliseconds which is the timeout for waiting for data.
			int timeoutSocket = 50000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			httpClient = new DefaultHttpClient(httpParameters);
			HttpResponse httpResponse = httpClient.execute(request);
			
			if (httpResponse != null) {
				int responseCode = httpResponse.getStatusLine().getStatusCode();
				if (responseCode == 200) {
					
					if (httpResponse.getEntity() != null) {
						// Read the response body
						InputStream instream = httpResponse.getEntity().getContent();
						response += convertStreamToString(instream);

						// Close the stream
						instream.close();
					}

					// Shutting down the connection manager releases the client's connections once
					// the body has been read.
					httpClient.getConnectionManager().shutdown();
					Utils.print(response);

				} else {
					httpClient.getConnectionManager().shutdown();
					return null;
				}

			} else {
				return null;
			}

		} catch (ClientProtocolException e) {
			if (null != httpClient)
				httpClient.getConnectionManager().shutdown();
			response = null;
		} catch (IOException e) {
			if (null != httpClient)
				httpClient.getConnectionManager().shutdown();
			response = null;
		}
		return response;
	}

	public static AlertDialog createAlertDialog(Context caller) {

		AlertDialog.Builder builder = new AlertDialog.Builder(caller);
		builder.setMessage("Please check your internet connection")
				.setCancelable(false)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle("Error!").setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							// The OK button only closes the dialog, and setCancelable(false) means
							// it is the only way to close it.
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alert = builder.create();
		return alert;

	}

	/**
	 * Reads line by line with the platform default charset, ending each line with one newline
	 * whatever the original line endings; on a read error the text read so far is returned, and
	 * the stream is closed in finally.
	 */
	public static String convertStreamToString(InputStream inputStream) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream));
		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {

		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
			}
		}
		return sb.toString();
	}

}
