// Stand-in for the vendored Spruce dynamics' SpringForceConfig: stiffness and damping of a spring
// (defaults as the dynamic-animation library's medium stiffness, medium bouncy).
package com.welsavel.spruce.dynamics;

public class SpringForceConfig {
    private float stiffness = 1500f;
    private float dampingRatio = 0.5f;

    public float getStiffness() {
        return stiffness;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public float getDampingRatio() {
        return dampingRatio;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }
}
