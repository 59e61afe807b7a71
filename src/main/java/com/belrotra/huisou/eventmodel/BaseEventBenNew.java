/*
 * Event keyed by a type string; the constructors add either content or a city and int code,
 * leaving the other fields null or zero.
 */
package com.belrotra.huisou.eventmodel;

public class BaseEventBenNew {


    public String type;
    public String content;
    public String city;
    public int code;

    public BaseEventBenNew(String type){
        this.type=type;
    }
    public BaseEventBenNew(String type,String content){
        this.type=type;
        this.content=content;
    }
    public BaseEventBenNew(String type,String city,int code){
        this.type=type;
        this.city=city;
        this.code=code;
    }

}
