/*
 * Holds only a status message string.
 */
package com.belrotra.huisou.model;

public class MyProposalBeanNew {
    private String message;

    public String getMessage() {
        return message;
    }
}
