// Stand-in for the iFlytek MSC speech SDK: result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    // no speech was heard (the stand-in's only failure)
    public static final int MSP_ERROR_NO_DATA = 10118;
}
