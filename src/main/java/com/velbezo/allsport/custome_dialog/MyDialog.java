package com.velbezo.allsport.custome_dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.velbezo.allsport.R;

/**
 * The welcome note shown on a first run of the public landing. The landing closes it from a
 * timer thread, so dismiss may be called off the UI thread.
 */
public class MyDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.custom_dialog_welcome, container, false);
    }

    @Override
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.dismissAllowingStateLoss();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MyDialog.super.dismissAllowingStateLoss();
                }
            });
        }
    }
}
