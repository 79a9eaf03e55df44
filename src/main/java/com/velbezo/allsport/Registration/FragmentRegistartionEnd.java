/*
 * Inflates the closing sign-up view, fills its message from the fragment arguments and wires its
 * button to the login screen.
 */
package com.velbezo.allsport.Registration;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbezo.allsport.Login;
import com.velbezo.allsport.R;

/**
 * Last step of the guided sign-up: shows the server's message (argument "message") and leads the
 * new user to the login screen.
 */
public class FragmentRegistartionEnd extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registration_end, container, false);

        TextView message = (TextView) view.findViewById(R.id.registration_end_message);
        Bundle args = getArguments();
        // With no arguments the message view keeps the text from the layout.
        if (args != null) {
            message.setText(args.getString("message"));
        }

        view.findViewById(R.id.registration_end_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Login.class);
                i.putExtra("login", "simpleLogin");
                // With CLEAR_TOP, a Login already in the back stack is brought forward and the
                // screens above it are closed. Finishing the host activity also stops Back from
                // returning to the sign-up steps.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                getActivity().finish();
            }
        });
        return view;
    }
}
