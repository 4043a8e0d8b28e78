/*
 * Adds the fields of one order operation to those inherited from ServiceResultBean: two ints and
 * four Strings with plain getters and setters and no checks. A new instance has both ints at zero
 * and every string null until it is set.
 */
package com.ixsara.basic.model;

public class OrderOperationBean extends ServiceResultBean {

    private int lid;
    private int dlte;
    private String opte;
    private String opne;
    private String optm;
    private String opdc;

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public int getDlte() {
        return dlte;
    }

    public void setDlte(int dlte) {
        this.dlte = dlte;
    }

    public String getOpte() {
        return opte;
    }

    public void setOpte(String opte) {
        this.opte = opte;
    }

    public String getOpne() {
        return opne;
    }

    public void setOpne(String opne) {
        this.opne = opne;
    }

    public String getOptm() {
        return optm;
    }

    public void setOptm(String optm) {
        this.optm = optm;
    }

    public String getOpdc() {
        return opdc;
    }

    public void setOpdc(String opdc) {
        this.opdc = opdc;
    }
}
