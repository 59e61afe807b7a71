/*
 * Event holding nine string search fields. The constructor assigns each argument, in declaration
 * order, to the public field of the same name. All fields stay mutable afterward, and none is
 * checked for null.
 */
package com.belrotra.huisou.eventmodel;

public class SearchEventNew {

    public String company_name;
    public String logistics_park;
    public String to;
    public String is_auth;
    public String tel;
    public String combine_time;
    public String car_type;
    public String go_and_back;
    public String others;

    public SearchEventNew(String company_name, String logistics_park, String to, String is_auth, String tel, String combine_time, String car_type, String go_and_back, String others) {
        this.company_name = company_name;
        this.logistics_park = logistics_park;
        this.to = to;
        this.is_auth = is_auth;
        this.tel = tel;
        this.combine_time = combine_time;
        this.car_type = car_type;
        this.go_and_back = go_and_back;
        this.others = others;
    }
}
