// Stand-in for the physics-layout engine glue (written for this app, on jbox2d): lets the app's code run; not the original library.
package com.calsadex.physicslayout;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

import java.util.Random;

/**
 * Owns a jbox2d world for one layout: a body per visible child (shape and material from the
 * child's PhysicsConfig), static walls around the layout, and a step per draw that moves the
 * children (as translation/rotation) to where their bodies are.
 */
public class Physics {
    private static final int VELOCITY_ITERATIONS = 8;
    private static final int POSITION_ITERATIONS = 3;

    private final ViewGroup layout;
    private final float pixelsPerMeter;
    private final Random random = new Random();
    private World world;
    private Vec2 gravity = new Vec2(0f, 9.8f);
    private float boundsSize;
    private boolean dirty = true;
    private long lastStep;

    public Physics(ViewGroup layout) {
        this.layout = layout;
        float density = layout.getResources().getDisplayMetrics().density;
        pixelsPerMeter = 50f * (density > 0 ? density : 1f);
        boundsSize = 20f * (density > 0 ? density : 1f);
    }

    /** Stores the settings on the view; its layout picks them up when it rebuilds the world. */
    public static void setPhysicsConfig(View view, PhysicsConfig config) {
        view.setTag(R.id.physics_layout_config_tag, config);
        if (view.getParent() instanceof PhysicsRelativeLayout) {
            ((PhysicsRelativeLayout) view.getParent()).getPhysics().rebuild();
        }
    }

    public static PhysicsConfig getPhysicsConfig(View view) {
        Object tag = view.getTag(R.id.physics_layout_config_tag);
        return tag instanceof PhysicsConfig ? (PhysicsConfig) tag : PhysicsConfig.getDefault();
    }

    public void setGravity(float x, float y) {
        gravity = new Vec2(x, y);
        if (world != null) {
            world.setGravity(gravity);
            for (Body body = world.getBodyList(); body != null; body = body.getNext()) {
                body.setAwake(true);
            }
        }
        layout.invalidate();
    }

    /** Thickness, in pixels, of the walls around the layout. */
    public void setBoundsSize(float size) {
        boundsSize = size;
        rebuild();
    }

    public World getWorld() {
        ensureWorld();
        return world;
    }

    /** Pushes every dynamic body in a random direction. */
    public void giveRandomImpulse() {
        ensureWorld();
        if (world == null) {
            return;
        }
        for (Body body = world.getBodyList(); body != null; body = body.getNext()) {
            if (body.getType() == BodyType.DYNAMIC) {
                Vec2 impulse = new Vec2(random.nextFloat() * 20f - 10f, random.nextFloat() * 20f - 10f);
                impulse.mulLocal(body.getMass());
                body.applyLinearImpulse(impulse, body.getWorldCenter());
            }
        }
        layout.invalidate();
    }

    void rebuild() {
        dirty = true;
        layout.invalidate();
    }

    void onLayout() {
        ensureWorld();
    }

    void onDraw(Canvas canvas) {
        ensureWorld();
        if (world == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float dt = lastStep == 0 ? 1f / 60f : Math.min(Math.max((now - lastStep) / 1000f, 1f / 120f), 1f / 30f);
        lastStep = now;
        world.step(dt, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
        moveChildren();
        if (anyAwake()) {
            layout.invalidate();
        } else {
            lastStep = 0;
        }
    }

    private boolean anyAwake() {
        for (Body body = world.getBodyList(); body != null; body = body.getNext()) {
            if (body.getType() != BodyType.STATIC && body.isAwake()) {
                return true;
            }
        }
        return false;
    }

    private void ensureWorld() {
        if (!dirty || layout.getWidth() <= 0 || layout.getHeight() <= 0) {
            return;
        }
        dirty = false;
        world = new World(gravity);
        addWalls();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setTag(R.id.physics_layout_body_tag, null);
            if (child.getVisibility() != View.GONE && child.getWidth() > 0 && child.getHeight() > 0) {
                child.setTag(R.id.physics_layout_body_tag, addBody(child));
            }
        }
    }

    private void addWalls() {
        float w = layout.getWidth() / pixelsPerMeter;
        float h = layout.getHeight() / pixelsPerMeter;
        float t = Math.max(boundsSize, 1f) / pixelsPerMeter;
        addWall(w / 2, -t / 2, w / 2 + t, t / 2);      // top
        addWall(w / 2, h + t / 2, w / 2 + t, t / 2);   // bottom
        addWall(-t / 2, h / 2, t / 2, h / 2 + t);      // left
        addWall(w + t / 2, h / 2, t / 2, h / 2 + t);   // right
    }

    private void addWall(float cx, float cy, float halfW, float halfH) {
        BodyDef def = new BodyDef();
        def.type = BodyType.STATIC;
        def.position.set(cx, cy);
        PolygonShape box = new PolygonShape();
        box.setAsBox(halfW, halfH);
        world.createBody(def).createFixture(box, 0f);
    }

    private Body addBody(View child) {
        PhysicsConfig config = getPhysicsConfig(child);
        BodyDef def = new BodyDef();
        def.type = config.bodyType;
        def.fixedRotation = !config.allowRotation;
        def.position.set((child.getX() + child.getWidth() / 2f) / pixelsPerMeter,
                (child.getY() + child.getHeight() / 2f) / pixelsPerMeter);
        def.angle = (float) Math.toRadians(child.getRotation());
        def.userData = child;

        Shape shape;
        if (config.shapeType == PhysicsConfig.ShapeType.CIRCLE) {
            CircleShape circle = new CircleShape();
            float radius = config.radius >= 0 ? config.radius : Math.max(child.getWidth(), child.getHeight()) / 2f;
            circle.setRadius(Math.max(radius, 1f) / pixelsPerMeter);
            shape = circle;
        } else {
            PolygonShape box = new PolygonShape();
            box.setAsBox(child.getWidth() / 2f / pixelsPerMeter, child.getHeight() / 2f / pixelsPerMeter);
            shape = box;
        }
        FixtureDef fixture = new FixtureDef();
        fixture.shape = shape;
        fixture.density = config.density;
        fixture.friction = config.friction;
        fixture.restitution = config.restitution;

        Body body = world.createBody(def);
        body.createFixture(fixture);
        return body;
    }

    private void moveChildren() {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Object tag = child.getTag(R.id.physics_layout_body_tag);
            if (!(tag instanceof Body)) {
                continue;
            }
            Body body = (Body) tag;
            Vec2 p = body.getPosition();
            child.setX(p.x * pixelsPerMeter - child.getWidth() / 2f);
            child.setY(p.y * pixelsPerMeter - child.getHeight() / 2f);
            if (getPhysicsConfig(child).allowRotation) {
                child.setRotation((float) Math.toDegrees(body.getAngle()));
            }
        }
    }
}
