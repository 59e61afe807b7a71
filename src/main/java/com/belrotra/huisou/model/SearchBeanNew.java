package com.belrotra.huisou.model;

/** Search results {data:[company list item]} and the floatAd answer: the same shapes as HomePagerBeanNew. */
public class SearchBeanNew extends HomePagerBeanNew {
}
