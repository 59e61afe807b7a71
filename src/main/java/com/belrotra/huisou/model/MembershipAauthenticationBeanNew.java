package com.belrotra.huisou.model;

/** The same GET authentication answer, as the read-only screen sees it. */
public class MembershipAauthenticationBeanNew extends MemberCertificationBeanNew {
}
