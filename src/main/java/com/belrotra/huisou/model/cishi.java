/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrotra.huisou.model;

public class cishi
{
}
