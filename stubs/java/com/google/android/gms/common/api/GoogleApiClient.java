// Stand-in for the Google Play services API client: lets the app's code run; not the real SDK.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * connect() answers at once: registered ConnectionCallbacks get onConnected, unless an API that
 * needs a signed-in account (Plus) was added and no Google account is set (system property
 * allsport.google.account); then the failure listeners get SIGN_IN_REQUIRED.
 */
public class GoogleApiClient {

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final boolean needsSignIn;
    private boolean connected;

    GoogleApiClient(Builder b) {
        context = b.context;
        callbacks = new ArrayList<ConnectionCallbacks>(b.callbacks);
        failedListeners = new ArrayList<OnConnectionFailedListener>(b.failedListeners);
        needsSignIn = b.needsSignIn;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected) {
            return;
        }
        if (needsSignIn && GoogleSignInAccount.fromSetting() == null) {
            ConnectionResult failure = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
            for (OnConnectionFailedListener l : new ArrayList<OnConnectionFailedListener>(failedListeners)) {
                l.onConnectionFailed(failure);
            }
            return;
        }
        connected = true;
        for (ConnectionCallbacks c : new ArrayList<ConnectionCallbacks>(callbacks)) {
            if (!connected) {
                break;
            }
            c.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        // This is always false because connect() finishes before it returns; the real client
        // reports true while its asynchronous connection is under way.
        return false;
    }

    /**
     * A callback added while the client is already connected is only stored; Play services calls
     * its onConnected at once in that case.
     */
    public void registerConnectionCallbacks(ConnectionCallbacks c) {
        callbacks.add(c);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener l) {
        failedListeners.add(l);
    }

    public static final class Builder {
        final Context context;
        final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();
        final List<Scope> scopes = new ArrayList<Scope>();
        boolean needsSignIn;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<?> api) {
            needsSignIn |= api.needsSignIn();
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            return addApi(api);
        }

        /**
         * The scope is stored but never read, so it affects neither connect() nor any sign-in; in
         * Play services, added scopes become part of the sign-in request.
         */
        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks c) {
            callbacks.add(c);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) {
            failedListeners.add(l);
            return this;
        }

        /** Only the failure listener is kept; the app itself calls connect/disconnect. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener l) {
            if (l != null) {
                failedListeners.add(l);
            }
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
