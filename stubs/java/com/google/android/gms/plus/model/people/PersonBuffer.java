// Stand-in for the Google+ person list: lets the app's code run; not the real SDK.
package com.google.android.gms.plus.model.people;

import java.util.ArrayList;
import java.util.List;

public class PersonBuffer {
    private final List<Person> people;

    public PersonBuffer(List<Person> people) {
        this.people = new ArrayList<Person>(people);
    }

    public int getCount() {
        return people.size();
    }

    public Person get(int position) {
        return people.get(position);
    }

    public void release() {
    }

    public void close() {
    }
}
