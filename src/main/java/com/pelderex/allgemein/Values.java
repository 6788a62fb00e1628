/*
 * Plain holder for one stored record: an integer id, a date string and six string values, all set
 * by the constructor and exposed through getters and setters. getAllValues returns the date and
 * the six values in one array for code that works by index.
 */
package com.pelderex.allgemein;

public class Values {
    int id = 0;
    String stDate = null,stValue1=null,stValue2=null,stValue3=null,stValue4=null,stValue5=null,stValue6=null;

    public Values (int id,String stDate,String stValue1,String stValue2,String stValue3,String stValue4,String stValue5,String stValue6){
        this.id = id;
        this.stDate = stDate;
        this.stValue1 = stValue1;
        this.stValue2 = stValue2;
        this.stValue3 = stValue3;
        this.stValue4 = stValue4;
        this.stValue5 = stValue5;
        this.stValue6 = stValue6;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return stDate;
    }

    public void setDate(String stDate) {
        this.stDate = stDate;
    }

    public String getValue1() {
        return stValue1;
    }

    public void setValue1(String stValue1) {
        this.stValue1 = stValue1;
    }

    public String getValue2() {
        return stValue2;
    }

    public void setValue2(String stValue2) {
        this.stValue2 = stValue2;
    }

    public String getValue3() {
        return stValue3;
    }

    public void setValue3(String stValue3) {
        this.stValue3 = stValue3;
    }

    public String getValue4() {
        return stValue4;
    }

    public void setValue4(String stValue4) {
        this.stValue4 = stValue4;
    }

    public String getValue5() {
        return stValue5;
    }

    public void setValue5(String stValue5) {
        this.stValue5 = stValue5;
    }

    public String getValue6() {
        return stValue6;
    }

    public void setValue6(String stValue6) {
        this.stValue6 = stValue6;
    }

    /**
     * Returns a new array on each call, in the fixed order date, then values 1 to 6 at indices 1
     * to 6; the id is left out, so index 0 is the date.
     */
    public String[] getAllValues(){
        return new String[]{stDate,stValue1,stValue2,stValue3,stValue4,stValue5,stValue6};
    }
}
