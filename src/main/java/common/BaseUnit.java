/*
 * Holds one int index, set at construction and read back.
 */
package common;

public class BaseUnit {

    private int index;

    public BaseUnit(int ind) {
        index = ind;
    }

    public int getIndex(){
        return index;
    }
}
