// Stand-in for Banner 1.x's Transformer (not served): the page change animations, named by class.
package com.youth.banner;

public class Transformer {
    /** Cross-fade between pages. */
    public static final Class<Transformer> Default = Transformer.class;
}
