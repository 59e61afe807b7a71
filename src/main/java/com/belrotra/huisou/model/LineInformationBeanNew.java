package com.belrotra.huisou.model;

/** The keywords list {data:[{id,name}]}, the same shape as ConditionsSearchBeanNew. */
public class LineInformationBeanNew extends ConditionsSearchBeanNew {
}
