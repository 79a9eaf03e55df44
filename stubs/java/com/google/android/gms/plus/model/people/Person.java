// Stand-in for a Google+ person: lets the app's code run; not the real SDK.
package com.google.android.gms.plus.model.people;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Unlike the SDK, where Person, Name and Image are interfaces, these are plain classes.
 */
public class Person {

    public static final class Gender {
        public static final int MALE = 0;
        public static final int FEMALE = 1;
        public static final int OTHER = 2;

        private Gender() {
        }
    }

    public static class Name {
        private final String givenName;
        private final String familyName;

        public Name(String givenName, String familyName) {
            this.givenName = givenName;
            this.familyName = familyName;
        }

        public String getGivenName() {
            return givenName;
        }

        public String getFamilyName() {
            return familyName;
        }
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public boolean hasUrl() {
            return url != null;
        }
    }

    private final String id;
    private final String displayName;
    private final Name name;
    private final Image image;
    private final int gender;

    public Person(String id, String displayName, Name name, Image image, int gender) {
        this.id = id;
        this.displayName = displayName;
        this.name = name;
        this.image = image;
        this.gender = gender;
    }

    /** Gender comes from the optional fourth field of the setting; MALE when it is absent. */
    public static Person from(GoogleSignInAccount account) {
        String g = account.getGenderSetting().toLowerCase();
        // Any value starting with f gives FEMALE, empty or m-prefixed gives MALE, anything else
        // OTHER; e.g. "Woman" gives OTHER.
        int gender = g.startsWith("f") ? Gender.FEMALE
                : (g.isEmpty() || g.startsWith("m")) ? Gender.MALE : Gender.OTHER;
        return new Person(account.getId(), account.getDisplayName(),
                new Name(account.getGivenName(), account.getFamilyName()), new Image(""), gender);
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Name getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

    public int getGender() {
        return gender;
    }
}
