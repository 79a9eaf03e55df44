/*
 * Shows activity_sign_up with two images, one per account type; tapping either opens
 * ImprovedRegistration with "userRoot" set to "Individual" or "Institution". Three seconds after
 * creation a posted task gives the individual image a kinematic circular physics body and then
 * sets gravity, a random impulse and the bounds size on the layout's physics. The recursive
 * helpers add up a view's left or top offsets through its parents, and onCreate only logs the
 * results.
 */
package com.velbezo.allsport.Registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calsadex.physicslayout.Physics;
import com.calsadex.physicslayout.PhysicsConfig;
import com.calsadex.physicslayout.PhysicsRelativeLayout;
import com.velbezo.allsport.R;

import org.jbox2d.dynamics.BodyType;

public class SignUp extends AppCompatActivity implements View.OnClickListener{

    ImageView imgindiv, imginstitut;
    Animation animCycle1, animCycle2,animCycle11; // Animation
    PhysicsRelativeLayout physicsLayout;
    RelativeLayout rel1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        imgindiv = (ImageView) findViewById(R.id.imagview_individual);
        imginstitut = (ImageView) findViewById(R.id.imagview_institution);
         physicsLayout = (PhysicsRelativeLayout) findViewById(R.id.physics_layout);
        rel1 = (RelativeLayout) findViewById(R.id.rel1);

        // Layout has not run yet during onCreate, so these offsets are read before the views have
        // been positioned.
        Log.i("RelativeLeft position", getRelativeLeft(findViewById(R.id.imagview_individual))+"");
        Log.i("RelativeTop position", getRelativeTop(findViewById(R.id.imagview_institution))+"");

        // The Handler is created on the main thread, so the task runs there 3000 ms later, after
        // the layout has been measured.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // A kinematic body in Box2D moves by its velocity and ignores gravity and forces,
                // and a restitution of 1.1 makes each bounce return more energy than it received.
                PhysicsConfig imgindivphysicsConfig = new PhysicsConfig.Builder()
                        .setShapeType(PhysicsConfig.ShapeType.CIRCLE)
                        .setRadius(200)
                        .setAllowRotation(false)
                        .setBodyDefType(BodyType.KINEMATIC)
                        .setDensity(1.0f)
                        .setFriction(3.0f)
                        .setRestitution(1.1f)
                        .build();

                Physics physics = physicsLayout.getPhysics();
                        // The config is attached to the image view itself; only the individual
                        // image receives one here.
                        Physics.setPhysicsConfig(imgindiv, imgindivphysicsConfig);


                physicsLayout.getPhysics().setGravity(20.0f,20.0f);
                physicsLayout.getPhysics().giveRandomImpulse();
                physicsLayout.getPhysics().setBoundsSize(230);

            }
        },3000);

        imgindiv.setOnClickListener(this);
        imginstitut.setOnClickListener(this);


    }

    /**
     * Views are matched by reference against the two stored images, so clicks from any other view
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        if(v== imgindiv){
            Intent i =new Intent(SignUp.this, ImprovedRegistration.class);
            i.putExtra("userRoot", "Individual");
            startActivity(i);
        }
        else if(v== imginstitut){
            Intent i =new Intent(SignUp.this, ImprovedRegistration.class);
            i.putExtra("userRoot", "Institution");
            startActivity(i);
        }
    }

    /**
     * Adds the view's left to that of each ancestor until its parent is the root; for example, a
     * view at left 10 inside a container at left 30 whose parent is the root gives 10 + 30 = 40.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Same walk as getRelativeLeft but adds top offsets, so the root view's own top is never
     * included.
     */
    private  int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }


}
