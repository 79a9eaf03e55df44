// Stand-in for a signed-in Google account: lets the app's code run; not the real SDK.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * The account comes from the system property allsport.google.account, in the form
 * email|givenName|familyName (an optional fourth field male/female/other is read by the Plus
 * Person stand-in). No property, or no email, means no signed-in account.
 */
public class GoogleSignInAccount {
    public static final String SETTING = "allsport.google.account";

    private final String email;
    private final String givenName;
    private final String familyName;
    private final String gender;

    public GoogleSignInAccount(String email, String givenName, String familyName, String gender) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.gender = gender;
    }

    /** The account named by the setting, or null when none is set. */
    public static GoogleSignInAccount fromSetting() {
        return parse(System.getProperty(SETTING));
    }

    /** Parses email|givenName|familyName[|gender]; null when there is no email. */
    public static GoogleSignInAccount parse(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] p = value.split("\\|", -1);
        String email = p[0].trim();
        if (email.isEmpty()) {
            return null;
        }
        return new GoogleSignInAccount(email, field(p, 1), field(p, 2), field(p, 3));
    }

    private static String field(String[] p, int i) {
        return i < p.length ? p[i].trim() : "";
    }

    /** The setting string this account was made from. */
    public String toSetting() {
        return email + "|" + givenName + "|" + familyName + "|" + gender;
    }

    /** A stable numeric id derived from the email. */
    public String getId() {
        return String.valueOf(1000000000L + (email.toLowerCase().hashCode() & 0x7fffffffL));
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDisplayName() {
        return (givenName + " " + familyName).trim();
    }

    /** male, female, other or empty; not part of the real account type. */
    public String getGenderSetting() {
        return gender;
    }

    /** No photo in the stand-in. */
    public Uri getPhotoUrl() {
        return null;
    }
}
