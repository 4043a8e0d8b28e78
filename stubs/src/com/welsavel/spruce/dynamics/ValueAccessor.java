// Stand-in for the vendored Spruce dynamics' ValueAccessor: read/write access to the float a spring animates.
package com.welsavel.spruce.dynamics;

public interface ValueAccessor {
    void setValue(float value);

    float getValue();
}
