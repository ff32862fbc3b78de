/*
 * Holds one country-code entry: an id, the numeric prefix, an optional price, an index string, a
 * logo string, esName and first. Getters for first, logo and pinYinIndex turn null into "", while
 * esName and price can come back null. @Keep stops the class and its members from being removed or
 * renamed when the app is shrunk.
 */
package com.dalletor.login.bean;

import androidx.annotation.Keep;

@Keep
public class Prefix {
    private int id;
    private int prefix; //国家编码
    private Float price;
    private String pinYinIndex; //拼音
    private String logo; //国籍图标
    private String esName;
    private String first;

    public String getFirst() {
        return first == null? "":first;
    }

    public String getLogo() {
        return logo == null? "":logo;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getPrice() {
        return price;
    }

    public void setLogo(String logo) {
        // Unlike the other setters, this one stores null as "", so the field is never null right
        // after this call.
        this.logo = logo == null? "":logo;
    }

    public int getId() {
        return id;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return "Prefix{id=" + this.id + ", prefix=" + this.prefix + ", price=" + this.price + ", pinYinIndex='" + this.pinYinIndex + '\'' + ", logo='" + this.logo + '\'' + ", esName='" + this.esName + '\'' + ", first='" + this.first + '\'' + '}';
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEsName() {
        return esName;
    }

    public String getPinYinIndex() {
        return pinYinIndex == null? "":pinYinIndex;
    }

    public int getPrefix() {
        return prefix;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }
}
