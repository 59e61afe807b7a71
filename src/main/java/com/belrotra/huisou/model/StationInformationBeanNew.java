package com.belrotra.huisou.model;

/** The company resource as the station form reads and writes it. */
public class StationInformationBeanNew extends CompanyDetailsTwoBeanNew {
}
