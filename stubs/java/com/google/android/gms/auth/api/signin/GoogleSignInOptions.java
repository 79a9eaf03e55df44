// Stand-in for the Google sign-in options: lets the app's code run; not the real SDK.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * The Play services default asks for the user id and basic profile; this one has no scopes and
     * both flags false.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.<Scope>emptySet(), false, false);

    private final Set<Scope> scopes;
    private final boolean email;
    private final boolean profile;

    GoogleSignInOptions(Set<Scope> scopes, boolean email, boolean profile) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<Scope>(scopes));
        this.email = email;
        this.profile = profile;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<Scope>();
        private boolean email;
        private boolean profile;

        public Builder() {
        }

        public Builder(GoogleSignInOptions base) {
            scopes.addAll(base.scopes);
            email = base.email;
            profile = base.profile;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            Collections.addAll(scopes, more);
            return this;
        }

        /**
         * This only sets a flag; unlike the Play services builder, it does not add the email scope
         * to getScopes.
         */
        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, email, profile);
        }
    }
}
