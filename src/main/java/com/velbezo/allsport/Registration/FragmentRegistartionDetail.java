/*
 * Collects a username, email, password and confirmation for a registration whose root, role and
 * category arrive as fragment arguments, and checks them on the device before contacting the
 * server. A text watcher keeps valid_email current, and callME reads it. Once every check passes,
 * VerifyMyEmail posts the email to the uniqueness endpoint. Only a "unique" answer starts
 * RegisterUser, which swaps the root, category and role names for numeric ids and posts the full
 * record. The instance and static fields carry the entered values from callME through both tasks
 * into registerJSONFeed. On "Success" the form is replaced by FragmentRegistartionEnd, in a
 * container that depends on the host activity.
 */
package com.velbezo.allsport.Registration;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbezo.allsport.Home;
import com.velbezo.allsport.R;
import com.velbezo.allsport.Terms_N_Policy;
import com.velbezo.allsport.Welcome;
import com.velbezo.allsport.db.DatabaseHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentRegistartionDetail extends Fragment {
    EditText edt_user_name, edt_email_id, edt_pwd, edt_cnf_pwd;
    DatabaseHandler db;
    CheckBox chk_policy;
    TextView tvpolicy_view;
    /**
     * callME fills these from the input fields; RegisterUser and registerJSONFeed read them.
     * message holds the "message" text of the latest register response.
     */
    String userName = "",  message = "", userEmail = "", userPassword = "", userPasswordC;
    /**
     * Set true only after a "Success" register response, and set false on every other outcome of
     * either task.
     */
    Boolean check_success = false;
    View view;
    /**
     * Holds the root name from the arguments until RegisterUser rewrites "Individual" to "1" and
     * "Institution" to "2".
     */
    String userRoot = null;
    /**
     * Static, so all instances share these. They are reset to names from the arguments in
     * onCreateView and callME, then overwritten with database ids in RegisterUser.
     */
    static String userCategory = null, userRole = null;
    /**
     * Static flag written by the email watcher on each edit and read by callME; it is false until
     * the field first matches the pattern.
     */
    static Boolean valid_email = false;
    public Animation slideUp, fadeInAnimation;
    LinearLayout edit_area2;

    /** The details form for the chosen root, role and category, as onCreateView reads them. */
    public static FragmentRegistartionDetail newInstance(String userRoot, String userRole, String userCategory) {
        FragmentRegistartionDetail fragment = new FragmentRegistartionDetail();
        Bundle args = new Bundle();
        args.putString("userRoot", userRoot);
        args.putString("userRole", userRole);
        args.putString("userCategory", userCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; newInstance then
     * supplies the data through arguments.
     */
    public FragmentRegistartionDetail() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        view = inflater.inflate(R.layout.fragment_registration_details, container, false);
        // Plays the slide_in_up animation on the edit area as the form first appears.
        fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
        edit_area2 = (LinearLayout) view.findViewById(R.id.edit_area2);
        edit_area2.startAnimation(fadeInAnimation);
        // RegisterUser uses this handler to turn the category and role names into ids.
        db = new DatabaseHandler(getActivity());
        edt_user_name = (EditText) view.findViewById(R.id.edt_user_name);
        edt_email_id = (EditText) view.findViewById(R.id.edt_email);
        edt_pwd = (EditText) view.findViewById(R.id.edt_password);
        edt_cnf_pwd = (EditText) view.findViewById(R.id.edt_password_re);
        chk_policy = (CheckBox) view.findViewById(R.id.chk_policy);
        tvpolicy_view = (TextView) view.findViewById(R.id.policy_view);
        // Each of the three keys must be present with a non-null value, since get(...).toString()
        // throws NullPointerException otherwise; a missing role arrives as the string "null".
        Bundle bundle = this.getArguments();
        userCategory = bundle.get("userCategory").toString();
        userRole = bundle.get("userRole").toString();
        userRoot = bundle.get("userRoot").toString();
        edt_email_id.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edt_email_id.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+") && s.length() > 0) {
                    valid_email = true;

                } else {
                    valid_email = false;
                    edt_email_id.setError("Invalid Email-Id Format !!");
                }
            }
        });
        tvpolicy_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Terms_N_Policy.class));
            }
        });
        // Runs only if the activity already has a focused view; otherwise hideKeyboard does
        // nothing.
        hideKeyboard();
        view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This text rides through VerifyMyEmail and RegisterUser and reaches MakeSew on
                // the guided host.
                String xyz = "Thank You";
                callME(xyz);
            }
        });
        return view;
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows its toast and stops. For
     * example, a 3-character name gives the username message whatever the other fields hold. The
     * network flow starts only when every check passes.
     */
    private void callME(String xyz) {
        userName = edt_user_name.getText().toString();
        userEmail = edt_email_id.getText().toString();
        userPassword = edt_pwd.getText().toString();
        userPasswordC = edt_cnf_pwd.getText().toString();
        // The length must be 4 to 100 characters inclusive.
        if (!userName.isEmpty() && userName.length() >= 4 && userName.length() <= 100) {
            if (!userEmail.isEmpty() && valid_email) {
                // The password needs at least 4 characters. The confirmation only has to be
                // non-empty here; the next check compares the two.
                if (!userPassword.isEmpty() && userPassword.length() >= 4 && !userPasswordC.isEmpty()) {
                    if (!userPasswordC.equals(userPassword)) {
                        Toast.makeText(getActivity(), "Enter Identical Passwords !!", Toast.LENGTH_LONG).show();
                    } else {
                        if (!chk_policy.isChecked()) {
                            Toast.makeText(getActivity(), "Accept Terms & Policy !!", Toast.LENGTH_LONG).show();
                        } else {
                            // Reloads the names from the arguments because a previous RegisterUser
                            // run, in this or another instance, may have left database ids in
                            // these static fields.
                            Bundle args = getArguments();
                            userCategory = args.get("userCategory").toString();
                            userRole = args.get("userRole").toString();
                            new VerifyMyEmail(userEmail, xyz).execute();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Invalid Password !!", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "Incorrect Email-Id !!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), "Username Must Be 4 to 100 Character Long !!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the server whether the email is free and turns the JSON "result" field into one of
     * three outcomes on the UI thread.
     */
    public class VerifyMyEmail extends AsyncTask<Void, Void, String> {
        String email, text;

        public VerifyMyEmail(String email, String xyz) {
            this.email = email;
            this.text = xyz;
        }

        /**
         * Built when the task is constructed, so the fragment must still be attached to an
         * activity at that point.
         */
        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait while registering...");
            // The dialog cannot be dismissed with back; it stays until onPostExecute dismisses it.
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = "";
            try {
                // On a non-200 status or an I/O error the feed is empty, so new JSONObject("")
                // throws and result stays "". "No Data" appears only for an empty object "{}".
                String readJSONFeed = verifyEmailJSONFeed(email);
                JSONObject jsonRes = new JSONObject(readJSONFeed);
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {
                    result = jsonRes.optString("result").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            // "unique" moves on to registration. "exist" reports a taken email. Anything else,
            // including "" and "No Data", is treated as a connection failure.
            if (result.equals("unique")) {
                new RegisterUser(text).execute();
            } else if (result.equals("exist")) {
                check_success = false;
                Toast.makeText(getActivity(), "Email-Id Already In Use !!", Toast.LENGTH_LONG).show();
            } else {
                check_success = false;
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Converts the chosen names to ids, posts the registration, and on success moves to the end
     * step.
     */
    public class RegisterUser extends AsyncTask<Void, Void, String> {
        String text = null;

        public RegisterUser(String xyz) {
            this.text = xyz;
        }

        ProgressDialog Asycdialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Asycdialog.setMessage("Wait while registering...");
            Asycdialog.setCancelable(false);
            Asycdialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = "";
            try {
                // Map the root type name to the numeric user type the server expects
                if (userRoot.equals("Individual")) {
                    userRoot = "1";
                } else if (userRoot.equals("Institution")) {
                    userRoot = "2";
                }
                // From here on userCategory holds the parent id as text, and getChildId receives
                // that id rather than the category name.
                userCategory = String.valueOf(db.getParentId(userCategory));
                // The literal string "null" means no role was picked, so the child id is looked up
                // with an empty role name.
                if (userRole.equals("null")) {
                    userRole = String.valueOf(db.getChildId(userCategory, ""));
                } else {
                    userRole = String.valueOf(db.getChildId(userCategory, userRole));
                }

                // registerJSONFeed reads the shared fields that were just converted to ids.
                String readJSONFeed = registerJSONFeed();
                JSONObject jsonRes = new JSONObject(readJSONFeed);
                // Cleared first so a message from an earlier attempt is not shown for this one.
                message = "";
                if (jsonRes.length() == 0) {
                    result = "No Data";
                } else {
                    result = jsonRes.optString("result").toString();
                    message = jsonRes.optString("message").toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Asycdialog.dismiss();
            if (result.equals("Success")) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                check_success = true;
                // Hides the form area before the end fragment is swapped in.
                view.findViewById(R.id.edit_area2).setVisibility(View.GONE);
                String ab = "name";
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                // optString returns an empty string for an absent key, so an empty message is what
                // selects the default text.
                if (message.equalsIgnoreCase(null) || message.equalsIgnoreCase("")) {
                    bundle.putString("message", "Successfully registered !!");
                } else {
                    bundle.putString("message", message);
                }
                Fragment fragment = new FragmentRegistartionEnd();
                fragment.setArguments(bundle);
                // The same tag also names the back stack entry below. The guided sign-up shows the
                // end step in its own container; the physics sign-up in this form's container.
                boolean guided = getActivity() instanceof ImprovedRegistration_part2;
                ft.replace(guided ? R.id.My_Container_8_ID : getId(), fragment, ab);
                ft.addToBackStack(ab);
                ft.commit();
                // Only the guided host receives the step text and entered values, after the
                // transaction is committed.
                if (guided) ((ImprovedRegistration_part2) getActivity()).MakeSew(text,userName,userEmail,userPassword,userPasswordC);

            } else if (result.equals("Failed")) {
                // "Failed" shows the server's own message, which may be empty.
                check_success = false;
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            } else {
                check_success = false;
                Toast.makeText(getActivity(), "Unable To Connect To Server !!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a JSON object of seven fields. It sends the object as the "json" header and, wrapped
     * in a one-element array, as the "jsonpost" client parameter. With status 200 it returns the
     * concatenated body. Any other status, and any protocol or I/O error, logs the problem and
     * returns "". JSONException from building the object propagates to the caller.
     */
    public String registerJSONFeed() throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "register");
        JSONObject json = new JSONObject();
        try {
            json.put("userType", userRoot);
            json.put("userCategory", userCategory);
            json.put("userRole", userRole);
            json.put("userName", userName);
            json.put("userEmail", userEmail);
            json.put("userPassword", userPassword);
            json.put("confirm_password", userPasswordC);
            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                try {
                    // readLine drops line breaks, so a multi-line JSON body is joined into one
                    // string that the parser still accepts.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                } finally {
                    content.close();
                }
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each call makes its own client and shuts its connection manager down here, whether
            // or not the request succeeded.
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }

    /**
     * Same request pattern as registerJSONFeed with only the email field. The parameter hides the
     * userEmail field.
     */
    public String verifyEmailJSONFeed(String userEmail) throws JSONException {
        StringBuilder builder = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Welcome.urlHead + "is_email_add_unique");
        JSONObject json = new JSONObject();
        try {
            json.put("userEmail", userEmail);
            JSONArray postJson = new JSONArray();
            postJson.put(json);
            httpPost.setHeader("json", json.toString());
            httpPost.getParams().setParameter("jsonpost", postJson);
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                content.close();
            } else {
                Log.e(Home.class.toString(), "Failed to download file");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return builder.toString();
    }
}
