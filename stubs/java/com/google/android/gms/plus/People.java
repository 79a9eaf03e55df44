// Stand-in for the Google+ people calls (Plus.PeopleApi): lets the app's code run; not the real SDK.
package com.google.android.gms.plus;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.List;

/** Answers with the single person made from allsport.google.account (or nobody). */
public class People {

    public interface LoadPeopleResult {
        Status getStatus();

        PersonBuffer getPersonBuffer();

        String getNextPageToken();
    }

    public Person getCurrentPerson(GoogleApiClient client) {
        GoogleSignInAccount account = GoogleSignInAccount.fromSetting();
        return account == null ? null : Person.from(account);
    }

    /**
     * Unlike the SDK, the ids are ignored: the reply holds only the setting's person, or nobody.
     */
    public PendingResult<LoadPeopleResult> load(GoogleApiClient client, String... personIds) {
        return result(getCurrentPerson(client));
    }

    /**
     * The page token is ignored, unlike the SDK's paged list of visible people.
     */
    public PendingResult<LoadPeopleResult> loadVisible(GoogleApiClient client, String pageToken) {
        return result(getCurrentPerson(client));
    }

    private static PendingResult<LoadPeopleResult> result(Person person) {
        final List<Person> people = new ArrayList<Person>();
        if (person != null) {
            people.add(person);
        }
        final PersonBuffer buffer = new PersonBuffer(people);
        return new PendingResult<LoadPeopleResult>(new LoadPeopleResult() {
            @Override
            public Status getStatus() {
                return Status.SUCCESS;
            }

            @Override
            public PersonBuffer getPersonBuffer() {
                return buffer;
            }

            @Override
            public String getNextPageToken() {
                return null;
            }
        });
    }
}
