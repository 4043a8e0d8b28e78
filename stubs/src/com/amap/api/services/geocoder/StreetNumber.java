// Stand-in for AMap's StreetNumber of a reverse-geocoded address.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private String street = "", number = "";

    public String getStreet() { return street; }
    public void setStreet(String s) { street = s; }
    public String getNumber() { return number; }
    public void setNumber(String s) { number = s; }
}
