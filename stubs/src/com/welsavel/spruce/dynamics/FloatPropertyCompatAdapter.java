// Stand-in for the vendored Spruce dynamics' FloatPropertyCompatAdapter: a named float property over a ValueAccessor.
package com.welsavel.spruce.dynamics;

public class FloatPropertyCompatAdapter {
    private final ValueAccessor accessor;

    public FloatPropertyCompatAdapter(ValueAccessor accessor) {
        this.accessor = accessor;
    }

    public float getValue() {
        return accessor.getValue();
    }

    public void setValue(float value) {
        accessor.setValue(value);
    }
}
