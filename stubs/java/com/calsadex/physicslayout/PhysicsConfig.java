// Stand-in for the physics-layout body settings (written for this app, on jbox2d): lets the app's code run; not the original library.
package com.calsadex.physicslayout;

import org.jbox2d.dynamics.BodyType;

/** How one child view behaves as a jbox2d body. A radius below 0 means "from the view size". */
public class PhysicsConfig {

    public enum ShapeType {
        RECTANGLE, CIRCLE
    }

    public final ShapeType shapeType;
    public final BodyType bodyType;
    public final float radius;
    public final boolean allowRotation;
    public final float density;
    public final float friction;
    public final float restitution;

    PhysicsConfig(Builder b) {
        shapeType = b.shapeType;
        bodyType = b.bodyType;
        radius = b.radius;
        allowRotation = b.allowRotation;
        density = b.density;
        friction = b.friction;
        restitution = b.restitution;
    }

    public static PhysicsConfig getDefault() {
        return new Builder().build();
    }

    public static class Builder {
        private ShapeType shapeType = ShapeType.RECTANGLE;
        private BodyType bodyType = BodyType.DYNAMIC;
        private float radius = -1f;
        private boolean allowRotation = true;
        private float density = 0.2f;
        private float friction = 0.3f;
        private float restitution = 0.2f;

        public Builder setShapeType(ShapeType shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public Builder setBodyDefType(BodyType bodyType) {
            this.bodyType = bodyType;
            return this;
        }

        /** Radius in pixels, for CIRCLE shapes. */
        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setAllowRotation(boolean allowRotation) {
            this.allowRotation = allowRotation;
            return this;
        }

        public Builder setDensity(float density) {
            this.density = density;
            return this;
        }

        public Builder setFriction(float friction) {
            this.friction = friction;
            return this;
        }

        public Builder setRestitution(float restitution) {
            this.restitution = restitution;
            return this;
        }

        public PhysicsConfig build() {
            return new PhysicsConfig(this);
        }
    }
}
