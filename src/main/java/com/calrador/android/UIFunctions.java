package com.calrador.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class UIFunctions {

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastLong(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	/** An alert with one button that only closes it (no button when its text is empty). */
	public static void displayAlertDialogWithParams(Activity activity, String title, String msg, String button) {
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg);
		b.setPositiveButton(Utils.isNull(button) ? "OK" : button, null);
		b.show();
	}
}
