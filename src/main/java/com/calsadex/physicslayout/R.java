package com.calsadex.physicslayout;

public final class R {
    public static final class attr {
        public static final int bounds = 2130772297;
        public static final int boundsSize = 2130772298;
        public static final int fling = 2130772299;
        public static final int gravityX = 2130772295;
        public static final int gravityY = 2130772296;
        public static final int physics = 2130772294;
        public static final int pixelsPerMeter = 2130772302;
        public static final int positionIterations = 2130772301;
        public static final int velocityIterations = 2130772300;
    }
    
    public static final class dimen {
        public static final int physics_layout_dp_per_meter = 2131296442;
    }
    
    public static final class id {
        public static final int physics_layout_body_bottom = 2131689481;
        public static final int physics_layout_body_left = 2131689482;
        public static final int physics_layout_body_right = 2131689483;
        public static final int physics_layout_body_tag = 2131689484;
        public static final int physics_layout_bound_top = 2131689485;
        public static final int physics_layout_config_tag = 2131689486;
    }
    
    public static final class styleable {
        public static final int[] Physics = new int[]{2130772294, 2130772295, 2130772296, 2130772297, 2130772298,
                2130772299, 2130772300, 2130772301, 2130772302};
        public static final int Physics_bounds = 3;
        public static final int Physics_boundsSize = 4;
        public static final int Physics_fling = 5;
        public static final int Physics_gravityX = 1;
        public static final int Physics_gravityY = 2;
        public static final int Physics_physics = 0;
        public static final int Physics_pixelsPerMeter = 8;
        public static final int Physics_positionIterations = 7;
        public static final int Physics_velocityIterations = 6;
    }
}
