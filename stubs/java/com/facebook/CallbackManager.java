// Stand-in for the Facebook SDK activity-result router: lets the app's code run; not the real SDK.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** The stand-in login never goes through an activity, so no result is ever handled here. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
